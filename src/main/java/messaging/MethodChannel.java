package messaging;

import common.Codecs;
import engine.Messenger;
import handlers.CallHandler;
import plugin.PendingResult;

/** A named channel of method calls: each message is one call, answered through its own reply. */
public final class MethodChannel {
    private final Messenger messenger;
    private final String name;
    private final Codecs codec;

    public MethodChannel(Messenger messenger, String name, Codecs codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public final void setMethodCallHandler(CallHandler handler) {
        // Each message gets its own PendingResult, so an answer only reaches that call's reply.
        // Malformed JSON throws in decodeMethodCall before the handler runs.
        messenger.setMessageHandler(name, (message, reply) -> handler.onMethodCall(codec.decodeMethodCall(message), new PendingResult(codec, reply)));
    }
}
