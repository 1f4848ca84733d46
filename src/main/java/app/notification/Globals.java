package app.notification;

import android.content.Context;

import java.util.Objects;

public final class Globals {
    /** The application's context; the library's caller sets it at start-up. */
    public static Context applicationContext;

    /**
     * Throws NullPointerException when value is null and otherwise does nothing.
     */
    public static void checkNotNull(Object value) {
        Objects.requireNonNull(value);
    }
}
