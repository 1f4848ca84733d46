package app.notification;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.animation.Animation;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;

import db.RoomDatabase;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NotificationHelper implements com.dexterous.flutterlocalnotifications.j_2, reflection.ObjectFactory, messaging.BinaryMessageHandler {
    public static NotificationHelper instance;
    public Object first;
    public Object second;
    // Selects which of the combined roles this instance serves.
    public int type;
    /**
     * Only types 6, 11, 16 and 20 set fields here; every other type leaves first and second null.
     */
    public NotificationHelper(int type) {
        this.type = type;
        switch (type) {
            case 6:
                second = new HashMap();
                break;
            case 11:
                first = null;
                second = config.Defaults.INITIAL;
                break;
            case 16:
                first = new int[4];
                second = new StringBuilder();
                break;
            case 20:
                first = ",";
                break;
        }
    }
    /**
     * The shared instance is created on first call with type 20.
     */
    public static NotificationHelper getInstance() {
        if (NotificationHelper.instance == null) {
            NotificationHelper.instance = new NotificationHelper(20);
        }
        return instance;
    }

    /**
     * Converts nested arrays and objects recursively. Other values, including JSONObject.NULL, are
     * kept as they are.
     */
    public static ArrayList jsonArrayToList(JSONArray jsonArray) throws JSONException {
        ArrayList list = new ArrayList();
        for (int i = 0; i < jsonArray.length(); i++) {
            Object obj = jsonArray.get(i);
            if (obj instanceof JSONArray) {
                obj = jsonArrayToList((JSONArray) obj);
            } else if (obj instanceof JSONObject) {
                obj = jsonObjectToMap((JSONObject) obj);
            }
            list.add(obj);
        }
        return list;
    }

    /**
     * Same recursion as jsonArrayToList, for object members.
     */
    public static HashMap jsonObjectToMap(JSONObject jsonObject) throws JSONException {
        HashMap hashMap = new HashMap();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            Object obj = jsonObject.get(next);
            if (obj instanceof JSONArray) {
                obj = jsonArrayToList((JSONArray) obj);
            } else if (obj instanceof JSONObject) {
                obj = jsonObjectToMap((JSONObject) obj);
            }
            hashMap.put(next, obj);
        }
        return hashMap;
    }

    @Override
    public final void a(boolean value) {
        ((plugin.PendingResult) this.first).success(Boolean.valueOf(value));
    }

    @Override
    public final void onMessage(ByteBuffer byteBuffer, engine.BinaryReply reply) {
        // Decode or handler failures are logged and answered with a null reply, so the sender
        // still gets a response.
        try {
            ((messaging.MessageHandler) first).onMessage(((MessageChannel) this.second).codec.decodeMessage(byteBuffer), new ReplyCallback(this, reply, 21));
        } catch (RuntimeException e) {
            Log.e("BasicMessageChannel#" + ((MessageChannel) this.second).name, "Failed to handle message", e);
            reply.reply(null);
        }
    }
    @Override
    public final void c() {
        ((plugin.PendingResult) first).error("permissionRequestInProgress", "Another permission request is already in progress", null);
    }

    /**
     * Addition in this field is XOR, aligned at the constant-term end. For example, {1, 2, 3} +
     * {5, 6} gives {1, 2^5, 3^6} = {1, 7, 5}. If leading terms cancel, the constructor strips
     * them.
     */
    public final NotificationHelper add(NotificationHelper other) {
        if (!((galois.GaloisField) first).equals(((galois.GaloisField) other.first))) {
            // Polynomials over different fields can't be combined.
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        } else if (isZero()) {
            return other;
        } else {
            if (other.isZero()) {
                return this;
            }
            int[] larger = (int[]) this.second;
            int[] smaller = (int[]) other.second;
            if (larger.length <= smaller.length) {
                int[] temp = larger;
                larger = smaller;
                smaller = temp;
            }
            int[] sum = new int[larger.length];
            int lengthDiff = larger.length - smaller.length;
            System.arraycopy(larger, 0, sum, 0, lengthDiff);
            for (int i = lengthDiff; i < larger.length; i++) {
                sum[i] = smaller[i - lengthDiff] ^ larger[i];
            }
            return new NotificationHelper((galois.GaloisField) this.first, sum);
        }

    }

    /**
     * i == 1 reduces to XOR of all coefficients because every power of 1 is 1. Other values use
     * Horner's rule from the highest coefficient down.
     */
    public final int evaluate(int i) {
        int index = 0;
        if (i == 0) {
            return coefficient(0);
        }
        if (i == 1) {
            int[] coefficients = (int[]) this.second;
            int length = coefficients.length;
            int sum = 0;
            while (index < length) {
                sum ^= coefficients[index];
                index++;
            }
            return sum;
        }
        int result = ((int[]) this.second)[0];
        int length2 = ((int[]) this.second).length;
        for (int k = 1; k < length2; k++) {
            result = ((galois.GaloisField) first).multiply(i, result) ^ ((int[]) this.second)[k];
        }
        return result;
    }

    /**
     * Builds the name-to-class map on first call and caches it in second, so the metadata is read
     * once per instance. When metadata can't be read, an empty map is cached and later calls don't
     * retry.
     */
    public final CctBackendFactory getBackendFactory(String name) {
        // Backend names are read once from the discovery service's metadata.
        if (second == null) {
            BaseBundle bundle;
            Context context = (Context) first;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    bundle = null;
                } else {
                    // Without GET_META_DATA, metaData would be null.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), PackageManager.GET_META_DATA);
                    if (serviceInfo == null) {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        bundle = null;
                    } else {
                        bundle = serviceInfo.metaData;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
                bundle = null;
            }
            Map map;
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                map = Collections.emptyMap();
            } else {
                HashMap hashMap = new HashMap();
                for (String key : bundle.keySet()) {
                    Object obj = bundle.get(key);
                    // Only string values under "backend:" keys count. The 8 characters of that
                    // prefix are cut off to get the class name, so "backend:Foo" with value "a, b"
                    // maps both "a" and "b" to "Foo".
                    if ((obj instanceof String) && key.startsWith("backend:")) {
                        // With limit -1, trailing empty parts are kept and then skipped by the
                        // isEmpty check. If two keys list the same name, the last one put wins,
                        // which depends on the bundle's key order.
                        for (String part : ((String) obj).split(",", -1)) {
                            String trim = part.trim();
                            if (!trim.isEmpty()) {
                                hashMap.put(trim, key.substring(8));
                            }
                        }
                    }
                }
                map = hashMap;
            }
            second = map;
        }
        // An unknown name, or any failure to load or construct the class, yields null rather than
        // an exception.
        String className = (String) ((Map) second).get(name);
        if (className == null) {
            return null;
        }
        ReflectiveOperationException error;
        String message;
        try {
            return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            error = e;
            message = String.format("Class %s is not found.", className);
        } catch (IllegalAccessException | InstantiationException e) {
            error = e;
            message = String.format("Could not instantiate %s.", className);
        } catch (NoSuchMethodException | InvocationTargetException e) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s", className), e);
            return null;
        }
        Log.w("BackendRegistry", message, error);
        return null;
    }

    /**
     * The index counts from the constant term, so for {3, 1}, coefficient(0) is 1 and
     * coefficient(1) is 3.
     */
    public final int coefficient(int i) {
        return ((int[]) second)[((int[]) second).length - 1 - i];
    }

    public final int degree() {
        return ((int[]) second).length - 1;
    }

    /**
     * Returns {"message": fields}, with "to" set to the id and overriding any stored "to". Returns
     * null when nothing is stored or the JSON can't be parsed.
     */
    public final HashMap loadStoredMessage(String messageId) {
        String json = getPreferences().getString(messageId, null);
        if (json != null) {
            try {
                HashMap hashMap = new HashMap(1);
                HashMap fields = jsonObjectToMap(new JSONObject(json));
                fields.put("to", messageId);
                hashMap.put("message", fields);
                return hashMap;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public final SharedPreferences getPreferences() {
        // Opened lazily in private mode and cached in second.
        if (second == null) {
            second = Globals.applicationContext.getSharedPreferences("io.flutter.plugins.firebase.messaging", Context.MODE_PRIVATE);
        }
        return (SharedPreferences) second;
    }

    /**
     * Relies on the constructor's normalization: the leading coefficient is zero only for the
     * polynomial {0}.
     */
    public final boolean isZero() {
        return ((int[]) second)[0] == 0;
    }

    @Override
    public final Object construct() {
        // Only type 13 can build an object, from the class in first. All other types throw, using
        // first as the message.
        switch (type) {
            case 13:
                try {
                    return reflection.InstanceAllocator.INSTANCE.newInstance((Class<?>) first);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + first + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
            default:
                throw new json.JsonAccessException((String) first);
        }
    }

    /**
     * Scaling by 0 returns the field's shared zero, and scaling by 1 returns this same instance
     * rather than a new one.
     */
    public final NotificationHelper scale(int factor) {
        if (factor == 0) {
            return ((galois.GaloisField) first).zero;
        }
        if (factor == 1) {
            return this;
        }
        int length = ((int[]) second).length;
        int[] product = new int[length];
        for (int index = 0; index < length; index++) {
            product[index] = ((galois.GaloisField) first).multiply(((int[]) second)[index], factor);
        }
        return new NotificationHelper((galois.GaloisField) first, product);
    }

    /**
     * Removes the stored entry, then removes the id from "notification_ids". There, each entry is
     * written as the id followed by a comma.
     */
    public final void removeNotificationId(String id) {
        getPreferences().edit().remove(id).apply();
        String ids = getPreferences().getString("notification_ids", "");
        if (!ids.isEmpty()) {
            getPreferences().edit().putString("notification_ids", ids.replace(id.concat(","), "")).apply();
        }
    }

    public final void crash() {
        ((dialogs.DialogDelegate) ((ui.DialogController) second).delegate).getClass();
        throw null;
    }
    /**
     * Results are cached per minimum version, with -1 meaning "not cached". If any larger version
     * already has a cached 0, the result is 0 without calling the checker. Every computed status,
     * nonzero ones included, is stored.
     */
    public final int getCachedAvailability(Context context, common.ApiClient client) {
        Globals.checkNotNull(context);
        Globals.checkNotNull(client);
        int minVersion = client.getMinVersion();
        int cached = ((SparseIntArray) first).get(minVersion, -1);
        if (cached != -1) {
            return cached;
        }
        int result = 0;
        int index = 0;
        while (true) {
            if (index >= ((SparseIntArray) first).size()) {
                result = -1;
                break;
            }
            int keyAt = ((SparseIntArray) first).keyAt(index);
            if (keyAt > minVersion && ((SparseIntArray) first).get(keyAt) == result) {
                break;
            }
            index++;
        }
        int status = result == -1 ? ((availability.AvailabilityChecker) second).checkAvailability(context, minVersion) : result;
        ((SparseIntArray) first).put(minVersion, status);
        return status;
    }

    @Override
    public final String toString() {
        switch (type) {
            case 2:
                StringBuilder sb = new StringBuilder();
                sb.append("MasterKey{keyAlias=");
                sb.append((String) this.first);
                sb.append(", isKeyStoreBacked=");
                boolean keyStoreBacked = false;
                try {
                    // The keystore must be loaded before queries. Any keystore error reports false
                    // instead of failing toString.
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    keyStore.load(null);
                    keyStoreBacked = keyStore.containsAlias((String) this.first);
                } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException ignored) {
                }
                sb.append(keyStoreBacked);
                sb.append("}");
                return sb.toString();
            case 15:
                String text;
                if (isZero()) {
                    text = "0";
                } else {
                    // Terms are written from the highest degree down. Nonzero coefficients appear
                    // as powers of the generator "a" via the field's log table. A coefficient of 1
                    // is left out except on the constant term.
                    StringBuilder builder = new StringBuilder(degree() * 8);
                    for (int degree = degree(); degree >= 0; degree--) {
                        int coefficient = coefficient(degree);
                        if (coefficient != 0) {
                            if (coefficient < 0) {
                                builder.append(degree == degree() ? "-" : " - ");
                                coefficient = -coefficient;
                            } else if (builder.length() > 0) {
                                builder.append(" + ");
                            }
                            // For {1, 0, 2} in a field where logTable[2] is 1, the result is "x^2
                            // + a".
                            if (degree == 0 || coefficient != 1) {
                                galois.GaloisField field = (galois.GaloisField) first;
                                if (coefficient == 0) {
                                    throw new IllegalArgumentException();
                                }
                                int exponent = field.logTable[coefficient];
                                if (exponent == 0) {
                                    builder.append('1');
                                } else if (exponent != 1) {
                                    builder.append("a^");
                                    builder.append(exponent);
                                } else {
                                    builder.append('a');
                                }
                            }
                            if (degree != 0) {
                                if (degree == 1) {
                                    builder.append('x');
                                } else {
                                    builder.append("x^");
                                    builder.append(degree);
                                }
                            }
                        }
                    }
                    text = builder.toString();
                }
                return text;
            default:
                return super.toString();
        }
    }



    /**
     * Coefficients are stored highest degree first, with leading zeros stripped. For example, {0,
     * 0, 3, 1} becomes {3, 1}, and all zeros become {0}. This keeps isZero and degree correct.
     */
    public NotificationHelper(galois.GaloisField field, int[] coefficients) {
        this.type = 15;
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.first = field;
        int length = coefficients.length;
        // A single coefficient, or one with a nonzero lead, is kept as the caller's array itself,
        // not a copy.
        if (length <= 1 || coefficients[0] != 0) {
            this.second = coefficients;
            return;
        }
        // Strip leading zero coefficients.
        int firstNonZero = 1;
        while (true) {
            if (firstNonZero >= length) {
                firstNonZero = length;
                break;
            } else if (coefficients[firstNonZero] != 0) {
                break;
            } else {
                firstNonZero++;
            }
        }
        if (firstNonZero == length) {
            this.second = new int[]{0};
            return;
        }
        int newLength = length - firstNonZero;
        int[] trimmed = new int[newLength];
        this.second = trimmed;
        System.arraycopy(coefficients, firstNonZero, trimmed, 0, newLength);
    }

    /**
     * Type 1 wraps either an Animator, played through a new AnimatorSet in second, or an Animation
     * held in first.
     */
    public NotificationHelper(Animator animator) {
        this.type = 1;
        this.first = null;
        AnimatorSet animatorSet = new AnimatorSet();
        this.second = animatorSet;
        animatorSet.play(animator);
    }

    public NotificationHelper(Context context) {
        this.type = 5;
        this.second = null;
        this.first = context;
    }

    public NotificationHelper(Animation animation) {
        this.type = 1;
        this.first = animation;
        this.second = null;
    }

    public NotificationHelper(RoomDatabase roomDatabase) {
        this.type = 0;
        this.first = roomDatabase;
        this.second = new EntityAdapter(this, roomDatabase, 3);
    }

    /**
     * The argument is not used; the cache and default checker are always created fresh.
     */
    public NotificationHelper(Object obj) {
        availability.DefaultAvailabilityChecker checker = availability.DefaultAvailabilityChecker.INSTANCE;
        this.type = 9;
        this.first = new SparseIntArray();
        this.second = checker;
    }

    /**
     * The arguments are stored in the order second, type, first.
     */
    public NotificationHelper(Object secondValue, int type, Object firstValue) {
        this.type = type;
        this.second = secondValue;
        this.first = firstValue;
    }

    /**
     * Registers its handler on the "flutter/navigation" method channel as soon as it is built.
     */
    public NotificationHelper(engine.Messenger messenger) {
        this.type = 18;
        handlers.CallHandler callHandler = new handlers.CallHandler(4, this);
        this.second = callHandler;
        messaging.MethodChannel channel = new messaging.MethodChannel(messenger, "flutter/navigation", common.Codecs.METHOD_CODEC);
        this.first = channel;
        channel.setMethodCallHandler(callHandler);
    }

    /**
     * Type 19 holds the channel in second and the handler in first, as onMessage expects.
     */
    public NotificationHelper(MessageChannel messageChannel, messaging.MessageHandler handler) {
        this(messageChannel, 19, handler);
    }

    public NotificationHelper(ui.DialogController controller, AlertDialog alertDialog) {
        this.type = 8;
        this.second = controller;
        this.first = alertDialog;
    }
}
