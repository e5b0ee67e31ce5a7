/*
 * Polls tasks every 50 ms on its own HandlerThread and turns what it sees into hide and show
 * callbacks on the main thread. Subclasses implement checkTasks, filtering tasks with isOwnPackage
 * and passing each top activity to handleComponent. That method times how long one particular
 * activity class stays on top, fires onHide once the remote retry limit has passed, and fires
 * onShow when it leaves. start and stop flip a synchronized running flag that the polling runnable
 * checks again after each pass.
 */
package com.dralatec.traceback.ads;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

public abstract class TaskMonitor {

    /**
     * Runs on the handler thread once per poll.
     */
    public abstract void checkTasks();

    /**
     * It reposts itself only after checkTasks returns and only while running, so polls never
     * overlap, and stop ends the chain even if a pass is executing at that moment.
     */
    private final SafeRunnable checkTask = new SafeRunnable() {
        @Override
        public final void safeRun() throws Exception {
            checkTasks();
            if (isRunning()) handler.postDelayed(this, 50);
        }
    };
    private HandlerThread handlerThread;
    private Looper looper;
    private Handler handler;
    private boolean running = false;
    /**
     * True between an onHide and the matching onShow; it blocks repeated onHide calls.
     */
    private boolean reported = false;

    protected ActivityManager activityManager;
    protected StartStopListener listener;
    private String packageName;
    /**
     * Milliseconds when the watched activity was first seen on top since start or the last onShow;
     * 0 means unset.
     */
    private long lastCheckTime;

    public TaskMonitor(Context context, StartStopListener listener) {
        // The service name is decoded at runtime and the result is cast to ActivityManager, which
        // the subclasses query.
        activityManager = (ActivityManager) context.getSystemService(decodeString((byte) 22, 2087437796, 1378074043, -80, (short) -108).intern());

        packageName = context.getPackageName();

        this.listener = listener;

        // Starting the thread before getLooper ensures a looper exists, so the handler runs
        // checkTask on this thread rather than the caller's.
        handlerThread = new HandlerThread(decodeString((byte) -72, 2087437772, 1378074115, -77, (short) 25).intern());
        handlerThread.start();
        looper = handlerThread.getLooper();
        handler = new Handler(looper);
    }

    // Reports once the watched activity has stayed on top long enough, and again once it is gone.
    protected final void handleComponent(ComponentName top) {
        // Taken while nothing is reported yet and the top activity's class name matches the
        // decoded name, ignoring case.
        if (!reported && top != null && decodeString((byte) 84, 2087437798, 1378074050, -22, (short) 5).intern().equalsIgnoreCase(top.getClassName())) {
            if (lastCheckTime == 0) {
                lastCheckTime = System.currentTimeMillis();
            }

            // With a retry limit of 2000, a first sighting at 10000 sets lastCheckTime, and the
            // first poll at or after 12000 (about 40 polls later) fires onHide once.
            if (System.currentTimeMillis() - lastCheckTime >= RemoteSettings.getInstance().getRetryLimit()) {
                reported = true;
                if (listener != null) {
                    // The listener is posted to the main thread because this code runs on the
                    // handler thread.
                    UiHandler.postToMainThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onHide();
                        }
                    });
                }
            }
        } else {
            // Also reached while reported is true and the activity is still on top; repeating the
            // test keeps that case silent, so only a different or null top activity resets the
            // timer and fires onShow.
            if (reported && !(top != null && decodeString((byte) 84, 2087437798, 1378074050, -22, (short) 5).intern().equalsIgnoreCase(top.getClassName()))) {
                lastCheckTime = 0;
                reported = false;
                if (listener != null) {
                    UiHandler.postToMainThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onShow();
                        }
                    });
                }
            }
        }
    }

    /**
     * Case-insensitive comparison against the package name captured in the constructor.
     */
    protected final boolean isOwnPackage(String pkg) { return packageName.equalsIgnoreCase(pkg); }

    /**
     * Resets the timer and posts the first poll at once; a call while already running does
     * nothing, so no second polling chain starts.
     */
    public final synchronized void start() {
        if (!isRunning()) {
            setRunning(true);
            lastCheckTime = 0;
            handler.post(checkTask);
        }
    }

    /**
     * removeCallbacks drops a pending poll; a pass already running completes but does not repost
     * because running is now false.
     */
    public final synchronized void stop() {
        if (isRunning()) {
            setRunning(false);
            handler.removeCallbacks(checkTask);
        }
    }

    private synchronized void setRunning(boolean running) {
        this.running = running;
    }

    public final synchronized boolean isRunning() {
        return running;
    }

  private static short[] encodedShorts;
  
  private static byte[] encodedData = new byte[] { Byte.MAX_VALUE, -119, 81, -121, 79, 115, -128, 76, 90, -94, 
      84, -100, 64, 113, -106, 84, -88, 87, -99, 84, 
      72, -124, -92, 76, 68, -125, 90, 79, 112, Byte.MAX_VALUE, 
      86, -87, -88, 64, 59, 70, -22, 85, -93, -100, 
      90, -94, 84, -100, 64, 81, 98, -36, 85, -89, 
      76, 76, 82, 103, -103, -86, -87, -92, 85, -99, 
      84, 98, -104, -88, 76, -89, 79, 87, 104, -112, 
      -91, 83, -94, 43, 50, -103, 51, 52, -105, -93, 
      -111, 39, 0, 0, 0 };
  
  private static int charOffset = -2087437699;
  
  private static int lengthOffset = 88;
  
  private static int indexOffset = -1378074043;
  
  /**
   * Rebuilds a string from encodedData, or from encodedShorts if the byte table is null. The first
   * char is firstChar plus charOffset, and each later char adds the table entry plus shift, XORed
   * with xorKey, reading the table backwards.
   */
  private static String decodeString(byte xorKey, int firstChar, int start, int length, short shift) {
    StringBuilder stringBuilder = new StringBuilder();
    // The stored length is biased by lengthOffset to give the character count.
    int count = length + lengthOffset;
    // a length of -1 means the length is read from the table
    boolean lengthInTable = count == -1;
    if (lengthInTable) {
      if (encodedData != null) {
        count = (byte)(encodedData[indexOffset + start] + lengthOffset);
      } else {
        count = (short)(encodedShorts[indexOffset + start] + lengthOffset);
      }
    } 
    if (count > 0) {
      // Points at the last delta for this string; the loop walks down one entry per character and
      // skips the length entry when it is stored in the table.
      int index = start + count - 2 + indexOffset + (lengthInTable ? 1 : 0);
      char c = (char)(firstChar + charOffset);
      stringBuilder.append(c);
      for (int n = 1; n < count; n++) {
        short delta;
        if (encodedData != null) {
          delta = (byte)(encodedData[index] + shift);
        } else {
          delta = (short)(encodedShorts[index] + shift);
        }
        index--;
        // The compound assignment narrows back to char, so sums wrap within 16 bits.
        c += delta ^ xorKey;
        stringBuilder.append(c);
      } 
    } 
    return stringBuilder.toString();
  }
}
