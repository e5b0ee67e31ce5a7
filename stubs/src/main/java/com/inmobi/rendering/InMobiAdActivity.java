// Stand-in for the InMobi SDK: the 6.x ad activity (named only).
package com.inmobi.rendering;

public class InMobiAdActivity {
}
