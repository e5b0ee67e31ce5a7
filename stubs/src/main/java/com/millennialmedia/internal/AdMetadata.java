// Stand-in for the Millennial Media SDK: the ad metadata (named only).
package com.millennialmedia.internal;

public class AdMetadata {
}
