package com.dralatec.traceback.ads;

// Build-variant switches. This build is the default variant: every switch is off.
final class Prode {
    private static final boolean PRODE = false;

    private Prode() { }

    static boolean isProde() {
        return PRODE;
    }

    static boolean isEnabled() {
        return PRODE;
    }

    static boolean useAdapterClassLoader() {
        return PRODE;
    }

    static boolean useDirectClassCheck() {
        return PRODE;
    }
}
