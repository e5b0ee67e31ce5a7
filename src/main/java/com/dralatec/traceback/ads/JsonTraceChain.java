package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonTraceChain<K, T> implements ViewEventCallback<K, T> {

    private ViewEventCallback<K, T> delegate;
    // Used when no delegate has been set, so events are only logged
    private ViewEventCallback<K, T> noOpListener = new ViewEventCallback<K, T>() {
        @Override
        public final void onSuccess(JSONObject json, K source, T object) {
        }

        @Override
        public final void onSuccessWithExtra(JSONObject json, K source, Object extra, T object) {
        }

        @Override
        public final void onFailure(JSONObject json, K source, T object) {
        }

        @Override
        public final void onFailureWithExtra(JSONObject json, K source, Object extra, T object) {
        }

        @Override
        public final void onCancel(JSONObject json, K source, T object) {
        }

        @Override
        public final void onProgress(JSONObject json, K source, T object) {
        }

        @Override
        public final void onStart(JSONObject json, K source, T object) {
        }

        @Override
        public final void onStartWithExtra(JSONObject json, K source, Object extra, T object) {
        }
    };

    public final void setDelegate(ViewEventCallback<K, T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onProgress(JSONObject json, K source, T object) {
        json = this.addMetadata(json, object);
        this.logCall(decodeString(13, '\u0000', 0).intern(), json);
        (delegate != null ? delegate : noOpListener).onProgress(json, source, object);
    }

    @Override
    public void onCancel(JSONObject json, K source, T object) {
        json = this.addMetadata(json, object);
        this.logCall(decodeString(19, '\ud876', 13).intern(), json);
        (delegate != null ? delegate : noOpListener).onCancel(json, source, object);
    }

    @Override
    public final void onStartWithExtra(JSONObject json, K source, Object extra, T object) {
        json = this.addMetadata(json, object);
        this.logCall(decodeString(11, '\u0000', 32).intern(), json);
        (delegate != null ? delegate : noOpListener).onStartWithExtra(json, source, extra, object);
    }

    @Override
    public final void onFailureWithExtra(JSONObject json, K source, Object extra, T object) {
        json = this.addMetadata(json, object);
        this.logCall(decodeString(19, '\u0000', 43).intern(), json);
        (delegate != null ? delegate : noOpListener).onFailureWithExtra(json, source, extra, object);
    }

    @Override
    public final void onSuccess(JSONObject json, K source, T object) {
        json = this.addMetadata(json, object);
        this.logCall(decodeString(9, '\ua570', 62).intern(), json);
        (delegate != null ? delegate : noOpListener).onSuccess(json, source, object);
    }

    @Override
    public final void onFailure(JSONObject json, K source, T object) {
        json = this.addMetadata(json, object);
        this.logCall(decodeString(14, '\u0000', 71).intern(), json);
        (delegate != null ? delegate : noOpListener).onFailure(json, source, object);
    }

    @Override
    public final void onSuccessWithExtra(JSONObject json, K source, Object extra, T object) {
        json = this.addMetadata(json, object);
        this.logCall(decodeString(10, '\u8f2b', 85).intern(), json);
        (delegate != null ? delegate : noOpListener).onSuccessWithExtra(json, source, extra, object);
    }

    @Override
    public final void onStart(JSONObject json, K source, T object) {
        json = this.addMetadata(json, object);
        this.logCall(decodeString(13, '\u0000', 95).intern(), json);
        (delegate != null ? delegate : noOpListener).onStart(json, source, object);
    }

    private void logCall(String event, JSONObject json) {
        LogUtils.LogDebug(decodeString(21, '\u5612', 108).intern(), (new StringBuilder()).append(this.getClass().getName()).append(decodeString(3, '\u4864', 129).intern()).append(event).append(json).toString());
    }

    // Adds the object key and trace info to the event unless already present
    private JSONObject addMetadata(JSONObject json, T object) {
        try {
            if (!json.has(TraceKeys.OBJECT_KEY)) {
                json.put(TraceKeys.OBJECT_KEY, getKey(object));
            }

            if (!json.has(TraceKeys.TRACE_INFO)) {
                json.put(TraceKeys.TRACE_INFO, TraceInfo.get());
            }
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(21, '\u5612', 108).intern(), decodeString(25, '\u0000', 132).intern(), e);
        }

        return json;
    }

    // XOR-decodes a slice of the encoded character table
    private static String decodeString(int length, char key, int offset) {
        char[] chars = new char[length];
        int index = 0;

        while (!(index >= length)) {
            chars[index] = (char) ((int) (encodedChars[offset + index] ^ ((long) index * decodeKey) ^ (long) key));
            ++index;
        }

        return new String(chars);
    }

    protected abstract String getKey(T obj);

    private static char[] encodedChars = {};
    private static long decodeKey = -5416461259044538215L;
}
