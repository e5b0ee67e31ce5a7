/*
 * Forwards a view's attach and detach callbacks to two script operations, one per event. Each
 * callback builds an argument list with the listener and the view in front of the stored operation
 * arguments. It then either invokes the operation on the thread that delivered the callback or
 * hands it to the connector thread as an AttachStateRunnable. A throwable raised while dispatching
 * on the calling thread is caught and logged with the operation's name, so it does not reach the
 * view system.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import java.util.List;

final class AttachStateListener implements View.OnAttachStateChangeListener {
    private static int opIndex;
    private static int opCounter = 1;
    private static int maxIndex = 14;
    private static char[] decodeTable = {};
    private static boolean isForward = true;
    private static boolean isEnabled = true;
    private ListenerFactory factory;
    /**
     * Operation run when the view is attached to a window; detachOp is run when it is detached.
     */
    private Operation attachOp;
    private Operation detachOp;
    /**
     * The operation's own arguments, which come after the listener and view on every call.
     * prependArgs copies them into a new list, so this list itself is not modified.
     */
    private List args;
    /**
     * When true the operation runs on the thread that delivered the view callback; when false it
     * is posted to the connector thread.
     */
    private boolean isSync;
    /**
     * Package-visible because AttachStateRunnable reads chain and handler when a posted dispatch
     * finally runs.
     */
    final ChainedScope chain;
    final AdHandlerListener handler;

    AttachStateListener(ListenerFactory owner, Operation onAttach, Operation onDetach, List operArgs, boolean sync, ChainedScope scope, AdHandlerListener connector) {
        factory = owner;
        attachOp = onAttach;
        detachOp = onDetach;
        args = operArgs;
        isSync = sync;
        chain = scope;
        handler = connector;

    }

    @Override
    public final void onViewAttachedToWindow(final View view) {
        int counter = opCounter + 11;
        opIndex = counter % 128;
        counter %= 2;
        this.dispatch(attachOp, view);
        counter = opCounter + 51;
        opIndex = counter % 128;
        counter %= 2;
    }
    @Override
    public final void onViewDetachedFromWindow(final View view) {
            int counter = opCounter + 27;
            opIndex = counter % 128;

            if (counter % 2 != 0) {
                this.dispatch(this.detachOp, view);
                int zero = 97 / 0;
            } else {
                this.dispatch(this.detachOp, view);
            }

            counter = opCounter + 25;
            opIndex = counter % 128;
            counter %= 2;

    }

    /**
     * Chooses between a direct call and a posted one for the given operation, with the same
     * argument list in both cases. Attach and detach share this path and differ only in which
     * operation they pass in.
     */
    private void dispatch(Operation op, final View view) {
        int counter = opCounter + 53;
        opIndex = counter % 128;
        counter %= 2;
        try {
            List list;
            if (counter != 0) {
                Object[] prefix = new Object[4];
                prefix[1] = this;
                prefix[0] = view;
                list = ListenerFactory.prependArgs(args, prefix);
                if (isSync) {
                    op.invoke(chain, handler, list);
                    return;
                }
            } else {
                // With prefix {this, view} and stored arguments [a, b], the operation receives
                // [this, view, a, b].
                list = ListenerFactory.prependArgs(args, new Object[]{this, view});
                if (isSync) {
                    op.invoke(chain, handler, list);
                    return;
                }
            }

            // Reached only when isSync is false. The runnable invokes op later with this list, so
            // an exception from that later call is not caught by this block.
            handler.runOnConnectorThread(new AttachStateRunnable(this, op, list));
        } catch (Throwable e) {
            AppLogger.logError(handler.getConnectorTag(),
                    new StringBuilder().append(
                    decryptString(null, 127, null,
                            "").intern()).append(op.getName()).toString(), e);
            return;
        }

        int step = opIndex + 99;
        opCounter = step % 128;
        if (step % 2 != 0) {
            return;
        }
        ((AttachStateListener) null).superHashCode();
    }

    /**
     * Builds a string by reading one of its sources back to front and mapping each element through
     * decodeTable, offset by shift and reduced by maxIndex. isEnabled selects the byte source, and
     * otherwise isForward chooses between the char and int sources.
     */
    private static String decryptString(int[] array, int shift, String charSource, String byteSource) {
        try {
            int idx = 0;
            byte[] bytes = null;
            if (byteSource != null) {
                int counter = opCounter + 89;
                opIndex = counter % 128;
                counter %= 2;
                // ISO-8859-1 maps each char from 0 to 255 onto exactly one byte, so the byte array
                // has the same length as the string.
                bytes = byteSource.getBytes("ISO-8859-1");
            }
            char[] chars = charSource != null ? charSource.toCharArray() : null;
            char[] table = decodeTable;
            int key = maxIndex;
            if (!isEnabled) {
                if (isForward) {
                    int counter = opIndex + 93;
                    opCounter = counter % 128;
                    counter %= 2;
                    int length = chars.length;
                    char[] result = new char[length];
                    for (; idx < length; idx++) {
                        int step = opIndex + 33;
                        opCounter = step % 128;
                        step %= 2;
                        result[idx] = (char) (table[chars[length - 1 - idx] - shift] - key);
                    }
                    return new String(result);
                }
                int length = array.length;
                char[] result = new char[length];
                int counter = opCounter + 63;
                opIndex = counter % 128;
                counter %= 2;
                for (; idx < length; idx++) {
                    int step = opCounter + 123;
                    opIndex = step % 128;
                    step %= 2;
                    result[idx] = (char) (table[array[length - 1 - idx] - shift] - key);
                }
                return new String(result);
            }
            int length = bytes.length;
            char[] result = new char[length];
            for (; idx < length; idx++) {
                result[idx] = (char) (table[bytes[length - 1 - idx] + shift] - key);
            }
            return new String(result);
        } catch (Throwable exp) {
            throw rethrow(exp);
        }
    }

    /**
     * The unchecked cast lets a checked throwable pass through a method that declares none. The
     * RuntimeException return type only lets callers write "throw rethrow(e)", because the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
