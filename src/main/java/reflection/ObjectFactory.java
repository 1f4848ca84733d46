/*
 * Produces an object through a single no-argument construct() call.
 */
package reflection;

public interface ObjectFactory {
    Object construct();
}
