/*
 * String constants used as JSON keys and values in ad events; each value is the same as its
 * constant's name, so the names seen in the JSON match the code.
 */
package com.dralatec.traceback.ads;

// JSON keys and values of the ad events built by AdEventTracker.
final class Const {
    static final String AA_PARAM = "AA_PARAM";
    static final String AD_ASSOCIATED_DOMAIN_TYPE = "AD_ASSOCIATED_DOMAIN_TYPE";
    static final String AD_CLICK_REPEATED = "AD_CLICK_REPEATED";
    static final String AD_DOMAIN = "AD_DOMAIN";
    static final String AD_ELAPSED_MILLIS = "AD_ELAPSED_MILLIS";
    static final String AD_ID = "AD_ID";
    static final String AD_NAME = "AD_NAME";
    static final String AD_REFRESHED = "AD_REFRESHED";
    static final String AD_TYPE = "AD_TYPE";
    static final String AD_URL = "AD_URL";
    static final String ASSOC_DOMAIN_IDENTIFIER = "ASSOC_DOMAIN_IDENTIFIER";
    static final String DEBUG_VALUE = "DEBUG_VALUE";
    static final String FB_PARAM = "FB_PARAM";
    static final String IMPRESSION_FALLBACK = "IMPRESSION_FALLBACK";
    static final String PENDINGS_ADS_KEY = "PENDINGS_ADS_KEY";
    static final String START_TIME = "START_TIME";

    /**
     * Private so the class cannot be created; it only holds constants.
     */
    private Const() { }
}
