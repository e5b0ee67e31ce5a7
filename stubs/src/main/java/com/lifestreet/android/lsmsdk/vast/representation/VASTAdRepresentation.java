// Stand-in for the LifeStreet SDK: a parsed VAST ad.
package com.lifestreet.android.lsmsdk.vast.representation;

public class VASTAdRepresentation {
    private String clickThrough;

    public String getClickThrough() {
        return clickThrough;
    }
}
