/*
 * Contract returning an int availability status for a context and minimum version.
 */
package availability;

import android.content.Context;

public interface AvailabilityChecker {
    int checkAvailability(Context context, int minVersion);
}
