// Stand-in for the Tapjoy SDK: the listener of the MRAID media player.
package com.tapjoy.mraid.listener;

public interface Player {
    void onPrepared();

    void onError();

    void onComplete();
}
