/*
 * Unchecked exception that carries only a message and no cause.
 */
package json;

public class JsonAccessException extends RuntimeException {
    public JsonAccessException(String message) {
        super(message);
    }
}
