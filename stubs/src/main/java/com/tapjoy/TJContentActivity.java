// Stand-in for the Tapjoy SDK: the content activity (named only).
package com.tapjoy;

public class TJContentActivity {
}
