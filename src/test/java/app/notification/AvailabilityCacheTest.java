/*
 * Exercises NotificationHelper's availability cache, which keeps one Play services status per
 * minimum version. The first test installs the package midway through under Robolectric. The
 * second preloads the SparseIntArray and records which versions actually reach the checker.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.SparseIntArray;

import availability.AvailabilityChecker;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AvailabilityCacheTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void checksPlayServicesOncePerMinimumVersion() {
        NotificationHelper availability = new NotificationHelper(new Object());
        // No Play services package is installed yet, so the status is 1, and it is cached under
        // 100.
        assertEquals(1, availability.getCachedAvailability(context, () -> 100));
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        playServices.setLongVersionCode(150);
        shadowOf(context.getPackageManager()).installPackage(playServices);
        // The answer is still 1 after the install, because 100 is now served from the cache.
        assertEquals(1, availability.getCachedAvailability(context, () -> 100));
        // 120 is a new version, and the installed 150 meets it, so the status is 0.
        assertEquals(0, availability.getCachedAvailability(context, () -> 120));
        assertEquals(0, availability.getCachedAvailability(context, () -> 110));
        // 200 is above the installed 150, which gives status 2.
        assertEquals(2, availability.getCachedAvailability(context, () -> 200));
        assertThrows(NullPointerException.class, () -> availability.getCachedAvailability(null, () -> 100));
    }

    @Test
    public void reusesCachedStatusesAndOnlyALargerVersionsZero() {
        SparseIntArray cache = new SparseIntArray();
        cache.put(100, 1);
        cache.put(120, 0);
        cache.put(130, 2);
        List<Integer> checked = new ArrayList<>();
        AvailabilityChecker checker = (checkedContext, minVersion) -> {
            checked.add(minVersion);
            return 5;
        };
        NotificationHelper availability = new NotificationHelper(checker, 9, cache);
        assertEquals(1, availability.getCachedAvailability(context, () -> 100));
        // 110 has no cached entry, but 120 above it holds 0. So 0 is returned and stored for 110
        // without calling the checker.
        assertEquals(0, availability.getCachedAvailability(context, () -> 110));
        // Above 125, only 130 is cached, and it holds 2 rather than 0. So the checker runs once
        // and its 5 is returned.
        assertEquals(5, availability.getCachedAvailability(context, () -> 125));
        assertEquals(List.of(125), checked);
        assertEquals(0, cache.get(110));
    }
}
