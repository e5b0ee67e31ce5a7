/*
 * Intercepts View touch events. Each MotionEvent goes first to a TouchCallback, given this
 * wrapper, the view and the event, and then to the wrapped OnTouchListener. The callback's return
 * value is ignored, so only the wrapped listener decides whether the touch is consumed. With no
 * wrapped listener the wrapper returns false and leaves the view to handle the touch.
 */
package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

public final class OnTouchListenerWrapper extends ListenerWrapper<View.OnTouchListener> implements View.OnTouchListener {
    /**
     * Set once in the constructor and dereferenced without a null check on every touch.
     */
    private TouchCallback touchCallback;

    public interface TouchCallback {
        boolean onTouch(OnTouchListenerWrapper onTouchListenerWrapper, View view, MotionEvent motionEvent);
    }

    public OnTouchListenerWrapper(View.OnTouchListener onTouchListener, TouchCallback touchCallback) {
        super(onTouchListener);
        this.touchCallback = touchCallback;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        try {
            this.touchCallback.onTouch(this, view, motionEvent);
        } catch (Throwable th) {
            AppLogger.logError(decodeString("").intern(), decodeString("").intern(), th, false);
        }
        if (getListener() != null) {
            return getListener().onTouch(view, motionEvent);
        }
        return false;
    }
    private static char charKeyA ;
    private static char charKeyB ;
    private static char charKeyC ;
    private static char charKeyD ;

    static {
        charKeyA = 49963;
        charKeyB = 47750;
        charKeyC = 12743;
        charKeyD = 12745;
    }

    // Decodes char pairs; the first decoded char holds the length of the result.
    private static String decodeString(String encrypedText) {
        char[] encryped_chars = encrypedText != null ? encrypedText.toCharArray() : null;
        char[] text_chars = new char[encryped_chars.length];
        char[] temp_chars = new char[2];
        for (int index = 0; index < encryped_chars.length; index += 2) {
            temp_chars[0] = encryped_chars[index];
            temp_chars[1] = encryped_chars[index + 1];
            // This is the same pair routine as the other wrappers use, but here the keys are
            // passed in the order C, B, A, D.
            CharCipher2.decodePair(temp_chars, charKeyC, charKeyB, charKeyA, charKeyD);
            text_chars[index] = temp_chars[0];
            text_chars[index + 1] = temp_chars[1];
        }
        return new String(text_chars, 1, text_chars[0]);
    }
}
