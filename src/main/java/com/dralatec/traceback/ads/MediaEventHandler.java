/*
 * Declares what a media implementation must provide: building a view for an Activity, attaching
 * wrapper callbacks to a MediaPlayer and to views, creating a FieldAccessor for a target object
 * from a ReportConfig, and formatting a message from SplitString data and a StringConsumer.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;

public interface MediaEventHandler {
    View createView(Activity activity);

    void bindPlayerStart(MediaPlayer controller, SeekListenerWrapper.SeekCompleteCallback seekCallback);
    void bindPlayerError(MediaPlayer controller, InfoListenerWrapper.InfoCallback errorCallback);

    void bindPlayerCompletion(MediaPlayer controller, final PreparedListenerWrapper.PreparedCallback completionCallback);

    void bindPlayerPrepared(MediaPlayer controller, final CompletionListenerWrapper.CompletionCallback preparedCallback);

    void bindViewEvents(View view, final OnTouchListenerWrapper.TouchCallback eventCallback);
    void bindViewClick(View view, final ClickListenerWrapper.ClickHandler clickHandler);

    <T> FieldAccessor<T> createAdapter(Object target, ReportConfig config);

    String formatMessage(SplitString configData, StringConsumer stringSource);
}
