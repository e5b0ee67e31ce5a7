/*
 * Hands tracking events to an EventReporter after letting registered JsonProcessor handlers enrich
 * them. trackEvent runs the handlers over the payload. It then moves three fields out of the
 * payload into a separate routing object and queues both. sendOnce sends a built event at most
 * once per key, unless the call is forced or a remote flag is set, and then only for a random
 * share of calls set by RemoteSettings.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class EventTracker {

    private static int[] cipherKey = {};

    private EventReporter sink;
    private Set<JsonProcessor> handlers = new HashSet<JsonProcessor>();
    /**
     * Keys already handled by sendOnce. It grows for the tracker's lifetime and is also the lock
     * for the check-and-add below.
     */
    private Set<String> seenKeys = new HashSet<String>();

    public EventTracker(final EventReporter reporter) {
        sink = reporter;
    }

    final void trackEvent(final String type, final JSONObject data) {
        notifyHandlers(type, data);

        final JSONObject route = new JSONObject();
        try {
            // remove returns the field's value or null, and org.json's put with a null value
            // stores nothing. So a field missing from data is simply absent from route, while data
            // loses each field that is moved.
            route.put(StringDecoder.decodedString023, data.remove(StringDecoder.decodedString023));
            route.put(StringDecoder.decodedString024, data.remove(StringDecoder.decodedString024));
            route.put(StringDecoder.decodedString025, data.remove(StringDecoder.decodedString025));
        } catch (JSONException e) {
            // keep whatever was moved before the failure
        }

        sink.queueEvent(type, data, route);
    }

    private void notifyHandlers(final String type, final JSONObject data) {
        // Iterates a copy, so a handler added during the loop does not disturb it. HashSet order
        // leaves the order of merges between handlers unspecified.
        final Set<JsonProcessor> currentHandlers = new HashSet<JsonProcessor>(handlers);
        for (final JsonProcessor processor : currentHandlers) {
            final JSONObject result = processor.process(type, data);
            if (result != null) {
                JsonUtils.merge(data, result);
            }
        }
    }

    public final void track(final String provider, final String sdkVersion, final String magVer, final String state) {
        sendOnce(provider, sdkVersion, magVer, state, null, false);
    }

    public final void sendOnce(final String provider, final String sdkVersion, final String magVer, final String state, final JSONObject extras, boolean force) {
        final String trackInstance;
        synchronized (seenKeys) {
            // The key depends only on magVer and sdkVersion, so calls with different providers or
            // states but the same pair share one key.
            trackInstance = magVer + decode(new int[]{}, 1).intern() + sdkVersion;
            if (seenKeys.contains(trackInstance) && !force && !RemoteSettings.getInstance().isFlagSet()) {
                return;
            }
            // The key is recorded before the sampling roll below, so an event dropped by sampling
            // still counts as seen, and later unforced calls return early.
            seenKeys.add(trackInstance);
        }

        // all events are sent when enabled, otherwise only the configured share
        double rate = !RemoteSettings.getInstance().isEnabled()
                ? RemoteSettings.getInstance().getDefaultScale()
                : 100.0;

        // Example: with a default scale of 25, a roll of 30.0 only logs a debug message, while
        // 10.0 sends. When enabled, the rate is 100 and every roll sends.
        double diceroll = Math.random() * 100.0;
        if (diceroll < rate) {
            final JSONObject event = EventReporter.buildEvent(provider, sdkVersion, magVer, state, extras);
            notifyHandlers(decode(new int[]{}, 8).intern(), event);
            sink.sendEvent(decode(new int[]{}, 8).intern(), event);

        } else {
            LogUtils.LogDebug(decode(new int[]{}, 18).intern(), decode(new int[]{}, 49).intern());
        }
    }

    public final void addHandler(JsonProcessor eventHandler) {
        handlers.add(eventHandler);
    }

    // Unpacks each pair of ints into four chars and deciphers them block by block.
    private static String decode(int[] data, int length) {
        char[] block = new char[4];
        char[] out = new char[data.length << 1];
        int[] key = cipherKey.clone();
        for (int i = 0; i < data.length; i += 2) {
            // Each int packs two chars, high 16 bits first, so the pair at i and i+1 fills out[2i]
            // to out[2i+3]. The key is cloned on each call, so whatever BlockCipher.process does
            // to it never reaches cipherKey.
            block[0] = (char) (data[i] >> 16);
            block[1] = (char) data[i];
            block[2] = (char) (data[i + 1] >> 16);
            block[3] = (char) data[i + 1];
            BlockCipher.process(block, key, false);
            int pos = i << 1;
            out[pos] = block[0];
            out[pos + 1] = block[1];
            out[pos + 2] = block[2];
            out[pos + 3] = block[3];
        }
        // Keeps only the first length chars, dropping the rest of the last four-char block.
        return new String(out, 0, length);
    }
}
