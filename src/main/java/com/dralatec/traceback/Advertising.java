package com.dralatec.traceback;

/**
 * Ad kinds and identifier kinds that the host app and the SDK's events use. Each constant has a
 * numeric value that goes into the event JSON.
 */
public class Advertising {

    public enum AdType {
        BANNER(1), INTERSTITIAL(2), REWARDED_VIDEO(3), NATIVE(4), NATIVE_HTML(5), EXTERNAL(6), UNKNOWN(-1);

        private final int value;

        AdType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        // The constant with this value, UNKNOWN if there is none.
        public static AdType fromInt(int value) {
            for (AdType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    public enum AdvertiserIdType {
        PACKAGE_NAME(1), AMAZON_ID(2), DOMAIN(3);

        private final int value;

        AdvertiserIdType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    // No caller names a constant; scripts hand one over and the targeting params read its value.
    public enum CreativeType {
        ;

        private int value;

        public int getValue() {
            return value;
        }
    }
}
