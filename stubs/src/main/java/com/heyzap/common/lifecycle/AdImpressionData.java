// Stand-in for the Heyzap SDK: the data of one ad impression (its price and how it was priced).
package com.heyzap.common.lifecycle;

public class AdImpressionData {
    private double pricingValue;
    private PricingType pricingType;

    public double getPricingValue() {
        return pricingValue;
    }

    public PricingType getPricingType() {
        return pricingType;
    }

    public enum PricingType {
        Programmatic, Predicted, Unknown
    }
}
