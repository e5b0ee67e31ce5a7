/*
 * Receives the extra user ID that RegistrationTask asked the store for, then builds and sends a
 * device-info event. If the stored value is null or empty, it first writes a value into the extra
 * user ID store asynchronously. It then picks the user ID to report from the task's enabled flag
 * and value, builds the payload with DeviceInfoBuilder and sends it through the owner's
 * EventReporter. When the task's persist flag is set, reportClose is called on the reporter after
 * the event is sent.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

final class RegistrationCallback implements KeevaStore.StringCallback {
    /**
     * flowState and flowToken are static, so every instance shares them, and each assignment keeps
     * them in the range 0 to 127 by taking the result mod 128.
     */
    private static int flowState = 1;
    private static int flowToken;
    private static char cipherKey4 = '\u08ec';
    private static char cipherKey1 = '\ua8a8';
    private static char cipherKey3 = '\u0e71';
    private static char cipherKey2 = '\uec1e';
    private RegistrationTask outer;

    RegistrationCallback(RegistrationTask o) {
        this.outer = o;
    }

    @Override
    public final void onValue(String uid) {
        Object obj = null;
        // isEmpty is kept in a local because it also goes to DeviceInfoBuilder, which tells the
        // payload whether the stored ID was null or empty.
        boolean isEmpty = TextUtils.isEmpty(uid);
        String userId = null;
        if (isEmpty) {
            int i = flowToken + 53;
            flowState = i % 128;
            if (i % 2 != 0) {
                Config.getExtraUserIdStore(this.outer.outer).putValueAsync(decode("").intern(), decode("").intern());
            } else {
                Config.getExtraUserIdStore(this.outer.outer).putValueAsync(decode("").intern(), decode("").intern());
                // Deliberately throws a NullPointerException on this path.
                obj.hashCode();
            }
        }
        EventReporter eventReporter = Config.getEventReporter(this.outer.outer);
        String intern = decode("").intern();
        // The reported user ID is the task's value when enabled is true and value is non-null, a
        // decoded constant when enabled is true but value is null, and null when enabled is false.
        if (this.outer.enabled) {
            if (this.outer.value != null) {
                flowState = (flowToken + 117) % 128;
                userId = this.outer.value;
            } else {
                userId = decode("").intern();
            }
        } else {
            flowState = (flowToken + 27) % 128;
        }
        org.json.JSONObject buildDeviceInfo = DeviceInfoBuilder.buildDeviceInfo(userId, Config.getAppKey(this.outer.outer), Config.getInitOptions(this.outer.outer), new PackageInfoReader(Config.getContext(this.outer.outer)), Config.getContext(this.outer.outer), isEmpty, Config.getReportExtras(this.outer.outer));
        eventReporter.sendEvent(intern, buildDeviceInfo);
        if ((this.outer.persist ? 1 : 0) == 1) {
            Config.getEventReporter(this.outer.outer).reportClose();
        }
        flowToken = (flowState + 33) % 128;
    }

    // Decodes an obfuscated string constant, two characters at a time.
    private static String decode(String str) {
        char[] input = null;
        if (str != null) {
            flowToken = (flowState + 11) % 128;
            input = str.toCharArray();
        }
        char[] output = new char[input.length];
        char[] pair = new char[2];
        int i = 0;
        while (i < input.length) {
            flowToken = (flowState + 41) % 128;
            pair[0] = input[i];
            pair[1] = input[i + 1];
            CharCipher2.decodePair(pair, cipherKey1, cipherKey2, cipherKey3, cipherKey4);
            output[i] = pair[0];
            output[i + 1] = pair[1];
            i += 2;
        }
        return new String(output, 1, output[0]);
    }
}
