/*
 * Keeps three maps of tracking objects keyed by a string built from fields of a JSON event:
 * activity trackers, page sessions for views, and ActivitySession objects for pages. Each public
 * method hands a runnable to UiHandler.runOnMainThread, which runs it at once when already on the
 * main looper and otherwise posts it to the main handler. The record methods therefore change the
 * maps only on that thread. Record methods create an entry for a new key or update the existing
 * one, and the stop, clear and flush methods copy the values, empty the map and then finish each
 * entry.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class SessionManager {
   static int opCounterA = 1;
   static int opCounterB;
   private static int xorKey = 37;
   /**
    * Trackers by sessionKey; filled by recordActivityEvent and emptied by stopAllActivities.
    */
   private Map<String, ActivityTracker> activitySessions = new HashMap<>();
   /**
    * PageSession objects by sessionKey; filled by recordViewEvent and emptied by
    * clearViewSessions.
    */
   private Map<String, PageSession> viewSessions = new HashMap<>();
   /**
    * Package-visible and reached through pageSessionsOf by SessionManager$2; filled by
    * recordPageEvent and recordPageUpdate, and emptied by flushSessions.
    */
   Map<String, ActivitySession> pageSessions = new HashMap<>();

   /**
    * Returns the manager's own pageSessions map, so put and clear by the caller change this
    * manager's state directly.
    */
   static Map pageSessionsOf(SessionManager manager) {
      int step = opCounterB + 123;
      opCounterA = step % 128;
      int parity = step % 2;
      Map<String, ActivitySession> map = manager.pageSessions;
      int nextStep = opCounterA + 77;
      opCounterB = nextStep % 128;
      if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
         return map;
      }
      try {
         ((SessionManager) null).superHashCode();
         return map;
      } catch (Throwable e) {
         throw e;
      }
   }

   /**
    * Returns the live activitySessions map, which the runnables below read, fill and clear.
    */
   static Map activitySessionsOf(SessionManager manager) {
      int step = opCounterB + 55;
      opCounterA = step % 128;
      Map<String, ActivityTracker> map;
      if ((step % 2 == 0 ? 0 : 1) != 1) {
         map = manager.activitySessions;
         try {
            int length = ((Object[]) null).length;
         } catch (Throwable e) {
            throw e;
         }
      } else {
         map = manager.activitySessions;
      }
      int nextStep = opCounterB + 13;
      opCounterA = nextStep % 128;
      int parity = nextStep % 2;
      return map;
   }

   /**
    * Returns the live viewSessions map used by recordViewEvent and clearViewSessions.
    */
   static Map viewSessionsOf(SessionManager manager) {
      int step = opCounterB + 23;
      opCounterA = step % 128;
      Map<String, PageSession> map;
      if ((step % 2 == 0 ? 95 : 61) != 95) {
         map = manager.viewSessions;
      } else {
         map = manager.viewSessions;
         try {
            ((SessionManager) null).superHashCode();
         } catch (Throwable e) {
            throw e;
         }
      }
      int nextStep = opCounterA + 13;
      opCounterB = nextStep % 128;
      if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
         try {
            ((SessionManager) null).superHashCode();
            return map;
         } catch (Throwable e) {
            throw e;
         }
      }
      return map;
   }

   /**
    * Finds or creates the ActivityTracker for the event's key, then sets both adapters on every
    * call, whether the tracker is new or existing.
    */
   public final void recordActivityEvent(JSONObject object, WebViewEventAdapter webViewAdapter, ActivityLifecycleAdapter lifecycleAdapter) {
      SessionManager manager = this;
      UiHandler.runOnMainThread(new SafeRunnable() {
         @Override
         public final void safeRun() {
            String key = SessionManager.sessionKey(object);
            ActivityTracker tracker = (ActivityTracker) SessionManager.activitySessionsOf(manager).get(key);
            if (tracker == null) {
               tracker = new ActivityTracker(object);
               SessionManager.activitySessionsOf(manager).put(key, tracker);
            } else {
               tracker.update(object);
            }
            tracker.setWebViewAdapter(webViewAdapter);
            tracker.setLifecycleAdapter(lifecycleAdapter);
         }
      });
      int step = SessionManager.opCounterB + 123;
      opCounterA = step % 128;
      if ((step % 2 == 0 ? 82 : 33) != 33) {
         try {
            ((SessionManager) null).superHashCode();
            return;
         } catch (Throwable e) {
            throw e;
         }
      }
   }

   /**
    * Iterates over a copy taken before clear, so any change stop makes to the map cannot disturb
    * the loop; a later event for the same key builds a new tracker.
    */
   public final void stopAllActivities() {
      SessionManager manager = this;
      UiHandler.runOnMainThread(new SafeRunnable() {
         @Override
         public final void safeRun() {
            List list = new ArrayList<>(SessionManager.activitySessionsOf(manager).values());
            SessionManager.activitySessionsOf(manager).clear();
            for (ActivityTracker tracker : (List<ActivityTracker>) list) {
               tracker.stop();
            }
         }
      });
      int step = opCounterB + 47;
      opCounterA = step % 128;
      int parity = step % 2;
   }

   /**
    * Finds or creates the PageSession for the key and calls addListener with the adapter on every
    * event, for a new or an existing session.
    */
   public final void recordViewEvent(JSONObject object, WebViewEventAdapter2 adapter) {
      SessionManager manager = this;
      UiHandler.runOnMainThread(new SafeRunnable() {
         @Override
         public final void safeRun() {
            String key = SessionManager.sessionKey(object);
            PageSession session = (PageSession) SessionManager.viewSessionsOf(manager).get(key);
            if (session == null) {
               session = new PageSession(object);
               SessionManager.viewSessionsOf(manager).put(key, session);
            } else {
               session.update(object);
            }
            session.addListener(adapter);
         }
      });
      int step = opCounterB + 115;
      opCounterA = step % 128;
      int parity = step % 2;
   }

   /**
    * Empties the map first, then detaches each session's listener by passing null and hands the
    * session to the SessionRegistry singleton; a later recordViewEvent with the same key builds a
    * new PageSession.
    */
   public final void clearViewSessions() {
      SessionManager manager = this;
      UiHandler.runOnMainThread(new SafeRunnable() {
         @Override
         public final void safeRun() {
            List list = new ArrayList<>(SessionManager.viewSessionsOf(manager).values());
            SessionManager.viewSessionsOf(manager).clear();
            for (PageSession session : (List<PageSession>) list) {
               session.addListener(null);
               SessionRegistry.getInstance().register(session);
            }
         }
      });
      int step = opCounterA + 119;
      opCounterB = step % 128;
      if ((step % 2 != 0 ? 49 : 11) != 49) {
         return;
      }
      try {
         int length = ((Object[]) null).length;
         return;
      } catch (Throwable e) {
         throw e;
      }
   }

   /**
    * Delegates the insert-or-update to SessionManager$2 with the page callback attached.
    */
   public final void recordPageEvent(JSONObject object, ViewEventAdapter viewAdapter, PageCallback pageCallback) {
      UiHandler.runOnMainThread(new SessionManager$2(this, object, pageCallback, viewAdapter));
      int step = opCounterB + 61;
      opCounterA = step % 128;
      if ((step % 2 == 0 ? 1 : 0) != 1) {
         return;
      }
      try {
         int quotient = 95 / 0;
         return;
      } catch (Throwable e) {
         throw e;
      }
   }

   /**
    * Empties pageSessions and calls flush on each removed session, iterating a copy taken before
    * the clear.
    */
   public final void flushSessions() {
      SessionManager manager = this;
      UiHandler.runOnMainThread(new SafeRunnable() {
         @Override
         public final void safeRun() {
            List list = new ArrayList<>(SessionManager.pageSessionsOf(manager).values());
            SessionManager.pageSessionsOf(manager).clear();
            for (ActivitySession session : (List<ActivitySession>) list) {
               session.flush();
            }
         }
      });
      int step = opCounterA + 27;
      opCounterB = step % 128;
      int parity = step % 2;
   }

   /**
    * Same insert-or-update as recordPageEvent but passes a null PageCallback, so a new
    * ActivitySession is built without one and an existing one is updated with null.
    */
   public final void recordPageUpdate(JSONObject object, ViewEventAdapter viewAdapter) {
      UiHandler.runOnMainThread(new SessionManager$2(this, object, null, viewAdapter));
      int step = opCounterA + 121;
      opCounterB = step % 128;
      if ((step % 2 != 0 ? 40 : 36) != 40) {
         return;
      }
      try {
         ((SessionManager) null).superHashCode();
         return;
      } catch (Throwable e) {
         throw e;
      }
   }

   // Joins several optString values of the object and a decoded separator into one key.
   static String sessionKey(JSONObject object) {
      // All three maps are keyed by this string, so two events whose four read fields match reach
      // the same tracker or session; optString does not return null for an absent field, so a
      // missing field does not fail the build.
      String key = new StringBuilder()
            .append(object.optString(decodeString(10,
            "", false, 143, 14).intern()))
            .append(decodeString(1, "", false, 83, 1).intern())
            .append(object.optString(decodeString(9,
            "", false, 138, 14).intern()))
            .append(object.optString(decodeString(13,
            "", false, 139, 13).intern()))
            .append(object.optString(decodeString(1,
            "", true, 136, 15)
            .intern())).toString();
      int step = opCounterB + 63;
      opCounterA = step % 128;
      int parity = step % 2;
      return key;
   }

   // Shifts each character, rotates the result and optionally reverses it.
   static String decodeString(int rotation, String source, boolean reverse, int offset, int length) {
      Object data = source;
      int index = 0;
      if ((source != null ? 1 : 0) != 0) {
         int step = opCounterA + 31;
         opCounterB = step % 128;
         if ((step % 2 != 0 ? 1 : 0) != 1) {
            data = source.toCharArray();
         } else {
            data = source.toCharArray();
            try {
               int arrayLength = ((Object[]) null).length;
            } catch (Throwable e) {
               throw e;
            }
         }
      }
      char[] chars = (char[]) data;
      char[] shifted = new char[length];
      // Each output char is the source char plus offset minus xorKey, wrapped to 16 bits by the
      // char cast; length must not exceed the source length.
      for (int i = 0; (i < length ? 1 : 0) != 0; i++) {
         shifted[i] = (char) (chars[i] + offset);
         shifted[i] -= xorKey;
      }
      // Left-rotates by rotation places: with length 5 and rotation 2, abcde becomes cdeab,
      // because copy[0..1] moves to the end and copy[2..4] to the front. Rotation above length
      // makes split negative and arraycopy throws.
      if ((rotation > 0 ? 41 : 26) == 41) {
         char[] copy = new char[length];
         System.arraycopy(shifted, 0, copy, 0, length);
         int split = length - rotation;
         System.arraycopy(copy, 0, shifted, split, rotation);
         System.arraycopy(copy, rotation, shifted, 0, split);
         int step = opCounterA + 117;
         opCounterB = step % 128;
         int parity = step % 2;
      }
      char[] result;
      // Writes the rotated chars back to front into a new array; for example, cdeab becomes baedc.
      if (reverse) {
         result = new char[length];
         for (; index < length; index++) {
            int step = opCounterB + 67;
            opCounterA = step % 128;
            int parity = step % 2;
            result[index] = shifted[length - index - 1];
         }
      } else {
         result = shifted;
      }
      return new String(result);
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
