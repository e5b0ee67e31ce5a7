// Stand-in for the AdColony SDK: the event tracker (named only).
package com.adcolony.sdk;

public class AdColonyEventTracker {
}
