// Stand-in for the LifeStreet SDK: the video player activity (named only).
package com.lifestreet.android.lsmsdk;

public class VideoPlayerActivity {
}
