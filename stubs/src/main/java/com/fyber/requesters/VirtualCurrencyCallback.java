// Stand-in for the Fyber SDK: the callback of a virtual currency request.
package com.fyber.requesters;

import com.fyber.currency.VirtualCurrencyErrorResponse;
import com.fyber.currency.VirtualCurrencyResponse;

public interface VirtualCurrencyCallback {
    void onRequestError(RequestError requestError);

    void onError(VirtualCurrencyErrorResponse errorResponse);

    void onSuccess(VirtualCurrencyResponse response);
}
