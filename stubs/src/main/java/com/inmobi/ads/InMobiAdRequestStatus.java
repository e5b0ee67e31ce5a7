// Stand-in for the InMobi SDK: the status of a failed ad request.
package com.inmobi.ads;

public class InMobiAdRequestStatus {
}
