package com.dralatec.traceback.ads;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds a JSON payload, an error detail and a timestamp.
 */
public final class EventRecord {

    /**
     * The JSON payload
     */
    private String payload;

    /**
     * The event detail
     */
    private Detail detail;

    /**
     * The timestamp
     */
    private long timestamp;


    /**
     * @param payload
     * @param errorCode
     * @param errorMessage
     * @param timestamp
     */
    public EventRecord(String payload, int errorCode, String errorMessage, long timestamp) {
        super();
        this.payload = payload;
        this.timestamp = timestamp;
        this.detail = new Detail(errorCode, errorMessage);
    }

    /**
     * Accesses the payload
     * @return the payload string
     */
    public final String getPayload() {
        return payload;
    }

    /**
     * Parses the payload, or returns an empty object when the payload is empty
     * @return the payload as a JSON object
     */
    public final JSONObject toJson() throws JSONException {
        return !TextUtils.isEmpty(payload) ?
                new JSONObject(payload) : new JSONObject();
    }

    /**
     * Accesses the event detail
     * @return the event detail
     */
    public final Detail getDetail() {
        return detail;
    }

    /**
     * Access timestamp
     * @return timestamp
     */
    public final long getTimestamp() {
        return timestamp;
    }

    /**
     * Holds an error code and an error message.
     */
    public static final class Detail {

        private int code;
        private String message;

        /**
         * Simple constructor of event {@code detail}
         * @param code a corresponding error code
         * @param message an error message
         */
        public Detail(int code, String message) {
            super();
            this.code = code;
            this.message = message;
        }

        /**
         * Accesses error code
         * @return error code
         */
        public final int getCode() {
            return code;
        }

        /**
         * Accesses error message
         * @return error message
         */
        public final String getMessage() {
            return message;
        }
    }

}
