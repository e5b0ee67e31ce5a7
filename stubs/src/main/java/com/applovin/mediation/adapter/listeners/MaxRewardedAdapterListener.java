// Stand-in for the AppLovin MAX mediation SDK: the rewarded adapter's listener (named only).
package com.applovin.mediation.adapter.listeners;

public interface MaxRewardedAdapterListener {
}
