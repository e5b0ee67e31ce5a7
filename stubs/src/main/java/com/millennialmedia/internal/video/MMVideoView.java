// Stand-in for the Millennial Media SDK: the SDK's video view (named only).
package com.millennialmedia.internal.video;

public class MMVideoView {
}
