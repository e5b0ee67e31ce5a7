// Stand-in for the Vungle SDK: 6.x: the SDK's API client, where the later 6.x releases keep it (named only).
package com.vungle.warren.network;

public class VungleApiClient {
}
