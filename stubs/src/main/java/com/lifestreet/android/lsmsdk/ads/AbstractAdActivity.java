// Stand-in for the LifeStreet SDK: the base ad activity (named only).
package com.lifestreet.android.lsmsdk.ads;

public class AbstractAdActivity {
}
