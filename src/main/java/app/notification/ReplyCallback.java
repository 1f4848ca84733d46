package app.notification;

import engine.BinaryReply;

/**
 * Answers one message of a type 19 NotificationHelper, encoded with the codec of that helper's
 * channel.
 */
public final class ReplyCallback {
    public Object first;
    public Object second;
    public int type;

    public ReplyCallback(NotificationHelper helper, BinaryReply reply, int type) {
        this.first = helper;
        this.second = reply;
        this.type = type;
    }

    /**
     * The casts require first to be a NotificationHelper whose second is a MessageChannel, or
     * ClassCastException follows.
     */
    public final void reply(Object message) {
        ((BinaryReply) second).reply(((MessageChannel) ((NotificationHelper) first).second).codec.encodeMessage(message));
    }
}
