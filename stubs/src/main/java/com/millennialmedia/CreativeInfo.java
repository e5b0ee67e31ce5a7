// Stand-in for the Millennial Media SDK: the creative of a placement and the source of its demand.
package com.millennialmedia;

public class CreativeInfo {
    private String creativeId;
    private String demandSource;

    public String getCreativeId() {
        return creativeId;
    }

    public String getDemandSource() {
        return demandSource;
    }
}
