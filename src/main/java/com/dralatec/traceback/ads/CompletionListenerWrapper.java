/*
 * Sits between a MediaPlayer and its completion listener. Each completion event goes first to a
 * CompletionCallback, which receives this wrapper and the player, and only then to the listener
 * given at construction, if that listener is non-null. The listener is stored by ListenerWrapper,
 * so the callback can reach it through getListener().
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class CompletionListenerWrapper extends ListenerWrapper<MediaPlayer.OnCompletionListener> implements MediaPlayer.OnCompletionListener {
    /**
     * Set once in the constructor and dereferenced on every completion without a null check, so it
     * must be non-null.
     */
    private CompletionCallback completionCallback;

    public interface CompletionCallback {
        void onCompletion(CompletionListenerWrapper completionListenerWrapper, MediaPlayer mediaPlayer);
    }

    public CompletionListenerWrapper(MediaPlayer.OnCompletionListener onCompletionListener, CompletionCallback completionCallback) {
        super(onCompletionListener);
        this.completionCallback = completionCallback;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        try {
            this.completionCallback.onCompletion(this, mediaPlayer);
        } catch (Throwable th) {
            AppLogger.logError(decodeString("").intern(), decodeString("").intern(), th, false);
        }
        // The wrapped listener is optional. When it is null, only the callback sees the event.
        if (getListener() != null) {
            getListener().onCompletion(mediaPlayer);
        }
    }
    private static char charKeyA ;
    private static char charKeyB ;
    private static char charKeyC ;
    private static char charKeyD ;

    static {
        charKeyA = 10168;
        charKeyB = 57598;
        charKeyC = 62404;
        charKeyD = 46355;
    }

    // Decodes char pairs; the first decoded char holds the length of the result.
    private static String decodeString(String encrypedText) {
        char[] encryped_chars = encrypedText != null ? encrypedText.toCharArray() : null;
        char[] text_chars = new char[encryped_chars.length];
        char[] temp_chars = new char[2];
        // The input length must be even, because every step reads index + 1 as the partner char.
        for (int index = 0; index < encryped_chars.length; index += 2) {
            temp_chars[0] = encryped_chars[index];
            temp_chars[1] = encryped_chars[index + 1];
            // Each pair is decoded in place in temp_chars, with the keys passed in the order C, D,
            // B, A.
            CharCipher2.decodePair(temp_chars, charKeyC, charKeyD, charKeyB, charKeyA);
            text_chars[index] = temp_chars[0];
            text_chars[index + 1] = temp_chars[1];
        }
        return new String(text_chars, 1, text_chars[0]);
    }
}
