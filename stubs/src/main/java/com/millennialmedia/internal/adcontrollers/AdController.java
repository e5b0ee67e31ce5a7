// Stand-in for the Millennial Media SDK: the ad controller (named only).
package com.millennialmedia.internal.adcontrollers;

public class AdController {
}
