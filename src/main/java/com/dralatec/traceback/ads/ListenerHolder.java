package com.dralatec.traceback.ads;

/** A wrapper around an app or SDK listener that hands back the listener it wraps. */
public interface ListenerHolder<T> {
    T getListener();
}
