// Stand-in for the Singular SDK: its static entry point, with its two state flags.
package net.singular.sdk;

public class Singular {
    private static boolean initialized;
    private static boolean attributionReady;
    private static AttributionDataHandler attributionDataHandler;

    public static void getAttributionData(AttributionDataHandler handler) {
        attributionDataHandler = handler;
    }
}
