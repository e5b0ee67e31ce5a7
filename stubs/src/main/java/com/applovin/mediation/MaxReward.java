// Stand-in for the AppLovin MAX mediation SDK: the reward a rewarded ad grants.
package com.applovin.mediation;

public interface MaxReward {
}
