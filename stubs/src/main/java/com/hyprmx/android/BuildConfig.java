// Stand-in for the HyprMX SDK: its build constants (the code reads a static String field by reflection).
package com.hyprmx.android;

public final class BuildConfig {
    public static final String VERSION_NAME = null;
}
