package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

/**
 * Adapter implementation of the {@link ViewTracker.ViewEventCallback} interface.
 * Each callback is forwarded to an empty method that takes the view and the
 * activity with their real types; override the ones you need.
 */

@SuppressWarnings("unused")
public class ViewEventAdapter implements ViewTracker.ViewEventCallback {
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

    @Override
    public void onAttach(JSONObject viewInfo, Object view, Object activity) {
        ViewEventAdapter.this.onViewShown(viewInfo, (View)view, (Activity) activity);
    }

    @Override
    public void onAttach(JSONObject viewInfo, Object view, Object data, Object activity) {
        ViewEventAdapter.this.onViewShownWithData(viewInfo, (View)view, data, (Activity) activity);
    }

    @Override
    public void onDetach(JSONObject viewInfo, Object view, Object activity) {
        ViewEventAdapter.this.onViewChanged(viewInfo, (View)view, (Activity) activity);
    }

    @Override
    public void onDetach(JSONObject viewInfo, Object view, Object data, Object activity) {
        ViewEventAdapter.this.onViewClickedWithData(viewInfo, (View)view, data, (Activity) activity);
    }

    @Override
    public void onClick(JSONObject viewInfo, Object view, Object activity) {
        ViewEventAdapter.this.onViewHidden(viewInfo, (View)view, (Activity) activity);
    }

    @Override
    public void onLongClick(JSONObject viewInfo, Object view, Object activity) {
        ViewEventAdapter.this.onViewClicked(viewInfo, (View)view, (Activity) activity);
    }

    @Override
    public void onShow(JSONObject viewInfo, Object view, Object activity) {
        ViewEventAdapter.this.onViewUpdated(viewInfo, (View)view, (Activity) activity);
    }

    @Override
    public void onShow(JSONObject viewInfo, Object view, Object data, Object activity) {
        ViewEventAdapter.this.onViewUpdatedWithData(viewInfo, (View)view, data, (Activity) activity);
    }
}
