/*
 * Drives NotificationHelper's channel roles through in-memory fakes. One is a BinaryReply that
 * records each answer as a UTF-8 string; the other is a MessageChannel whose codec turns strings
 * into UTF-8 bytes. The tests cover the navigation handler, a permission callback that answers one
 * pending method call, and a message channel that answers through its codec.
 */
package app.notification;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import common.Codecs;
import engine.BinaryReply;
import engine.Messenger;
import messaging.BinaryMessageHandler;
import messaging.MessageCodec;
import plugin.PendingResult;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {
    private final List<String> replies = new ArrayList<>();
    /**
     * A null reply is recorded as null instead of being decoded, so the failing-handler case stays
     * visible.
     */
    private final BinaryReply reply = bytes -> replies.add(bytes == null ? null : UTF_8.decode(bytes).toString());
    private final MessageChannel strings = new MessageChannel("strings", new MessageCodec() {
        @Override
        public ByteBuffer encodeMessage(Object message) {
            return ByteBuffer.wrap(((String) message).getBytes(UTF_8));
        }

        @Override
        public Object decodeMessage(ByteBuffer message) {
            return UTF_8.decode(message).toString();
        }
    });

    @Test
    public void navigationChannelTakesEveryCall() {
        Map<String, BinaryMessageHandler> channels = new HashMap<>();
        // The constructor registers its handlers through the messenger, so the map collects each
        // one under its channel name.
        new NotificationHelper((Messenger) channels::put);
        channels.get("flutter/navigation").onMessage(ByteBuffer.wrap("{\"method\":\"pushRoute\",\"args\":\"/home\"}".getBytes(UTF_8)), reply);
        // [null] is the success envelope for a null result.
        assertEquals(List.of("[null]"), replies);
    }

    @Test
    public void permissionResultsAnswerThePendingCall() {
        // Type 0 wraps a PendingResult over the JSON method codec, so its answers arrive as
        // encoded envelopes.
        NotificationHelper callback = new NotificationHelper(null, 0, new PendingResult(Codecs.METHOD_CODEC, reply));
        callback.a(true);
        callback.c();
        // a(true) sends the success [true]. c() sends the permissionRequestInProgress error with
        // null details.
        assertEquals(List.of("[true]", "[\"permissionRequestInProgress\",\"Another permission request is already in progress\",null]"), replies);
    }

    @Test
    public void messageChannelRepliesThroughItsCodec() {
        new NotificationHelper(strings, (message, callback) -> callback.reply(((String) message).toUpperCase()))
                .onMessage(ByteBuffer.wrap("hello".getBytes(UTF_8)), reply);
        assertEquals(List.of("HELLO"), replies);
    }

    @Test
    public void messageChannelRepliesNullWhenTheHandlerFails() {
        new NotificationHelper(strings, (message, callback) -> {
            throw new IllegalStateException("handler failed");
        }).onMessage(ByteBuffer.wrap("hello".getBytes(UTF_8)), reply);
        // The handler's exception does not escape onMessage; the caller receives a null reply
        // instead.
        assertEquals(Arrays.asList((String) null), replies);
    }
}
