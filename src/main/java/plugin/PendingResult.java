/*
 * Answers one incoming method call. It encodes a success or error envelope with the codec it was
 * given and passes those bytes to the BinaryReply it was built with.
 */
package plugin;

import common.Codecs;
import engine.BinaryReply;
import messaging.MethodResult;

/** The answer to one incoming method call. */
public final class PendingResult implements MethodResult {
    private final Codecs codec;
    private final BinaryReply reply;

    public PendingResult(Codecs codec, BinaryReply reply) {
        this.codec = codec;
        this.reply = reply;
    }

    @Override
    public final void success(Object result) {
        reply.reply(codec.encodeSuccessEnvelope(result));
    }

    @Override
    public final void error(String code, String message, Object details) {
        reply.reply(codec.encodeErrorEnvelope(code, message, details));
    }
}
