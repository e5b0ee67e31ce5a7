/*
 * Forwards each layout change of a view to a script operation, passing the listener, the view and
 * the eight new and old bounds ahead of the operation's own arguments. Depending on isSync, the
 * operation runs at once or is posted to the connector thread as a LayoutChangeRunnable. Errors
 * while building the list or during a synchronous call are caught and logged with the operation's
 * name.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import java.util.List;

final class LayoutChangeListener implements View.OnLayoutChangeListener {
    private static int opCounter;
    private static long xorKey = 4884673032179532441L;
    private static int opIndex = 1;
    private ListenerFactory factory;
    private List args;
    private boolean isSync;
    final Operation operation;
    final ChainedScope chain;
    final AdHandlerListener handler;

    LayoutChangeListener(ListenerFactory owner, List operArgs, boolean sync, Operation op, ChainedScope scope, AdHandlerListener connector) {
        factory = owner;
        args = operArgs;
        isSync = sync;
        operation = op;
        chain = scope;
        handler = connector;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int counter = opCounter + 101;
        opIndex = counter % 128;
        counter %= 2;
        Throwable error;
        try {
            // The bounds are autoboxed to Integer. For example, a view that widened from 80 to 100
            // at height 50 gives [this, view, 0, 0, 100, 50, 0, 0, 80, 50] followed by the stored
            // arguments.
            List list = ListenerFactory.prependArgs(args, new Object[]{this, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom});
            if (!isSync) {
                // A posted call runs outside this try, so its failure is not logged here.
                handler.runOnConnectorThread(new LayoutChangeRunnable(this, list));
                return;
            }
            counter = opCounter + 105;
            opIndex = counter % 128;
            counter %= 2;
            operation.invoke(chain, handler, list);
            return;
        } catch (Throwable e1) {
            error = e1;
        }
        AppLogger.logError(handler.getConnectorTag(),
                new StringBuilder()
                .append(decryptString("")
                .intern()).append(operation.getName()).toString(), error);
    }

    /**
     * Takes the source's first character as a seed and XORs every later character with its index
     * times the seed and with xorKey. The result is one character shorter than the source, and the
     * cast to char keeps only the low 16 bits. The source must hold at least the seed character.
     */
    private static String decryptString(String source) {
        Object data = source;
        int counter = opCounter + 29;
        opIndex = counter % 128;
        counter %= 2;
        if (source != null) {
            int step = opIndex + 87;
            opCounter = step % 128;
            if (step % 2 != 0) {
                data = source.toCharArray();
                ((LayoutChangeListener) null).superHashCode();
            } else {
                data = source.toCharArray();
            }
        }
        char[] chars = (char[]) data;
        char first = chars[0];
        char[] result = new char[chars.length - 1];
        for (int i = 1; i < chars.length; i++) {
            int step = opIndex + 59;
            opCounter = step % 128;
            step %= 2;
            result[i - 1] = (char) (int) (chars[i] ^ i * first ^ xorKey);
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
