// Stand-in for the LifeStreet SDK: how the SDK is integrated.
package com.lifestreet.android.lsmsdk;

public enum IntegrationType {
    ADMOB, DIRECT
}
