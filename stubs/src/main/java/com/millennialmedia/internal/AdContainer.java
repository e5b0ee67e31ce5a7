// Stand-in for the Millennial Media SDK: the ad container (named only).
package com.millennialmedia.internal;

public class AdContainer {
}
