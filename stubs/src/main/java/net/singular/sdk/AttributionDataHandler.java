// Stand-in for the Singular SDK: the handler that receives the attribution data.
package net.singular.sdk;

import org.json.JSONObject;

public interface AttributionDataHandler {
    void handle(JSONObject attributionData);
}
