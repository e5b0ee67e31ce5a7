// Stand-in for the Vungle SDK: 6.x: the factory of ad presenters (named only).
package com.vungle.warren;

public class AdvertisementPresentationFactory {
}
