package app.notification;

import messaging.MessageCodec;

/** A named channel of plain messages, each encoded by the channel's codec. */
public final class MessageChannel {
    public final String name;
    public final MessageCodec codec;

    /**
     * Keeps name and codec as given; neither is checked for null.
     */
    public MessageChannel(String name, MessageCodec codec) {
        this.name = name;
        this.codec = codec;
    }
}
