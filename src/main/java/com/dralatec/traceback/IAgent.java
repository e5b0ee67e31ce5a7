/*
 * Declares the one interface through which bridges, connectors and scripts reach the SDK. It
 * groups event sending, frame listeners, and access to activities, views and WebViews. It also
 * covers JSON copying, reflective field and method lookup, view and MediaPlayer listener
 * replacement, remote script and config text, handlers, and string, URL and regex helpers.
 * Shutdown is declared here too. Only the signatures are fixed here, so any behaviour beyond them
 * comes from the implementing class.
 */
package com.dralatec.traceback;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.VideoView;

import com.dralatec.traceback.ads.Action;
import com.dralatec.traceback.ads.AdEventTracker;
import com.dralatec.traceback.ads.AdInfo;
import com.dralatec.traceback.ads.ClassDescriptor;
import com.dralatec.traceback.ads.ClassFilter;
import com.dralatec.traceback.ads.ClickListenerWrapper;
import com.dralatec.traceback.ads.CompletionListenerWrapper;
import com.dralatec.traceback.ads.FieldAccessor;
import com.dralatec.traceback.ads.FieldFilter;
import com.dralatec.traceback.ads.InfoListenerWrapper;
import com.dralatec.traceback.ads.OnTouchListenerWrapper;
import com.dralatec.traceback.ads.PreparedListenerWrapper;
import com.dralatec.traceback.ads.ReportConfig;
import com.dralatec.traceback.ads.SeekListenerWrapper;
import com.dralatec.traceback.ads.SplitString;
import com.dralatec.traceback.ads.StringConsumer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The facade that bridges, connectors and scripts use to reach the SDK: events, remote
 * text, threads, view and media hooks, reflection and string helpers.
 */
public interface IAgent {
    AdEventTracker getAdEventSender();
    /**
     * setupFrameListener and removeFrameListener take the same Action type, one to set up the
     * listener and one to remove it.
     */
    void setupFrameListener(Action action);
    void removeFrameListener(Action action);
    /**
     * Deprecated; getAdWebViewFromActivity and getContentView take the activity as a parameter.
     */
    @Deprecated
    Activity getCurrentActivity();
    WebView getAdWebViewFromActivity(Activity activity, int id, String name);
    /**
     * Both copy helpers come in pairs, and the second overload adds a boolean flag.
     */
    JSONObject copyJSONObject(JSONObject source);
    JSONObject copyJSONObject(JSONObject source, boolean flag);
    void copyJSONEntries(JSONObject first, JSONObject second);
    void copyJSONEntries(JSONObject first, JSONObject second, boolean flag);
    String extractPackageNameFromString(String text);
    String getFirstString(Object target, String name);
    String getFirstString(Class cls, String name);
    /**
     * getFirstFieldWithPrefix and the getFirstFieldOfType overloads all return a single Field. The
     * overloads differ only by extra int and boolean arguments on top of the class and type.
     */
    Field getFirstFieldWithPrefix(Class cls, String prefix);
    <T> Field getFirstFieldOfType(Object target, Class<T> type);
    <T> Field getFirstFieldOfType(Class cls, Class<T> type);
    <T> Field getFirstFieldOfType(Class cls, Class<T> type, boolean flag);
    <T> Field getFirstFieldOfType(Class cls, Class<T> type, int first, int second);
    <T> Field getFirstFieldOfType(Class cls, Class<T> type, boolean flag, int first, int second);
    <T> Field getFirstFieldOfType(Class cls, Class<T> type, int skip);
    <T> Field getFirstFieldOfType(Class cls, Class<T> type, int skip, boolean flag);
    <T> Field getFirstFieldOfType(Class cls, Class<T> type, int skip, int first, int second);
    <T> Field getFirstFieldOfType(Class cls, Class<T> type, int skip, boolean flag, int first, int second);
    <T> Field getFirstFieldOfType(Class cls, Class<T> type, int skip, boolean flag, int first, int second, boolean extraFlag, int extra);
    <T> Field getField(Class cls, ClassFilter classFilter);
    /**
     * Returns every match for a ClassFilter, where getField returns one; createFieldDefBuilder
     * supplies the filter's builder.
     */
    List<Field> getFields(Class cls, ClassFilter classFilter);
    ClassFilter.Builder createFieldDefBuilder();
    Field[] combineFields(Field[] first, Field[] second);
    long currentTimeInMilis();
    JSONObject getLastTouch();
    String getQueryParameter(String url, String name);
    List<String> getAllUrlsFromHtml(String html, String filter);
    int versionCompare(String first, String second);
    <T> FieldAccessor<T> createObjectField(Field field, Object target);
    <T> FieldAccessor<T> getObjectField(Object target, FieldFilter fieldFilter, AdInfo adInfo, List<String> list, int depth);
    <T> FieldAccessor<T> getObjectField(Object target, FieldFilter fieldFilter, AdInfo adInfo, List<String> list, int depth, boolean flag);
    <T> FieldAccessor<T> getObjectFieldByQuery(Object target, ReportConfig reportConfig);
    boolean isViewVisible(View view);
    View.OnClickListener getOnClickListener(View view);
    View.OnTouchListener getOnTouchListener(View view);
    /**
     * Each listener hook has two forms: a replace method that takes a raw Android listener, and a
     * set method that takes one of the ads package's callback wrappers.
     */
    void replaceOnClickListener(View view, View.OnClickListener onClickListener);
    void setViewClickListener(View view, ClickListenerWrapper.ClickHandler clickHandler);
    void replaceOnTouchListener(View view, View.OnTouchListener onTouchListener);
    void setViewTouchListener(View view, OnTouchListenerWrapper.TouchCallback touchCallback);
    /**
     * Deprecated; the MediaPlayer overload after it takes the player directly instead of a View.
     */
    @Deprecated
    void replaceOnMediaCompletionListener(View view, MediaPlayer.OnCompletionListener onCompletionListener);
    void replaceOnMediaCompletionListener(MediaPlayer mediaPlayer, MediaPlayer.OnCompletionListener onCompletionListener);
    /**
     * Deprecated; the MediaPlayer overload after it takes the player directly instead of a View.
     */
    @Deprecated
    void replaceOnMediaPreparedListener(View view, MediaPlayer.OnPreparedListener onPreparedListener);
    void replaceOnMediaPreparedListener(MediaPlayer mediaPlayer, MediaPlayer.OnPreparedListener onPreparedListener);
    void replaceOnMediaInfoListener(MediaPlayer mediaPlayer, MediaPlayer.OnInfoListener onInfoListener);
    /**
     * Returns a VideoView's MediaPlayer, which the player-based media hooks then take.
     */
    MediaPlayer getMediaPlayer(VideoView videoView);
    boolean isProde();
    void sendErrorForIntegration(String tag, String message, String details, Throwable error);
    void sendErrorForIntegration(String tag, String message, String details, Throwable error, JSONObject extra);
    /**
     * getUtilsJs, getWebViewJs, getConfig and getJsFromTemplate each return a String and also take
     * a StringConsumer.
     */
    String getUtilsJs(String first, String second, StringConsumer stringConsumer);
    String getWebViewJs(String first, String second, StringConsumer stringConsumer);
    /**
     * Three helpers for a JSON object's imp-extra entries: test for them, read them, or remove
     * them.
     */
    void removeImpExtraEnrtiesFromJson(JSONObject json);
    JSONObject getImpExtra(JSONObject json);
    boolean hasImpExtra(JSONObject json);
    /**
     * Two Handlers: one for connector work and one for the main thread.
     */
    Handler getConnectorHandler();
    Handler getMainHandler();
    <T> T getObject(Class cls, Object target, ClassFilter classFilter, T fallback) throws Exception;
    String getConfig(String first, String second, StringConsumer stringConsumer);
    JSONObject getCommonConfig();
    List<String> getAllStrings(Object target, List<String> list, int depth);
    List<String> getAllRegexMatches(String text, String regex);
    /**
     * The regex, key and query-parameter helpers each take a JSONArray of candidates and return
     * the first hit or all hits.
     */
    String getFirstRegexMatch(String text, JSONArray patterns);
    boolean matchesOne(String text, JSONArray patterns);
    String getFirstKey(JSONObject json, JSONArray keys);
    List<String> getAllRegexMatches(String text, JSONArray patterns);
    String getFirstQueryParam(String url, JSONArray names);
    Method getMethod(Object target, ClassDescriptor methodDescriptor);
    Method getMethod(Class cls, ClassDescriptor methodDescriptor);
    List<Method> getMethods(Object target, ClassDescriptor methodDescriptor);
    List<Method> getMethods(Class cls, ClassDescriptor methodDescriptor);
    /**
     * One media wrapper setter per callback type: seek complete, completion, prepared and info.
     */
    void setMediaListenerRaw(MediaPlayer mediaPlayer, SeekListenerWrapper.SeekCompleteCallback seekCallback);
    void setMediaCompletionWrapper(MediaPlayer mediaPlayer, CompletionListenerWrapper.CompletionCallback completionCallback);
    void setMediaPreparedWrapper(MediaPlayer mediaPlayer, PreparedListenerWrapper.PreparedCallback preparedCallback);
    void setMediaInfoWrapper(MediaPlayer mediaPlayer, InfoListenerWrapper.InfoCallback infoCallback);
    String getJsFromTemplate(SplitString configEntry, StringConsumer stringConsumer);
    Field[] getFields(Object target);
    Field[] getFields(Object target, boolean flag);
    <E extends View> E getView(View root, Class<E> type, boolean flag);
    String getFirstString(Object target, JSONArray names);
    /**
     * Builds the ClassDescriptor that getMethod and getMethods take.
     */
    ClassDescriptor.ClassDescriptorBuilder createMethodDefBuilder();
    View getContentView(Activity activity);
    void shutdown();
}
