// Stand-in for the Vungle SDK: 6.x: an ad placement.
package com.vungle.warren.model;

public class Placement {
    private boolean incentivized;

    public boolean isIncentivized() {
        return incentivized;
    }
}
