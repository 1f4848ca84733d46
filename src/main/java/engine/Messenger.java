package engine;

import messaging.BinaryMessageHandler;

/** The engine's side of the named channels; the host that embeds this code hands it in. */
public interface Messenger {
    /**
     * MethodChannel calls this once for each setMethodCallHandler call.
     */
    void setMessageHandler(String channel, BinaryMessageHandler handler);
}
