// Stand-in for the Fyber SDK: the video cache listener (named only).
package com.fyber.cache;

public interface OnVideoCachedListener {
}
