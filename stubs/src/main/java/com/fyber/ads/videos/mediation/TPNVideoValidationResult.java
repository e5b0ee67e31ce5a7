// Stand-in for the Fyber SDK: the result of validating a mediated video.
package com.fyber.ads.videos.mediation;

public enum TPNVideoValidationResult {
    AdapterNotIntegrated, NoVideoAvailable, Timeout, NetworkError, DiskError, Error, Success
}
