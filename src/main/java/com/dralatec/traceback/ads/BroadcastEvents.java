/*
 * Delivers local broadcasts whose Java object arguments stay in memory. broadcast stores each
 * argument in a static map under a random UUID, and the intent carries only those UUID strings
 * plus the JSON payload text. registerEvent wraps a LocalEvent in a receiver that parses the
 * payload, fetches the stored objects by UUID and calls onEvent. Each registration raises a
 * per-event-name count, which seeds a remaining-fetch counter for every stored argument. Receivers
 * decrement that counter, and the last one removes the argument. The three static maps are only
 * touched under the class lock.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dralatec.traceback.LocalEvent;
import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends local broadcast events and delivers them to registered {@code LocalEvent} objects.
 * Event arguments are kept in memory under random keys until every registered receiver has fetched them.
 */
public class BroadcastEvents {

    /**
     * UUID to the stored argument object.
     */
    private static final Map<String, Object> couples = new HashMap<>();
    /**
     * Event name to the number of registerEvent calls for it; unregisterEvent does not change it.
     */
    private static final Map<String, Integer> couplesCounts = new HashMap<>();
    /**
     * Keyed by event name, a separator and UUID; the value is how many receivers still have to
     * fetch that argument.
     */
    private static final Map<String, Integer> couplesFetches = new HashMap<>();

    /**
     * payload must be non-null because toString is called on it; a null arguments array sends no
     * argument extras. Argument i goes under the prefix plus i, so two arguments give prefix0 and
     * prefix1.
     */
    public static void broadcast(Context context, String eventName, JSONObject payload, Object... arguments) {
        Intent intent = new Intent(eventName).putExtra(StringDecoder.payloadExtraKey, payload.toString());
        if (arguments != null) {
            for (int i = 0; i < arguments.length; i++) {
                intent.putExtra(StringDecoder.argumentExtraPrefix + i, storeArgument(arguments[i], eventName));
            }
        }
        LocalBroadcaster.getInstance(context).sendBroadcast(intent);
    }

    private static synchronized String storeArgument(Object object, String eventName) {
        String uuid = UUID.randomUUID().toString();
        couples.put(uuid, object);
        // Seeds the remaining-fetch count with the registration count at send time; with no
        // registration this stores null, which receivers treat like a count of one.
        couplesFetches.put(eventName + unscramble("").intern() + uuid, couplesCounts.get(eventName));
        return uuid;
    }

    private static synchronized Object fetchArgument(String uuid) {
        // A null key gives null, and so does a UUID that is unknown or already removed.
        if (null == uuid) return null;
        Object object = couples.get(uuid);
        return object;
    }

    /**
     * Registers this event as a broadcast receiver for the given event name. Call
     * {@code unregisterEvent(Context, LocalEvent)} to unregister it again.
     */
    public static void registerEvent(Context context,
                                     final String eventName,
                                     final LocalEvent event) {
        // One receiver per registration; it captures eventName and event, so the same LocalEvent
        // handles every matching intent.
        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

            private static final long CIPHER_KEY = 1132198921573275215L;
            private final char[] cipherTable = {};

            @Override
            public final void onReceive(Context context, Intent intent) {
                // One-character separator for the couplesFetches keys on the receiving side, also
                // used to shorten the event name in error logs.
                String debugTag = decode('\0', 1, 84).intern();
                String name = decode('\0', 32, 0).intern();

                LogUtils.LogDebug(name, decode('\u7e43', 15, 32).intern() + intent.getAction()
                        + decode('\0', 13, 47).intern() + intent.getExtras());

                JSONObject payload = new JSONObject();

                List<String> keys = new ArrayList<>();
                List<Object> vals = new ArrayList<>();

                // A malformed payload string skips the argument loop, so onEvent then gets an
                // empty payload and no arguments.
                try {
                    String payloadString = intent.getStringExtra(StringDecoder.payloadExtraKey);
                    if (payloadString != null) {
                        payload = new JSONObject(payloadString);
                    }

                    // Reads extras by consecutive index and stops at the first gap, so arguments
                    // after a missing index are not read.
                    for (int i = 0; ; i++) {
                        String key = intent.getStringExtra(StringDecoder.argumentExtraPrefix + i);
                        if (key == null) {
                            break;
                        }

                        keys.add(key);
                        Object arg = fetchArgument(key);
                        vals.add(arg);
                        LogUtils.LogDebug(name, decode('\0', 13, 60).intern() + arg
                                + decode('\u0b48', 11, 73).intern() + key);
                    }
                    // Counts down per key. With three registrations the count 3 becomes 2, then 1,
                    // and the receiver that sees 1 removes both the object and its counter.
                    synchronized (BroadcastEvents.class) {
                        for (String key : keys) {
                            Integer fetches = couplesFetches.get(intent.getAction() + debugTag + key);
                            if (fetches == null || 1 == fetches) {
                                couples.remove(key);
                                couplesFetches.remove(eventName + debugTag + key);
                            } else {
                                couplesFetches.put(eventName + debugTag + key, fetches - 1);
                            }
                        }
                    }
                } catch (JSONException exception) {
                    LogUtils.LogError(name, decode('\uaf26', 39, 85).intern() + eventName);
                    LogUtils.LogError(name, decode('\0', 8, 124).intern() + exception.getLocalizedMessage());
                }

                // Exceptions from the handler stay inside onReceive; they are logged with the full
                // and shortened event names.
                try {
                    event.onEvent(payload, vals.toArray());
                } catch (Throwable error) {
                    try {
                        String shortName = eventName;
                        // Keeps the text after the first occurrence of the one-character
                        // separator, if present.
                        if (shortName.contains(debugTag)) {
                            shortName = shortName.substring(shortName.indexOf(debugTag) + 1);
                        }
                        String eventInfo = decode('\u4133', 21, 132).intern() + eventName;
                        String activityInfo = decode('\u3de7', 6, 153).intern() + shortName
                                + decode('\0', 1, 159).intern();
                        AppLogger.logWithStack(name,
                                eventInfo, activityInfo, error);

                        LogUtils.LogError(name, decode('\u4133', 21, 132).intern() + shortName);

                        LogUtils.LogError(name, decode('\0', 8, 160).intern(), error);
                    } catch (Exception e) {
                        /*Do Nothing*/
                    }
                }
            }

            // Decodes a string of the given length from the cipher table, starting at offset.
            private String decode(char key, int length, int offset) {
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    // The long product i*CIPHER_KEY is XORed with the table entry and key, then
                    // the cast keeps its low 16 bits.
                    result[i] = (char) (cipherTable[offset + i] ^ i * CIPHER_KEY ^ key);
                }
                return new String(result);
            }
        };

        // Saved on the event so unregisterEvent can find the receiver later.
        event.setBroadcastReceiver(broadcastReceiver);
        LocalBroadcaster.getInstance(context).registerReceiver(broadcastReceiver, new IntentFilter(eventName));
        // Counted after the receiver is registered; arguments stored before this increment are
        // seeded with the older count.
        synchronized (BroadcastEvents.class){
            Integer count = couplesCounts.get(eventName);
            if (count == null) {
                count = 0;
            }
            couplesCounts.put(eventName, count + 1);
        }
    }

    /**
     * Unregisters the broadcast receiver of this event.
     */
    public static void unregisterEvent(Context context, LocalEvent event) {
        LocalBroadcaster.getInstance(context).unregisterReceiver(event.getBroadcastReceiver());
    }

    // Decodes the string two characters at a time; the first decoded character holds the length.
    private static String unscramble(String str) {
        final char[] scrambledChars = (str != null) ? str.toCharArray() : null;
        final char[] builder = new char[scrambledChars.length];
        final char[] buffer = new char[2];
        // Goes in pairs because CharCipher2.decodePair rewrites the two chars in buffer in place;
        // the keys are passed in the order C, D, B, A.
        for (int i = 0; i < scrambledChars.length; i += 2) {
            buffer[0] = scrambledChars[i];
            buffer[1] = scrambledChars[i + 1];
            CharCipher2.decodePair(buffer, scrambleKeyC, scrambleKeyD, scrambleKeyB, scrambleKeyA);
            builder[i] = buffer[0];
            builder[i + 1] = buffer[1];
        }
        final int length = builder[0];
        final String result = new String(builder, 1, length);
        return result;
    }
    private static char scrambleKeyA;
    private static char scrambleKeyB;
    private static char scrambleKeyC;
    private static char scrambleKeyD;
    /**
     * Sets the four key chars used by unscramble; the static initializer runs it before any call.
     */
    static void initConstants() {
        scrambleKeyA = '\ucf1d';
        scrambleKeyB = '\u275c';
        scrambleKeyC = '\u7173';
        scrambleKeyD = '\udcab';
    }
    static {
        initConstants();
    }

}
