/*
 * Holds one listener of any type, fixed at construction and possibly null, and exposes it through
 * ListenerHolder.getListener().
 */
package com.dralatec.traceback.ads;

public class ListenerWrapper<T> implements ListenerHolder<T> {
    private T listener;

    public ListenerWrapper(T t) {
        this.listener = t;
    }

    @Override // com.dralatec.traceback.ads.ListenerHolder
    public final T getListener() {
        return this.listener;
    }
}
