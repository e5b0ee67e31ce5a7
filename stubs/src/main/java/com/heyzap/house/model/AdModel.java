// Stand-in for the Heyzap SDK: the model of a house ad.
package com.heyzap.house.model;

public class AdModel {
    public String actionUrl;
    private String creativeType;
    private String tag;
    private String adUnit;
    private String gamePackage;

    public String getCreativeType() {
        return creativeType;
    }

    public String getTag() {
        return tag;
    }

    public String getAdUnit() {
        return adUnit;
    }

    public String getGamePackage() {
        return gamePackage;
    }
}
