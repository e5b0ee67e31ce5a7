// Stand-in for the InMobi SDK: a minified internal class whose static getter returns the value it holds.
package com.inmobi;

public class hx {
    private static String f;

    public static String f() {
        return f;
    }
}
