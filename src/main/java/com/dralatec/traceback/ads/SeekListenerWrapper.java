/*
 * Passes seek-complete events from a MediaPlayer first to a SeekCompleteCallback and then to the
 * wrapped OnSeekCompleteListener, when one is set. Its decodeString works pair by pair on a square
 * grid: key is the grid side, ASCII is the lookup table, and each call supplies its own byte
 * shift.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class SeekListenerWrapper extends ListenerWrapper<MediaPlayer.OnSeekCompleteListener> implements MediaPlayer.OnSeekCompleteListener {
    private SeekCompleteCallback seekCompleteCallback;

    public interface SeekCompleteCallback {
        void onSeekComplete(SeekListenerWrapper seekListenerWrapper, MediaPlayer mediaPlayer);
    }

    public SeekListenerWrapper(MediaPlayer.OnSeekCompleteListener onSeekCompleteListener, SeekCompleteCallback seekCompleteCallback) {
        super(onSeekCompleteListener);
        this.seekCompleteCallback = seekCompleteCallback;
    }

    @Override // android.media.MediaPlayer.OnSeekCompleteListener
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        try {
            this.seekCompleteCallback.onSeekComplete(this, mediaPlayer);
        } catch (Throwable th) {
            AppLogger.logError(decodeString(38, "", (byte) 81).intern(), decodeString(35, "", (byte) 15).intern(), th, false);
        }
        if (getListener() != null) {
            getListener().onSeekComplete(mediaPlayer);
        }
    }
    private static char key;

    private static char[] ASCII;

    static {
        key = 5;
        ASCII = new char[]{};
    }

    // Decodes char pairs against a square lookup grid of side `key`; equal pairs are only shifted.
    private static String decodeString(int length, String encrypedText, byte switchKey) {
        char[] encryped_chars = encrypedText != null ? encrypedText.toCharArray() : null;
        char[] characters = ASCII;
        char gridSize = key;
        char[] result = new char[length];
        // With an odd length the last char has no partner. It is decoded alone by subtracting
        // switchKey, and the pair loop then covers only the even prefix. For length 7, indices 0
        // to 5 go through the loop and index 6 is only shifted.
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (encryped_chars[length] - switchKey);
        }
        if (length > 1) {
            for (int index = 0; index < length; index += 2) {
                char first = encryped_chars[index];
                char second = encryped_chars[index + 1];
                if (first == second) {
                    result[index] = (char) (first - switchKey);
                    result[index + 1] = (char) (second - switchKey);
                    continue;
                }
                // y and t come from IntMath.divide, and x and k from IntMath.remainder, each taken
                // against gridSize for the first and second char.
                int y = IntMath.divide(first, gridSize);
                int x = IntMath.remainder(first, gridSize);
                int t = IntMath.divide(second, gridSize);
                int k = IntMath.remainder(second, gridSize);
                // Three cases follow. When x equals k, both y and t are moved with
                // IntMath.previousIndex. When y equals t, both x and k are moved instead.
                // Otherwise the first output pairs y with k and the second pairs t with x. In
                // every case the final index comes from IntMath.multiplyAdd.
                if (x == k) {
                    y = IntMath.previousIndex(y, gridSize);
                    t = IntMath.previousIndex(t, gridSize);
                    int res = IntMath.multiplyAdd(y, x, gridSize);
                    int port = IntMath.multiplyAdd(t, k, gridSize);
                    result[index] = characters[res];
                    result[index + 1] = characters[port];
                } else if (y == t) {
                    x = IntMath.previousIndex(x, gridSize);
                    k = IntMath.previousIndex(k, gridSize);
                    int res = IntMath.multiplyAdd(y, x, gridSize);
                    int port = IntMath.multiplyAdd(t, k, gridSize);
                    result[index] = characters[res];
                    result[index + 1] = characters[port];
                } else {
                    int k_s = IntMath.multiplyAdd(y, k, gridSize);
                    int k_k = IntMath.multiplyAdd(t, x, gridSize);
                    result[index] = characters[k_s];
                    result[index + 1] = characters[k_k];
                }
            }
        }
        // result has exactly the requested length, including any odd trailing char, because the
        // array is sized before length is decremented.
        return new String(result);
    }
}
