// Stand-in for the Facebook Audience Network SDK: an ad request's error.
package com.facebook.ads;

public class AdError {
}
