// Stand-in for the AdColony SDK: the per-ad options (named only).
package com.adcolony.sdk;

public class AdColonyAdOptions {
}
