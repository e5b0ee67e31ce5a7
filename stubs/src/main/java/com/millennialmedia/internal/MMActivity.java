// Stand-in for the Millennial Media SDK: the SDK's activity (named only).
package com.millennialmedia.internal;

public class MMActivity {
}
