// Stand-in for the Tapjoy SDK: the virtual currency (named only).
package com.tapjoy;

public class TJCurrency {
}
