/*
 * Reaches private Android framework fields by reflection. findField walks the class hierarchy, and
 * read returns a field's value, or null when the target, the field or access is missing. The view
 * getters chain two reads: first the view's listener-info holder, then a listener inside it. The
 * media-player setters read the player's current listener, wrap it together with the SDK callback,
 * and install the wrapper unless the current listener already is one.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.VideoView;

import java.lang.reflect.Field;

/**
 * Reads the listeners that Android keeps in private fields of views and media players, and puts
 * a wrapper around the listener a media player has, so that the app's own listener still runs.
 */
final class ViewListeners {
    private ViewListeners() {
    }

    /**
     * Searches from cls upward through its superclasses; the first class that declares the name
     * wins, and null means no class in the chain has it.
     */
    private static Field findField(Class cls, String name) {
        for (Class c = cls; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return null;
    }

    /**
     * A null target gives null, which lets reads chain: when mListenerInfo is absent, the outer
     * read receives null and also returns null.
     */
    private static Object read(Object target, String name) {
        if (target == null) {
            return null;
        }
        try {
            Field field = findField(target.getClass(), name);
            return field != null ? field.get(target) : null;
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    static View.OnClickListener getOnClickListener(View view) {
        // The click listener is held in the view's listener-info object, not in the view itself,
        // so a view with no listeners yields null here.
        return (View.OnClickListener) read(read(view, "mListenerInfo"), "mOnClickListener");
    }

    static View.OnTouchListener getOnTouchListener(View view) {
        return (View.OnTouchListener) read(read(view, "mListenerInfo"), "mOnTouchListener");
    }

    static Object getWebViewProvider(WebView webView) {
        return read(webView, "mProvider");
    }

    /**
     * Returns the Field rather than a value, so the caller can read or set the scroll listener on
     * any AbsListView instance.
     */
    static Field getAbsListField() {
        return findField(AbsListView.class, "mOnScrollListener");
    }

    static MediaPlayer getVideoViewPlayer(VideoView videoView) {
        return (MediaPlayer) read(videoView, "mMediaPlayer");
    }

    static void setCompletionListener(MediaPlayer player, CompletionListenerWrapper.CompletionCallback callback) {
        Object current = read(player, "mOnCompletionListener");
        // The instanceof check keeps repeated calls from nesting wrappers. A player with no
        // listener still gets wrapped, since null is never an instance and the wrapper receives
        // null as the listener it passes calls on to.
        if (!(current instanceof CompletionListenerWrapper)) {
            player.setOnCompletionListener(new CompletionListenerWrapper((MediaPlayer.OnCompletionListener) current, callback));
        }
    }

    static void setPreparedListener(MediaPlayer player, PreparedListenerWrapper.PreparedCallback callback) {
        Object current = read(player, "mOnPreparedListener");
        if (!(current instanceof PreparedListenerWrapper)) {
            player.setOnPreparedListener(new PreparedListenerWrapper((MediaPlayer.OnPreparedListener) current, callback));
        }
    }

    static void setInfoListener(MediaPlayer player, InfoListenerWrapper.InfoCallback callback) {
        Object current = read(player, "mOnInfoListener");
        if (!(current instanceof InfoListenerWrapper)) {
            player.setOnInfoListener(new InfoListenerWrapper((MediaPlayer.OnInfoListener) current, callback));
        }
    }

    static void setSeekListener(MediaPlayer player, SeekListenerWrapper.SeekCompleteCallback callback) {
        Object current = read(player, "mOnSeekCompleteListener");
        if (!(current instanceof SeekListenerWrapper)) {
            player.setOnSeekCompleteListener(new SeekListenerWrapper((MediaPlayer.OnSeekCompleteListener) current, callback));
        }
    }
}
