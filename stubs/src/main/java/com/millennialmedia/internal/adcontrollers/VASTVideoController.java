// Stand-in for the Millennial Media SDK: the VAST video controller (named only).
package com.millennialmedia.internal.adcontrollers;

public class VASTVideoController {
}
