/*
 * Holds a JSON object behind synchronized accessors, plus an unsynchronized link to the
 * ConfigStore that owns the holder.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

public class JsonDataHolder {


    private JSONObject data;

    public synchronized void setData(JSONObject data) {
        this.data = data;
    }

    public synchronized final JSONObject getData() {
        return data;
    }

    /**
     * Owner link, set by subclasses such as SessionInfo when they are constructed.
     */
    private ConfigStore parent;

    public final ConfigStore getParent() {
        return parent;
    }

    public final void setParent(ConfigStore value) {
        parent = value;
    }
}
