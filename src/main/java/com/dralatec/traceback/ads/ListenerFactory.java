/*
 * Turns script requests into Android listener objects, and installs listeners on media players and
 * views through the handler's agent. Most create methods read an operation from argument 0 and its
 * own arguments from the nested list at index 1. They return an object whose callback invokes the
 * operation with the callback's arguments prepended by prependArgs, and a failure while reading
 * arguments is logged and yields null. The set methods take a target from argument 0 and a
 * callback from argument 1, wrapping the callback for the connector thread unless the optional
 * argument 2 is true. Frame listeners are registered as DeferredInvocation actions and removed by
 * passing the same action back.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Creates and installs listener wrappers that forward their callbacks to an operation,
 * either directly or on the connector thread.
 *
 * The arguments of a callback are placed in front of the operation's own arguments.
 */

public final class ListenerFactory extends BridgeBase {
    static int callCounter = 1;
    static int lastCounter;
    private static int maxIndex = 279;
    private static char[] decodeTable = {};
    private static boolean isForward = true;
    private static boolean isEnabled = true;

    // ==========================================================================
    // === TOUCH LISTENERS
    // ==========================================================================
    public final Object createClickListener(
            final AdHandlerListener handler,
            final List<Object> args,
            final ChainedScope chain) {
        ClickListenerWrapper.ClickHandler listener;
        try {
            // The operation and its argument list are resolved once here, so the returned listener
            // keeps them for its whole lifetime.
            final Operation op = findMethodFromArgs(handler, args, 0);
            final List<Object> operArgs = getNestedList(args, 1);
            listener = new ClickListenerWrapper.ClickHandler() {
                @Override
                public final void onWrappedClick(ClickListenerWrapper wrapper, View view) {
                    // The listener itself comes first, then the click wrapper and the view. The
                    // operation runs on whatever thread delivers the click, unlike the
                    // ClickHandlerWrapper path.
                    op.invoke(chain, handler, prependArgs(operArgs, new Object[]{this, wrapper, view}));
                }
            };
        } catch (Exception e) {
            AppLogger.logError(handler.getConnectorTag(),
                    decryptString(null, 127, null,
                    "")
                    .intern(), e);
            return null;
        }
        int counter = callCounter + 61;
        lastCounter = counter % 128;
        counter %= 2;
        return listener;
    }

    /**
     * Works like createClickListener, except that the touch result comes from the operation rather
     * than being fixed.
     */
    public final Object createTouchListener(
            final AdHandlerListener handler,
            final List<Object> args,
            final ChainedScope chain) {
        OnTouchListenerWrapper.TouchCallback listener;
        try {
            final Operation op = findMethodFromArgs(handler, args, 0);
            final List<Object> operArgs = getNestedList(args, 1);
            listener = new OnTouchListenerWrapper.TouchCallback() {
                @Override
                public final boolean onTouch(OnTouchListenerWrapper wrapper, View view, MotionEvent event) {
                    // The operation receives listener, wrapper, view and event ahead of its own
                    // arguments, and its result read through asBoolean becomes the value returned
                    // by onTouch.
                    return op.invoke(chain, handler, prependArgs(operArgs, new Object[]{this, wrapper, view, event}))
                            .asBoolean();
                }
            };
        }
        catch (Exception e) {
            AppLogger.logError(handler.getConnectorTag(),
                    decryptString(null, 127, null,
                    "")
                    .intern(), e);
            return null;
        }
        int counter = lastCounter + 69;
        callCounter = counter % 128;
        if (counter % 2 != 0) {
            return listener;
        }
        int length = ((Object[]) null).length;
        return listener;
    }


    // ==========================================================================
    // === PREPARE LISTENERS
    // ==========================================================================

    public final Object createPrepareListener(
            final AdHandlerListener handler,
            final List<Object> args,
            final ChainedScope chain) {
        // Prepared callback for a media player. The operation receives the listener, its wrapper
        // and the player, then the nested arguments, and its result is ignored.
        PreparedListenerWrapper.PreparedCallback listener;
        try {
            final Operation op = findMethodFromArgs(handler, args, 0);
            final List<Object> operArgs = getNestedList(args, 1);
            listener = new PreparedListenerWrapper.PreparedCallback() {
                @Override
                public final void onPrepared(PreparedListenerWrapper wrapper, MediaPlayer mp) {
                    op.invoke(chain, handler, prependArgs(operArgs, new Object[]{this, wrapper, mp}));
                }
            };
        } catch (Exception e) {
            AppLogger.logError(handler.getConnectorTag(),
                    decryptString(null, 127, null,
                    "")
                    .intern(), e);
            return null;
        }
        int counter = callCounter + 27;
        lastCounter = counter % 128;
        counter %= 2;
        return listener;
    }


    // ==========================================================================
    // === INFO LISTENERS
    // ==========================================================================

    public final Object createErrorListener(
            final AdHandlerListener handler,
            final List<Object> args,
            final ChainedScope chain) {
        // Builds an InfoListenerWrapper callback. The what and extra codes are boxed as Integer,
        // and the operation's boolean result is returned to the player as the callback's answer.
        InfoListenerWrapper.InfoCallback listener;
        try {
            final Operation op = findMethodFromArgs(handler, args, 0);
            final List<Object> operArgs = getNestedList(args, 1);
            listener = new InfoListenerWrapper.InfoCallback() {
                @Override
                public final boolean onInfo(InfoListenerWrapper wrapper, MediaPlayer mp, int what, int extra) {
                    return op.invoke(chain, handler, prependArgs(operArgs,
                            new Object[]{this, wrapper, mp, what, extra}))
                            .asBoolean();
                }
            };
        } catch (Exception e) {
            AppLogger.logError(handler.getConnectorTag(),
                    decryptString(null, 127, null,
                    "")
                    .intern(), e);
            return null;
        }
        int counter = lastCounter + 31;
        callCounter = counter % 128;
        if (counter % 2 == 0) {
            ((ListenerFactory) null).superHashCode();
            return listener;
        }
        return listener;
    }


    // ==========================================================================
    // === COMPLETION LISTENERS
    // ==========================================================================

    public final Object createCompletionListener(
            final AdHandlerListener handler,
            final List<Object> args,
            final ChainedScope chain) {
        // Completion callback whose operation receives the listener, the completion wrapper and
        // the player ahead of its own arguments; any result is ignored.
        CompletionListenerWrapper.CompletionCallback listener;
        try {
            final Operation op = findMethodFromArgs(handler, args, 0);
            final List<Object> operArgs = getNestedList(args, 1);
            listener = new CompletionListenerWrapper.CompletionCallback() {
                @Override
                public final void onCompletion(CompletionListenerWrapper wrapper, MediaPlayer mp) {
                    op.invoke(chain, handler, prependArgs(operArgs, new Object[]{this, wrapper, mp}));
                }
            };
        } catch (Exception e) {
            AppLogger.logError(handler.getConnectorTag(),
                    decryptString(null, 127, null,
                    "")
                    .intern(), e);
            return null;
        }
        int counter = lastCounter + 97;
        callCounter = counter % 128;
        counter %= 2;
        return listener;
    }


    // ==========================================================================
    // === SEEK LISTENERS
    // ==========================================================================

    public final Object createInfoListener(
            final AdHandlerListener handler,
            final List<Object> args,
            final ChainedScope chain) {
        // Builds a seek-complete callback. Each finished seek invokes the operation with the
        // listener, the seek wrapper and the player in front of its own arguments.
        SeekListenerWrapper.SeekCompleteCallback listener;
        try {
            final Operation op = findMethodFromArgs(handler, args, 0);
            final List<Object> operArgs = getNestedList(args, 1);
            listener = new SeekListenerWrapper.SeekCompleteCallback() {
                @Override
                public final void onSeekComplete(SeekListenerWrapper wrapper, MediaPlayer mp) {
                    op.invoke(chain, handler, prependArgs(operArgs, new Object[]{this, wrapper, mp}));
                }
            };
        }
        catch (Exception e) {
            AppLogger.logError(handler.getConnectorTag(),
                    decryptString(null, 127, null,
                    "")
                    .intern(), e);
            return null;
        }
        int counter = lastCounter + 105;
        callCounter = counter % 128;
        if (counter % 2 != 0) {
            return listener;
        }
        int zero = 48 / 0;
        return listener;
    }

    /*
     * ==========================================================================
     * viewChangeListeners
     * ==========================================================================
     */

    public final Object createLayoutChangeListener(
            final AdHandlerListener handler,
            final List<Object> args,
            final ChainedScope chain) {
        // Reads the operation from argument 0, its arguments from index 1 and an optional
        // synchronous flag from index 2. The result is returned for the caller to attach to a
        // view, because nothing is installed here.
        int counter = lastCounter + 67;
        callCounter = counter % 128;
        counter %= 2;
        try {
            Operation op;
            List<Object> operArgs;
            boolean isSync;
            if (counter == 0) {
                op = findMethodFromArgs(handler, args, 0);
                operArgs = getNestedList(args, 1);
                // The size check short-circuits, so castArg never reads index 2 when the flag is
                // absent and the listener then posts its calls to the connector thread.
                isSync = args.size() > 4 && castArg(args, 2, Boolean.class).booleanValue();
            } else {
                op = findMethodFromArgs(handler, args, 0);
                operArgs = getNestedList(args, 1);
                isSync = args.size() > 2 && castArg(args, 2, Boolean.class).booleanValue();
            }
            if (isSync) {
                int step = callCounter + 59;
                lastCounter = step % 128;
                step %= 2;
            }
            return new LayoutChangeListener(this, operArgs, isSync, op, chain, handler);
        } catch (Exception e) {
            AppLogger.logError(handler.getConnectorTag(),
                    decryptString(null, 127, null,
                    "")
                    .intern(), e);
            return null;
        }
    }


/*
 * ==========================================================================
 * viewAttachStateListeners
 * ==========================================================================
 */

    public final Object createAttachStateListener(
            final AdHandlerListener handler,
            final List<Object> args,
            final ChainedScope chain) {
        // Unlike the other create methods this one needs two operations, one for attach and one
        // for detach, which share a single list of operation arguments.
        int counter = lastCounter + 13;
        callCounter = counter % 128;
        counter %= 2;
        try {
            Operation op;
            Operation op2;
            List<Object> operArgs;
            boolean hasFlag;
            boolean isSync = false;
            if (counter == 0) {
                op = findMethodFromArgs(handler, args, 0);
                op2 = findMethodFromArgs(handler, args, 0);
                operArgs = getNestedList(args, 4);
                hasFlag = args.size() > 5;
            } else {
                // Argument 0 names the attach operation and argument 1 the detach operation; the
                // shared arguments are at index 2 and the optional flag at index 3.
                op = findMethodFromArgs(handler, args, 0);
                op2 = findMethodFromArgs(handler, args, 1);
                operArgs = getNestedList(args, 2);
                hasFlag = args.size() > 3;
            }
            // isSync stays false when no flag is given, so by default both callbacks are posted to
            // the connector thread.
            if (hasFlag) {
                int step = callCounter + 67;
                lastCounter = step % 128;
                if (step % 2 != 0) {
                    isSync = castArg(
                            args, 3, Boolean.class).booleanValue();
                } else {
                    isSync = castArg(
                            args, 3, Boolean.class).booleanValue();
                }
            }
            // op and op2 are passed in this order to match the constructor's onAttach and onDetach
            // parameters.
            return new AttachStateListener(
                    this, op, op2, operArgs, isSync,
                    chain, handler);
        } catch (Exception e) {
            AppLogger.logError(handler.getConnectorTag(),
                    decryptString(null, 127, null,
                    "")
                    .intern(), e);
            return null;
        }
    }

    // ==========================================================================
    // === SET LISTENERS
    // ==========================================================================

    public final Object setPrepareListener(
            final AdHandlerListener handler,
            final List<Object> args) {
        // Argument 0 is the player and argument 1 any PreparedCallback, such as the object
        // createPrepareListener returns.
        MediaPlayer player = castArg(args, 0, MediaPlayer.class);
        PreparedListenerWrapper.PreparedCallback listener = castArg(args, 1, PreparedListenerWrapper.PreparedCallback.class);
        boolean isSync = false;
        if (args.size() > 2) {
            int counter = callCounter + 83;
            lastCounter = counter % 128;
            counter %= 2;
            if (castArg(args, 2, Boolean.class).booleanValue()) {
                counter = callCounter + 49;
                lastCounter = counter % 128;
                if (counter % 2 == 0) {
                    isSync = true;
                }
            }
        }

        // Without synchronous delivery the callback is wrapped in PrepareListenerWrapper, which
        // reposts each prepared event to the connector thread.
        if (!isSync) {
            handler.getAgent().setMediaPreparedWrapper(player, new PrepareListenerWrapper(this, handler, listener));
        } else {
            handler.getAgent().setMediaPreparedWrapper(player, listener);
            int counter = callCounter + 39;
            lastCounter = counter % 128;
            counter %= 2;
        }
        // The set methods act only through the agent, so there is nothing to hand back.
        return null;
    }


    /**
     * Installs an info callback on the player. With the flag at index 2 set, the callback goes in
     * as given; otherwise it goes inside ErrorListenerWrapper, and the player then sees false for
     * every event.
     */
    public final Object setErrorListener(
            final AdHandlerListener handler,
            final List<Object> args) {
        boolean isSync = false;
        MediaPlayer player = castArg(args, 0, MediaPlayer.class);
        InfoListenerWrapper.InfoCallback listener = castArg(args, 1, InfoListenerWrapper.InfoCallback.class);

        // A missing or false flag leaves isSync false; the size test comes first so that a
        // two-element list never reaches castArg for index 2.
        if (args.size() <= 2 || !castArg(args, 2, Boolean.class).booleanValue()) {
            int counter = callCounter + 123;
            lastCounter = counter % 128;
            counter %= 2;
        } else {
            int counter = lastCounter + 3;
            callCounter = counter % 128;
            counter %= 2;
            isSync = true;
        }

        if (isSync) {
            int counter = callCounter + 17;
            lastCounter = counter % 128;
            if (counter % 2 != 0) {
                handler.getAgent().setMediaInfoWrapper(player, listener);
                ((ListenerFactory) null).superHashCode();
            } else {
                handler.getAgent().setMediaInfoWrapper(player, listener);
            }
        } else {
            handler.getAgent().setMediaInfoWrapper(player, new ErrorListenerWrapper(this, handler, listener));
        }
        return null;
    }

    public final Object setCompletionListener(
            final AdHandlerListener handler,
            final List<Object> args) {
        int counter = lastCounter + 77;
        callCounter = counter % 128;
        counter %= 2;
        boolean isSync = false;
        MediaPlayer player = castArg(args, 0, MediaPlayer.class);
        CompletionListenerWrapper.CompletionCallback listener = castArg(args,
                1, CompletionListenerWrapper.CompletionCallback.class);
        // As in the other set methods, the size check guards the read of the optional flag at
        // index 2.
        if (args.size() > 2
                && (castArg(args, 2, Boolean.class).booleanValue())) {
            int step = lastCounter + 85;
            callCounter = step % 128;
            step %= 2;
            isSync = true;
        }
        if (isSync) {
            handler.getAgent().setMediaCompletionWrapper(player, listener);
        } else {
            // The wrapper defers each completion to the connector thread through
            // CompletionRunnable.
            handler.getAgent().setMediaCompletionWrapper(player, new CompletionCallbackWrapper(this, handler, listener));
        }
        int step = lastCounter + 13;
        callCounter = step % 128;
        step %= 2;
        return null;
    }

    // The click, touch and seek listeners are set the same way: on the connector thread unless
    // the third argument asks for the caller's thread.
    public final Object setClickListener(AdHandlerListener handler, List<Object> args) {
        ClickListenerWrapper.ClickHandler listener = castArg(args, 1, ClickListenerWrapper.ClickHandler.class);
        handler.getAgent().setViewClickListener(castArg(args, 0, View.class),
                isSync(args) ? listener : new ClickHandlerWrapper(this, handler, listener));
        return null;
    }

    public final Object setTouchListener(AdHandlerListener handler, List<Object> args) {
        OnTouchListenerWrapper.TouchCallback listener = castArg(args, 1, OnTouchListenerWrapper.TouchCallback.class);
        handler.getAgent().setViewTouchListener(castArg(args, 0, View.class),
                isSync(args) ? listener : new TouchListenerWrapper(this, handler, listener));
        return null;
    }

    public final Object setSeekListener(AdHandlerListener handler, List<Object> args) {
        SeekListenerWrapper.SeekCompleteCallback listener = castArg(args, 1, SeekListenerWrapper.SeekCompleteCallback.class);
        handler.getAgent().setMediaListenerRaw(castArg(args, 0, MediaPlayer.class),
                isSync(args) ? listener : new SeekCallbackWrapper(this, handler, listener));
        return null;
    }

    /**
     * The Boolean at index 2 is unboxed, so whenever the list has more than two elements that slot
     * must hold a non-null value. A list of two or fewer elements means delivery on the connector
     * thread.
     */
    private static boolean isSync(List<Object> args) {
        return args.size() > 2 && castArg(args, 2, Boolean.class);
    }

    // ==========================================================================
    // === RECEIVER LISTENERS
    // ==========================================================================

    /*
    * ==========================================================================
    * handlers
    * ==========================================================================
    */

    public final Object createBroadcastReceiver(
            final AdHandlerListener handler,
            final List<Object> args,
            final ChainedScope chain) {
        // Becomes the receiver's isSync, so a true flag makes onReceive invoke the operation
        // directly on the broadcast thread instead of posting it.
        boolean enabled = false;
        try {
            Operation op = findMethodFromArgs(handler, args, 0);
            List<Object> operArgs = getNestedList(args, 1);
            if (args.size() > 2) {
                int counter = callCounter + 39;
                lastCounter = counter % 128;
                boolean requested;
                if (counter % 2 != 0) {
                    requested = castArg(args, 4, Boolean.class).booleanValue();
                } else {
                    requested = castArg(args, 2, Boolean.class).booleanValue();
                }
                if (requested) {
                    counter = callCounter + 19;
                    lastCounter = counter % 128;
                    counter %= 2;
                    enabled = true;
                }
            }
            // The receiver is returned unregistered, since nothing here registers it with a
            // Context.
            return new BroadcastHandler(this, enabled, op, chain, handler, operArgs);
        } catch (Exception e) {
            AppLogger.logError(handler.getConnectorTag(),
                    decryptString(null, 127, null,
                    "")
                    .intern(), e);
            return null;
        }
    }

    /*
    * ==========================================================================
    * gesture
    * ==========================================================================
    */
    public final Object createGestureListener(
            final AdHandlerListener handler,
            final List<Object> args,
            final ChainedScope chain) {
        // Uses the same layout as the other create methods: the operation at 0, its arguments at 1
        // and an optional flag at 2, which is treated as false when missing.
        boolean synch;
        int counter = callCounter + 39;
        lastCounter = counter % 128;
        counter %= 2;
        try {
            Operation op = findMethodFromArgs(handler, args, 0);
            List<Object> operArgs = getNestedList(args, 1);
            if (args.size() > 2 && castArg(args, 2, Boolean.class).booleanValue()) {
                synch = true;
            } else {
                counter = lastCounter + 111;
                callCounter = counter % 128;
                counter %= 2;
                synch = false;
            }
            // The listener takes effect only once the caller hands it to a GestureDetector.
            return new GestureHandler(this, operArgs, synch, op, chain, handler);
        } catch (Exception e) {
            AppLogger.logError(handler.getConnectorTag(),
                    decryptString(null, 127, null,
                    "")
                    .intern(), e);
            return null;
        }
    }

    /** Runs the operation on every frame, with the listener in front of its arguments. */
    public final Object createFrameListener(AdHandlerListener handler, List<Object> args, ChainedScope chain) {
        // The nested arguments are copied into a fresh ArrayList because DeferredInvocation
        // inserts and removes itself at index 0 on each call, which a fixed-size list could not
        // take. There is no try block here, so lookup failures propagate instead of returning
        // null.
        Action action = new DeferredInvocation(this, new ArrayList<>(getNestedList(args, 1)),
                findMethodFromArgs(handler, args, 0), chain, handler);
        handler.getAgent().setupFrameListener(action);
        // The action is returned so the script can later pass it back as argument 0 of
        // removeFrameListener.
        return action;
    }

    public final Object removeFrameListener(AdHandlerListener handler, List<Object> args) {
        // Argument 0 is cast to Action, matching the object that createFrameListener returned.
        handler.getAgent().removeFrameListener(castArg(args, 0, Action.class));
        return null;
    }

    /** A builder of targeting JSON that the script fills by method name. */
    public final Object createTargetingParams(AdHandlerListener handler, List<Object> args) {
        // The handler and arguments are not used; each call yields a new builder.
        return new TargetingParams();
    }

    /*
    * ==============================================================================
    * utils
    */

    static List prependArgs(List list, Object[] args) {
        // Builds a new mutable list with the callback arguments first and the operation's
        // arguments after, leaving both inputs unchanged. For a prefix of [listener, view] and
        // arguments [a, b], the result is [listener, view, a, b].
        ArrayList<Object> arrayList = new ArrayList<>(Arrays.asList(args));
        arrayList.addAll(list);
        int counter = lastCounter + 39;
        callCounter = counter % 128;
        if (counter % 2 != 0) {
            return arrayList;
        }
        int zero = 36 / 0;
        return arrayList;
    }

    /**
     * Produces a string by reading a source back to front and mapping each element through
     * decodeTable using shift and maxIndex. isEnabled selects the byte source, and otherwise
     * isForward chooses between the char and int sources.
     */
    private static String decryptString(int[] array, int shift, String charSource, String byteSource) {
        try {
            int idx = 0;
            byte[] bytes = byteSource != null ? byteSource.getBytes("") : null;
            char[] chars = charSource != null ? charSource.toCharArray() : null;
            char[] table = decodeTable;
            int key = maxIndex;
            if (isEnabled) {
                int counter = callCounter + 57;
                lastCounter = counter % 128;
                int length;
                char[] result;
                if (counter % 2 != 0) {
                    length = bytes.length;
                    result = new char[length];
                    idx = 1;
                } else {
                    length = bytes.length;
                    result = new char[length];
                }
                while (idx < length) {
                    int step = lastCounter + 89;
                    callCounter = step % 128;
                    if (step % 2 == 0) {
                        result[idx] = (char) (table[bytes[(length + 0) / idx] * shift] % key);
                        idx += 103;
                        continue;
                    }
                    result[idx] = (char) (table[bytes[length - 1 - idx] + shift] - key);
                    ++idx;
                }
                return new String(result);
            }
            if (isForward) {
                int length = chars.length;
                char[] result = new char[length];
                for (; idx < length; idx++) {
                    result[idx] = (char) (table[chars[length - 1 - idx] - shift] - key);
                }
                return new String(result);
            }
            int length = array.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[array[length - 1 - i] - shift] - key);
            }
            return new String(result);
        } catch (Throwable e1) {
            throw rethrow(e1);
        }
    }

    /**
     * The unchecked cast rethrows any throwable, checked ones included, without declaring it; the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
