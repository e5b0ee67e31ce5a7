// Stand-in for the Vungle SDK: 6.x: the SDK entry point (named only).
package com.vungle.warren;

public class Vungle {
}
