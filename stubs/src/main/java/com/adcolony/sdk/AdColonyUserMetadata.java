// Stand-in for the AdColony SDK: the user metadata (named only).
package com.adcolony.sdk;

public class AdColonyUserMetadata {
}
