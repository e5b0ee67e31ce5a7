// Stand-in for the Heyzap SDK: the video activity (named only).
package com.heyzap.sdk.ads;

public class HeyzapVideoActivity {
}
