// Stand-in for the Fyber SDK: a successful virtual currency request.
package com.fyber.currency;

public class VirtualCurrencyResponse {
    private double deltaOfCoins;
    private String currencyId;
    private String currencyName;

    public double getDeltaOfCoins() {
        return deltaOfCoins;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public String getCurrencyName() {
        return currencyName;
    }
}
