// Stand-in for the Millennial Media SDK: the reporter of a placement's auction and play list.
package com.millennialmedia.internal;

import java.util.List;

public class AdPlacementReporter {
    public static class Bidder {
        public String type;
        public String price;
    }

    public static class DemandSource {
        public String tag;
        public String type;
    }

    public static class SuperAuction {
        public List<Bidder> bidders;
        public List<DemandSource> demandSources;
    }

    public static class PlayListItemReporter {
        public String itemId;
        public String buyer;
        private SuperAuction superAuction;

        public SuperAuction getSuperAuction() {
            return superAuction;
        }
    }
}
