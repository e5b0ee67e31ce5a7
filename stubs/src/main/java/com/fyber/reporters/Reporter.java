// Stand-in for the Fyber SDK: the base reporter (named only).
package com.fyber.reporters;

public class Reporter {
}
