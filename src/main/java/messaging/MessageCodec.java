package messaging;

import java.nio.ByteBuffer;

/** Turns a channel's messages into bytes and back; the channel's creator hands one in. */
public interface MessageCodec {
    /**
     * ReplyCallback uses this to turn a handler's answer into reply bytes.
     */
    ByteBuffer encodeMessage(Object message);

    Object decodeMessage(ByteBuffer message);
}
