// Stand-in for the Facebook Audience Network SDK: the placement type of an ad (named only).
package com.facebook.ads.internal.protocol;

public class AdPlacementType {
}
