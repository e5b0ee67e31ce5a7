// Stand-in for the InMobi SDK: the container that renders an ad.
package com.inmobi.ads;

public interface AdContainer {
    Object getDataModel();

    enum EventType {
    }

    class RenderingProperties {
        public enum PlacementType {
            PLACEMENT_TYPE_INLINE, PLACEMENT_TYPE_FULLSCREEN
        }
    }
}
