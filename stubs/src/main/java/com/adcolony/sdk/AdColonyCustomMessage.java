// Stand-in for the AdColony SDK: a custom message of a type.
package com.adcolony.sdk;

public class AdColonyCustomMessage {
    private String type;
    private String message;

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }
}
