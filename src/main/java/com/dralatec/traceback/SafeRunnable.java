/*
 * Lets subclasses put their work in safeRun, which may throw checked exceptions. run calls it and
 * passes any Throwable to onThrowableCaught, and also swallows anything that handler throws, so
 * run itself never throws. The default handler builds messages with the class name appended and
 * logs them, with the throwable, through AppLogger and LogUtils. decryptString produces that
 * message text from table-mapped input, picking the input by its static mode flags.
 */
package com.dralatec.traceback;

import com.dralatec.traceback.ads.AppLogger;

/**
 * A safer implementation of the {@code java.lang.Runnable} in which the run() method
 * is wrapped in a try-catch block. But more importantly, the safeRun() method can throw an
 * exception
 *
 */
public abstract class SafeRunnable implements Runnable {

    /**
     * The unit of work; unlike Runnable.run it may throw checked exceptions, which run catches.
     */
    public abstract void safeRun() throws Exception;

    /**
     * Final so subclasses cannot bypass the catch; catching Throwable covers Errors as well as
     * exceptions.
     */
    @Override
    public final void run() {
        try {
            safeRun();
        } catch (Throwable tr) {
            // A failing handler is caught too, so an override of onThrowableCaught cannot make run
            // throw.
            try {
                onThrowableCaught(tr);
            } catch (Throwable ignored) {
                // ignored
            }
        }
    }

    /**
     * Overridable hook; the default logs once with a stack through AppLogger, then twice through
     * LogUtils, first with the class name and then with the throwable.
     */
    public void onThrowableCaught(Throwable tr) {
        AppLogger.logWithStack(decryptString(null, 127,null,
                "").intern(),
                decryptString(null, 127,
                        null, "").intern() +
                        getClass().getName(), decryptString(null, 127,null,
                "").intern() +
                getClass().getName() + decryptString(null, 127,null,
                "").intern(), tr);
        LogUtils.LogError(decryptString(null, 127,null,
                "").intern(),
                decryptString(null, 127,null,
                        "").intern() +
                        getClass().getName());
        LogUtils.LogError(decryptString(null, 127,null,
                "").intern(), decryptString(null, 127,null,
                "").intern(), tr);
    }
    /**
     * Static state read on every decryptString call: an offset subtracted from each table entry,
     * the lookup table, and two flags that choose the input.
     */
    private static int decryptOffset = 54;
    private static char[] decryptTable = {};
    private static boolean forwardMode = true;
    private static boolean byteMode = true;

    // Reads the source backwards and maps each value through the table.
    private static String decryptString(int[] payload, int xorKey, String raw, String alternateRaw) {
        try {
            byte[] rawBytes = alternateRaw != null ?
                    alternateRaw.getBytes("") :
                    null;
            final char[] rawData = raw != null ?
                    raw.toCharArray() :
                    null;

            char[] table = decryptTable;
            int offset = decryptOffset;
            // byteMode wins: it decodes alternateRaw's bytes, adding xorKey to each index.
            // Otherwise forwardMode decodes raw's chars, subtracting xorKey. Only when both flags
            // are false is payload used.
            if (byteMode) {
                int length = rawBytes.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[rawBytes[length - 1 - i] + xorKey] - offset);
                }
                return new String(result);
            }

            if (forwardMode) {
                int length = rawData.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[rawData[length - 1 - i] - xorKey] - offset);
                }
                return new String(result);
            }

            int length = payload.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[payload[length - 1 - i] - xorKey] - offset);
            }
            return new String(result);
        } catch (Throwable thrown) {
            // Any failure here, such as an absent input or an index outside the table, is rethrown
            // as is without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
