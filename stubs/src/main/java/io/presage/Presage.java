// Stand-in for the Ogury Presage SDK: the SDK's entry point.
package io.presage;

public class Presage {
    private static Presage instance;

    public static synchronized Presage getInstance() {
        if (instance == null) {
            instance = new Presage();
        }
        return instance;
    }
}
