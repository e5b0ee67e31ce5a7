// Stand-in for the Fyber SDK: an event of a mediated video.
package com.fyber.ads.videos.mediation;

public enum TPNVideoEvent {
    Started, Aborted, Finished, Closed, NoVideo, Timeout, AdapterNotIntegrated
}
