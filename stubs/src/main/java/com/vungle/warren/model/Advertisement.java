// Stand-in for the Vungle SDK: 6.x: an advertisement.
package com.vungle.warren.model;

import java.util.Map;

/**
 * Getters always return null here, unlike Vungle's.
 */
public class Advertisement {
    private Map<String, String> downloadableUrls;
    private String adMarketId;
    private String campaign;

    public Map<String, String> getDownloadableUrls() {
        return downloadableUrls;
    }

    public String getAdMarketId() {
        return adMarketId;
    }

    public String getCampaign() {
        return campaign;
    }
}
