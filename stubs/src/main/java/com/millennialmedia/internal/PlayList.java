// Stand-in for the Millennial Media SDK: the play list of a request (named only).
package com.millennialmedia.internal;

public class PlayList {
}
