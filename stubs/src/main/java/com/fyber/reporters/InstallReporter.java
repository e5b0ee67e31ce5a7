// Stand-in for the Fyber SDK: the install reporter (named only).
package com.fyber.reporters;

public class InstallReporter {
}
