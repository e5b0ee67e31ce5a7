// Stand-in for the Heyzap SDK: the base activity of house ads, and the listener of its ad actions.
package com.heyzap.house.abstr;

public class AbstractActivity {
    public interface AdActionListener {
        void show();

        void resume();

        void skip(Integer skippedAtMillis);

        void hide();

        void click();

        void clickUrl(String url, String packageName);

        void completed();

        void error();

        void restart();

        void progress(int elapsedMillis, float percentComplete);
    }
}
