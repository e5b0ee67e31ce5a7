/*
 * Turns the untyped ViewEventCallback events into typed view callbacks. Each override casts view
 * to View and activity to Activity, then calls one no-op method; the extra data object is passed
 * through unchanged. Subclasses override only the typed methods they need, and the pairing between
 * the two sets of names is fixed by the overrides below.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

/**
 * Adapter implementation of the {@link ViewEventCallback} interface.
 * Each callback is forwarded to an empty method that takes the view and the
 * activity with their real types; override the ones you need.
 */

@SuppressWarnings("unused")
public class ViewEventAdapter implements ViewEventCallback {
    public void onViewShown(JSONObject viewInfo,
                            View view,
                            Activity activity) {}
    public void onViewShownWithData(JSONObject viewInfo,
                                    View view,
                                    Object data,
                                    Activity activity) {}
    public void onViewHidden(JSONObject viewInfo,
                             View view,
                             Activity activity) {}
    public void onViewClicked(JSONObject viewInfo,
                              View view,
                              Activity activity) {}
    public void onViewClickedWithData(JSONObject viewInfo,
                                      View view,
                                      Object data,
                                      Activity activity) {}
    public void onViewChanged(JSONObject viewInfo,
                              View view,
                              Activity activity) {}
    public void onViewUpdated(JSONObject viewInfo,
                              View view,
                              Activity activity) {}
    public void onViewUpdatedWithData(JSONObject viewInfo,
                                      View view,
                                      Object data,
                                      Activity activity) {}

    /**
     * A ClassCastException is thrown when view is not a View or activity is not an Activity, while
     * a null for either is passed on as null; the same holds for every override below.
     */
    @Override
    public void onStart(JSONObject viewInfo, Object view, Object activity) {
        ViewEventAdapter.this.onViewShown(viewInfo, (View)view, (Activity) activity);
    }

    @Override
    public void onStartWithExtra(JSONObject viewInfo, Object view, Object data, Object activity) {
        ViewEventAdapter.this.onViewShownWithData(viewInfo, (View)view, data, (Activity) activity);
    }

    /**
     * onFailure is routed to onViewChanged, so a subclass sees failures by overriding
     * onViewChanged.
     */
    @Override
    public void onFailure(JSONObject viewInfo, Object view, Object activity) {
        ViewEventAdapter.this.onViewChanged(viewInfo, (View)view, (Activity) activity);
    }

    /**
     * onFailureWithExtra is the only path into onViewClickedWithData.
     */
    @Override
    public void onFailureWithExtra(JSONObject viewInfo, Object view, Object data, Object activity) {
        ViewEventAdapter.this.onViewClickedWithData(viewInfo, (View)view, data, (Activity) activity);
    }

    /**
     * onCancel maps to onViewHidden.
     */
    @Override
    public void onCancel(JSONObject viewInfo, Object view, Object activity) {
        ViewEventAdapter.this.onViewHidden(viewInfo, (View)view, (Activity) activity);
    }

    /**
     * onProgress is delivered as onViewClicked.
     */
    @Override
    public void onProgress(JSONObject viewInfo, Object view, Object activity) {
        ViewEventAdapter.this.onViewClicked(viewInfo, (View)view, (Activity) activity);
    }

    /**
     * onSuccess and onSuccessWithExtra feed the onViewUpdated pair.
     */
    @Override
    public void onSuccess(JSONObject viewInfo, Object view, Object activity) {
        ViewEventAdapter.this.onViewUpdated(viewInfo, (View)view, (Activity) activity);
    }

    @Override
    public void onSuccessWithExtra(JSONObject viewInfo, Object view, Object data, Object activity) {
        ViewEventAdapter.this.onViewUpdatedWithData(viewInfo, (View)view, data, (Activity) activity);
    }
}
