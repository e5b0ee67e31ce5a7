// Stand-in for the Fyber SDK: the SDK's entry point and its release version.
package com.fyber;

public class Fyber {
    public static String RELEASE_VERSION_STRING;
}
