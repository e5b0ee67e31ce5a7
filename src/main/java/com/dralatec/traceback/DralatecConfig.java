/*
 * Holds the host app's initialization options as an immutable object. The options are set on a
 * Builder and copied field by field into the config in build(). The SDK then reads them only
 * through getters. Listener and user id default to null, and the booleans default to false, except
 * collectAdvertisingId and validateVersions, which start true.
 */
package com.dralatec.traceback;

/** The options a host app passes to {@link DralatecTraceback#initialize}; made by its {@link Builder}. */
public class DralatecConfig {
    /**
     * All fields are final and only get copied from the builder, so a built config never changes.
     */
    private final DralatecInitListener initListener;
    private final DralatecSdkConfigListener sdkConfigListener;
    private final String userId;
    private final boolean testMode;
    private final boolean collectAdvertisingId;
    private final boolean validateVersions;
    private final boolean sendAttributionData;
    private final boolean loadConnectorsAfterConfig;

    /**
     * Private, so a config can be made only through Builder.build().
     */
    private DralatecConfig(Builder builder) {
        initListener = builder.initListener;
        sdkConfigListener = builder.sdkConfigListener;
        userId = builder.userId;
        testMode = builder.testMode;
        collectAdvertisingId = builder.collectAdvertisingId;
        validateVersions = builder.validateVersions;
        sendAttributionData = builder.sendAttributionData;
        loadConnectorsAfterConfig = builder.loadConnectorsAfterConfig;
    }

    public DralatecInitListener getInitListener() {
        return initListener;
    }

    public DralatecSdkConfigListener getSdkConfigListener() {
        return sdkConfigListener;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Only a null id counts as unset; an empty string counts as set.
     */
    public boolean isUserIdSet() {
        return userId != null;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public boolean isCollectAdvertisingId() {
        return collectAdvertisingId;
    }

    public boolean shouldValidateVersions() {
        return validateVersions;
    }

    public boolean shouldSendAttributionData() {
        return sendAttributionData;
    }

    public boolean shouldLoadConnectorsAfterConfig() {
        return loadConnectorsAfterConfig;
    }

    /**
     * Each setter returns the same builder so calls can be chained. The builder can be reused
     * after build().
     */
    public static class Builder {
        private DralatecInitListener initListener;
        private DralatecSdkConfigListener sdkConfigListener;
        private String userId;
        private boolean testMode;
        /**
         * On unless turned off, like validateVersions below.
         */
        private boolean collectAdvertisingId = true;
        private boolean validateVersions = true;
        /**
         * Off unless turned on, like testMode and loadConnectorsAfterConfig.
         */
        private boolean sendAttributionData;
        private boolean loadConnectorsAfterConfig;

        public Builder setInitListener(DralatecInitListener listener) {
            initListener = listener;
            return this;
        }

        public Builder setSdkConfigListener(DralatecSdkConfigListener listener) {
            sdkConfigListener = listener;
            return this;
        }

        public Builder setUserId(String id) {
            userId = id;
            return this;
        }

        public Builder setTestMode(boolean enabled) {
            testMode = enabled;
            return this;
        }

        public Builder setCollectAdvertisingId(boolean enabled) {
            collectAdvertisingId = enabled;
            return this;
        }

        public Builder setValidateVersions(boolean enabled) {
            validateVersions = enabled;
            return this;
        }

        public Builder setSendAttributionData(boolean enabled) {
            sendAttributionData = enabled;
            return this;
        }

        public Builder setLoadConnectorsAfterConfig(boolean enabled) {
            loadConnectorsAfterConfig = enabled;
            return this;
        }

        /**
         * Each call copies the current builder values, so setters called later do not change
         * configs already built.
         */
        public DralatecConfig build() {
            return new DralatecConfig(this);
        }
    }
}
