/*
 * Sends a list of log strings to an EventReporter as one event whose payload is a JSONObject
 * holding a JSONArray of the strings. sendFilteredLogs first drops entries longer than 50
 * characters and reports each dropped one through LogUtils.ExtLogError, while sendLogs sends the
 * list as given. Both send nothing when no entries remain, and both pass any exception to
 * AppLogger.logError with the list appended to the message. buildPayload builds the JSON, and
 * decode produces the tag, message, event-name and key strings. The static fields are shared by
 * every method and rewritten on each call, so concurrent calls race on them.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LogBatchSender {
    /**
     * cipherSeed, cipherChar and cipherMask are XORed into every character decode produces;
     * nothing in the class assigns them after initialization, so they act as constants.
     */
    private static long cipherSeed;
    private static char cipherChar;
    /**
     * branchSeed and branchState are rewritten modulo 128 by every method, and their values only
     * feed parity checks.
     */
    private static int branchSeed;
    private static int cipherMask = -506386140;
    private static int branchState = 1;

    /**
     * Keeps entries of at most 50 characters, so a 51-character entry is logged and skipped while
     * a 50-character one is sent. A null list throws inside the first try and is logged as a
     * failure rather than propagating.
     */
    public static void sendFilteredLogs(List<String> logs, EventReporter reporter) {
        int flag;
        // Breaking out of done skips the error log entirely, while breaking out of failed reaches
        // it with failure already set.
        done: {
            Exception failure;
            failed: {
                List<String> filteredLogs;
                String eventName;
                try {
                    flag = 1;
                    filteredLogs = new ArrayList<>();
                    for (String log : logs) {
                        // Entries longer than 50 characters are reported and skipped
                        if (log.length() > 50) {
                            LogUtils.ExtLogError(decode(-64595523, "\0\0\0\0", "", "", '\0').intern(),
                                    new StringBuilder()
                                    .append(decode(762663436, "\0\0\0\0", "", "", '\uf7bf').intern()).append(log)
                                    .append(decode(0, "\0\0\0\0", "", "", '\0').intern()).toString());
                            continue;
                        }
                        filteredLogs.add(log);
                    }
                    eventName = decode(0, "\0\0\0\0", "", "", '\0').intern();
                    // An empty result, including the case where every entry was too long, sends
                    // nothing and is not treated as an error.
                    if (filteredLogs.size() <= 0) {
                        break done;
                    }
                } catch (Exception e) {
                    failure = e;
                    break failed;
                }
                int next = branchSeed + 73;
                branchState = next % 128;
                int parity = next % 2;
                try {
                    // Both branches send the same event, and the parity only decides which exit
                    // path follows.
                    if (parity != 0) {
                        reporter.sendEvent(eventName, buildPayload(filteredLogs));
                        break done;
                    }
                    reporter.sendEvent(eventName, buildPayload(filteredLogs));
                } catch (Exception e) {
                    failure = e;
                    break failed;
                }
                try {
                    ((LogBatchSender) null).superHashCode();
                    break done;
                } catch (Exception e) {
                    failure = e;
                }
            }
            // The logged message carries the original unfiltered list, not the filtered copy.
            AppLogger.logError(decode(-64595523, "\0\0\0\0", "", "", '\0').intern(),
                    new StringBuilder()
                    .append(decode(0, "\0\0\0\0", "", "", '\ubc4d').intern()).append(logs).toString(), failure, true);
            return;
        }
        int next = branchState + 7;
        branchSeed = next % 128;
        if ((next % 2 != 0 ? 0 : flag) != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Unlike sendFilteredLogs, this applies no length limit, and a null or empty list simply sends
     * nothing.
     */
    public static void sendLogs(List<String> logs, EventReporter reporter) {
        int next = branchState + 67;
        branchSeed = next % 128;
        int parity = next % 2;
        try {
            String eventName = decode(871651319, "\0\0\0\0", "", "", '\0').intern();
            if (logs != null && logs.size() > 0) {
                reporter.sendEvent(eventName, buildPayload(logs));
            }
        } catch (Exception e) {
            // Exceptions from decode, from building the payload or from the reporter all end here,
            // and the method returns after logging.
            AppLogger.logError(decode(-64595523, "\0\0\0\0", "", "", '\0').intern(),
                    new StringBuilder()
                    .append(decode(0, "\0\0\0\0", "", "", '\0').intern()).append(logs).toString(), e, true);
            return;
        }
        int after = branchSeed + 41;
        branchState = after % 128;
        if (after % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Returns an empty JSONObject for a null or empty list. Otherwise the strings are copied in
     * iteration order into one array stored under a single key.
     */
    private static JSONObject buildPayload(List<String> logs) {
        JSONObject payload = new JSONObject();
        if (logs != null && logs.size() != 0) {
            JSONArray logArray = new JSONArray();
            Iterator<String> iterator = logs.iterator();
            while (iterator.hasNext()) {
                // These counter updates do not affect the array being built.
                int next = branchSeed + 103;
                branchState = next % 128;
                int parity = next % 2;
                logArray.put(iterator.next());
                int after = branchSeed + 39;
                branchState = after % 128;
                int afterParity = after % 2;
            }
            try {
                payload.put(decode(0, "\0\0\0\0", "", "", '\u75b1').intern(), logArray);
            } catch (JSONException e) {
                LogUtils.ExtLogError(decode(-64595523, "\0\0\0\0", "", "", '\0').intern(),
                        new StringBuilder()
                        .append(decode(-918842164, "\0\0\0\0", "", "", '\u29d2').intern())
                        .append(e.getLocalizedMessage()).toString());
            }
        }
        return payload;
    }

    // Decodes an obfuscated string constant using a rolling key stream
    private static String decode(int shift, String counterSeed, String encoded, String keySeed, char keyMask) {
        // Output has the same length as encoded. Character i is the input character XORed with
        // keyState[(i + 3) % 4] and the three static cipher fields, so index 0 uses keyState[3],
        // index 1 uses keyState[0] and index 5 uses keyState[0] again. ArrayMixer.mix receives
        // both arrays and the position before each character is produced.
        Object counterSource = counterSeed;
        int next = branchSeed + 47;
        branchState = next % 128;
        int parity = next % 2;
        char[] keyChars = keySeed != null ? keySeed.toCharArray() : null;
        char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
        if (counterSeed != null) {
            int branch = branchSeed + 93;
            branchState = branch % 128;
            if (branch % 2 == 0) {
                counterSource = counterSeed.toCharArray();
                int length = ((Object[]) null).length;
            } else {
                counterSource = counterSeed.toCharArray();
            }
        }
        char[] counterChars = (char[]) counterSource;
        // keyState and counter are changed during decoding, so working on clones leaves keyChars
        // and counterChars as they were read.
        char[] keyState = keyChars.clone();
        char[] counter = counterChars.clone();
        // keyMask alters only the first key character, and shift is added to the third counter
        // character with char arithmetic wrapping modulo 65536.
        keyState[0] = (char) (keyMask ^ keyState[0]);
        counter[2] += (char) shift;
        int length = encodedChars.length;
        char[] decoded = new char[length];
        int index = 0;
        while (index < length) {
            ArrayMixer.mix(keyState, counter, index);
            decoded[index] = (char) (encodedChars[index] ^ keyState[(index + 3) % 4] ^ cipherSeed ^ cipherMask ^ cipherChar);
            index++;
            int step = branchSeed + 45;
            branchState = step % 128;
        }
        return new String(decoded);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
