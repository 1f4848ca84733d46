package engine;

import java.nio.ByteBuffer;

/** The engine's answer to one message; the host that embeds this code hands it in. */
public interface BinaryReply {
    /**
     * PendingResult sends UTF-8 JSON envelopes through this.
     */
    void reply(ByteBuffer reply);
}
