// Stand-in for the LifeStreet SDK: the ad view's listener.
package com.lifestreet.android.lsmsdk.ads;

public interface AdListener {
}
