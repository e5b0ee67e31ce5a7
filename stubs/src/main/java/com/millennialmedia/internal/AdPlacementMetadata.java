// Stand-in for the Millennial Media SDK: the placement metadata (named only).
package com.millennialmedia.internal;

public class AdPlacementMetadata {
}
