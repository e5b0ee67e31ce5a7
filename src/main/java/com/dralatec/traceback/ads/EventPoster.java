package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.AnyThread;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;

public final class EventPoster extends DeviceInfoBuilder2 {

    private static char[] encodedChars = {};
    private static long cipherKey = 3666821947680984298L;

    private int appId;
    private String sessionId;
    private Handler handler;

    int eventCount;
    int sequence;

    EventPoster(Context context, TraceSettings settings, int appId, String sessionId) {
        super(context, settings);
        this.appId = appId;
        eventCount = 0;
        sequence = 1;
        this.sessionId = sessionId;

        HandlerThread thread = new HandlerThread(decodeString('\uad37', 23, 0).intern());
        thread.start();

        handler = new Handler(thread.getLooper());
    }

    public final synchronized void postEvent(final String eventName, final JSONObject params, final JSONObject customInfo,
                                             final boolean isCustomEvent, final EventListener listener) {

        handler.post(new SafeRunnable() {
            private char[] eventEncodedChars = {};

            @Override
            public void safeRun() throws Exception {
                if (eventName.equals(decodeEventString("", new int[]{}, false).intern()))
                    eventCount++;

                int seq = sequence++;

                JSONObject payload = JsonUtils.copy(params);

                payload.put(decodeEventString("", new int[]{}, false).intern(), eventName);
                payload.put(decodeEventString(null, new int[]{}, true).intern(), seq);

                String source = decodeEventString("", new int[]{}, true).intern();
                if (customInfo != null) {
                    source = customInfo.optString(DeviceInfoBuilder.SOURCE_KEY);
                    payload.put(DeviceInfoBuilder.CUSTOM_INFO_KEY, customInfo.optString(DeviceInfoBuilder.CUSTOM_INFO_KEY, null));
                    payload.put(DeviceInfoBuilder.CUSTOM_EXTRA_KEY, customInfo.optString(DeviceInfoBuilder.CUSTOM_EXTRA_KEY, null));
                }

                if (TextUtils.isEmpty(source)) {
                    source = decodeEventString("\u0001\u0001\u0001\u0001", new int[]{}, false).intern();
                }

                payload.put(DeviceInfoBuilder.EVENT_SOURCE_KEY, source);
                if (!payload.has(DeviceInfoBuilder.ORIGINAL_SOURCE_KEY)) {
                    payload.put(DeviceInfoBuilder.ORIGINAL_SOURCE_KEY, source);
                }

                payload = buildInfo(payload,
                        isCustomEvent,
                        true,
                        eventName.equals(decodeEventString("", new int[]{}, false).intern()));

                final JSONObject finalPayload = payload;
                UiHandler.runOnMainThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        listener.onEventGenerated(finalPayload);
                    }
                });
            }

            // Decodes an obfuscated string: optional bit flags, rotation, reversal and offset
            private String decodeEventString(String flags, int[] layout, boolean reverse)
                    throws UnsupportedEncodingException {
                byte[] flagBytes = flags != null ? flags.getBytes("") : null;
                int offset = layout[0];
                int length = layout[1];
                int subtract = layout[2];
                int rotate = layout[3];
                char[] chars = new char[length];
                System.arraycopy(eventEncodedChars, offset, chars, 0, length);
                char[] decoded;
                if (flagBytes != null) {
                    decoded = new char[length];
                    char previous = '\0';
                    for (int i = 0; i < length; i++) {
                        if (flagBytes[i] == 1) {
                            decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                        } else {
                            decoded[i] = (char) ((chars[i] << 1) - previous);
                        }
                        previous = decoded[i];
                    }
                } else {
                    decoded = chars;
                }
                if (rotate > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int split = length - rotate;
                    System.arraycopy(copy, 0, decoded, split, rotate);
                    System.arraycopy(copy, rotate, decoded, 0, split);
                }
                char[] result;
                if (reverse) {
                    result = new char[length];
                    for (int i = 0; i < length; i++) {
                        result[i] = decoded[length - i - 1];
                    }
                } else {
                    result = decoded;
                }
                if (subtract > 0) {
                    for (int i = 0; i < length; i++) {
                        result[i] -= subtract;
                    }
                }
                return new String(result);
            }
        });
    }

    public final void postEvents(final JSONArray events, final boolean isCustomEvent, final EventListener listener) {
        handler.post(new SafeRunnable() {
            private char keyChar = '\u0752';
            private long keyLong;
            private int keyInt;

            @Override
            public void safeRun() throws Exception {
                JSONObject payload = buildInfo(null, isCustomEvent, false, false);
                try {
                    payload.put(decodeBatchString(0, "\0\0\0\0", "", "", '\u7127').intern(), events);
                } catch (JSONException e) {
                    LogUtils.LogError(decodeBatchString(0, "\0\0\0\0", "", "", '\ud484').intern(),
                            decodeBatchString(0, "\0\0\0\0", "", "", '\0').intern(), e);
                }

                final JSONObject finalPayload = payload;
                UiHandler.runOnMainThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        listener.onEventGenerated(finalPayload);
                    }
                });
            }

            // Decodes an obfuscated string with a key stream advanced per character
            private String decodeBatchString(int shift, String seed, String input, String key, char mask) {
                char[] keyChars = key != null ? key.toCharArray() : null;
                char[] inputChars = input != null ? input.toCharArray() : null;
                char[] seedChars = seed != null ? seed.toCharArray() : null;
                char[] keyCopy = keyChars.clone();
                char[] seedCopy = seedChars.clone();
                keyCopy[0] = (char) (mask ^ keyCopy[0]);
                seedCopy[2] += (char) shift;
                int length = inputChars.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    ArrayMixer.mix(keyCopy, seedCopy, i);
                    result[i] = (char) (inputChars[i] ^ keyCopy[(i + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
                }
                return new String(result);
            }
        });
    }

    @AnyThread
    @Override
    public final JSONObject buildInfo(final JSONObject params, boolean attachCustomEventInfo, boolean includeTouchInfo, boolean resetTimers)
            throws JSONException {
        long baseTimestamp;
        long baseElapsed;
        synchronized (this) {
            baseTimestamp = ListenerCache.getCurrentTimeMillis();
            baseElapsed = ListenerCache.getElapsedRealtime();
        }

        JSONObject payload = super.buildInfo(params, attachCustomEventInfo, includeTouchInfo, resetTimers);

        try {
            long cts = payload.optLong(DeviceInfoBuilder.UTC_TS_INCREASING_KEY);
            payload.remove(DeviceInfoBuilder.UTC_TS_INCREASING_KEY);

            if (cts != 0) {
                long dts = baseTimestamp - cts;
                payload.put(decodeString('\uac24', 3, 23).intern(), baseTimestamp);
                payload.put(decodeString('\0', 3, 26).intern(), baseElapsed);
                baseElapsed -= dts;
                baseTimestamp = cts;
            }

            payload.put(decodeString('\0', 3, 29).intern(), baseTimestamp);
            payload.put(decodeString('\u12c2', 2, 32).intern(), baseElapsed);
            payload.put(decodeString('\0', 4, 34).intern(), sessionId);
            payload.put(decodeString('\0', 3, 38).intern(), appId);
            payload.put(decodeString('\0', 3, 41).intern(), eventCount == 0 ? 1 : eventCount);

            if (includeTouchInfo) {
                attachDeviceInfo(payload);
            }
        } catch (JSONException e) {
            LogUtils.LogError(decodeString('\u7f3e', 30, 44).intern(), decodeString('\0', 24, 74).intern(), e);
        }

        return payload;
    }

    private synchronized void attachDeviceInfo(JSONObject payload) {
        ReportCounters counters = TouchOverlayManager.getInstance().getLastTouch();
        JSONObject deviceInfo = JsonUtils.toJson(
                counters.getWidth(),
                counters.getHeight(),
                counters.getTimestamp(),
                counters.getDuration()
        );

        try {
            payload.put(decodeString('\0', 9, 98).intern(), deviceInfo);
        } catch (JSONException e) {
            LogUtils.LogError(decodeString('\u7f3e', 30, 44).intern(), decodeString('\0', 30, 107).intern(), e);
        }
    }

    // Decodes an obfuscated string from the encoded table
    private static String decodeString(char mask, int length, int offset) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encodedChars[offset + i] ^ i * cipherKey ^ mask);
        }
        return new String(chars);
    }

    public interface EventListener {
        void onEventGenerated(JSONObject eventData);
    }
}
