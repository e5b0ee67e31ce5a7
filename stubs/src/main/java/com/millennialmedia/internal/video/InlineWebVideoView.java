// Stand-in for the Millennial Media SDK: the inline web video view (named only).
package com.millennialmedia.internal.video;

public class InlineWebVideoView {
}
