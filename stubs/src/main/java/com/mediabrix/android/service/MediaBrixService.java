// Stand-in for the MediaBrix SDK: only its class is checked for, to detect the SDK.
package com.mediabrix.android.service;

public class MediaBrixService {
}
