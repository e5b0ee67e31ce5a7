// Stand-in for the Millennial Media SDK: the status of a failed bid request.
package com.millennialmedia;

public class BidRequestErrorStatus {
}
