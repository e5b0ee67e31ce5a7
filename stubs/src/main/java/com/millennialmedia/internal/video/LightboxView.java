// Stand-in for the Millennial Media SDK: the lightbox view (named only).
package com.millennialmedia.internal.video;

public class LightboxView {
}
