/*
 * Wraps a MediaPlayer.OnPreparedListener so that a PreparedCallback sees each prepared event, with
 * this wrapper and the player, before the wrapped listener does. The wrapped listener may be null,
 * and then only the callback runs.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class PreparedListenerWrapper extends ListenerWrapper<MediaPlayer.OnPreparedListener> implements MediaPlayer.OnPreparedListener {
    private static long decodeKey = -5260811189813720024L;
    /**
     * Must be non-null, because it is invoked on every prepared event without a check.
     */
    private PreparedCallback preparedCallback;

    public interface PreparedCallback {
        void onPrepared(PreparedListenerWrapper preparedListenerWrapper, MediaPlayer mediaPlayer);
    }

    public PreparedListenerWrapper(MediaPlayer.OnPreparedListener onPreparedListener, PreparedCallback preparedCallback) {
        super(onPreparedListener);
        this.preparedCallback = preparedCallback;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        try {
            this.preparedCallback.onPrepared(this, mediaPlayer);
        } catch (Throwable th) {
            AppLogger.logError(decodeString("").intern(), decodeString("").intern(), th, false);
        }
        if (getListener() != null) {
            getListener().onPrepared(mediaPlayer);
        }
    }

    // Key-stream decode, then XOR every char after the 4-char header with that header and the key.
    private static String decodeString(String encrypedText) {
        char[] encryped_chars = encrypedText != null ? encrypedText.toCharArray() : null;
        char[] characters = CharCipher.decode(decodeKey, encryped_chars);
        for (int index = 4; index < characters.length; index++) {
            characters[index] = (char) (int) (characters[index] ^ characters[index % 4] ^ (index - 4) * decodeKey);
        }
        // The four header chars serve only as decode inputs and are left out of the returned
        // string, so the result is four chars shorter than the decoded array.
        return new String(characters, 4, characters.length - 4);
    }
}
