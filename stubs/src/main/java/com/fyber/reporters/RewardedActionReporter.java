// Stand-in for the Fyber SDK: the rewarded action reporter (named only).
package com.fyber.reporters;

public class RewardedActionReporter {
}
