/*
 * Carries one batch from sendRecords to the network. Once EventPoster wraps the array, it updates
 * the merger, resolves the upload URL and sends the request with an UploadCallback. array and list
 * are kept here so the callback can log the batch and pass its records to putItem.
 */
package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class UploadListener implements EventPoster.EventListener {
    final EventReporter reporter;
    final JSONArray array;
    final List list;
    final HttpCallback callback;

    UploadListener(EventReporter reporter, JSONArray array, List list, HttpCallback callback) {
        this.reporter = reporter;
        this.array = array;
        this.list = list;
        this.callback = callback;
    }

    @Override
    public void onEventGenerated(JSONObject json) {
        this.reporter.recordMerger.mergeJson(json);

        DataFetcher httpClient = this.reporter.httpClient;
        String scale = this.reporter.serverConfig.combine(this.reporter.getUploadAddress());

        httpClient.fetch(scale, json, new UploadCallback(this));
    }

}
