/*
 * Encodes and decodes method-call messages as UTF-8 JSON, with one shared instance in
 * METHOD_CODEC. decodeMethodCall reads every remaining byte of the buffer, parses them as a JSON
 * object and turns that into a HashMap through NotificationHelper.jsonObjectToMap; bad JSON
 * surfaces as IllegalArgumentException. Both envelope encoders build a JSONArray and hand it to
 * encode for its UTF-8 bytes.
 */
package common;

import app.notification.NotificationHelper;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The JSON method codec: a call is the UTF-8 JSON object {"method": ..., "args": ...}, a success
 * is [result] and an error is [code, message, details].
 */
public final class Codecs {
    public static final Codecs METHOD_CODEC = new Codecs();

    public final HashMap decodeMethodCall(ByteBuffer message) {
        // Reading moves the buffer's position to its limit, so the same buffer cannot be decoded a
        // second time.
        byte[] bytes = new byte[message.remaining()];
        message.get(bytes);
        try {
            return NotificationHelper.jsonObjectToMap(new JSONObject(new String(bytes, StandardCharsets.UTF_8)));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid method call", e);
        }
    }

    public final ByteBuffer encodeSuccessEnvelope(Object result) {
        // JSONObject.wrap turns null into JSONObject.NULL, so a null result encodes as [null].
        return encode(new JSONArray().put(JSONObject.wrap(result)));
    }

    public final ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        return encode(new JSONArray().put(JSONObject.wrap(code)).put(JSONObject.wrap(message)).put(JSONObject.wrap(details)));
    }

    private static ByteBuffer encode(JSONArray envelope) {
        return ByteBuffer.wrap(envelope.toString().getBytes(StandardCharsets.UTF_8));
    }
}
