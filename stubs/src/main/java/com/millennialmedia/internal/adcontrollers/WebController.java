// Stand-in for the Millennial Media SDK: the web controller (named only).
package com.millennialmedia.internal.adcontrollers;

public class WebController {
}
