// Stand-in for the Fyber SDK: a failed virtual currency request.
package com.fyber.currency;

public class VirtualCurrencyErrorResponse {
}
