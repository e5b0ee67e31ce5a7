package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Processes JSON objects of a given type.
 */
public interface JsonProcessor {

    /**
     * Processes a JSON object of the given type and returns the result.
     *
     * @param type          the entity type
     * @param entity        a JSON object to be processed
     *
     * @return the processed JSON object
     */
    JSONObject process(String type, JSONObject entity);

}
