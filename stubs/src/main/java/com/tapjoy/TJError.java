// Stand-in for the Tapjoy SDK: the error of a placement request.
package com.tapjoy;

public class TJError {
}
