// Stand-in for the Facebook Audience Network SDK: SDK-wide ad settings (named only).
package com.facebook.ads;

public class AdSettings {
}
