package common;

/** A client of Google Play services; the caller hands it in. */
public interface ApiClient {
    /**
     * Passed as minVersion to the availability check, whose statuses are cached per value.
     */
    int getMinVersion();
}
