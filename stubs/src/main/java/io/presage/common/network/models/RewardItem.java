// Stand-in for the Ogury Presage SDK: the reward an opt-in video grants.
package io.presage.common.network.models;

public class RewardItem {
}
