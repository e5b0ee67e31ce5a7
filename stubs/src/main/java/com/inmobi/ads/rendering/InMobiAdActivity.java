// Stand-in for the InMobi SDK: the 7.x ad activity (named only).
package com.inmobi.ads.rendering;

public class InMobiAdActivity {
}
