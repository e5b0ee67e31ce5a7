package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

public final class UiHandler {
   private static int opCounterC;
   private static long keyLong;
   private static int keyInt;
   private static char keyChar;
   private static int opCounterD = 1;
   private static Handler mainHandler;
   private static Handler workerHandler;

   static {
      initKeys();
      mainHandler = new Handler(Looper.getMainLooper());
      int step = opCounterC + 39;
      opCounterD = step % 128;
      int parity = step % 2;
   }

   public static Handler getMainHandler() {
      int step = opCounterC + 91;
      opCounterD = step % 128;
      int parity = step % 2;
      Handler handler = mainHandler;
      int nextStep = opCounterC + 99;
      opCounterD = nextStep % 128;
      int nextParity = nextStep % 2;
      return handler;
   }

   public static void runOnMainThread(Runnable runnable) {
      int step = opCounterD + 79;
      opCounterC = step % 128;
      if (step % 2 != 0) {
         Looper looper = Looper.myLooper();
         Looper mainLooper = Looper.getMainLooper();
         int onMainThread;
         try {
            int length = ((Object[]) null).length;
            onMainThread = looper == mainLooper ? 1 : 0;
         } catch (Throwable e) {
            throw e;
         }
         if (onMainThread != 1) {
            mainHandler.post(runnable);
            return;
         }
      } else if ((Looper.myLooper() == Looper.getMainLooper() ? 13 : 66) != 13) {
         mainHandler.post(runnable);
         return;
      }
      runnable.run();
      int nextStep = opCounterD + 25;
      opCounterC = nextStep % 128;
      if ((nextStep % 2 != 0 ? 22 : 89) != 22) {
         return;
      }
      try {
         ((UiHandler) null).superHashCode();
         return;
      } catch (Throwable e) {
         throw e;
      }
   }

   public static void postToMainThread(Runnable runnable) {
      int step = opCounterC + 19;
      opCounterD = step % 128;
      if ((step % 2 == 0 ? 73 : 5) != 73) {
         mainHandler.post(runnable);
      } else {
         mainHandler.post(runnable);
         try {
            ((UiHandler) null).superHashCode();
         } catch (Throwable e) {
            throw e;
         }
      }
      int nextStep = opCounterD + 9;
      opCounterC = nextStep % 128;
      int parity = nextStep % 2;
   }

   public static void postToMainThreadDelayed(SafeRunnable runnable, long delayMillis) {
      int step = opCounterC + 83;
      opCounterD = step % 128;
      if ((step % 2 == 0 ? 10 : 5) != 5) {
         mainHandler.postDelayed(runnable, delayMillis);
         try {
            int quotient = 73 / 0;
         } catch (Throwable e) {
            throw e;
         }
      } else {
         mainHandler.postDelayed(runnable, delayMillis);
      }
   }

   public static void postToWorker(Runnable runnable) {
      int step = opCounterD + 43;
      opCounterC = step % 128;
      int parity = step % 2;
      getWorkerHandler().post(runnable);
      int nextStep = opCounterC + 91;
      opCounterD = nextStep % 128;
      int nextParity = nextStep % 2;
   }

   public static void postToWorkerDelayed(Runnable runnable, long delayMillis) {
      int step = opCounterD + 39;
      opCounterC = step % 128;
      int parity = step % 2;
      getWorkerHandler().postDelayed(runnable, delayMillis);
      int nextStep = opCounterD + 59;
      opCounterC = nextStep % 128;
      int nextParity = nextStep % 2;
   }

   private static synchronized Handler getWorkerHandler() {
      int step = opCounterD + 51;
      opCounterC = step % 128;
      if ((step % 2 != 0 ? 1 : 0) != 1) {
         if (workerHandler != null) {
            return workerHandler;
         }
      } else {
         Handler handler = workerHandler;
         try {
            int length = ((Object[]) null).length;
         } catch (Throwable e) {
            throw e;
         }
         if (handler != null) {
            return workerHandler;
         }
      }
      HandlerThread thread = new HandlerThread(decodeString("", "", '\0',
            "", 0).intern());
      thread.start();
      workerHandler = new Handler(thread.getLooper());
      int nextStep = opCounterD + 105;
      opCounterC = nextStep % 128;
      int parity = nextStep % 2;
      return workerHandler;
   }

   // XOR-decodes the encoded characters with a rolling key and the static key values.
   private static String decodeString(String stateSource, String keySource, char keyMask, String encoded, int stateShift) {
      Object encodedData = encoded;
      Object keyData = keySource;
      Object stateData = stateSource;
      int index = 0;
      if ((encoded != null ? 0 : 1) != 1) {
         int step = opCounterC + 121;
         opCounterD = step % 128;
         if ((step % 2 == 0 ? 1 : 0) != 0) {
            encodedData = encoded.toCharArray();
            try {
               int quotient = 18 / 0;
            } catch (Throwable e) {
               throw e;
            }
         } else {
            encodedData = encoded.toCharArray();
         }
      }
      char[] encodedChars = (char[]) encodedData;
      if (keySource != null) {
         int step = opCounterD + 97;
         opCounterC = step % 128;
         int parity = step % 2;
         keyData = keySource.toCharArray();
         int nextStep = opCounterD + 77;
         opCounterC = nextStep % 128;
         if (nextStep % 2 != 0) {}
      }
      char[] keyChars = (char[]) keyData;
      if (stateSource != null) {
         int step = opCounterC + 105;
         opCounterD = step % 128;
         if (step % 2 == 0) {
            stateData = stateSource.toCharArray();
            try {
               ((UiHandler) null).superHashCode();
            } catch (Throwable e) {
               throw e;
            }
         } else {
            stateData = stateSource.toCharArray();
         }
      }
      char[] stateChars = (char[]) stateData;
      char[] key = (char[]) keyChars.clone();
      char[] state = (char[]) stateChars.clone();
      key[0] = (char) (keyMask ^ key[0]);
      state[2] += (char) stateShift;
      int length = encodedChars.length;
      char[] decoded = new char[length];
      for (; index < length; index++) {
         ArrayMixer.mix(key, state, index);
         decoded[index] = (char) (int) (encodedChars[index] ^ key[(index + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
      }
      return new String(decoded);
   }

   static void initKeys() {
      keyInt = 0;
      keyLong = -4671152767448095689L;
      keyChar = '\u0000';
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
