// Stand-in for the Tapjoy SDK: the listener of a currency award.
package com.tapjoy;

public interface TJAwardCurrencyListener {
    void onAwardCurrencyResponse(String currencyName, int balance);

    void onAwardCurrencyResponseFailure(String error);
}
