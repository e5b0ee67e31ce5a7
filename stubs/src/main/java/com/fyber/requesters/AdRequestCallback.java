// Stand-in for the Fyber SDK: the callback of an ad request.
package com.fyber.requesters;

import com.fyber.ads.Ad;
import com.fyber.ads.AdFormat;

public interface AdRequestCallback {
    void onAdAvailable(Ad ad);

    void onAdNotAvailable(AdFormat adFormat);

    void onRequestError(RequestError requestError);
}
