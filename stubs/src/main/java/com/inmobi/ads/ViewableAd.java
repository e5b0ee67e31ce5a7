// Stand-in for the InMobi SDK: a viewable ad (named only).
package com.inmobi.ads;

public class ViewableAd {
}
