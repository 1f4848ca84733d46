/*
 * Checks that a NotificationHelper built from the application context maps the manifest's "cct"
 * backend name to a factory, and returns null for a name that isn't declared.
 */
package app.notification;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackendLookupTest {
    @Test
    public void findsTheManifestsBackendByName() {
        NotificationHelper registry = new NotificationHelper(RuntimeEnvironment.getApplication());
        assertNotNull(registry.getBackendFactory("cct"));
        assertNull(registry.getBackendFactory("nope"));
    }
}
