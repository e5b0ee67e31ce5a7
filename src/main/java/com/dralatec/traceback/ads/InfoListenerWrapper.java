/*
 * Forwards MediaPlayer info events first to an InfoCallback and then to the wrapped
 * OnInfoListener. The callback's boolean result is discarded. The value returned to MediaPlayer
 * comes only from the wrapped listener, or is false when none was given, so the callback cannot
 * mark an event as handled.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class InfoListenerWrapper extends ListenerWrapper<MediaPlayer.OnInfoListener> implements MediaPlayer.OnInfoListener {
    /**
     * Used twice in decodeString: as the key for CharCipher.decode and as the multiplier in the
     * per-index XOR.
     */
    private static long decodeKey = -59693990819735666L;
    private InfoCallback infoCallback;

    public interface InfoCallback {
        boolean onInfo(InfoListenerWrapper infoListenerWrapper, MediaPlayer mediaPlayer, int i, int i2);
    }

    public InfoListenerWrapper(MediaPlayer.OnInfoListener onInfoListener, InfoCallback infoCallback) {
        super(onInfoListener);
        this.infoCallback = infoCallback;
    }

    @Override // android.media.MediaPlayer.OnInfoListener
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        try {
            this.infoCallback.onInfo(this, mediaPlayer, what, extra);
        } catch (Throwable th) {
            AppLogger.logError(decodeString("").intern(), decodeString("").intern(), th, false);
        }
        if (getListener() != null) {
            return getListener().onInfo(mediaPlayer, what, extra);
        }
        return false;
    }

    // Key-stream decode, then XOR every char after the 4-char header with that header and the key.
    private static String decodeString(String encrypedText) {
        char[] encryped_chars = encrypedText != null ? encrypedText.toCharArray() : null;
        char[] characters = CharCipher.decode(decodeKey, encryped_chars);
        for (int index = 4; index < characters.length; index++) {
            // The header char is picked by index % 4, and the char cast keeps only the low 16 bits
            // of the long product. For index 5 that means header char 1 and one times the key.
            characters[index] = (char) (int) (characters[index] ^ characters[index % 4] ^ (index - 4) * decodeKey);
        }
        return new String(characters, 4, characters.length - 4);
    }
}
