/*
 * Inserts or refreshes the page-level ActivitySession for a JSON event, keyed by
 * SessionManager.sessionKey, and attaches the view adapter as its listener. SessionManager posts
 * it through UiHandler.runOnMainThread, so the map change happens on the main thread.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class SessionManager$2 extends SafeRunnable {
   private SessionManager sessionManager;
   private JSONObject object;
   private PageCallback pageCallback;
   private ViewEventAdapter viewAdapter;

   SessionManager$2(SessionManager manager, JSONObject object, PageCallback callback, ViewEventAdapter adapter) {
      this.sessionManager = manager;
      this.object = object;
      this.pageCallback = callback;
      this.viewAdapter = adapter;
   }

   @Override
   public final void safeRun() {
      String key = SessionManager.sessionKey(this.object);
      ActivitySession session = (ActivitySession)SessionManager.pageSessionsOf(this.sessionManager).get(key);
      // The first event for a key creates the session and later ones update it in place, so there
      // is one session per key. The callback may be null when it comes from recordPageUpdate.
      if (session == null) {
         session = new ActivitySession(this.object, this.pageCallback);
         SessionManager.pageSessionsOf(this.sessionManager).put(key, session);
      } else {
         session.update(this.object, this.pageCallback);
      }

      session.setListener(this.viewAdapter);
   }
}
