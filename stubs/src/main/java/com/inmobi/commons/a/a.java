// Stand-in for the InMobi SDK: a minified internal class whose static getters return the values it holds.
package com.inmobi.commons.a;

public class a {
    private static String d;
    private static String e;

    public static String d() {
        return d;
    }

    public static String e() {
        return e;
    }
}
