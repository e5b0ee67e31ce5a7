// Stand-in for the InMobi SDK: a minified internal class whose static getter returns the value it holds.
package com.inmobi;

public class hw {
    private static String e;

    public static String e() {
        return e;
    }
}
