/*
 * Runs three pieces end to end and prints their results. First it loads a message stored in shared
 * preferences back through the singleton, then it adds two polynomials over GF(256), and finally
 * it shows the navigation channel's reply to a pushRoute call.
 */
package app.notification;

import static java.nio.charset.StandardCharsets.UTF_8;

import engine.Messenger;
import galois.GaloisField;
import messaging.BinaryMessageHandler;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The example: plays the library's caller and its host. Run it with mvn -B test -Dtest=Example. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        // Set before the singleton is used, as the library's caller does at start-up.
        Globals.applicationContext = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so both entries exist before the lookup below.
        Globals.applicationContext.getSharedPreferences("io.flutter.plugins.firebase.messaging", 0).edit()
                .putString("m1", "{\"data\":{\"k\":\"v\"},\"to\":\"x\"}").putString("notification_ids", "m1,").commit();
        System.out.println("Stored message m1: " + NotificationHelper.getInstance().loadStoredMessage("m1"));

        GaloisField field = new GaloisField(0x11D, 256);
        // Low-order terms line up and are XOR-ed: 2^5 is 7 and 3^6 is 5, which gives {1, 7, 5}.
        NotificationHelper sum = new NotificationHelper(field, new int[]{1, 2, 3}).add(new NotificationHelper(field, new int[]{5, 6}));
        System.out.println("{1, 2, 3} + {5, 6} over GF(256): " + Arrays.toString((int[]) sum.second) + " = " + sum);

        Map<String, BinaryMessageHandler> channels = new HashMap<>();
        new NotificationHelper((Messenger) channels::put);
        channels.get("flutter/navigation").onMessage(ByteBuffer.wrap("{\"method\":\"pushRoute\",\"args\":\"/home\"}".getBytes(UTF_8)),
                reply -> System.out.println("flutter/navigation answers pushRoute with " + UTF_8.decode(reply)));
    }
}
