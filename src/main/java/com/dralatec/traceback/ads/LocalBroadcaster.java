/*
 * Process-local publish/subscribe for Intents, kept as one instance per process that holds the
 * application context. registerReceiver indexes each registration twice, once by receiver to its
 * filters and once by each filter action to a record, and unregisterReceiver undoes both.
 * sendBroadcast matches an intent against the records for its action, stores the matches as a
 * PendingBroadcast and posts message 1 to a DispatchHandler, so onReceive always runs later on the
 * main thread. The receiversByFilter map is the lock for both maps and the pending list, and
 * DispatchHandler shares it. unregisterAll also blocks sending until enable is called.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Helper to broadcast Intents to local objects within your process.
 */
public final class LocalBroadcaster {

    /**
     * Char table read by decodeString; initKeys fills it from the static initializer.
     */
    private static char[] keyChars;
    private static long xorKey;

    // Counters that only steer the parity checks in this class
    private static int spinCounter;
    private static int spinIndex;

    private static LocalBroadcaster instance;

    /**
     * Guards lazy creation of the singleton in getInstance.
     */
    private static final Object lock;

    static {
        spinIndex = 1;
        initKeys();
        lock = new Object();
        int step = spinCounter + 55;
        spinIndex = step % 128;
        if (step % 2 == 0) {
            ((LocalBroadcaster) null).superHashCode();
        }
    }

    /**
     * Builds a string of length chars from keyChars starting at zeroIndex, XORing char i with i
     * times xorKey and with key, cut to 16 bits. sendBroadcast passes offsets that step through
     * the table, so a call with length 15 and zeroIndex 21 reads keyChars[21] to keyChars[35].
     */
    private static String decodeString(char key, int length, int zeroIndex) {
        char[] hex = new char[length];
        int step = spinCounter + 107;
        spinIndex = step % 128;
        for (int i = 0; i < length; i++) {
            hex[i] = (char) (((keyChars[zeroIndex + i] ^ (i * xorKey)) ^ key));
        }
        String result = new String(hex);
        step = spinIndex + 45;
        spinCounter = step % 128;
        return result;
    }

    static void initKeys() {
        keyChars = new char[] {

        };
        xorKey = -5263206828447460382L;
    }

    /**
     * Main-looper handler that drains pendingBroadcasts; a queued message with code 1 means
     * undelivered work exists.
     */
    private final Handler handler;
    /**
     * When false, sendBroadcast returns false at once. unregisterAll clears it and enable sets it
     * again.
     */
    private boolean enabled = true;

    /**
     * Creates the instance on the first call and returns that same one afterwards; it keeps the
     * application context rather than the caller's context.
     */
    public static LocalBroadcaster getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                instance = new LocalBroadcaster(context.getApplicationContext());
            }
            return instance;
        }
    }

    /**
     * Lets sendBroadcast work again after unregisterAll; receivers removed there must be
     * registered anew.
     */
    public final synchronized void enable() {
        int step = spinIndex + 93;
        spinCounter = step % 128;
        enabled = true;
        step = spinIndex + 31;
        spinCounter = step % 128;
        if (step % 2 != 0) {
            int nullLength = ((Object[]) null).length;
        }
    }

    /**
     * Turns sending off and removes every receiver. It iterates the key set of a HashMap copy,
     * because unregisterReceiver removes from receiversByFilter and would break an iterator over
     * the live map. Taking receiversByFilter again inside unregisterReceiver is allowed because
     * Java monitors are reentrant.
     */
    public final void unregisterAll() {
        synchronized (this) {
            enabled = false;
            synchronized (receiversByFilter) {
                Set<BroadcastReceiver> set = new HashMap<>(receiversByFilter).keySet();
                Iterator<BroadcastReceiver> iterator = set.iterator();
                while (iterator.hasNext()) {
                    unregisterReceiver(iterator.next());
                }
            }
        }
    }

    /**
     * Receiver to every filter registered with it, which unregisterReceiver uses to find the
     * actions to clean up. It also serves as the lock for both maps and pendingBroadcasts.
     */
    final HashMap<BroadcastReceiver, ArrayList<IntentFilter>> receiversByFilter = new HashMap<>();
    /**
     * Action to records; a record appears once under each action of its filter.
     */
    private final HashMap<String, ArrayList<ReceiverRecord>> receiversByAction = new HashMap<>();
    /**
     * Matched but undelivered broadcasts, appended by sendBroadcast and emptied by
     * DispatchHandler.
     */
    final ArrayList<PendingBroadcast> pendingBroadcasts = new ArrayList<>();
    final Context context;

    private LocalBroadcaster(Context context)
    {
        this.context = context;
        // Binding to the main looper makes delivery run on the main thread whatever thread sent
        // the broadcast.
        handler = new DispatchHandler(this, context.getMainLooper());
    }

    /**
     * Each call makes one ReceiverRecord shared by all actions of the filter. Registering the same
     * receiver and filter twice adds a second record, so that receiver gets each matching intent
     * twice. A filter with no actions is stored but gets no record, so it never matches.
     */
    public final void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (receiversByFilter) {
            ReceiverRecord record = new ReceiverRecord(filter, receiver);
            ArrayList<IntentFilter> filters = receiversByFilter.get(receiver);
            if (filters == null) {
                filters = new ArrayList<>(1);
                receiversByFilter.put(receiver, filters);
            }
            filters.add(filter);
            for (int i = 0; i < filter.countActions(); i++) {
                String action = filter.getAction(i);
                ArrayList<ReceiverRecord> records = receiversByAction.get(action);
                if (records == null) {
                    records = new ArrayList<>(1);
                    receiversByAction.put(action, records);
                }
                records.add(record);
            }
        }
    }

    /**
     * An unknown receiver returns quietly. For every stored filter and each of its actions, it
     * drops all records of this receiver, compared by identity, and removes action lists that
     * become empty.
     */
    public final void unregisterReceiver(BroadcastReceiver receiver) {
        int i = 0;
        synchronized (this.receiversByFilter) {
            ArrayList<IntentFilter> filters = receiversByFilter.remove(receiver);
            if (filters == null) {
                return;
            }
            for (int j = 0; j < filters.size(); ) {
                IntentFilter filter = filters.get(j);
                i = 0;
                while (true) {
                    if (i < filter.countActions()) {
                        String action = filter.getAction(i);
                        ArrayList<ReceiverRecord> records = receiversByAction.get(action);
                        if (records != null) {
                            for (int k = 0; k < records.size(); k++)
                                if (records.get(k).receiver == receiver) {
                                    records.remove(k);
                                    // Steps back after a removal so the element that shifted into
                                    // slot k is not skipped.
                                    k--;
                                }
                            if (records.size() <= 0)
                                receiversByAction.remove(action);
                        }
                    } else {
                        // Moves to the next filter only once every action of the current one has
                        // been cleaned.
                        j++;
                        break;
                    }
                    i++;
                }
            }
        }
    }

    /**
     * Returns true only when at least one receiver matched and was queued. It returns false when
     * sending is disabled, no record exists for the action, or nothing matched. Delivery happens
     * later on the main thread.
     */
    public final boolean sendBroadcast(Intent intent)
    {
        String tag = decodeString('\uab9b', 21, 0).intern();
        if (!enabled) {
            return false;
        }

        synchronized (receiversByFilter) {
            ArrayList<ReceiverRecord> broadcastList = null;

            String action = intent.getAction();
            // The MIME type is resolved through the content resolver because IntentFilter.match
            // compares types.
            String type = intent.resolveTypeIfNeeded(context.getContentResolver());
            Uri data = intent.getData();
            String scheme = intent.getScheme();
            Set<String> categories = intent.getCategories();
            // 0x8 is Intent.FLAG_DEBUG_LOG_RESOLUTION; when it is set, each matching step is
            // logged at verbose level under tag.
            boolean debug = (intent.getFlags() & 0x8) != 0;
            if (debug) {
                Log.v(tag, decodeString('\ue476', 15, 21).intern() + type + decodeString('\0', 8, 36).intern() + scheme + decodeString('\0', 11, 44).intern() + intent);
            }

            // Only records registered under this exact action are looked at; the filter match
            // below still checks type, scheme, data and categories.
            ArrayList<ReceiverRecord>  entries = receiversByAction.get(intent.getAction());
            if (entries != null)
            {
                int i = 0;
                if (debug) {
                    Log.v(tag, decodeString('\u352e', 13, 55).intern() + entries);
                }
                while (i < entries.size()) {
                    ReceiverRecord receiver = entries.get(i);

                    if (debug) {
                        Log.v(tag, decodeString('\u69ba', 24, 68).intern() + receiver.filter);
                    }

                    // queued marks a record already added to this broadcast, so a record listed
                    // more than once is delivered only once.
                    if (receiver.queued) {
                        if (debug) {
                            Log.v(tag, decodeString('\ub8fb', 31, 92).intern());
                        }
                    } else {
                        // Returns a non-negative code on a match and a negative constant on
                        // failure; tag only labels the filter's own logging.
                        int match = receiver.filter.match(action, type, scheme, data, categories, tag);

                        if (match >= 0) {
                            if (debug) {
                                Log.v(tag, decodeString('\u9277', 27, 123).intern()
                                        + Integer.toHexString(match));
                            }

                            if (broadcastList == null) {
                                broadcastList = new ArrayList<>();
                            }

                            broadcastList.add(receiver);
                            receiver.queued = true;
                        } else if (debug)
                        {
                            String reason;
                            switch(match)
                            {
                                // These are IntentFilter's NO_MATCH_CATEGORY (-4), NO_MATCH_ACTION
                                // (-3), NO_MATCH_DATA (-2) and NO_MATCH_TYPE (-1).
                                case -4: reason = decodeString('\u448d', 8, 156).intern(); break;
                                case -3: reason = decodeString('\0', 6, 150).intern(); break;
                                case -2: reason = decodeString('\ub24b', 4, 164).intern(); break;
                                case -1: reason = decodeString('\0', 4, 168).intern(); break;
                                default: reason = decodeString('\u753b', 14, 172).intern();
                            }

                            Log.v(tag, decodeString('\0', 24, 186).intern() + reason);
                        }
                    }
                    i++;
                }

                if (broadcastList != null) {
                    // Flags are reset before returning so the same records can match the next
                    // broadcast; they only matter during this scan.
                    for (int i2 = 0; i2 < broadcastList.size(); i2++) {
                        broadcastList.get(i2).queued = false;
                    }
                    pendingBroadcasts.add(new PendingBroadcast(intent, broadcastList));
                    // Posts only when no message 1 is waiting, since a waiting one will drain
                    // everything appended under the lock, this entry included.
                    if (!handler.hasMessages(1)) {
                        handler.sendEmptyMessage(1);
                    }

                    return true;
                }

            }

            return false;
        }

    }

    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Pairs an intent with the records it matched at send time. Unregistering later does not touch
     * this list, so an intent queued before removal still reaches that receiver.
     */
    static final class PendingBroadcast
    {
        final Intent intent;
        final ArrayList<LocalBroadcaster.ReceiverRecord> receivers;

        PendingBroadcast(Intent intent, ArrayList<ReceiverRecord> receivers)
        {
            this.intent = intent;
            this.receivers = receivers;
        }
    }

    /**
     * One registration: a filter and its receiver. queued is scratch state that only sendBroadcast
     * uses while it holds the lock.
     */
    static final class ReceiverRecord
    {
        private static int spinCounterA = 1;
        private static int spinCounterB;
        private static int spinCounterC = 53;

        /**
         * Shifts each char of source by shift minus spinCounterC, rotates left by rotation when it
         * is positive, then reverses if asked. Rotating "abcde" by 2 gives "cdeab", and reversing
         * that gives "baedc".
         */
        private static String unscramble(int rotation, boolean reversed, String source, int shift, int length) {
            int step = spinCounterA + 37;
            spinCounterB = step % 128;
            if (step % 2 != 0) {
                int nullLength = ((Object[]) null).length;
            }
            char[] outerSource = source != null ? source.toCharArray() : null;
            char[] key = new char[length];
            for (int inner = 0; inner < length; inner++) {
                key[inner] = (char) (outerSource[inner] + shift);
                key[inner] = (char) (key[inner] - spinCounterC);
                step = spinCounterB + 67;
                spinCounterA = step % 128;
            }
            if (rotation > 0) {
                char[] inner = new char[length];
                System.arraycopy(key, 0, inner, 0, length);
                System.arraycopy(inner, 0, key, length - rotation, rotation);
                System.arraycopy(inner, rotation, key, 0, length - rotation);
            }
            char[] secondInner = key;
            if (reversed) {
                step = spinCounterB + 37;
                spinCounterA = step % 128;
                key = new char[length];
                for (int i = 0; i < length; i++) {
                    key[i] = secondInner[length - i - 1];
                }
            }

            return new String(key);
        }
        final IntentFilter filter;
        final BroadcastReceiver receiver;
        boolean queued;

        ReceiverRecord(IntentFilter filter, BroadcastReceiver receiver)
        {
            this.filter = filter;
            this.receiver = receiver;
        }

        /**
         * Puts fixed labels around the receiver and the filter; sendBroadcast's debug log prints
         * these when it logs the whole entry list.
         */
        @Override
        public final String toString()
        {
            StringBuilder builder = new StringBuilder(128);

            builder.append(unscramble(6, false, ""
                    , 157, 9).intern());
            builder.append(receiver);
            builder.append(unscramble(5, true, ""
                    , 145, 8).intern());
            builder.append(filter);
            builder.append(unscramble(1, true, ""
                    , 178, 1).intern());

            String str = builder.toString();
            int step = spinCounterB + 1;
            spinCounterA = step % 128;
            if (step % 2 == 0) {
                ((ReceiverRecord) null).superHashCode();
            }
            return str;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
