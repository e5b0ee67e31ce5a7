// Stand-in for the Millennial Media SDK: the test settings (named only).
package com.millennialmedia;

public class TestInfo {
}
