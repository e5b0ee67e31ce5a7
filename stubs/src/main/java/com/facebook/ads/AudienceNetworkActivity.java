// Stand-in for the Facebook Audience Network SDK: the activity that shows full-screen ads (named only).
package com.facebook.ads;

public class AudienceNetworkActivity {
}
