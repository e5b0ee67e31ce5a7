// Stand-in for the Ogury Presage SDK: an ad request's configuration (named only).
package io.presage.common;

public class AdConfig {
}
