// Stand-in for the Vungle SDK: 5.x: the video full-screen ad activity (named only).
package com.vungle.publisher;

public class VideoFullScreenAdActivity {
}
