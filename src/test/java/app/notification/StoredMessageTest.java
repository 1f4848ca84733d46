/*
 * Tests reading stored messages back out of the plugin's shared preferences. Each test starts from
 * a fresh singleton and the same three preferences: a valid message m1, an unparsable one, and the
 * id list m1,m2,.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.SharedPreferences;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoredMessageTest {
    private SharedPreferences preferences;

    @Before
    public void storeMessages() {
        Globals.applicationContext = RuntimeEnvironment.getApplication();
        // Clearing the singleton makes getInstance build a new one for each test.
        NotificationHelper.instance = null;
        preferences = Globals.applicationContext.getSharedPreferences("io.flutter.plugins.firebase.messaging", 0);
        preferences.edit().putString("m1", "{\"data\":{\"k\":\"v\"},\"to\":\"x\"}").putString("bad", "{not json")
                .putString("notification_ids", "m1,m2,").commit();
    }

    @Test
    public void loadsAndRemovesStoredMessage() {
        // The loaded message's to field holds the id m1, not the stored x.
        assertEquals(Map.of("message", Map.of("data", Map.of("k", "v"), "to", "m1")), NotificationHelper.getInstance().loadStoredMessage("m1"));
        NotificationHelper.getInstance().removeNotificationId("m1");
        assertFalse(preferences.contains("m1"));
        // Removing m1 deletes both its entry and its id in the list.
        assertEquals("m2,", preferences.getString("notification_ids", null));
    }

    @Test
    public void unknownOrUnparsableMessageIsNull() {
        assertNull(NotificationHelper.getInstance().loadStoredMessage("unknown"));
        assertNull(NotificationHelper.getInstance().loadStoredMessage("bad"));
    }
}
