/*
 * Receives one decoded message along with the ReplyCallback that sends its answer.
 */
package messaging;

import app.notification.ReplyCallback;

public interface MessageHandler {
    void onMessage(Object message, ReplyCallback reply);
}
