/*
 * Routes a view's long click to a stored Operation and returns that Operation's result as a
 * boolean.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import java.util.Collections;

final class AdHandlerListener$1 implements PageCallback {
    private AdHandlerListener outer;
    private Operation trigger;

    AdHandlerListener$1(AdHandlerListener listener, Operation action) {
        outer = listener;
        trigger = action;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Arguments are the listener's global scope, the listener and the view as a one-element
        // list, and the boolean result tells Android whether the click was consumed.
        return trigger.invoke(outer.getGlobalScope(), outer, Collections.singletonList(view)).asBoolean();
    }
}
