// Stand-in for the LifeStreet SDK: the MRAID view (named only).
package com.lifestreet.android.lsmsdk.mraid;

public class MRAIDView {
}
