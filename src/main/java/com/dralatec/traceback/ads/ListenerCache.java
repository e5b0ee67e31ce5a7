/*
 * Provides static helpers for URL and JSON handling. They read query parameters and regex matches
 * out of URLs, unwrap URLs carried as percent-encoded parameter values, and take the host from a
 * URL. They also compare version strings, copy or remove a fixed set of reserved JSON keys, open a
 * named SharedPreferences file and decrypt Base64 AES payloads with a password-derived key. Most
 * literal strings are built at run time by decodeString from encodedChars. Most methods read and
 * rewrite the shared static counters tempCounter and stateCounter, and several branches test their
 * parity, so the result of some calls depends on the order of earlier calls.
 */
package com.dralatec.traceback.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.UrlQuerySanitizer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import com.dralatec.traceback.LogUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListenerCache {
    // Rolling counters that select between the branches below
    private static int tempCounter;
    /**
     * Starts at 1 while tempCounter starts at 0. Each update stores (other counter + positive
     * constant) % 128, so both stay within 0..127.
     */
    private static int stateCounter = 1;
    /**
     * Character table that decodeString reads from, at the offset each caller passes as start.
     */
    private static char[] encodedChars = {};
    /**
     * Mixed into each decoded character, multiplied by that character's position in the output.
     */
    private static long decodeKey = 8004595732259173569L;

    /**
     * On the executor path the task is submitted to AsyncTask.THREAD_POOL_EXECUTOR, so several
     * tasks can run at once; otherwise the plain execute call is used. The SDK threshold is 28 or
     * 11, picked by parity. For example, stateCounter 1 gives i = 62, which is even, so the
     * threshold is 11.
     */
    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    public static void executeTask(AsyncTask<Object, Object, Object> task, Object... params) {
        int i = stateCounter + 61;
        tempCounter = i % 128;
        boolean useExecutor;
        if (i % 2 != 0) {
            useExecutor = Build.VERSION.SDK_INT >= 28;
        } else {
            useExecutor = Build.VERSION.SDK_INT >= 11;
        }
        if (!useExecutor) {
            task.execute(params);
            return;
        }
        int i3 = tempCounter + 35;
        stateCounter = i3 % 128;
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    /**
     * Before parsing, each occurrence of one decoded 5-character string is replaced with a decoded
     * 1-character string. The method returns null when the parameter is absent or when parsing or
     * lookup throws, so callers can't tell those two cases apart.
     */
    public static String getUrlParameter(String url, String parameterName) {
        UrlQuerySanitizer sanitizer;
        String value;
        try {
            sanitizer = new UrlQuerySanitizer(url.replace(decodeString('\u4a1a', 5, 0).intern(), decodeString('\0', 1, 5).intern()));
            if (!sanitizer.hasParameter(parameterName)) {
                return null;
            }
            int i = stateCounter + 51;
            tempCounter = i % 128;
            value = sanitizer.getValue(parameterName);
        } catch (Exception e2) {
            return null;
        }
        int i2 = stateCounter + 101;
        tempCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    /**
     * splitPart is used as a regex by String.split, so its special characters act as regex syntax.
     * Text before the first occurrence (index 0) is dropped. Each later piece is cut at the first
     * match of a decoded delimiter and prefixed with splitPart. If the delimiter is absent, the
     * whole piece is kept.
     */
    public static List<String> splitParts(String url, String splitPart) {
        List<String> output = new ArrayList<>();
        try {
            String[] splitted = url.split(splitPart);
            int i = stateCounter + 81;
            tempCounter = i % 128;
            for (int index = 1; index < splitted.length; index++) {
                output.add(splitPart + splitted[index].split(decodeString('\ub08a', 5, 6).intern())[0]);
            }
            int i3 = tempCounter + 113;
            stateCounter = i3 % 128;
            return output;
        } catch (Exception e2) {
            // On failure, the error is logged and the entries collected so far are returned rather
            // than an empty list.
            AppLogger.logError(decodeString('\u0b98', 21, 11).intern(), decodeString('\0', 14, 32).intern() + splitPart + decodeString('\ubaf1', 15, 46).intern(), e2, false);
            return output;
        }
    }

    /**
     * The method follows URLs nested inside query parameter values and returns the innermost one.
     * It takes the text after the first query marker, splits it into parameters, URL-decodes each
     * value and, if the value starts with one of two decoded prefixes, recurses on it. The first
     * qualifying parameter wins. If there is no marker, no nested value, or an exception (which is
     * logged), the input comes back unchanged. Recursion depth follows the nesting depth of the
     * input.
     */
    static String decodeNestedUrl(String url) {
        int i = tempCounter + 11;
        stateCounter = i % 128;
        boolean noQuery;
        // The marker string tested here depends on counter parity, while the split below always
        // uses the string at offset 61.
        if (i % 2 == 0) {
            noQuery = !url.contains(decodeString('\0', 1, 22).intern());
        } else {
            noQuery = !url.contains(decodeString('\0', 1, 61).intern());
        }
        if (noQuery) {
            int i2 = tempCounter + 117;
            stateCounter = i2 % 128;
            if (i2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return url;
        }
        try {
            String[] params = url.substring(url.indexOf(decodeString('\0', 1, 61).intern()) + 1).split(decodeString('\0', 1, 5).intern());
            for (String param : params) {
                String[] keyValue = param.split(decodeString('\u4a46', 1, 62).intern());
                // Parameters with no value separator give a single element and are skipped.
                if (keyValue.length > 1) {
                    String possibleUrl = URLDecoder.decode(keyValue[1], decodeString('\0', 5, 63).intern());
                    boolean nestedUrl;
                    if (possibleUrl.startsWith(decodeString('\uefc1', 7, 68).intern())) {
                        nestedUrl = true;
                    } else {
                        int i4 = stateCounter + 9;
                        tempCounter = i4 % 128;
                        if (i4 % 2 != 0) {
                            nestedUrl = possibleUrl.startsWith(decodeString('\ue414', 117, 30).intern());
                        } else {
                            nestedUrl = possibleUrl.startsWith(decodeString('\ue414', 8, 75).intern());
                        }
                    }
                    if (nestedUrl) {
                        // Recursing handles URLs wrapped several times, one layer per call.
                        String decoded = decodeNestedUrl(possibleUrl);
                        int i5 = stateCounter + 95;
                        tempCounter = i5 % 128;
                        return decoded;
                    }
                }
            }
            return url;
        } catch (Exception e) {
            AppLogger.logError(decodeString('\u0b98', 21, 11).intern(), decodeString('\u4548', 29, 83).intern() + url, e, false);
        }
        return url;
    }

    /**
     * Characters matching a decoded regex are stripped, and each version is split on a decoded
     * 2-character regex. The loop skips the equal leading tokens. The method returns -1, 0 or 1.
     * For example, tokens [1,10] against [1,9] compare 10 with 9 as integers and give 1, which a
     * plain string comparison would not.
     */
    public static int compareVersions(String version1, String version2) {
        String normalizedVersion1 = version1.replaceAll(decodeString('\ud056', 7, 112).intern(), "");
        String normalizedVersion2 = version2.replaceAll(decodeString('\ud056', 7, 112).intern(), "");
        String[] tokens1 = normalizedVersion1.split(decodeString('\0', 2, 119).intern());
        String[] tokens2 = normalizedVersion2.split(decodeString('\0', 2, 119).intern());
        int i = 0;
        while (i < tokens1.length && i < tokens2.length && tokens1[i].equals(tokens2[i])) {
            int i2 = stateCounter + 83;
            tempCounter = i2 % 128;
            i++;
        }
        // If one token list is a prefix of the other, the longer one ranks higher: [1,2] against
        // [1,2,0] gives signum(2 - 3) = -1.
        if (i >= tokens1.length || i >= tokens2.length) {
            return Integer.signum(tokens1.length - tokens2.length);
        }
        int i3 = tempCounter + 21;
        stateCounter = i3 % 128;
        // Integer.valueOf throws NumberFormatException if the first differing token is not a
        // decimal integer; this method does not catch it.
        int result = Integer.signum(Integer.valueOf(tokens1[i]).compareTo(Integer.valueOf(tokens2[i])));
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i4 = stateCounter + 73;
        tempCounter = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    /**
     * Wall-clock time in epoch milliseconds, which moves if the device clock is changed.
     */
    public static long getCurrentTimeMillis() {
        int i = tempCounter + 47;
        stateCounter = i % 128;
        long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
        int i2 = tempCounter + 113;
        stateCounter = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return currentTimeMillis;
    }

    /**
     * Milliseconds since boot, including deep sleep. This clock only moves forward, so it suits
     * measuring intervals.
     */
    public static long getElapsedRealtime() {
        int i = tempCounter + 99;
        stateCounter = i % 128;
        long result = SystemClock.elapsedRealtime();
        int i2 = tempCounter + 23;
        stateCounter = i2 % 128;
        return result;
    }

    /**
     * Mutates data in place. It removes the seven keys from getReservedKeys plus the two extra
     * keys from StringDecoder; keys that are absent are ignored.
     */
    public static void removeReservedKeys(JSONObject data) {
        int i = stateCounter + 123;
        tempCounter = i % 128;
        // getReservedKeys returns a new list on each call, so adding the extra keys here does not
        // affect other callers.
        List<String> keys = getReservedKeys();
        keys.add(StringDecoder.extraReservedKey);
        keys.add(StringDecoder.secondExtraReservedKey);
        for (String key : keys) {
            int i2 = stateCounter + 25;
            tempCounter = i2 % 128;
            data.remove(key);
        }
        int i3 = stateCounter + 109;
        tempCounter = i3 % 128;
    }

    /**
     * Builds a new object holding the same nine keys that removeReservedKeys deletes. A null
     * source gives an empty object.
     */
    public static JSONObject copyReservedKeys(JSONObject source) {
        JSONObject reservedKeysCopy = new JSONObject();
        if (source != null) {
            int i = tempCounter + 25;
            stateCounter = i % 128;
            List<String> keys = getReservedKeys();
            keys.add(StringDecoder.extraReservedKey);
            keys.add(StringDecoder.secondExtraReservedKey);
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            for (String key : keys) {
                int i2 = stateCounter + 47;
                tempCounter = i2 % 128;
                try {
                    // opt returns null for a missing key, and org.json put with a null value
                    // stores nothing, so absent keys stay absent in the copy.
                    reservedKeysCopy.put(key, source.opt(key));
                } catch (JSONException e) {
                }
            }
        }
        return reservedKeysCopy;
    }

    /**
     * Checks only the seven base keys, not the two extras. A null source or all-empty values give
     * false. At the first key whose optString is non-empty the loop stops, and the value returned
     * is the parity check i3 % 2 != 0 rather than a fixed true.
     */
    public static boolean hasNonEmptyReservedKey(JSONObject source) {
        int i = stateCounter + 21;
        tempCounter = i % 128;
        if (source != null) {
            for (String key : getReservedKeys()) {
                int i2 = tempCounter + 35;
                stateCounter = i2 % 128;
                boolean empty = TextUtils.isEmpty(source.optString(key));
                if (i2 % 2 == 0) {
                    ((Object) null).hashCode();
                }
                if (!empty) {
                    int i3 = tempCounter + 21;
                    stateCounter = i3 % 128;
                    return i3 % 2 != 0;
                }
                int i4 = tempCounter + 57;
                stateCounter = i4 % 128;
            }
        }
        return false;
    }

    /**
     * Returns a new mutable ArrayList of seven keys on each call, which callers may extend.
     */
    private static List<String> getReservedKeys() {
        List<String> keys = new ArrayList<>();
        keys.add(StringDecoder.decodedString031);
        keys.add(StringDecoder.decodedString033);
        keys.add(StringDecoder.decodedString035);
        keys.add(StringDecoder.decodedString057);
        keys.add(StringDecoder.decodedString037);
        keys.add(StringDecoder.decodedString039);
        keys.add(StringDecoder.decodedString041);
        int i = stateCounter + 7;
        tempCounter = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return keys;
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE. Because the decoded file name is the same on every call, all
     * callers share one preferences store.
     */
    public static SharedPreferences getPreferences(Context context) {
        int i = stateCounter + 33;
        tempCounter = i % 128;
        SharedPreferences preferences = context.getSharedPreferences(decodeString('\u1ade', 16, 121).intern(), 0);
        i = stateCounter + 103;
        tempCounter = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return preferences;
    }

    /**
     * Base64 flag 0 is DEFAULT. The input must decode to at least 16 bytes, since the trimming
     * copy runs outside the try block. iv and salt are hex strings. The key comes from a
     * PBEKeySpec over credentials with 1 iteration and 256 bits. On any failure the error is
     * logged and whatever was decrypted so far, possibly an empty string, is returned.
     */
    public static String decryptAes(String encryptedText, String credentials, String iv, String salt) {
        byte[] decoded = Base64.decode(encryptedText.getBytes(), 0);
        // The first 16 bytes are skipped before decrypting
        byte[] aesContent = Arrays.copyOfRange(decoded, 16, decoded.length);
        InputStream cipherInputStream = null;
        StringBuilder decrypted = new StringBuilder();
        try {
            byte[] ivBytes = hexToBytes(iv);
            byte[] saltBytes = hexToBytes(salt);
            Cipher cipher = Cipher.getInstance(decodeString('\0', 20, 137).intern());
            PBEKeySpec keySpec = new PBEKeySpec(credentials.toCharArray(), saltBytes, 1, 256);
            // Mode 2 is Cipher.DECRYPT_MODE. Only the first getBlockSize() bytes of the IV are
            // used, so the iv hex string must supply at least that many bytes.
            cipher.init(2, SecretKeyFactory.getInstance(decodeString('\0', 34, 157).intern(), decodeString('\ue7fa', 2, 191).intern()).generateSecret(keySpec), new IvParameterSpec(ivBytes, 0, cipher.getBlockSize()));
            cipherInputStream = new CipherInputStream(new ByteArrayInputStream(aesContent), cipher);
            decodeString('\0', 5, 63).intern();
            byte[] buf = new byte[8192];
            // The stream is read in 8 KiB chunks until read returns -1, and each chunk is decoded
            // to text and appended.
            for (int bytesRead = cipherInputStream.read(buf); bytesRead >= 0; bytesRead = cipherInputStream.read(buf)) {
                decrypted.append(new String(buf, 0, bytesRead, decodeString('\0', 5, 63).intern()));
            }
        } catch (Exception e2) {
            AppLogger.logError(decodeString('\u0b98', 21, 11).intern(), decodeString('\u24d7', 23, 193).intern(), e2, false);
        } finally {
            // The stream is closed in finally so it is released on both the success and the
            // failure path; an error while closing is ignored.
            if (cipherInputStream != null) {
                try {
                    cipherInputStream.close();
                } catch (IOException e) {
                }
            }
        }
        return decrypted.toString();
    }

    /**
     * Packs two hex digits into each byte, high nibble first. For example, "1f" gives (1 << 4) +
     * 15 = 31. The input must have even length, since charAt(i + 1) is read for each even i.
     */
    private static byte[] hexToBytes(String hex) {
        int len = hex.length();
        byte[] data = new byte[(len / 2)];
        int i2 = tempCounter + 7;
        stateCounter = i2 % 128;
        for (int i = 0; i < len; i += 2) {
            int i3 = tempCounter + 101;
            stateCounter = i3 % 128;
            data[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4) + Character.digit(hex.charAt(i + 1), 16));
        }
        return data;
    }

    /**
     * Unwraps nested URLs first, then asks URI for the host, which can be null for URIs without an
     * authority part. On a syntax error it retries with the text before the first decoded
     * separator, or else before the query marker. If neither is present it returns null; if the
     * retry also fails it logs and returns null.
     */
    public static String getHostFromUrl(String url) {
        String result = decodeNestedUrl(url);
        try {
            result = new URI(result).getHost();
        } catch (URISyntaxException e) {
            try {
                if (!result.contains(decodeString('\0', 1, 5).intern())) {
                    if (result.contains(decodeString('\0', 1, 61).intern())) {
                        return new URI(result.substring(0, result.indexOf(decodeString('\0', 1, 61).intern()))).getHost();
                    }
                    return null;
                }
                result = new URI(result.substring(0, result.indexOf(decodeString('\0', 1, 5).intern()))).getHost();
            } catch (URISyntaxException e2) {
                LogUtils.LogError(decodeString('\u0b98', 21, 11).intern(), decodeString('\0', 29, 216).intern() + result, e2);
                return null;
            }
            int i = stateCounter + 107;
            tempCounter = i % 128;
            return result;
        }
        int i = tempCounter + 67;
        stateCounter = i % 128;
        return result;
    }

    /**
     * Decodes repeatedly until the output stops changing, so double encoding is removed. For
     * example, "%2520" becomes "%20" and then " ".
     */
    private static String unescapeFully(String urlEncoded) {
        String result;
        try {
            while (true) {
                result = URLDecoder.decode(urlEncoded, decodeString('\0', 5, 63).intern());
                if (result.equals(urlEncoded)) {
                    break;
                }
                urlEncoded = result;
            }
        } catch (Exception e) {
            // Decoding failed: replace the remaining escape sequences by hand
            result = urlEncoded;
            String replaced;
            String target = decodeString('\0', 3, 245).intern();
            String replacement = decodeString('\0', 1, 248).intern();
            while (!(replaced = result.replace(target, replacement)).equals(result)) {
                result = replaced;
            }
            target = decodeString('\0', 3, 249).intern();
            replacement = decodeString('\0', 1, 61).intern();
            while (!(replaced = result.replace(target, replacement)).equals(result)) {
                result = replaced;
            }
            int i = tempCounter + 51;
            stateCounter = i % 128;
            target = decodeString('\u86f8', 3, 252).intern();
            replacement = decodeString('\u4a46', 1, 62).intern();
            while (!(replaced = result.replace(target, replacement)).equals(result)) {
                result = replaced;
            }
            target = decodeString('\u0282', 3, 255).intern();
            replacement = decodeString('\udfdb', 1, 258).intern();
            while (!(replaced = result.replace(target, replacement)).equals(result)) {
                result = replaced;
            }
            return result;
        }
        int i = tempCounter + 11;
        stateCounter = i % 128;
        return result;
    }

    /**
     * Collects every match, or every capture group of every match, without stopping early.
     */
    public static List<String> findMatches(String urlDecoded, String regex) {
        int i = stateCounter + 23;
        tempCounter = i % 128;
        return matchRegex(urlDecoded, regex, false);
    }

    /**
     * Concatenates the matches of each regex in array order and keeps duplicates.
     */
    public static List<String> findAllMatchesAny(String urlDecoded, JSONArray regexes) {
        List<String> combinedOutput = new ArrayList<>();
        int i = stateCounter + 65;
        tempCounter = i % 128;
        for (int index = 0; index < regexes.length(); index++) {
            int i3 = tempCounter + 91;
            stateCounter = i3 % 128;
            combinedOutput.addAll(matchRegex(urlDecoded, regexes.optString(index), false));
        }
        return combinedOutput;
    }

    /**
     * A null or empty URL gives null. Otherwise the URL is fully unescaped before the regexes are
     * tried.
     */
    public static String extractFirstMatch(String url, JSONArray params) {
        if (!TextUtils.isEmpty(url)) {
            String match = findFirstMatch(unescapeFully(url), params);
            int i = stateCounter + 21;
            tempCounter = i % 128;
            return match;
        }
        int i = tempCounter + 55;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            int result = 96 / 0;
        }
        return null;
    }

    /**
     * Tries the regexes in order and returns the first value found. When a regex's first captured
     * group is null because it did not participate, the method moves on to the next regex. A null
     * array or no match gives null.
     */
    public static String findFirstMatch(String originalUrl, JSONArray regexes) {
        if (regexes != null) {
            int i = tempCounter + 43;
            stateCounter = i % 128;
            for (int index = 0; index < regexes.length(); index++) {
                List<String> matches = matchRegex(originalUrl, regexes.optString(index), true);
                String param = matches.size() > 0 ? matches.get(0) : null;
                if (param != null) {
                    int i3 = tempCounter + 61;
                    stateCounter = i3 % 128;
                    if (i3 % 2 == 0) {
                        ((Object) null).hashCode();
                    }
                    return param;
                }
            }
        }
        return null;
    }

    /**
     * A regex with no groups adds the whole match; otherwise groups 1..n are added for each match,
     * including null for groups that did not participate. With stopOnFirstMatch the method returns
     * after the first added value. For example, "id=(\\d+)" on "id=4&id=7" gives ["4","7"], or
     * ["4"] when stopping early.
     */
    private static List<String> matchRegex(String originalUrlToMatchWith, String regex, boolean stopOnFirstMatch) {
        List<String> output = new ArrayList<>();
        Matcher matcher = Pattern.compile(regex).matcher(originalUrlToMatchWith);
        while (matcher.find()) {
            if (matcher.groupCount() == 0) {
                output.add(matcher.group());
                if (!stopOnFirstMatch) {
                    continue;
                }
                int i = tempCounter + 117;
                stateCounter = i % 128;
                return output;
            }
            int i2 = stateCounter + 61;
            tempCounter = i2 % 128;
            for (int group = 1; group <= matcher.groupCount(); group++) {
                output.add(matcher.group(group));
                if (stopOnFirstMatch) {
                    return output;
                }
            }
        }
        return output;
    }

    /**
     * Tries the parameter names in order and returns the first value getUrlParameter finds, or
     * null if none is found. The URL is parsed again for each name.
     */
    public static String getFirstParameterValue(String originalUrl, JSONArray parameterOptions) {
        int i = stateCounter + 49;
        tempCounter = i % 128;
        int i2 = tempCounter + 13;
        stateCounter = i2 % 128;
        for (int index = 0; index < parameterOptions.length(); index++) {
            String parameterValue = getUrlParameter(originalUrl, parameterOptions.optString(index));
            if (parameterValue != null) {
                return parameterValue;
            }
        }
        return null;
    }

    /**
     * On the branch where i is odd, suffix.length() characters are cut from the end without
     * checking that original actually ends with suffix. For example, "report.txt" with ".txt"
     * gives "report".
     */
    public static String dropSuffix(String original, String suffix) {
        int i = tempCounter + 47;
        stateCounter = i % 128;
        String result = original.substring(0, i % 2 != 0 ? original.length() - suffix.length() : original.length() + suffix.length());
        int i1 = stateCounter + 5;
        tempCounter = i1 % 128;
        return result;
    }

    /**
     * Builds a string of i characters from encodedChars starting at offset start, with c acting as
     * a per-call mask. On the branch taken when i5 is even, output character n is
     * encodedChars[start + n] XOR (n * decodeKey) XOR c, narrowed to its low 16 bits. Callers
     * intern the result, so equal decoded strings share one instance.
     */
    private static String decodeString(char c, int i, int start) {
        char[] cArr = new char[i];
        int i2 = 0;
        int i3 = stateCounter + 27;
        tempCounter = i3 % 128;
        while (i2 < i) {
            int i5 = stateCounter + 81;
            tempCounter = i5 % 128;
            if (i5 % 2 != 0) {
                cArr[i2] = (char) (int) ((encodedChars[start * i2] - i2 * decodeKey) * c);
                i2 += 44;
                continue;
            }
            cArr[i2] = (char) (int) (encodedChars[start + i2] ^ i2 * decodeKey ^ c);
            i2++;
        }
        return new String(cArr);
    }
}
