// Stand-in for the Millennial Media SDK: the lightbox controller and its ad (named only).
package com.millennialmedia.internal.adcontrollers;

public class LightboxController {
    public static class LightboxAd {
    }
}
