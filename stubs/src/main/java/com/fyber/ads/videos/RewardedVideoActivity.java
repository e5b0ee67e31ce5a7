// Stand-in for the Fyber SDK: the rewarded video activity (named only).
package com.fyber.ads.videos;

public class RewardedVideoActivity {
}
