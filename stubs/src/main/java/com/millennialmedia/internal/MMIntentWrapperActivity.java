// Stand-in for the Millennial Media SDK: the intent wrapper activity (named only).
package com.millennialmedia.internal;

public class MMIntentWrapperActivity {
}
