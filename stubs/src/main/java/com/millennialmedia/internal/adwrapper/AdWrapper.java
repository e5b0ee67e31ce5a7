// Stand-in for the Millennial Media SDK: the ad wrapper (named only).
package com.millennialmedia.internal.adwrapper;

public class AdWrapper {
}
