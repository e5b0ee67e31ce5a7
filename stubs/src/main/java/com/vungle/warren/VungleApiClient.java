// Stand-in for the Vungle SDK: 6.x: the SDK's API client, where the early 6.x releases keep it (named only).
package com.vungle.warren;

public class VungleApiClient {
}
