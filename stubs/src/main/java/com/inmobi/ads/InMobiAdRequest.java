// Stand-in for the InMobi SDK: an ad request (named only).
package com.inmobi.ads;

public class InMobiAdRequest {
}
