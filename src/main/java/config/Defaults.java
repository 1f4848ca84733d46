package config;

/**
 * Holds one plain Object, which only its identity can tell apart.
 */
public final class Defaults {
    /** The initial value of NotificationHelper's type 11 role. */
    public static final Object INITIAL = new Object();
}
