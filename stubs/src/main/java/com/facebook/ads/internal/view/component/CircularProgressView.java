// Stand-in for the Facebook Audience Network SDK: the progress view of video ads (named only).
package com.facebook.ads.internal.view.component;

public class CircularProgressView {
}
