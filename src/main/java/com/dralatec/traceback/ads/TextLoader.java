/*
 * Returns cached text for a request at once and refreshes it in the background. The two fetch
 * methods check a SplitString request and pass its joined form to loadAndCache. loadAndCache
 * derives a store key and an expiry key, then asks KeevaStore asynchronously whether the entry has
 * expired, and CacheCallback starts a LoadTask when needed. While RemoteSettings is not ready, the
 * checks are queued in pendingTasks and run by the job the constructor submits.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

public final class TextLoader {
    private static int stringOffset;
    private static int xorKey;
    private static int charBase;
    private static short[] shortData;
    private static byte[] byteData;
    /**
     * This constant is decoded once during class initialization, and LoadTask passes it to
     * decryptAes.
     */
    static String decodedConstant;
    // Requests made before the remote settings are ready; run once they are.
    private List<Runnable> pendingTasks = new ArrayList<>();
    private String cacheKey;
    /**
     * LoadTask and ReconnectListener read this to reach the worker that schedules retries.
     */
    DataFetcher config;
    /**
     * LoadTask writes fetched text here, and both the expiry checks and the return value of
     * loadAndCache read from it.
     */
    KeevaStore store;

    public TextLoader(Context context, DataFetcher config, String key) {
        // The store's two arguments are decoded constants, which depend on the static tables that
        // class initialization has already set.
        store = new KeevaStore(context, decodeString((byte) 119, 1682573769, -575046584, -35, (short) -11).intern(), decodeString((byte) 40, 1682573768, -575046561, -42, (short) -91).intern());
        this.config = config;
        this.cacheKey = key;
        final TextLoader loader = this;
        RemoteSettings.getInstance().submit(new Job() {
            @Override
            public final void run() {
                List<Runnable> pendingTasksCopy;
                // The copy and clear happen under the loader's lock, which loadAndCache also
                // takes, so no task is added while the copy is made; the tasks then run outside
                // the lock.
                synchronized (loader) {
                    pendingTasksCopy = new ArrayList<>(loader.pendingTasks);
                    loader.pendingTasks.clear();
                }
                for (Runnable r : pendingTasksCopy) {
                    r.run();
                }
            }
        });
    }

    private synchronized String getCacheKey() {
        return this.cacheKey;
    }

    public final String fetchText(String str, String str2, StringConsumer delegate) {
        SplitString request = new SplitString.XorPart(str, str2);
        // A fetch starts only when part one and part three are both non-empty; otherwise null is
        // returned and nothing is fetched.
        if (!TextUtils.isEmpty(request.getPartOne())) {
            if (!TextUtils.isEmpty(request.getPartThree())) {
                return loadAndCache(request.joinParts(), delegate);
            }
        }
        return null;
    }

    public final String fetchTextFromRequest(SplitString request, StringConsumer callback) {
        if (TextUtils.isEmpty(request.getPartOne())) {
            return null;
        }
        if (!TextUtils.isEmpty(request.getPartThree())) {
            return loadAndCache(request.joinParts(), callback);
        }
        return null;
    }

    private String loadAndCache(String expireName, final StringConsumer callback) {
        // expireKey joins the loader's key, a decoded separator and the request. value is the
        // request with every separator replaced by another decoded constant, and it serves as the
        // store key.
        final String expireKey = new StringBuilder().append(getCacheKey()).append(decodeString((byte) -19, 1682573700, -575046545, -58, (short) -80).intern()).append(expireName).toString();
        final String value = expireName.replace(decodeString((byte) -19, 1682573700, -575046545, -58, (short) -80).intern(), decodeString((byte) -61, 1682573699, -575046545, -58, (short) -86).intern());
        boolean ready;
        // The ready check and the queueing share the lock with the constructor's job; when ready,
        // the check starts after the lock is released.
        synchronized (this) {
            if (!RemoteSettings.getInstance().isReady()) {
                ready = false;
                this.pendingTasks.add(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        CacheCallback cacheCallback = new CacheCallback(TextLoader.this, expireKey, value, callback);
                        TextLoader.this.store.isExpiredAsync(value, RemoteSettings.getInstance().getTimeout(), cacheCallback);
                    }
                });
            } else {
                ready = true;
            }
        }
        if (ready) {
            CacheCallback cacheCallback = new CacheCallback(this, expireKey, value, callback);
            this.store.isExpiredAsync(value, RemoteSettings.getInstance().getTimeout(), cacheCallback);
        }
        // This returns the value stored now, before any refresh finishes; fresh text arrives later
        // only through the consumer.
        return this.store.getValue(value);
    }

    // Decodes an encoded string constant from the static tables.
    private static String decodeString(byte b, int i, int i2, int i3, short s) {
        StringBuilder buf = new StringBuilder();
        int n = i3 + xorKey;
        boolean snkMode = n == -1;
        if (snkMode) {
            if (byteData != null) {
                n = (byte) (byteData[stringOffset + i2] + xorKey);
            } else {
                n = (short) (shortData[stringOffset + i2] + xorKey);
            }
        }
        if (n > 0) {
            int offset = i2 + n - 2 + stringOffset + (snkMode ? 1 : 0);
            char c = (char) (charBase + i);
            buf.append(c);
            for (int j = 1; j < n; j++) {
                short delta;
                if (byteData != null) {
                    delta = (byte) (byteData[offset] + s);
                } else {
                    delta = (short) (shortData[offset] + s);
                }
                offset--;
                c += delta ^ b;
                buf.append(c);
            }
        }
        return buf.toString();
    }

    /**
     * These tables and keys must be set before any decodeString call, since decoding reads all of
     * them.
     */
    static void initStatics() {
        byte[] tmpByteArray = new byte[]{};
        byteData = tmpByteArray;
        charBase = -1682573653;
        xorKey = 59;
        stringOffset = 575046584;
    }

    static {
        // initStatics must run before decodedConstant is decoded here and before any constructor
        // decodes the store names.
        initStatics();
        decodedConstant = decodeString((byte) -125, 1682573689, -575046545, 11, (short) 96).intern();
    }
}
