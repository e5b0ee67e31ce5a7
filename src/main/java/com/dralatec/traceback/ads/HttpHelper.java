/*
 * Sends JSON or plain requests over HttpURLConnection and wraps each reply in an EventRecord with
 * its body, status code, status message and elapsed time. postJson serializes the object, signs
 * that exact text with HmacSigner, splices the signature in before the closing brace, and gzips
 * text longer than 256 characters. Both postJson and get read the reply through readResponse and
 * time it with ListenerCache.getElapsedRealtime. Request settings and log texts are rebuilt at
 * runtime by decode from the shared encodedChars and decodeKey. Any exception is logged and
 * becomes a null result.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

public final class HttpHelper {

    /**
     * decode reads indices offset through offset+length-1 of this table, so every call's slice
     * must lie inside it.
     */
    private static char[] encodedChars = {};
    /**
     * Multiplied by the character index in decode, so each position gets a different mask; only
     * the low 16 bits survive the char cast.
     */
    private static long decodeKey = 5295292633402788073L;

    /**
     * Returns null instead of throwing on any failure, including a bad URL, signing or write
     * errors, so callers must check for null.
     */
    public static EventRecord postJson(JSONObject data, String url) {
        try {
            URL api = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) api.openConnection();

            connection.setRequestMethod(decode('\0', 4, 95).intern());
            connection.setRequestProperty(decode('\0', 12, 99).intern(), decode('\0', 31, 111).intern());
            connection.setUseCaches(false);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(60000);

            String rawPayload = data.toString();
            // The signature covers the serialized text before the signature itself is added.
            String signature = HmacSigner.sign(rawPayload);
            // Drop the closing brace so the signature can be appended inside the object
            String body = rawPayload.substring(0, rawPayload.lastIndexOf('}'));
            // For {"a":1}, body is {"a":1, and the decoded prefix, the signature and the decoded
            // suffix are appended to it.
            String finalJson = body + decode('\0', 7, 167).intern() + signature + decode('\ue561', 2, 174).intern();

            byte[] payload = finalJson.getBytes(decode('\udddd', 5, 70).intern());
            // The threshold counts characters, not encoded bytes: 300 characters are compressed
            // and 200 are sent as they are.
            boolean useGzip = finalJson.length() > 256;

            if (useGzip) {
                // This header is set only on the gzip path, and it must be set before connect()
                // because request properties cannot change once the connection is open.
                connection.setRequestProperty(decode('\0', 16, 75).intern(), decode('\0', 4, 91).intern());
                payload = gzip(payload);
            }

            // Timing starts after signing and compression, so duration covers only the connect,
            // the upload and the reply.
            long start = ListenerCache.getElapsedRealtime();
            DataOutputStream out = null;
            try {
                connection.connect();
                out = new DataOutputStream(connection.getOutputStream());
                out.write(payload);
                out.flush();
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (Exception ignored) {
                    }
                }
            }

            // The body is read before the status; for codes of 400 and above getInputStream
            // throws, so readResponse logs the error and yields null while the code and message
            // are still returned.
            String responseBody = readResponse(connection);
            int responseCode = connection.getResponseCode();
            String responseMessage = connection.getResponseMessage();
            if (responseCode >= 400) {
                connection.disconnect();
            }

            long duration = ListenerCache.getElapsedRealtime() - start;
            return new EventRecord(responseBody, responseCode, responseMessage, duration);
        } catch (Exception e) {
            LogUtils.LogError(decode('\u0d19', 15, 0).intern(), decode('\0', 28, 15).intern() + e.getLocalizedMessage(), e);
            return null;
        }
    }

    /**
     * Sets no timeouts, headers or body, so the platform default timeouts apply; readResponse
     * opens the connection implicitly.
     */
    public static EventRecord get(String url) {
        try {
            URL api = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) api.openConnection();
            connection.setRequestMethod(decode('\u10af', 3, 142).intern());

            long start = ListenerCache.getElapsedRealtime();

            String responseBody = readResponse(connection);
            int responseCode = connection.getResponseCode();
            String statusCode = connection.getResponseMessage();

            if (responseCode >= 400) {
                connection.disconnect();
            }

            long duration = ListenerCache.getElapsedRealtime() - start;
            return new EventRecord(responseBody, responseCode, statusCode, duration);
        } catch (Exception e) {
            LogUtils.LogError(decode('\u0d19', 15, 0).intern(), decode('\u7acc', 27, 43).intern() + e.getLocalizedMessage(), e);
            return null;
        }
    }

    /**
     * Lines are joined with a carriage return between them and none at the end, so "a\nb\n"
     * becomes "a\rb". The reader uses the platform default charset. Any read error returns null.
     */
    private static String readResponse(HttpURLConnection conn) {
        InputStream inputStream = null;
        BufferedReader reader = null;
        try {
            inputStream = conn.getInputStream();
            reader = new BufferedReader(new InputStreamReader(inputStream));

            StringBuffer buffer = new StringBuffer();
            String line;
            while ((line = reader.readLine()) != null) {
                if (buffer.length() > 0) {
                    buffer.append((char) 13);
                }
                buffer.append(line);
            }
            return buffer.toString();
        } catch (Exception e) {
            LogUtils.LogError(decode('\u0d19', 15, 0).intern(), decode('\0', 22, 145).intern(), e);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ignored) {
                }
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception ignored) {
                }
            }
        }
        return null;
    }

    /**
     * close() writes the gzip trailer before toByteArray is called, so the output is complete; a
     * failure becomes an unchecked exception that postJson's catch turns into null.
     */
    private static byte[] gzip(byte[] data) {
        GZIPOutputStream gzip = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            gzip = new GZIPOutputStream(out);
            gzip.write(data);
            gzip.flush();
            gzip.close();
            return out.toByteArray();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            if (gzip != null) {
                try {
                    gzip.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Lets callers pass postJson or get results straight through without a separate null check.
     */
    public static String extractPayload(EventRecord rec) {
        if (rec == null) {
            return null;
        }
        return rec.getPayload();
    }

    // Decodes a slice of the obfuscated character table
    private static String decode(char key, int length, int offset) {
        // Each char is the table char XOR (i * decodeKey) XOR key, cut to 16 bits, so a key of 0
        // leaves only the position mask.
        char[] data = new char[length];
        for (int i = 0; i < length; i++) {
            data[i] = (char) ((encodedChars[offset + i] ^ (i * decodeKey)) ^ key);
        }
        return new String(data);
    }
}
