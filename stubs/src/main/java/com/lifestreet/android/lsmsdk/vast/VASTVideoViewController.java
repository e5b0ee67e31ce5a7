// Stand-in for the LifeStreet SDK: the VAST video view controller and its listener.
package com.lifestreet.android.lsmsdk.vast;

import android.view.View;

public class VASTVideoViewController {
    public interface VASTVideoViewControllerListener {
        void onSetContentView(View view);

        void onStartActivity();

        void onFinish();

        void onClick();

        void onFail();

        void onSetRequestedOrientation(int requestedOrientation);
    }
}
