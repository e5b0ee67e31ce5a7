// Stand-in for the Vungle SDK: 5.x: the SDK entry point.
package com.vungle.publisher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Listeners are stored but never notified here, unlike Vungle.
 */
public class VunglePub {
    static String version;
    private static VunglePub instance;
    private final List<EventListener> eventListeners = new ArrayList<>();

    public static synchronized VunglePub getInstance() {
        if (instance == null) {
            instance = new VunglePub();
        }
        return instance;
    }

    public void addEventListeners(EventListener[] listeners) {
        eventListeners.addAll(Arrays.asList(listeners));
    }
}
