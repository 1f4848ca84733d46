package availability;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Looks up Google Play services on the device. The statuses are those of Google's
 * ConnectionResult: 0 installed and recent enough, 1 missing, 2 older than asked for.
 */
public final class DefaultAvailabilityChecker implements AvailabilityChecker {
    public static final DefaultAvailabilityChecker INSTANCE = new DefaultAvailabilityChecker();

    @Override
    public final int checkAvailability(Context context, int minVersion) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            // getLongVersionCode needs API 28. A version equal to minVersion counts as recent
            // enough, so 150 against 150 gives 0.
            return info.getLongVersionCode() >= minVersion ? 0 : 2;
        } catch (PackageManager.NameNotFoundException e) {
            // A package that is not installed gives status 1.
            return 1;
        }
    }
}
