/*
 * Posted by AdEventHandler$3 on the connector handler; when run, it calls the wrapped LocalEvent's
 * onEvent with the JSON and argument array captured at posting time.
 */
package com.dralatec.traceback.ads;

final class AdEventHandler$3$2 extends com.dralatec.traceback.SafeRunnable {
    private AdEventHandler$3 outer;
    private org.json.JSONObject object;
    private Object[] args;

    AdEventHandler$3$2(AdEventHandler$3 wrapper, org.json.JSONObject json, Object[] eventArgs) {
        this.outer = wrapper;
        this.object = json;
        this.args = eventArgs;
    }

    @Override
    public final void safeRun() {
        outer.event.onEvent(object, args);

    }
}
