// Stand-in for the Facebook Audience Network SDK: the factory of the SDK's dynamic loader.
package com.facebook.ads.internal.dynamicloading;

public class DynamicLoaderFactory {
    private static Object dynamicLoader;

    public static Object getDynamicLoader() {
        return dynamicLoader;
    }
}
