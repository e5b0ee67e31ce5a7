// Stand-in for the Millennial Media SDK: the expand and resize parameters of a sizable ad.
package com.millennialmedia.internal;

public class SizableStateManager {
    public static class ExpandParams {
    }

    public static class ResizeParams {
    }
}
