/*
 * Receives one raw message along with the BinaryReply that answers it.
 */
package messaging;

import engine.BinaryReply;

import java.nio.ByteBuffer;

public interface BinaryMessageHandler {
    void onMessage(ByteBuffer message, BinaryReply reply);
}
