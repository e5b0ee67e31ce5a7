/*
 * Watches activity lifecycle callbacks and app background and foreground changes, and turns each
 * into a named event for the connector. Activity callbacks send an event only when
 * AdHandlerListener.hasTarget accepts the activity against trackedActivities, while the two
 * app-level callbacks always send one. Each event goes out twice: first directly with post true,
 * then through a task passed to runOnConnectorThread that calls sendEvent with post false. Event
 * names and their shared prefix come from decode, which reads slices of a static character table.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class AdHandlerListener$3 extends ActivityLifecycleAdapter {
    /**
     * decode reads each slice from its offset through offset plus length minus one, so both values
     * must stay inside this array.
     */
    private static char[] encodedChars = {};
    /**
     * decode mixes in this value times the character index, and the char cast keeps only the low
     * 16 bits.
     */
    private static long keyMultiplier = -6828250755599238011L;
    private AdHandlerListener connector;
    private List trackedActivities;

    AdHandlerListener$3(AdHandlerListener connector1, List trackedActivities) {
        connector = connector1;
        this.trackedActivities = trackedActivities;
    }

    final void sendEvent(String name, boolean post, List<Object> args) {
        // The decoded prefix is joined to the name, so every dispatched event shares one prefix,
        // and dispatchAd's fourth argument is always false here.
        AdHandlerListener.dispatchAd(connector, decode('\ubaea', 18, 176).intern() + name, post, false, args);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // An activity that hasTarget rejects sends nothing for this callback.
        if (AdHandlerListener.hasTarget(activity, trackedActivities)) {
            String eventName = decode('\u8f1c', 17, 46).intern();
            List args = Arrays.asList(activity, savedInstanceState);
            sendEvent(eventName, true, args);
            // The queued task gets the same name and args list, so its second dispatch sees
            // identical arguments.
            this.connector.runOnConnectorThread(new AdHandlerListener$3$4(this, eventName, args));
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (AdHandlerListener.hasTarget(activity, trackedActivities)) {
            String eventName = decode('\0', 17, 63).intern();
            List args = Collections.singletonList(activity);
            sendEvent(eventName, true, args);
            this.connector.runOnConnectorThread(new AdHandlerListener$3$4(this, eventName, args));
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        if (AdHandlerListener.hasTarget(activity, trackedActivities)) {
            String eventName = decode('\0', 17, 80).intern();
            List args = Collections.singletonList(activity);
            sendEvent(eventName, true, args);
            this.connector.runOnConnectorThread(new AdHandlerListener$3$4(this, eventName, args));
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        if (AdHandlerListener.hasTarget(activity, trackedActivities)) {
            String eventName = decode('\uc7f6', 16, 97).intern();
            List args = Collections.singletonList(activity);
            sendEvent(eventName, true, args);
            this.connector.runOnConnectorThread(new AdHandlerListener$3$4(this, eventName, args));
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        if (AdHandlerListener.hasTarget(activity, trackedActivities)) {
            String eventName = decode('\0', 17, 113).intern();
            List args = Collections.singletonList(activity);
            sendEvent(eventName, true, args);
            this.connector.runOnConnectorThread(new AdHandlerListener$3$4(this, eventName, args));
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        if (AdHandlerListener.hasTarget(activity, trackedActivities)) {
            String eventName = decode('\0', 27, 130).intern();
            List args = Arrays.asList(activity, outState);
            sendEvent(eventName, true, args);
            this.connector.runOnConnectorThread(new AdHandlerListener$3$4(this, eventName, args));
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (AdHandlerListener.hasTarget(activity, trackedActivities)) {
            String eventName = decode('\ud13e', 19, 157).intern();
            List args = Collections.singletonList(activity);
            sendEvent(eventName, true, args);
            this.connector.runOnConnectorThread(new AdHandlerListener$3$4(this, eventName, args));
        }
    }

    @Override
    public final void onAppSentToBackground(Activity topActiveActivity) {
        // There is no hasTarget check, so this event is sent for whatever activity is passed in.
        String eventName = decode('\0', 21, 0).intern();
        List args = Collections.singletonList(topActiveActivity);
        sendEvent(eventName, true, args);
        this.connector.runOnConnectorThread(new AdHandlerListener$3$4(this, eventName, args));
    }

    @Override
    public final void onAppReturnedToForeground(Activity topActiveActivity) {
        String eventName = decode('\0', 25, 21).intern();
        List args = Collections.singletonList(topActiveActivity);
        sendEvent(eventName, true, args);
        this.connector.runOnConnectorThread(new AdHandlerListener$3$4(this, eventName, args));
    }

    // Decodes a string from the encoded character table, starting at the given offset.
    private static String decode(char key, int length, int offset) {
        // The callers' offsets follow one another, for example offset 0 with length 21 and then
        // offset 21 with length 25, so each name reads its own slice of the table.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // XOR of a char with a long widens the result to long, and the char cast truncates it
            // back to 16 bits.
            chars[i] = (char) (int) (encodedChars[offset + i] ^ i * keyMultiplier ^ key);
        }
        return new String(chars);
    }
}
