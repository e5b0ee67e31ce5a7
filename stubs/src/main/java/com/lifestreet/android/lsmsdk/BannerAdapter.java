// Stand-in for the LifeStreet SDK: a banner ad network adapter.
package com.lifestreet.android.lsmsdk;

public class BannerAdapter<T> {
}
