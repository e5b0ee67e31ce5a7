/*
 * Runs one upload attempt on the reporter's handler thread and keeps the uploading flag from
 * staying set if that attempt throws.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.io.UnsupportedEncodingException;

final class ScheduleRunnable extends SafeRunnable {
    private static char[] encodedChars = {};
    private ScheduleCallback owner;

    ScheduleRunnable(ScheduleCallback owner) {
        this.owner = owner;
    }

    @Override
    public void safeRun() throws UnsupportedEncodingException {
        try {
            owner.reporter.uploadPending();
        } catch (Throwable e) {
            LogUtils.LogError(decryptString(true, "", new int[]{}).intern(), decryptString(true, "", new int[]{}).intern(), e);
            owner.reporter.setUploading(false);
        }
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(boolean reverse, String mask, int[] params) throws UnsupportedEncodingException {
        byte[] bits = mask != null ? mask.getBytes("") : null;
        int start = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = new char[length];
        System.arraycopy(encodedChars, start, source, 0, length);
        char[] decoded;
        if (bits != null) {
            decoded = new char[length];
            char previous = '\0';
            for (int i = 0; i < length; i++) {
                if (bits[i] == 1) {
                    decoded[i] = (char) ((source[i] << 1) + 1 - previous);
                } else {
                    decoded[i] = (char) ((source[i] << 1) - previous);
                }
                previous = decoded[i];
            }
        } else {
            decoded = source;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, decoded, split, rotation);
            System.arraycopy(copy, rotation, decoded, 0, split);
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
        if (shift > 0) {
            for (int i = 0; i < length; i++) {
                result[i] -= params[2];
            }
        }
        return new String(result);
    }
}
