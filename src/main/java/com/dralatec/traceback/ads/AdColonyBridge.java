/*
 * Adapts the AdColony ad SDK to the AdapterBase command model. Named command handlers let a caller
 * read interstitials, rewards, zones, custom messages and the SDK version, and install listener
 * wrappers. Each wrapper sits between AdColony and the app's own listener: every callback first
 * reports the event through the bridge's dispatchCall, using the CallContext captured when it was
 * wrapped, and only then forwards to the wrapped listener if there is one. loadClassFallback turns
 * string keys into AdColony and wrapper classes. All command names, class keys and event names
 * come from decode, which reads a static character table filled once during class initialization.
 * Two static counters kept in 0 to 127 are advanced by most methods and shared by every instance.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyCustomMessage;
import com.adcolony.sdk.AdColonyEventTracker;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialActivity;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyUserMetadata;
import com.adcolony.sdk.AdColonyZone;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The constructor only hands the provider name and agent up to AdapterBase. All AdColony access
 * goes through the static helpers below, which touch either global SDK state
 * (AdColony.getRewardListener, getAppOptions, getZone, getSDKVersion) or the object passed in by a
 * handler.
 */
public final class AdColonyBridge extends AdapterBase {
    /**
     * Step counter shared by every instance. It starts at 1 and is then only assigned as (other
     * counter + constant) % 128, so after its first update it stays within 0..127.
     */
    private static int primaryCounter = 1;
    /**
     * Partner of primaryCounter, starting at 0. The two are updated alternately, each computed
     * from the other's current value, and neither feeds into any value a helper returns.
     */
    private static int secondaryCounter;
    /**
     * Table that decode reads from. Each decoded string is a run of length characters starting at
     * the given offset, so callers must keep offset + length within the 578 characters copied in
     * below.
     */
    private static char[] encodedChars;
    /**
     * Mixing constant for decode. It is multiplied by the character's position, so position 0 is
     * never affected by it.
     */
    private static long decodeKey;

    static {
        // Runs once when the JVM initializes the class, before any decode call can happen.
        // ISO-8859-1 maps each char of the literal to one byte, and asCharBuffer reads those bytes
        // as big-endian 16-bit chars.
        try {
            char[] chars = new char[578];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 578);
            encodedChars = chars;
            decodeKey = 7310554376118399632L;
        } catch (Throwable error) {
            // rethrow passes the original throwable on unchanged instead of wrapping it, and the
            // throw keyword tells the compiler this block cannot complete normally.
            throw rethrow(error);
        }
    }

    /**
     * Picks the listener for the wrap-reward command. It asks AdapterBase.castArg for list
     * position 0 as the given type and returns that result untouched; the counter arithmetic
     * around the call never changes the value.
     */
    static Object findListenerToWrap(List list, Class type) {
        int step = secondaryCounter + 85;
        primaryCounter = step % 128;
        if (step % 2 == 0) {}
        Object result = castArg(list, 0, type);
        int nextStep = primaryCounter + 3;
        secondaryCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }

    /**
     * The same position-0 lookup, used by the set-reward command so that the value AdColony
     * finally stores has passed the type check in castArg.
     */
    static Object findListenerToSet(List list, Class type) {
        int step = primaryCounter + 61;
        secondaryCounter = step % 128;
        int parity = step % 2;
        Object result = castArg(list, 0, type);
        int nextStep = secondaryCounter + 61;
        primaryCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 52 : 28) != 28) {
            try {
                ((AdColonyBridge) null).superHashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Holds no state of its own. Provider and agent live in AdapterBase, and the handlers and
     * wrappers reach them through dispatchCall.
     */
    public AdColonyBridge(String provider, IAgent agent) {
        super(provider, agent);
    }

    // Maps an encoded class key to the AdColony or wrapper class it stands for.
    @Override
    public final Class loadClassFallback(String name) {
        // Sentinel value. If no case below confirms the name, index stays -1 and the second switch
        // returns null.
        int index = -1;
        int hashCode = name.hashCode();
        int seventeen = 17;
        int ninetyOne = 91;
        int one = 1;
        int zero = 0;
        // First stage narrows the search by String.hashCode, which is cheap and the same on every
        // run. Each case then compares the name with equals against a decoded key, because
        // different strings can share a hash, and only a confirmed match sets index.
        switch (hashCode) {
            case -2101398755: {
                // The ternary gives 11 on a match, so the break runs only on a mismatch. For
                // example, a name hashing to -2101398755 that equals this key reaches index 3,
                // which the second switch maps to AdColony.class.
                if ((name.equals(decode('\0', 8, 93).intern()) ? 11 : seventeen) != 11) {
                    break;
                }
                int step = secondaryCounter + 115;
                primaryCounter = step % 128;
                int parity = step % 2;
                index = 3;
                break;
            }
            case -1776668871:
                if ((!name.equals(decode('\u820d', 21, 252).intern()) ? 0 : one) != 0) {
                    index = 12;
                }
                break;
            case -1526488704:
                if (name.equals(decode('\0', 22, 127).intern())) {
                    int step = primaryCounter + 97;
                    secondaryCounter = step % 128;
                    index = step % 2 != 0 ? 35 : 6;
                }
                break;
            case -1525291860:
                // A match gives 68 and skips the break, so index becomes 5, which maps to
                // AdColonyReward.class.
                if ((name.equals(decode('\u8605', 14, 113).intern()) ? 68 : 44) != 68) {
                    break;
                }
                index = 5;
                break;
            case -1455871255:
                if ((!name.equals(decode('\0', 20, 73).intern()) ? 0 : one) != 0) {
                    index = 2;
                }
                break;
            case -1072655317: {
                if ((name.equals(decode('\0', 30, 297).intern()) ? 1 : zero) != 1) {
                    break;
                }
                int step = secondaryCounter + 69;
                primaryCounter = step % 128;
                int parity = step % 2;
                index = 14;
                break;
            }
            case -1005530530:
                // A name equal to this key gets index 8, which the second switch turns into
                // AdColonyAdOptions.class.
                if (name.equals(decode('\0', 17, 177).intern())) {
                    index = 8;
                }
                break;
            case -609160087:
                if (name.equals(decode('\u6cb5', 12, 101).intern())) {
                    int step = primaryCounter + 69;
                    secondaryCounter = step % 128;
                    if (step % 2 != 0) {
                        index = 5;
                        break;
                    }
                    index = 4;
                }
                break;
            case -523281731:
                if ((name.equals(decode('\ub086', 28, 149).intern()) ? 76 : zero) != 0) {
                    int step = secondaryCounter + 57;
                    primaryCounter = step % 128;
                    int parity = step % 2;
                    index = 7;
                }
                break;
            case 527257360:
                // Together with the next case, two different keys lead to indexes 1 and 0. Both
                // map to AdColonyInterstitialActivity, so either key resolves to the same activity
                // class.
                if (name.equals(decode('\uaff2', 45, 28).intern())) {
                    index = 1;
                }
                break;
            case 769558808:
                if (name.equals(decode('\0', 28, 0).intern())) {
                    index = 0;
                }
                break;
            case 1016435671:
                if (name.equals(decode('\0', 20, 194).intern())) {
                    int step = primaryCounter + 95;
                    secondaryCounter = step % 128;
                    index = step % 2 != 0 ? 71 : 9;
                }
                break;
            case 1029487674:
                // A match gives 2 rather than 91, which falls through to index 10, meaning
                // AdColonyAppOptions.class.
                if ((name.equals(decode('\0', 18, 214).intern()) ? 2 : ninetyOne) != 2) {
                    break;
                }
                index = 10;
                break;
            case 1984955758:
                // A match gives 86, which passes the != 91 test and yields index 13, the bridge's
                // own RewardListenerWrapper class.
                if ((name.equals(decode('\ubb86', 24, 273).intern()) ? 86 : 91) != 91) {
                    index = 13;
                    int step = primaryCounter + 55;
                    secondaryCounter = step % 128;
                    int parity = step % 2;
                }
                break;
            case 2075229947:
                if ((!name.equals(decode('\u054e', 20, 232).intern()) ? 1 : zero) != 1) {
                    int step = secondaryCounter + 77;
                    primaryCounter = step % 128;
                    index = (step % 2 == 0 ? 13 : 50) != 50 ? 118 : 11;
                }
                break;
            default:
                break;
        }
        // Second stage maps the index to a class. Only indexes 0 through 14 have a class; every
        // other value, including the -1 sentinel, falls to default and returns null.
        switch (index) {
            case 0:
            case 1:
                return AdColonyInterstitialActivity.class;
            case 2:
                return AdColonyInterstitial.class;
            case 3:
                return AdColony.class;
            case 4:
                return AdColonyZone.class;
            case 5:
                return AdColonyReward.class;
            case 6:
                return AdColonyRewardListener.class;
            case 7:
                return AdColonyInterstitialListener.class;
            case 8:
                return AdColonyAdOptions.class;
            case 9:
                return AdColonyUserMetadata.class;
            case 10:
                return AdColonyAppOptions.class;
            case 11:
                return AdColonyEventTracker.class;
            case 12:
                return AdColonyCustomMessage.class;
            case 13:
                return RewardListenerWrapper.class;
            case 14: {
                int step = primaryCounter + 61;
                secondaryCounter = step % 128;
                int parity = step % 2;
                return InterstitialListenerWrapper.class;
            }
            default:
                return null;
        }
    }

    @Override
    public final String getDefaultConnectorTag() {
        // Uses the AdColony SDK version as the connector tag. TextUtils.isEmpty treats both null
        // and "" as empty, and in that case a fixed decoded 7-character tag is returned instead.
        int step = secondaryCounter + 95;
        primaryCounter = step % 128;
        int parity = step % 2;
        String sdkVersion = AdColony.getSDKVersion();
        // The ternary gives 0 when the version is empty, so this branch is the fallback path and
        // the one below returns the real version.
        if ((TextUtils.isEmpty(sdkVersion) ? 0 : 1) != 1) {
            return decode('\0', 7, 327).intern();
        }
        int nextStep = primaryCounter + 79;
        secondaryCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return sdkVersion;
    }

    @Override
    final Map<String, AdapterBase.CommandHandler> createHandlerMap() {
        // A fresh HashMap is built on each call, so every caller gets its own map. Keys are
        // decoded, interned command names; if two names ever decoded to the same text, put would
        // keep only the later handler.
        Map<String, AdapterBase.CommandHandler> map = new HashMap<>();
        // Captured so the anonymous handlers can build inner-class wrappers bound to this bridge.
        // Inside a handler, this refers to the handler itself, not to the bridge.
        AdColonyBridge bridge = this;
        // Handlers read arguments by position and cast them. A list that is too short fails with
        // IndexOutOfBoundsException, and a wrong type fails with ClassCastException, before
        // AdColony is ever called.
        map.put(decode('\u040e', 11, 334).intern(), new AdapterBase.CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AdColonyBridge.getInterstitialListener((AdColonyInterstitial) args.get(0));
            }
        });
        // Returns a new InterstitialListenerWrapper around args[0] and the current CallContext. If
        // args[0] is null, the wrapper still reports every event and simply forwards nothing.
        map.put(decode('\ue5c4', 16, 345).intern(), new AdapterBase.CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AdColonyBridge.wrapInterstitialListener(bridge, (AdColonyInterstitialListener) args.get(0), context);
            }
        });
        // Installs args[1] on the interstitial in args[0]. It returns null because setListener has
        // no result to pass back.
        map.put(decode('\0', 11, 361).intern(), new AdapterBase.CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                AdColonyBridge.setInterstitialListener((AdColonyInterstitial) args.get(0), (AdColonyInterstitialListener) args.get(1));
                return null;
            }
        });
        map.put(decode('\0', 13, 372).intern(), new AdapterBase.CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AdColonyBridge.getInterstitialZoneId((AdColonyInterstitial) args.get(0));
            }
        });
        // Takes a zone id string, not a zone object, and answers with the int produced by
        // getAdType.
        map.put(decode('\u0fbb', 9, 385).intern(), new AdapterBase.CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AdColonyBridge.getAdType((String) args.get(0));
            }
        });
        // Reads AdColony's single process-wide reward listener; no ad or zone argument is
        // involved.
        map.put(decode('\ube09', 17, 394).intern(), new AdapterBase.CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AdColonyBridge.getRewardListener();
            }
        });
        // Builds a reward wrapper. Position 0 is fetched through findListenerToWrap, and therefore
        // castArg, rather than by a direct args.get and cast.
        map.put(decode('\0', 22, 411).intern(), new AdapterBase.CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AdColonyBridge.wrapRewardListener(bridge, (AdColonyRewardListener) AdColonyBridge.findListenerToWrap(args, AdColonyRewardListener.class),
                        context);
            }
        });
        // Replaces the global reward listener with position 0. Passing the wrapper from the
        // previous command makes every reward go through dispatchCall before it reaches the
        // original listener.
        map.put(decode('\0', 17, 433).intern(), new AdapterBase.CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                AdColonyBridge.setRewardListener((AdColonyRewardListener) AdColonyBridge.findListenerToSet(args, AdColonyRewardListener.class));
                return null;
            }
        });
        // Takes no arguments and reads a single fixed option from AdColony's global app options.
        map.put(decode('\u299d', 8, 450).intern(), new AdapterBase.CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AdColonyBridge.getAppOptionValue();
            }
        });
        map.put(decode('\0', 15, 458).intern(), new AdapterBase.CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AdColonyBridge.getRewardAmount((AdColonyReward) args.get(0));
            }
        });
        map.put(decode('\u2ab8', 13, 473).intern(), new AdapterBase.CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AdColonyBridge.getRewardName((AdColonyReward) args.get(0));
            }
        });
        map.put(decode('\0', 15, 486).intern(), new AdapterBase.CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AdColonyBridge.getRewardZoneId((AdColonyReward) args.get(0));
            }
        });
        map.put(decode('\u2689', 15, 501).intern(), new AdapterBase.CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AdColonyBridge.isRewardSuccess((AdColonyReward) args.get(0));
            }
        });
        map.put(decode('\ucfb0', 11, 516).intern(), new AdapterBase.CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AdColonyBridge.getZoneType((AdColonyZone) args.get(0));
            }
        });
        map.put(decode('\uf1a7', 21, 527).intern(), new AdapterBase.CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AdColonyBridge.getSdkVersion();
            }
        });
        map.put(decode('\ue4dc', 10, 548).intern(), new AdapterBase.CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AdColonyBridge.getCustomMessageText((AdColonyCustomMessage) args.get(0));
            }
        });
        map.put(decode('\0', 14, 558).intern(), new AdapterBase.CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AdColonyBridge.getCustomMessageType((AdColonyCustomMessage) args.get(0));
            }
        });
        int step = AdColonyBridge.secondaryCounter + 111;
        primaryCounter = step % 128;
        int parity = step % 2;
        return map;
    }

    /**
     * Returns whatever listener the interstitial currently holds. If that listener is an
     * InterstitialListenerWrapper, its getListener method gives back the listener it wraps.
     */
    static AdColonyInterstitialListener getInterstitialListener(AdColonyInterstitial interstitial) {
        int step = primaryCounter + 93;
        secondaryCounter = step % 128;
        AdColonyInterstitialListener listener;
        if ((step % 2 != 0 ? 15 : 7) != 15) {
            listener = interstitial.getListener();
        } else {
            listener = interstitial.getListener();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return listener;
    }

    static InterstitialListenerWrapper wrapInterstitialListener(AdColonyBridge bridge, AdColonyInterstitialListener listener, CallContext context) {
        // bridge.new is required because the wrapper is an inner class tied to a bridge instance,
        // and a static method has no enclosing this of its own.
        InterstitialListenerWrapper wrapper = bridge.new InterstitialListenerWrapper(listener, context);
        int step = primaryCounter + 119;
        secondaryCounter = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    /**
     * Overwrites the interstitial's current listener. Any wrapper that was installed before stops
     * receiving events unless it is passed in again.
     */
    static void setInterstitialListener(AdColonyInterstitial interstitial, AdColonyInterstitialListener listener) {
        int step = primaryCounter + 35;
        secondaryCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            interstitial.setListener(listener);
            try {
                ((AdColonyBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            interstitial.setListener(listener);
        }
    }

    /**
     * Returns the zone id AdColony reports for this interstitial, which can then be passed to
     * getAdType.
     */
    static String getInterstitialZoneId(AdColonyInterstitial interstitial) {
        int step = primaryCounter + 59;
        secondaryCounter = step % 128;
        int parity = step % 2;
        int zero = 0;
        String zoneID;
        if ((parity != 0 ? 1 : 0) != 0) {
            zoneID = interstitial.getZoneID();
            try {
                int unused = 45 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            zoneID = interstitial.getZoneID();
        }
        int nextStep = primaryCounter + 9;
        secondaryCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : zero) != 1) {
            try {
                ((AdColonyBridge) null).superHashCode();
                return zoneID;
            } catch (Throwable e) {
                throw e;
            }
        }
        return zoneID;
    }

    /**
     * Maps a zone to Advertising.AdType: rewarded zones give REWARDED_VIDEO and all others give
     * INTERSTITIAL. The zone is looked up in AdColony on every call and is not cached.
     */
    static int getAdType(String zoneId) {
        // The flag is 1 only when isRewarded is true. For a rewarded zone, the method returns
        // REWARDED_VIDEO.getValue().
        int rewarded = AdColony.getZone(zoneId).isRewarded() ? 1 : 0;
        int two = 2;
        if (rewarded != 0) {
            int step = secondaryCounter + 69;
            primaryCounter = step % 128;
            if ((step % 2 != 0 ? 42 : two) != 42) {
                int value = Advertising.AdType.REWARDED_VIDEO.getValue();
                try {
                    int length = ((Object[]) null).length;
                    return value;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return Advertising.AdType.REWARDED_VIDEO.getValue();
        }
        // Non-rewarded path. The value is read before the counter update, which does not change
        // it.
        int value = Advertising.AdType.INTERSTITIAL.getValue();
        int step = primaryCounter + 63;
        secondaryCounter = step % 128;
        int parity = step % 2;
        return value;
    }

    /**
     * Reads the single global reward listener, which may be a RewardListenerWrapper installed
     * earlier through setRewardListener.
     */
    static AdColonyRewardListener getRewardListener() {
        int step = primaryCounter + 93;
        secondaryCounter = step % 128;
        int parity = step % 2;
        AdColonyRewardListener rewardListener = AdColony.getRewardListener();
        int nextStep = secondaryCounter + 53;
        primaryCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
            return rewardListener;
        }
        try {
            int length = ((Object[]) null).length;
            return rewardListener;
        } catch (Throwable e) {
            throw e;
        }
    }

    static RewardListenerWrapper wrapRewardListener(AdColonyBridge bridge, AdColonyRewardListener listener, CallContext context) {
        // Same pattern as wrapInterstitialListener: the wrapper binds to the given bridge and
        // keeps the context that each later onReward passes to dispatchCall.
        RewardListenerWrapper wrapper = bridge.new RewardListenerWrapper(listener, context);
        int step = primaryCounter + 1;
        secondaryCounter = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    /**
     * AdColony keeps one reward listener globally, so this replaces whatever was set before,
     * including any earlier wrapper.
     */
    static void setRewardListener(AdColonyRewardListener listener) {
        int step = secondaryCounter + 117;
        primaryCounter = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            AdColony.setRewardListener(listener);
        } else {
            AdColony.setRewardListener(listener);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    static Object getAppOptionValue() {
        int step = primaryCounter + 95;
        secondaryCounter = step % 128;
        int parity = step % 2;
        // The option key is a fixed 6-character string decoded from table position 572. The value
        // is returned as a plain Object, exactly as getOption gives it.
        Object option = AdColony.getAppOptions().getOption(decode('\u2631', 6, 572).intern());
        int nextStep = primaryCounter + 33;
        secondaryCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return option;
    }

    /**
     * Returns the reward amount exactly as AdColony reports it; the counter updates do not affect
     * it.
     */
    static int getRewardAmount(AdColonyReward reward) {
        int step = secondaryCounter + 23;
        primaryCounter = step % 128;
        int rewardAmount;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            rewardAmount = reward.getRewardAmount();
            try {
                int unused = 0 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            rewardAmount = reward.getRewardAmount();
        }
        return rewardAmount;
    }

    /**
     * Returns the reward's name string as AdColony reports it, with no change.
     */
    static String getRewardName(AdColonyReward reward) {
        int step = secondaryCounter + 119;
        primaryCounter = step % 128;
        int parity = step % 2;
        String rewardName = reward.getRewardName();
        int nextStep = secondaryCounter + 71;
        primaryCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 19 : 11) != 11) {
            try {
                int unused = 93 / 0;
                return rewardName;
            } catch (Throwable e) {
                throw e;
            }
        }
        return rewardName;
    }

    /**
     * Returns the id of the zone that granted the reward.
     */
    static String getRewardZoneId(AdColonyReward reward) {
        int step = primaryCounter + 99;
        secondaryCounter = step % 128;
        String zoneID;
        if ((step % 2 != 0 ? 85 : 11) != 85) {
            zoneID = reward.getZoneID();
        } else {
            zoneID = reward.getZoneID();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = secondaryCounter + 41;
        primaryCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return zoneID;
    }

    /**
     * Returns AdColony's success flag for the reward, boxed to Boolean when a command handler
     * hands it back.
     */
    static boolean isRewardSuccess(AdColonyReward reward) {
        int step = secondaryCounter + 27;
        primaryCounter = step % 128;
        int parity = step % 2;
        boolean success = reward.success();
        int nextStep = primaryCounter + 95;
        secondaryCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 73 : 56) != 56) {
            try {
                int unused = 23 / 0;
                return success;
            } catch (Throwable e) {
                throw e;
            }
        }
        return success;
    }

    /**
     * Returns AdColony's raw int zone type; no mapping to Advertising.AdType is done here, unlike
     * in getAdType.
     */
    static int getZoneType(AdColonyZone zone) {
        int step = primaryCounter + 71;
        secondaryCounter = step % 128;
        int parity = step % 2;
        int zoneType = zone.getZoneType();
        int nextStep = primaryCounter + 25;
        secondaryCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return zoneType;
    }

    /**
     * Unlike getDefaultConnectorTag, this returns the version unchanged even when it is empty,
     * with no fallback tag.
     */
    static String getSdkVersion() {
        int step = secondaryCounter + 15;
        primaryCounter = step % 128;
        int parity = step % 2;
        String sdkVersion = AdColony.getSDKVersion();
        int nextStep = secondaryCounter + 29;
        primaryCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
            return sdkVersion;
        }
        try {
            ((AdColonyBridge) null).superHashCode();
            return sdkVersion;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the text body of a custom message, for the command registered with decode table
     * position 548.
     */
    static String getCustomMessageText(AdColonyCustomMessage message) {
        int step = secondaryCounter + 13;
        primaryCounter = step % 128;
        int parity = step % 2;
        String text = message.getMessage();
        int nextStep = primaryCounter + 87;
        secondaryCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 13 : 34) != 13) {
            return text;
        }
        try {
            ((AdColonyBridge) null).superHashCode();
            return text;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the type string of a custom message, the counterpart of getCustomMessageText.
     */
    static String getCustomMessageType(AdColonyCustomMessage message) {
        int step = primaryCounter + 1;
        secondaryCounter = step % 128;
        String type;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            type = message.getType();
        } else {
            type = message.getType();
            try {
                ((AdColonyBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return type;
    }

    // Decodes a string from the encoded character table.
    private static String decode(char key, int length, int offset) {
        // Output character i is table[offset + i] XOR (i * decodeKey) XOR key, cast to char so
        // only the low 16 bits of the long survive. Callers must keep offset + length within 578;
        // for example, decode('\0', 7, 327) reads positions 327 through 333.
        int step = secondaryCounter + 103;
        primaryCounter = step % 128;
        if (step % 2 == 0) {}
        // At i = 0 the product i * decodeKey is 0, so the first character depends only on
        // table[offset] and key.
        int index = 0;
        char[] chars = new char[length];
        while (index < length) {
            int loopStep = primaryCounter + 101;
            secondaryCounter = loopStep % 128;
            if ((loopStep % 2 != 0 ? 7 : 14) != 7) {
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
                index++;
                continue;
            }
            chars[index] = (char) (int) (encodedChars[offset << index] | index + decodeKey | key);
            index += 99;
        }
        // The String copies the filled array. Every caller interns the result, so repeated decodes
        // of the same text share one instance, which suits their use as map keys and switch
        // comparisons.
        return new String(chars);
    }

    /**
     * Throws any Throwable, checked or not, without wrapping it. The cast to T is erased at run
     * time, so the compiler needs no throws clause for checked types. It never returns; the
     * RuntimeException return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Wraps an interstitial listener. Each callback reports its event through the owning bridge's
     * dispatchCall before it forwards to delegate, and getListener exposes delegate to satisfy
     * ListenerHolder.
     */
    class InterstitialListenerWrapper extends AdColonyInterstitialListener implements ListenerHolder {
        /**
         * These counters, table and key belong to the wrapper and shadow the outer class's fields
         * of the same names, so the wrapper's decode reads its own table.
         */
        private static int primaryCounter = 1;
        private static int secondaryCounter;
        private static char[] encodedChars = {};
        private static long decodeKey = -3835566388550175971L;
        /**
         * Set from the enclosing instance at construction; it is always the same object as
         * AdColonyBridge.this.
         */
        private AdColonyBridge bridge;
        /**
         * The app's own listener, which may be null. Every callback checks it before forwarding.
         */
        private AdColonyInterstitialListener delegate;
        /**
         * Context captured when the wrapper was created and passed to every dispatchCall, linking
         * each event back to the command that installed the wrapper.
         */
        private CallContext callback;

        InterstitialListenerWrapper(AdColonyInterstitialListener adColonyInterstitialListener, CallContext callContext) {
            super();
            this.bridge = AdColonyBridge.this;
            this.delegate = adColonyInterstitialListener;
            this.callback = callContext;
        }

        @Override
        public void onRequestFilled(AdColonyInterstitial interstitial) {
            int step = secondaryCounter + 51;
            primaryCounter = step % 128;
            int parity = step % 2;
            // Reporting comes first. If dispatchCall throws, the exception leaves this method and
            // the delegate never learns of the fill.
            bridge.dispatchCall(this, callback, decode('\u72fa', 44, 0).intern(), interstitial);
            // The ternary gives 22 when a delegate is present and 38 when it is null, so a null
            // delegate is skipped.
            if ((delegate != null ? 22 : 38) != 38) {
                delegate.onRequestFilled(interstitial);
                int nextStep = secondaryCounter + 77;
                primaryCounter = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        @Override
        public void onRequestNotFilled(AdColonyZone zone) {
            int step = primaryCounter + 109;
            secondaryCounter = step % 128;
            int branch = step % 2 != 0 ? 27 : 87;
            int zero = 0;
            if (branch != 87) {
                AdColonyBridge target = bridge;
                CallContext context = this.callback;
                String event = decode('\ua92f', 20, 120).intern();
                Object[] args = new Object[0];
                args[0] = zone;
                target.dispatchCall(this, context, event, args);
                if (delegate != null) {
                    delegate.onRequestNotFilled(zone);
                }
            } else {
                // This callback receives a zone rather than an interstitial, because no ad was
                // produced. The zone is reported as the only event argument and then forwarded.
                bridge.dispatchCall(this, this.callback, decode('\ua92f', 47, 44).intern(), zone);
                if ((delegate != null ? 1 : zero) != 0) {
                    delegate.onRequestNotFilled(zone);
                }
            }
            int finalStep = primaryCounter + 15;
            secondaryCounter = finalStep % 128;
            int finalParity = finalStep % 2;
        }

        @Override
        public void onOpened(AdColonyInterstitial interstitial) {
            int step = primaryCounter + 15;
            secondaryCounter = step % 128;
            int parity = step % 2;
            // Reports the open event, then forwards it to the delegate only if one is present (42
            // means non-null).
            bridge.dispatchCall(this, callback, decode('\uf226', 37, 91).intern(), interstitial);
            if ((delegate != null ? 42 : 28) == 42) {
                int nextStep = primaryCounter + 71;
                secondaryCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                delegate.onOpened(interstitial);
            }
        }

        @Override
        public void onClosed(AdColonyInterstitial interstitial) {
            int step = primaryCounter + 5;
            secondaryCounter = step % 128;
            int parity = step % 2;
            // Reports the close event first; the forward and the later counter update both run
            // after dispatchCall returns.
            bridge.dispatchCall(this, callback, decode('\0', 37, 128).intern(), interstitial);
            if ((delegate != null ? 70 : 14) != 14) {
                delegate.onClosed(interstitial);
            }
            int nextStep = primaryCounter + 7;
            secondaryCounter = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onIAPEvent(AdColonyInterstitial interstitial, String productId, int engagementType) {
            // Integer.valueOf boxes the engagement type so it can join the Object arguments. The
            // interstitial and productId are passed on unchanged, in the same order the delegate
            // receives them.
            bridge.dispatchCall(this, callback, decode('\udbfa', 39, 165).intern(), interstitial, productId, Integer.valueOf(engagementType));
            if ((delegate != null ? 1 : 0) == 1) {
                int step = primaryCounter + 7;
                secondaryCounter = step % 128;
                if ((step % 2 != 0 ? 18 : 72) != 18) {
                    delegate.onIAPEvent(interstitial, productId, engagementType);
                } else {
                    delegate.onIAPEvent(interstitial, productId, engagementType);
                    try {
                        int unused = 98 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int finalStep = secondaryCounter + 33;
            primaryCounter = finalStep % 128;
            if (finalStep % 2 == 0) {
                try {
                    ((InterstitialListenerWrapper) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onExpiring(AdColonyInterstitial interstitial) {
            int step = secondaryCounter + 59;
            primaryCounter = step % 128;
            int branch = step % 2 == 0 ? 6 : 14;
            int one = 1;
            if (branch != 14) {
                AdColonyBridge target = bridge;
                CallContext context = this.callback;
                String event = decode('\u7c17', 4, 11476).intern();
                Object[] args = new Object[0];
                args[0] = interstitial;
                target.dispatchCall(this, context, event, args);
                if ((delegate != null ? 1 : 0) != 1) {
                    int exitStep = primaryCounter + 5;
                    secondaryCounter = exitStep % 128;
                    int exitParity = exitStep % 2;
                    return;
                }
            } else {
                // Reports the expiry, then returns early when the delegate is null. The ternary
                // gives 47 only when a delegate is present.
                bridge.dispatchCall(this, this.callback, decode('\u7c17', 39, 204).intern(), interstitial);
                if ((delegate != null ? 47 : 72) != 47) {
                    int exitStep = primaryCounter + 5;
                    secondaryCounter = exitStep % 128;
                    int exitParity = exitStep % 2;
                    return;
                }
            }
            int nextStep = secondaryCounter + 119;
            primaryCounter = nextStep % 128;
            if ((nextStep % 2 != 0 ? 0 : one) != 0) {
                // Forwarding happens only after the null check above has let execution reach this
                // point.
                delegate.onExpiring(interstitial);
                try {
                    int unused = 10 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                delegate.onExpiring(interstitial);
            }
            int finalStep = primaryCounter + 5;
            secondaryCounter = finalStep % 128;
            int finalParity = finalStep % 2;
        }

        @Override
        public void onLeftApplication(AdColonyInterstitial interstitial) {
            // This callback updates no counter before reporting; the report still comes before the
            // delegate call.
            bridge.dispatchCall(this, callback, decode('\0', 46, 243).intern(), interstitial);
            if ((delegate != null ? 1 : 0) == 1) {
                int step = primaryCounter + 27;
                secondaryCounter = step % 128;
                int parity = step % 2;
                delegate.onLeftApplication(interstitial);
                int nextStep = secondaryCounter + 59;
                primaryCounter = nextStep % 128;
                if (nextStep % 2 == 0) {}
            }
        }

        @Override
        public void onClicked(AdColonyInterstitial interstitial) {
            int step = primaryCounter + 41;
            secondaryCounter = step % 128;
            int parity = step % 2;
            // Reports the click. A value of 98 means a delegate exists and the click is forwarded
            // to it.
            bridge.dispatchCall(this, callback, decode('\uc74a', 38, 289).intern(), interstitial);
            if ((delegate != null ? 98 : 38) == 98) {
                int nextStep = primaryCounter + 91;
                secondaryCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                delegate.onClicked(interstitial);
            }
            int finalStep = primaryCounter + 55;
            secondaryCounter = finalStep % 128;
            int finalParity = finalStep % 2;
        }

        @Override
        public void onAudioStopped(AdColonyInterstitial interstitial) {
            // Reports that audio stopped, then forwards the event if the delegate is non-null.
            bridge.dispatchCall(this, callback, decode('\0', 43, 327).intern(), interstitial);
            if ((delegate != null ? 99 : 64) != 64) {
                int step = primaryCounter + 39;
                secondaryCounter = step % 128;
                int parity = step % 2;
                delegate.onAudioStopped(interstitial);
            }
            int finalStep = primaryCounter + 119;
            secondaryCounter = finalStep % 128;
            int finalParity = finalStep % 2;
        }

        @Override
        public void onAudioStarted(AdColonyInterstitial interstitial) {
            int step = secondaryCounter + 99;
            primaryCounter = step % 128;
            int parity = step % 2;
            // Reports that audio started. The delegate call and its counter updates run only for a
            // non-null delegate.
            bridge.dispatchCall(this, callback, decode('\ucd7b', 43, 370).intern(), interstitial);
            if ((delegate != null ? 64 : 62) != 62) {
                int nextStep = secondaryCounter + 17;
                primaryCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                delegate.onAudioStarted(interstitial);
                int finalStep = primaryCounter + 43;
                secondaryCounter = finalStep % 128;
                int finalParity = finalStep % 2;
            }
        }

        @Override
        public final Object getListener() {
            // Gives back the wrapped listener, or null if none was given. A caller holding only
            // the wrapper uses this to reach the original listener.
            int step = secondaryCounter + 17;
            primaryCounter = step % 128;
            AdColonyInterstitialListener listener;
            if ((step % 2 == 0 ? 75 : 97) != 75) {
                listener = delegate;
            } else {
                listener = delegate;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return listener;
        }

        // Decodes a string from this listener's encoded character table.
        private static String decode(char key, int length, int offset) {
            // Uses the same formula as the outer decode, but reads this class's own table and key.
            // The loop ends when index reaches length.
            char[] chars = new char[length];
            int zero = 0;
            int index = 0;
            while (true) {
                if ((index < length ? 45 : 68) != 45) {
                    String result = new String(chars);
                    int step = primaryCounter + 119;
                    secondaryCounter = step % 128;
                    if ((step % 2 == 0 ? 1 : zero) != 1) {
                        try {
                            int size = ((Object[]) null).length;
                            return result;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return result;
                }
                int loopStep = primaryCounter + 97;
                secondaryCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
                index++;
            }
        }

        private int superHashCode() {
            // Calls the superclass hashCode, skipping any override this class might add.
            return super.hashCode();
        }
    }

    /**
     * The wrapped reward listener is stored by the ListenerWrapper constructor and read back
     * through getListener; this class keeps no delegate field of its own.
     */
    class RewardListenerWrapper extends ListenerWrapper<AdColonyRewardListener> implements AdColonyRewardListener {
        private static int primaryCounter = 1;
        private static int secondaryCounter;
        private static char[] encodedChars = {};
        private static long decodeKey = -6156890484378832548L;
        private AdColonyBridge bridge;
        private CallContext callback;

        RewardListenerWrapper(AdColonyRewardListener adColonyRewardListener, CallContext callContext) {
            super(adColonyRewardListener);
            // Set from the enclosing instance, so dispatchCall goes to the bridge whose
            // wrapRewardListener created this wrapper.
            this.bridge = AdColonyBridge.this;
            this.callback = callContext;
        }

        @Override
        public void onReward(AdColonyReward reward) {
            int step = secondaryCounter + 31;
            primaryCounter = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                AdColonyBridge target = bridge;
                CallContext context = callback;
                String event = decode('\uced8', 69, 0).intern();
                Object[] args = new Object[0];
                args[0] = reward;
                target.dispatchCall(this, context, event, args);
                if ((getListener() != null ? 53 : 62) == 62) {
                    return;
                }
            } else {
                // Reports the reward through the bridge first. If getListener then gives null (36
                // means present), the method returns without forwarding.
                bridge.dispatchCall(this, callback, decode('\uced8', 31, 0).intern(), reward);
                if ((getListener() != null ? 36 : 80) != 36) {
                    return;
                }
            }
            // Reached only when a wrapped listener exists. The reward is then passed to it after
            // the report has been made.
            int nextStep = secondaryCounter + 89;
            primaryCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            ((AdColonyRewardListener) getListener()).onReward(reward);
            int finalStep = secondaryCounter + 69;
            primaryCounter = finalStep % 128;
            int finalParity = finalStep % 2;
        }

        // Decodes a string from this listener's encoded character table.
        private static String decode(char key, int length, int offset) {
            // Uses the same per-character formula as the other two decode methods, applied to this
            // class's table and key.
            int step = secondaryCounter + 117;
            primaryCounter = step % 128;
            int parity = step % 2;
            char[] chars = new char[length];
            int nextStep = secondaryCounter + 61;
            primaryCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            int index = 0;
            while ((index < length ? 85 : 50) == 85) {
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
                index++;
                int loopStep = primaryCounter + 17;
                secondaryCounter = loopStep % 128;
                int loopParity = loopStep % 2;
            }
            return new String(chars);
        }
    }

    private int superHashCode() {
        // Calls AdapterBase's hashCode, skipping any override a subclass might add.
        return super.hashCode();
    }
}
