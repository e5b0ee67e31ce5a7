package com.dralatec.traceback.ads;

import com.flurry.android.AdCreative;
import com.flurry.android.FlurryAdSettings;
import com.flurry.android.FlurryAdSize;
import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryAgentListener;
import com.flurry.android.FlurryBrowserActivity;
import com.flurry.android.FlurryFullscreenTakeoverActivity;
import com.flurry.android.FlurryInstallReceiver;
import com.flurry.android.FlurryTileAdActivity;
import com.flurry.android.ads.FlurryAdBanner;
import com.flurry.android.ads.FlurryAdBannerListener;
import com.flurry.android.ads.FlurryAdErrorType;
import com.flurry.android.ads.FlurryAdInterstitial;
import com.flurry.android.ads.FlurryAdInterstitialListener;
import com.flurry.android.ads.FlurryAdNative;
import com.flurry.android.ads.FlurryAdNativeAsset;
import com.flurry.android.ads.FlurryAdNativeAssetType;
import com.flurry.android.ads.FlurryAdNativeListener;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FlurryAdapter extends AdapterBase
{
  // Control-flow counters mixed into every method.
  private static int flowCounter;
  private static int flowSeed = 1;
  // Packed table of encoded strings and the key used to decode it.
  private static char[] encodedChars;
  private static long decodeKey;

  static
  {
    try
    {
      char[] table = new char[1037];
      ByteBuffer.wrap(""
              .getBytes("")).asCharBuffer().get(table, 0, 1037);
      encodedChars = table;
      decodeKey = 7710260969072605435L;
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  public FlurryAdapter(String name, IAgent agent)
  {
    super(name, agent);
  }

  // Extracts the first group of the release version string.
  @Override
  public final String getDefaultConnectorTag()
  {
    String version = getVersion();
    int zero = 0;
    Matcher matcher = Pattern.compile(decode('\0', 13, 0).intern()).matcher(version);
    if ((matcher.matches() ? 40 : 90) != 90)
    {
      int step = flowCounter + 85;
      flowSeed = step % 128;
      int parity = step % 2;
      String group = matcher.group(1);
      int nextStep = flowCounter + 5;
      flowSeed = nextStep % 128;
      if ((nextStep % 2 == 0 ? 1 : zero) != 1)
      {
        return group;
      }
      try
      {
        int length = ((Object[]) null).length;
        return group;
      }
      catch (Throwable e)
      {
        throw e;
      }
    }
    return null;
  }

  public final String getVersion()
  {
    int step = flowSeed + 35;
    flowCounter = step % 128;
    String releaseVersion;
    if ((step % 2 != 0 ? 26 : 11) != 26)
    {
      releaseVersion = FlurryAgent.getReleaseVersion();
    }
    else
    {
      releaseVersion = FlurryAgent.getReleaseVersion();
      try
      {
        ((FlurryAdapter) null).baseHashCode();
      }
      catch (Throwable e)
      {
        throw e;
      }
    }
    return releaseVersion;
  }

  @Override
  final Class loadClassFallback(String name)
  {
    int hashCode = name.hashCode();
    int sentinel = 32;
    int altSentinel = 14;
    int one = 1;
    int index = 0;
    int sharedStep;
    switch (hashCode)
    {
    case -1857627431:
      if (!name.equals(decode('\u572d', 14, 254).intern()))
      {
        index = 1;
      }
      if (index != 1)
      {
        index = 9;
        break;
      }
      index = -1;
      break;
    case -1833880442:
      if (name.equals(decode('\0', 24, 538).intern()))
      {
        index = 23;
        break;
      }
      index = -1;
      break;
    case -1693513332:
      if (name.equals(decode('\0', 19, 352).intern()))
      {
        index = 14;
        break;
      }
      index = -1;
      break;
    case -1513903164:
      if ((!name.equals(decode('\u87ee', 14, 338).intern()) ? 0 : one) != 0)
      {
        int step = flowSeed + 15;
        flowCounter = step % 128;
        int parity = step % 2;
        index = 13;
        break;
      }
      index = -1;
      break;
    case -1307213243:
      if (name.equals(decode('\ud372', 51, 45).intern()))
      {
        index = 1;
        break;
      }
      index = -1;
      break;
    case -1050357608:
      {
        if ((name.equals(decode('\0', 22, 394).intern()) ? 81 : 49) != 81)
        {
          index = -1;
          break;
        }
        int step = flowCounter + 67;
        flowSeed = step % 128;
        if (step % 2 == 0)
        {
          index = 116;
          break;
        }
        index = 16;
        break;
      }
    case -460046995:
      if (name.equals(decode('\u5e6d', 21, 96).intern()))
      {
        int step = flowCounter + 115;
        flowSeed = step % 128;
        int parity = step % 2;
        index = 2;
        break;
      }
      index = -1;
      break;
    case -87188927:
      if (name.equals(decode('\ud235', 21, 562).intern()))
      {
        index = 24;
        break;
      }
      index = -1;
      break;
    case 14548751:
      {
        if ((name.equals(decode('\ucac9', 32, 13).intern()) ? 0 : one) != 0)
        {
          index = -1;
          break;
        }
        sharedStep = flowSeed + 125;
        flowCounter = sharedStep % 128;
        int parity = sharedStep % 2;
        break;
      }
    case 37709542:
      if ((name.equals(decode('\u3f51', 23, 371).intern()) ? 71 : 70) != 70)
      {
        index = 15;
        break;
      }
      index = -1;
      break;
    case 87195291:
      if ((!name.equals(decode('\u614b', 24, 484).intern()) ? 13 : sentinel) != 13)
      {
        index = 21;
        break;
      }
      index = -1;
      break;
    case 521920656:
      if ((name.equals(decode('\0', 16, 228).intern()) ? 0 : one) != 0)
      {
        index = -1;
        break;
      }
      index = 7;
      break;
    case 551798639:
      if (name.equals(decode('\0', 19, 448).intern()))
      {
        int step = flowCounter + 25;
        flowSeed = step % 128;
        if (step % 2 == 0)
        {
          index = 20;
          break;
        }
        index = 19;
        break;
      }
      index = -1;
      break;
    case 735472027:
      if ((!name.equals(decode('\0', 11, 416).intern()) ? 79 : altSentinel) != 79)
      {
        index = 17;
        break;
      }
      index = -1;
      break;
    case 870718125:
      if (name.equals(decode('\0', 22, 268).intern()))
      {
        int step = flowCounter + 39;
        flowSeed = step % 128;
        int parity = step % 2;
        index = 10;
        break;
      }
      index = -1;
      break;
    case 909025271:
      if (name.equals(decode('\0', 40, 117).intern()))
      {
        index = 3;
        break;
      }
      index = -1;
      break;
    case 1201456731:
      if (name.equals(decode('\0', 30, 508).intern()))
      {
        index = 22;
        break;
      }
      index = -1;
      break;
    case 1213505482:
      if (name.equals(decode('\u3801', 20, 157).intern()))
      {
        int step = flowSeed + 39;
        flowCounter = step % 128;
        int parity = step % 2;
        index = 4;
        break;
      }
      index = -1;
      break;
    case 1321485038:
      if (name.equals(decode('\u87fd', 12, 216).intern()))
      {
        int step = flowSeed + 35;
        flowCounter = step % 128;
        if (step % 2 != 0)
        {
          index = 61;
        }
        else
        {
          index = 6;
        }
        sharedStep = flowCounter + 59;
        flowSeed = sharedStep % 128;
        int parity = sharedStep % 2;
        break;
      }
      index = -1;
      break;
    case 1639770386:
      if ((name.equals(decode('\u765f', 10, 244).intern()) ? 0 : one) != 0)
      {
        index = -1;
        break;
      }
      index = 8;
      break;
    case 1676086208:
      if (name.equals(decode('\0', 21, 427).intern()))
      {
        index = 18;
        break;
      }
      index = -1;
      break;
    case 1750830317:
      if (name.equals(decode('\0', 28, 310).intern()))
      {
        int step = flowSeed + 105;
        flowCounter = step % 128;
        int parity = step % 2;
        index = 12;
        break;
      }
      index = -1;
      break;
    case 1811858432:
      if (name.equals(decode('\uf3db', 39, 177).intern()))
      {
        index = 5;
        break;
      }
      index = -1;
      break;
    case 2054327577:
      if (name.equals(decode('\0', 20, 290).intern()))
      {
        index = 11;
        break;
      }
      index = -1;
      break;
    case 2100296341:
      if (name.equals(decode('\uaf65', 17, 467).intern()))
      {
        index = 20;
        break;
      }
      index = -1;
      break;
    default:
      index = -1;
      break;
    }
    switch (index)
    {
    case 0:
    case 1:
      return FlurryFullscreenTakeoverActivity.class;
    case 2:
    case 3:
      return FlurryBrowserActivity.class;
    case 4:
    case 5:
      return FlurryTileAdActivity.class;
    case 6:
      return FlurryAdSize.class;
    case 7:
      return FlurryAdSettings.class;
    case 8:
      return AdCreative.class;
    case 9:
      return FlurryAdBanner.class;
    case 10:
      return FlurryAdBannerListener.class;
    case 11:
      return FlurryAdInterstitial.class;
    case 12:
      return FlurryAdInterstitialListener.class;
    case 13:
      return FlurryAdNative.class;
    case 14:
      return FlurryAdNativeAsset.class;
    case 15:
      return FlurryAdNativeAssetType.class;
    case 16:
      return FlurryAdNativeListener.class;
    case 17:
      return FlurryAgent.class;
    case 18:
      return FlurryInstallReceiver.class;
    case 19:
      return FlurryAgentListener.class;
    case 20:
      return FlurryAdErrorType.class;
    case 21:
      return BannerListenerWrapper.class;
    case 22:
      return InterstitialListenerWrapper.class;
    case 23:
      return NativeListenerWrapper.class;
    case 24:
      return SessionListenerWrapper.class;
    default:
      return null;
    }
  }

  @Override
  final Map<String, AdapterBase.CommandHandler> createHandlerMap()
  {
    Map<String, AdapterBase.CommandHandler> map = new HashMap<>();
    FlurryAdapter adapter = this;
    map.put(decode('\uae1b', 19, 583).intern(), new AdapterBase.CommandHandler()
    {
      @Override
      public final Object invoke(List<Object> args, CallContext callContext)
      {
        return FlurryAdapter.adSizeFor((String) args.get(0));
      }
    });
    map.put(decode('\u7ed4', 17, 602).intern(), new AdapterBase.CommandHandler()
    {
      @Override
      public final Object invoke(List<Object> args, CallContext callContext)
      {
        return FlurryAdapter.formatOf((AdCreative) args.get(0));
      }
    });
    map.put(decode('\u3c7e', 16, 619).intern(), new AdapterBase.CommandHandler()
    {
      @Override
      public final Object invoke(List<Object> args, CallContext callContext)
      {
        return FlurryAdapter.bannerAdSpace((FlurryAdBanner) args.get(0));
      }
    });
    map.put(decode('\ufd56', 17, 635).intern(), new AdapterBase.CommandHandler()
    {
      @Override
      public final Object invoke(List<Object> args, CallContext callContext)
      {
        FlurryAdapter.setBannerListener((FlurryAdBanner) args.get(0), (FlurryAdBannerListener) args.get(1));
        return null;
      }
    });
    map.put(decode('\uf772', 22, 652).intern(), new AdapterBase.CommandHandler()
    {
      @Override
      public final Object invoke(List<Object> args, CallContext callContext)
      {
        return FlurryAdapter.interstitialAdSpace((FlurryAdInterstitial) args.get(0));
      }
    });
    map.put(decode('\0', 23, 674).intern(), new AdapterBase.CommandHandler()
    {
      @Override
      public final Object invoke(List<Object> args, CallContext callContext)
      {
        FlurryAdapter.setInterstitialListener((FlurryAdInterstitial) args.get(0), (FlurryAdInterstitialListener) args.get(1));
        return null;
      }
    });
    map.put(decode('\u1540', 16, 697).intern(), new AdapterBase.CommandHandler()
    {
      @Override
      public final Object invoke(List<Object> args, CallContext callContext)
      {
        return FlurryAdapter.nativeAdSpace((FlurryAdNative) args.get(0));
      }
    });
    map.put(decode('\0', 13, 713).intern(), new AdapterBase.CommandHandler()
    {
      @Override
      public final Object invoke(List<Object> args, CallContext callContext)
      {
        return FlurryAdapter.isNativeVideoAd((FlurryAdNative) args.get(0));
      }
    });
    map.put(decode('\0', 17, 726).intern(), new AdapterBase.CommandHandler()
    {
      @Override
      public final Object invoke(List<Object> args, CallContext callContext)
      {
        FlurryAdapter.setNativeListener((FlurryAdNative) args.get(0), (FlurryAdNativeListener) args.get(1));
        return null;
      }
    });
    map.put(decode('\u9e44', 18, 743).intern(), new AdapterBase.CommandHandler()
    {
      @Override
      public final Object invoke(List<Object> args, CallContext callContext)
      {
        return FlurryAdapter.nativeAssetList((FlurryAdNative) args.get(0));
      }
    });
    map.put(decode('\u4df4', 18, 761).intern(), new AdapterBase.CommandHandler()
    {
      @Override
      public final Object invoke(List<Object> args, CallContext callContext)
      {
        return FlurryAdapter.assetName((FlurryAdNativeAsset) args.get(0));
      }
    });
    map.put(decode('\u2fc1', 19, 779).intern(), new AdapterBase.CommandHandler()
    {
      @Override
      public final Object invoke(List<Object> args, CallContext callContext)
      {
        return FlurryAdapter.assetValue((FlurryAdNativeAsset) args.get(0));
      }
    });
    map.put(decode('\ua4cf', 18, 798).intern(), new AdapterBase.CommandHandler()
    {
      @Override
      public final Object invoke(List<Object> args, CallContext callContext)
      {
        return FlurryAdapter.assetType((FlurryAdNativeAsset) args.get(0));
      }
    });
    map.put(decode('\0', 22, 816).intern(), new AdapterBase.CommandHandler()
    {
      @Override
      public final Object invoke(List<Object> args, CallContext callContext)
      {
        return FlurryAdapter.assetTypeFor((String) args.get(0));
      }
    });
    map.put(decode('\0', 18, 838).intern(), new AdapterBase.CommandHandler()
    {
      @Override
      public final Object invoke(List<Object> args, CallContext callContext)
      {
        return FlurryAdapter.errorTypeFor((String) args.get(0));
      }
    });
    map.put(decode('\u8434', 30, 856).intern(), new AdapterBase.CommandHandler()
    {
      @Override
      public final Object invoke(List<Object> args, CallContext callContext)
      {
        return FlurryAdapter.wrapBannerListener(adapter, (FlurryAdBannerListener) args.get(0), callContext);
      }
    });
    map.put(decode('\u86aa', 36, 886).intern(), new AdapterBase.CommandHandler()
    {
      @Override
      public final Object invoke(List<Object> args, CallContext callContext)
      {
        return FlurryAdapter.wrapInterstitialListener(adapter, (FlurryAdInterstitialListener) args.get(0), callContext);
      }
    });
    map.put(decode('\uf7ce', 30, 922).intern(), new AdapterBase.CommandHandler()
    {
      @Override
      public final Object invoke(List<Object> args, CallContext callContext)
      {
        return FlurryAdapter.wrapNativeListener(adapter, (FlurryAdNativeListener) args.get(0), callContext);
      }
    });
    map.put(decode('\ua72f', 27, 952).intern(), new AdapterBase.CommandHandler()
    {
      @Override
      public final Object invoke(List<Object> args, CallContext callContext)
      {
        return FlurryAdapter.wrapAgentListener(adapter, (FlurryAgentListener) args.get(0), callContext);
      }
    });
    int step = flowSeed + 23;
    flowCounter = step % 128;
    int parity = step % 2;
    return map;
  }

  // Maps an ad size name to its FlurryAdSize constant.
  static Enum adSizeFor(String name)
  {
    int step = flowCounter + 67;
    flowSeed = step % 128;
    int parity = step % 2;
    int zero = 0;
    int index = -1;
    resolved:
    {
      bottomCheck:
      {
        topCheck:
        {
          if (parity == 0)
          {
            int hashCode = name.hashCode();
            try
            {
              ((FlurryAdapter) null).baseHashCode();
            }
            catch (Throwable e)
            {
              throw e;
            }
            if (hashCode == -1860931938)
            {
              break bottomCheck;
            }
            if (hashCode == -545295966)
            {
              break topCheck;
            }
            if (hashCode != 595158971)
            {
              break resolved;
            }
          }
          else
          {
            int hashCode = name.hashCode();
            if (hashCode == -1860931938)
            {
              break bottomCheck;
            }
            if (hashCode == -545295966)
            {
              break topCheck;
            }
            if (hashCode != 595158971)
            {
              break resolved;
            }
          }
          if ((!name.equals(decode('\uc44a', 10, 1002).intern()) ? 1 : zero) != 1)
          {
            index = 2;
          }
          break resolved;
        }
        if (name.equals(decode('\u4b86', 10, 979).intern()))
        {
          index = 0;
        }
        break resolved;
      }
      if (name.equals(decode('\0', 13, 989).intern()))
      {
        index = 1;
      }
    }
    if (index != 0)
    {
      if (index != 1)
      {
        if (index != 2)
        {
          return null;
        }
        return FlurryAdSize.FULLSCREEN;
      }
      FlurryAdSize size = FlurryAdSize.BANNER_BOTTOM;
      int nextStep = flowSeed + 105;
      flowCounter = nextStep % 128;
      if ((nextStep % 2 != 0 ? 59 : 55) != 55)
      {
        try
        {
          int length = ((Object[]) null).length;
          return size;
        }
        catch (Throwable e)
        {
          throw e;
        }
      }
      return size;
    }
    return FlurryAdSize.BANNER_TOP;
  }

  static String formatOf(AdCreative creative)
  {
    int step = flowSeed + 35;
    flowCounter = step % 128;
    int parity = step % 2;
    String format = creative.getFormat();
    int nextStep = flowCounter + 77;
    flowSeed = nextStep % 128;
    if ((nextStep % 2 == 0 ? 1 : 0) != 1)
    {
      return format;
    }
    try
    {
      int length = ((Object[]) null).length;
      return format;
    }
    catch (Throwable e)
    {
      throw e;
    }
  }

  static String bannerAdSpace(FlurryAdBanner banner)
  {
    int step = flowSeed + 77;
    flowCounter = step % 128;
    String adSpace;
    if ((step % 2 != 0 ? 0 : 1) != 1)
    {
      adSpace = banner.getAdSpace();
      try
      {
        int quotient = 6 / 0;
      }
      catch (Throwable e)
      {
        throw e;
      }
    }
    else
    {
      adSpace = banner.getAdSpace();
    }
    return adSpace;
  }

  static void setBannerListener(FlurryAdBanner banner, FlurryAdBannerListener listener)
  {
    int step = flowCounter + 81;
    flowSeed = step % 128;
    int parity = step % 2;
    banner.setListener(listener);
    int nextStep = flowCounter + 87;
    flowSeed = nextStep % 128;
    if ((nextStep % 2 == 0 ? 0 : 1) != 1)
    {
      try
      {
        int length = ((Object[]) null).length;
        return;
      }
      catch (Throwable e)
      {
        throw e;
      }
    }
  }

  static String interstitialAdSpace(FlurryAdInterstitial interstitial)
  {
    int step = flowCounter + 27;
    flowSeed = step % 128;
    int parity = step % 2;
    String adSpace = interstitial.getAdSpace();
    int nextStep = flowSeed + 121;
    flowCounter = nextStep % 128;
    if ((nextStep % 2 != 0 ? 99 : 77) != 99)
    {
      return adSpace;
    }
    try
    {
      ((FlurryAdapter) null).baseHashCode();
      return adSpace;
    }
    catch (Throwable e)
    {
      throw e;
    }
  }

  static void setInterstitialListener(FlurryAdInterstitial interstitial, FlurryAdInterstitialListener listener)
  {
    int step = flowCounter + 39;
    flowSeed = step % 128;
    int parity = step % 2;
    interstitial.setListener(listener);
    int nextStep = flowSeed + 37;
    flowCounter = nextStep % 128;
    if ((nextStep % 2 != 0 ? 45 : 65) != 45)
    {
      return;
    }
    try
    {
      ((FlurryAdapter) null).baseHashCode();
      return;
    }
    catch (Throwable e)
    {
      throw e;
    }
  }

  static String nativeAdSpace(FlurryAdNative fan)
  {
    int step = flowSeed + 55;
    flowCounter = step % 128;
    int parity = step % 2;
    String adSpace = fan.getAdSpace();
    int nextStep = flowCounter + 21;
    flowSeed = nextStep % 128;
    int nextParity = nextStep % 2;
    return adSpace;
  }

  static boolean isNativeVideoAd(FlurryAdNative fan)
  {
    int step = flowSeed + 31;
    flowCounter = step % 128;
    int parity = step % 2;
    boolean videoAd = fan.isVideoAd();
    int nextStep = flowCounter + 7;
    flowSeed = nextStep % 128;
    int nextParity = nextStep % 2;
    return videoAd;
  }

  static void setNativeListener(FlurryAdNative fan, FlurryAdNativeListener listener)
  {
    int step = flowCounter + 101;
    flowSeed = step % 128;
    if ((step % 2 == 0 ? 1 : 0) != 0)
    {
      fan.setListener(listener);
      try
      {
        int length = ((Object[]) null).length;
      }
      catch (Throwable e)
      {
        throw e;
      }
    }
    else
    {
      fan.setListener(listener);
    }
    int nextStep = flowSeed + 43;
    flowCounter = nextStep % 128;
    int nextParity = nextStep % 2;
  }

  static List nativeAssetList(FlurryAdNative fan)
  {
    int step = flowCounter + 81;
    flowSeed = step % 128;
    int parity = step % 2;
    List assetList = fan.getAssetList();
    int nextStep = flowCounter + 27;
    flowSeed = nextStep % 128;
    if ((nextStep % 2 == 0 ? 1 : 0) != 1)
    {
      return assetList;
    }
    try
    {
      ((FlurryAdapter) null).baseHashCode();
      return assetList;
    }
    catch (Throwable e)
    {
      throw e;
    }
  }

  static String assetName(FlurryAdNativeAsset asset)
  {
    int step = flowCounter + 37;
    flowSeed = step % 128;
    String name;
    if ((step % 2 == 0 ? 83 : 63) != 83)
    {
      name = asset.getName();
    }
    else
    {
      name = asset.getName();
      try
      {
        int length = ((Object[]) null).length;
      }
      catch (Throwable e)
      {
        throw e;
      }
    }
    return name;
  }

  static String assetValue(FlurryAdNativeAsset asset)
  {
    int step = flowCounter + 3;
    flowSeed = step % 128;
    String value;
    if ((step % 2 == 0 ? 19 : 61) != 19)
    {
      value = asset.getValue();
    }
    else
    {
      value = asset.getValue();
      try
      {
        int quotient = 91 / 0;
      }
      catch (Throwable e)
      {
        throw e;
      }
    }
    return value;
  }

  static FlurryAdNativeAssetType assetType(FlurryAdNativeAsset asset)
  {
    int step = flowSeed + 43;
    flowCounter = step % 128;
    FlurryAdNativeAssetType type;
    if ((step % 2 != 0 ? 76 : 25) != 25)
    {
      type = asset.getType();
      try
      {
        ((FlurryAdapter) null).baseHashCode();
      }
      catch (Throwable e)
      {
        throw e;
      }
    }
    else
    {
      type = asset.getType();
    }
    int nextStep = flowSeed + 99;
    flowCounter = nextStep % 128;
    int nextParity = nextStep % 2;
    return type;
  }

  // Maps an asset type name to its FlurryAdNativeAssetType constant.
  static Enum assetTypeFor(String name)
  {
    int hashCode = name.hashCode();
    int index = 0;
    if (hashCode != 2571565)
    {
      if (hashCode == 69775675 && name.equals(decode('\0', 5, 1012).intern()))
      {
        int step = flowCounter + 53;
        flowSeed = step % 128;
        if (step % 2 == 0) {}
      }
      else
      {
        index = -1;
      }
    }
    else if (name.equals(decode('\0', 4, 1017).intern()))
    {
      int step = flowCounter + 87;
      flowSeed = step % 128;
      if ((step % 2 == 0 ? 0 : 1) == 1)
      {
        index = 1;
      }
    }
    else
    {
      index = -1;
    }
    if (index != 0)
    {
      if (index != 1)
      {
        return null;
      }
      return FlurryAdNativeAssetType.TEXT;
    }
    return FlurryAdNativeAssetType.IMAGE;
  }

  // Maps an error type name to its FlurryAdErrorType constant.
  static Enum errorTypeFor(String name)
  {
    int step = flowSeed + 77;
    flowCounter = step % 128;
    int parity = step % 2;
    int index = -1;
    int hashCode = name.hashCode();
    if (hashCode != -1881262698)
    {
      if (hashCode != 64212328)
      {
        if (hashCode == 66784922 && name.equals(decode('\u83d6', 5, 1026).intern()))
        {
          int matchStep = flowCounter + 15;
          flowSeed = matchStep % 128;
          int matchParity = matchStep % 2;
          index = 1;
        }
      }
      else if ((name.equals(decode('\u0994', 5, 1021).intern()) ? 1 : 0) == 1)
      {
        int matchStep = flowCounter + 73;
        flowSeed = matchStep % 128;
        int matchParity = matchStep % 2;
        index = 0;
      }
    }
    else if ((name.equals(decode('\u52bd', 6, 1031).intern()) ? 93 : 40) != 40)
    {
      index = 2;
    }
    if (index != 0)
    {
      if (index != 1)
      {
        if (index != 2)
        {
          int missStep = flowSeed + 109;
          flowCounter = missStep % 128;
          if (missStep % 2 != 0)
          {
            try
            {
              int length = ((Object[]) null).length;
              return null;
            }
            catch (Throwable e)
            {
              throw e;
            }
          }
          return null;
        }
        return FlurryAdErrorType.RENDER;
      }
      return FlurryAdErrorType.FETCH;
    }
    return FlurryAdErrorType.CLICK;
  }

  static BannerListenerWrapper wrapBannerListener(FlurryAdapter adapter, FlurryAdBannerListener listener, CallContext context)
  {
    BannerListenerWrapper wrapper = adapter.new BannerListenerWrapper(listener, context);
    int step = flowSeed + 125;
    flowCounter = step % 128;
    int parity = step % 2;
    return wrapper;
  }

  static InterstitialListenerWrapper wrapInterstitialListener(FlurryAdapter adapter, FlurryAdInterstitialListener listener, CallContext context)
  {
    InterstitialListenerWrapper wrapper = adapter.new InterstitialListenerWrapper(listener, context);
    int step = flowCounter + 17;
    flowSeed = step % 128;
    int parity = step % 2;
    return wrapper;
  }

  static NativeListenerWrapper wrapNativeListener(FlurryAdapter adapter, FlurryAdNativeListener listener, CallContext context)
  {
    NativeListenerWrapper wrapper = adapter.new NativeListenerWrapper(listener, context);
    int step = flowCounter + 45;
    flowSeed = step % 128;
    if ((step % 2 == 0 ? 0 : 1) != 1)
    {
      try
      {
        ((FlurryAdapter) null).baseHashCode();
        return wrapper;
      }
      catch (Throwable e)
      {
        throw e;
      }
    }
    return wrapper;
  }

  static SessionListenerWrapper wrapAgentListener(FlurryAdapter adapter, FlurryAgentListener listener, CallContext context)
  {
    SessionListenerWrapper wrapper = adapter.new SessionListenerWrapper(listener, context);
    int step = flowSeed + 115;
    flowCounter = step % 128;
    int parity = step % 2;
    return wrapper;
  }

  // Decodes a string from the packed table at the given offset.
  private static String decode(char key, int length, int offset)
  {
    int step = flowSeed + 93;
    flowCounter = step % 128;
    int parity = step % 2;
    char[] chars = new char[length];
    int nextStep = flowCounter + 59;
    flowSeed = nextStep % 128;
    int nextParity = nextStep % 2;
    int zero = 0;
    for (int i = 0; (i < length ? 87 : 12) != 12; i++)
    {
      int loopStep = flowCounter + 11;
      flowSeed = loopStep % 128;
      int loopParity = loopStep % 2;
      chars[i] = (char) (int) (encodedChars[offset + i] ^ i * decodeKey ^ key);
    }
    String result = new String(chars);
    int lastStep = flowCounter + 125;
    flowSeed = lastStep % 128;
    if ((lastStep % 2 != 0 ? 1 : zero) != 1)
    {
      try
      {
        ((FlurryAdapter) null).baseHashCode();
        return result;
      }
      catch (Throwable e)
      {
        throw e;
      }
    }
    return result;
  }

  // Throws the given throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }

  class SessionListenerWrapper implements FlurryAgentListener, ListenerHolder
  {
    private static int sessionSeed = 1;
    private static long sessionKey = -885117256347598883L;
    private static int sessionCounter;
    private FlurryAdapter adapter = FlurryAdapter.this;
    private FlurryAgentListener listener;
    private CallContext context;

    public SessionListenerWrapper(FlurryAgentListener listener, CallContext context)
    {
      this.listener = listener;
      this.context = context;
    }

    @Override
    public void onSessionStarted()
    {
      int step = sessionCounter + 7;
      sessionSeed = step % 128;
      int parity = step % 2;
      adapter.dispatchCall(this, context,
              decodeSession("")
              .intern());
      if ((listener != null ? 0 : 1) != 1)
      {
        int nextStep = sessionSeed + 83;
        sessionCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 1)
        {
          listener.onSessionStarted();
          try
          {
            int quotient = 67 / 0;
          }
          catch (Throwable e)
          {
            throw e;
          }
        }
        else
        {
          listener.onSessionStarted();
        }
      }
      int lastStep = sessionCounter + 123;
      sessionSeed = lastStep % 128;
      int lastParity = lastStep % 2;
    }

    @Override
    public final Object getListener()
    {
      int step = sessionSeed + 55;
      sessionCounter = step % 128;
      FlurryAgentListener current;
      if ((step % 2 != 0 ? 0 : 1) != 1)
      {
        current = listener;
        try
        {
          int length = ((Object[]) null).length;
        }
        catch (Throwable e)
        {
          throw e;
        }
      }
      else
      {
        current = listener;
      }
      int nextStep = sessionCounter + 71;
      sessionSeed = nextStep % 128;
      int nextParity = nextStep % 2;
      return current;
    }

    // Decodes an encoded event name; the first char is the seed.
    private static String decodeSession(String text)
    {
      Object source = text;
      if (text != null)
      {
        int step = sessionCounter + 19;
        sessionSeed = step % 128;
        int parity = step % 2;
        source = text.toCharArray();
      }
      char[] chars = (char[]) source;
      char seed = chars[0];
      char[] result = new char[chars.length - 1];
      int i = 1;
      while ((i < chars.length ? 1 : 83) == 1)
      {
        result[i - 1] = (char) (int) (chars[i] ^ i * seed ^ sessionKey);
        i++;
        int loopStep = sessionCounter + 25;
        sessionSeed = loopStep % 128;
        if (loopStep % 2 == 0) {}
      }
      return new String(result);
    }
  }

  class NativeListenerWrapper implements FlurryAdNativeListener, ListenerHolder
  {
    private static int nativeCounter;
    private static int nativeSeed = 1;
    private static char gridSize = '\u0006';
    private static char[] nativeChars = {};
    private FlurryAdapter adapter = FlurryAdapter.this;
    private FlurryAdNativeListener listener;
    private CallContext context;

    public NativeListenerWrapper(FlurryAdNativeListener listener, CallContext context)
    {
      this.listener = listener;
      this.context = context;
    }

    @Override
    public void onFetched(FlurryAdNative fan)
    {
      int step = nativeCounter + 103;
      nativeSeed = step % 128;
      int parity = step % 2;
      int zero = 0;
      if ((parity == 0 ? 0 : 1) != 1)
      {
        FlurryAdapter owner = adapter;
        CallContext callContext = context;
        String event = decodeNative(33,
                "",
                (byte) 79).intern();
        Object[] args = new Object[0];
        args[1] = fan;
        owner.dispatchCall(this, callContext, event, args);
        if (listener != null)
        {
          listener.onFetched(fan);
        }
      }
      else
      {
        adapter.dispatchCall(this, context,
                decodeNative(32,
                "",
                (byte) 50).intern(), fan);
        if ((listener == null ? 1 : zero) == 0)
        {
          listener.onFetched(fan);
        }
      }
      int lastStep = nativeSeed + 93;
      nativeCounter = lastStep % 128;
      int lastParity = lastStep % 2;
    }

    @Override
    public void onShowFullscreen(FlurryAdNative fan)
    {
      int step = nativeSeed + 11;
      nativeCounter = step % 128;
      int branch = step % 2 != 0 ? 1 : 81;
      int zero = 0;
      if (branch != 81)
      {
        adapter.dispatchCall(this, context,
                decodeNative(81,
                "",
                (byte) 70).intern(), fan);
        if ((listener == null ? 1 : zero) == 1)
        {
          return;
        }
      }
      else
      {
        adapter.dispatchCall(this, context,
                decodeNative(39,
                "",
                (byte) 39).intern(), fan);
        if (listener == null)
        {
          return;
        }
      }
      int nextStep = nativeSeed + 45;
      nativeCounter = nextStep % 128;
      int nextParity = nextStep % 2;
      listener.onShowFullscreen(fan);
    }

    @Override
    public void onCloseFullscreen(FlurryAdNative fan)
    {
      int step = nativeCounter + 101;
      nativeSeed = step % 128;
      int parity = step % 2;
      FlurryAdapter owner = adapter;
      CallContext callContext = context;
      String event = decodeNative(40,
              "",
              (byte) 85).intern();
      int one = 1;
      owner.dispatchCall(this, callContext, event, fan);
      if ((listener != null ? 68 : 42) != 42)
      {
        int nextStep = nativeCounter + 55;
        nativeSeed = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : one) != 0)
        {
          listener.onCloseFullscreen(fan);
          try
          {
            int length = ((Object[]) null).length;
          }
          catch (Throwable e)
          {
            throw e;
          }
        }
        else
        {
          listener.onCloseFullscreen(fan);
        }
      }
    }

    @Override
    public void onAppExit(FlurryAdNative fan)
    {
      int step = nativeCounter + 75;
      nativeSeed = step % 128;
      int parity = step % 2;
      adapter.dispatchCall(this, context,
              decodeNative(32,
              "",
              (byte) 28).intern(), fan);
      if ((listener != null ? 93 : 1) == 93)
      {
        int nextStep = nativeCounter + 57;
        nativeSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        listener.onAppExit(fan);
      }
      int lastStep = nativeSeed + 95;
      nativeCounter = lastStep % 128;
      int lastParity = lastStep % 2;
    }

    @Override
    public void onClicked(FlurryAdNative fan)
    {
      int step = nativeSeed + 81;
      nativeCounter = step % 128;
      if (step % 2 != 0)
      {
        adapter.dispatchCall(this, context,
                decodeNative(127,
                "",
                (byte) 41).intern(), fan);
        if ((listener != null ? 96 : 87) == 96)
        {
          listener.onClicked(fan);
        }
      }
      else
      {
        adapter.dispatchCall(this, context,
                decodeNative(32,
                "",
                (byte) 64).intern(), fan);
        if ((listener != null ? 59 : 56) != 56)
        {
          listener.onClicked(fan);
        }
      }
      int nextStep = nativeSeed + 87;
      nativeCounter = nextStep % 128;
      int nextParity = nextStep % 2;
    }

    @Override
    public void onImpressionLogged(FlurryAdNative fan)
    {
      int step = nativeSeed + 47;
      nativeCounter = step % 128;
      int branch = step % 2 != 0 ? 92 : 2;
      int one = 1;
      if (branch != 92)
      {
        adapter.dispatchCall(this, context,
                decodeNative(41,
                "",
                (byte) 37).intern(), fan);
        if (listener != null)
        {
          listener.onImpressionLogged(fan);
        }
      }
      else
      {
        FlurryAdapter owner = adapter;
        CallContext callContext = context;
        String event = decodeNative(113,
                "",
                (byte) 119).intern();
        Object[] args = new Object[0];
        args[0] = fan;
        owner.dispatchCall(this, callContext, event, args);
        if ((listener != null ? 1 : 0) == 1)
        {
          listener.onImpressionLogged(fan);
        }
      }
      int nextStep = nativeSeed + 7;
      nativeCounter = nextStep % 128;
      if ((nextStep % 2 != 0 ? 0 : one) != 0)
      {
        return;
      }
      try
      {
        int quotient = 13 / 0;
        return;
      }
      catch (Throwable e)
      {
        throw e;
      }
    }

    @Override
    public void onExpanded(FlurryAdNative fan)
    {
      int step = nativeCounter + 59;
      nativeSeed = step % 128;
      int parity = step % 2;
      adapter.dispatchCall(this, context,
              decodeNative(33,
              "",
              (byte) 125).intern(), fan);
      if ((listener != null ? 98 : 56) != 56)
      {
        listener.onExpanded(fan);
        int nextStep = nativeSeed + 53;
        nativeCounter = nextStep % 128;
        int nextParity = nextStep % 2;
      }
    }

    @Override
    public void onCollapsed(FlurryAdNative fan)
    {
      adapter.dispatchCall(this, context,
              decodeNative(34,
              "",
              (byte) 75).intern(), fan);
      if ((listener != null ? 40 : 25) != 25)
      {
        int step = nativeSeed + 17;
        nativeCounter = step % 128;
        int parity = step % 2;
        listener.onCollapsed(fan);
        int nextStep = nativeCounter + 71;
        nativeSeed = nextStep % 128;
        int nextParity = nextStep % 2;
      }
    }

    @Override
    public void onError(FlurryAdNative fan, FlurryAdErrorType type, int errorCode)
    {
      adapter.dispatchCall(this, context,
              decodeNative(30,
              "",
              (byte) 16).intern(), fan, type, Integer.valueOf(errorCode));
      if ((listener != null ? 31 : 56) != 56)
      {
        int step = nativeSeed + 45;
        nativeCounter = step % 128;
        int parity = step % 2;
        listener.onError(fan, type, errorCode);
      }
      int nextStep = nativeCounter + 3;
      nativeSeed = nextStep % 128;
      if ((nextStep % 2 == 0 ? 52 : 13) != 52)
      {
        return;
      }
      try
      {
        ((NativeListenerWrapper) null).baseHashCode();
        return;
      }
      catch (Throwable e)
      {
        throw e;
      }
    }

    @Override
    public final Object getListener()
    {
      int step = nativeSeed + 35;
      nativeCounter = step % 128;
      int parity = step % 2;
      FlurryAdNativeListener current = this.listener;
      int nextStep = nativeSeed + 115;
      nativeCounter = nextStep % 128;
      if ((nextStep % 2 != 0 ? 34 : 30) != 30)
      {
        try
        {
          int length = ((Object[]) null).length;
          return current;
        }
        catch (Throwable e)
        {
          throw e;
        }
      }
      return current;
    }

    // Decodes an event name pairwise through a character grid.
    private static String decodeNative(int length, String text, byte shift)
    {
      Object source = text;
      if ((text != null ? 61 : 40) != 40)
      {
        int step = nativeSeed + 41;
        nativeCounter = step % 128;
        int parity = step % 2;
        source = text.toCharArray();
      }
      char[] chars = (char[]) source;
      char[] table = nativeChars;
      char size = gridSize;
      char[] result = new char[length];
      if (length % 2 != 0)
      {
        length--;
        result[length] = (char) (chars[length] - shift);
      }
      if (length > 1)
      {
        int step = nativeSeed + 61;
        nativeCounter = step % 128;
        int parity = step % 2;
        for (int i = 0; (i < length ? 80 : 13) != 13; i += 2)
        {
          char first = chars[i];
          int secondIndex = i + 1;
          char second = chars[secondIndex];
          if ((first == second ? 0 : 1) != 1)
          {
            result[i] = (char) (first - shift);
            result[secondIndex] = (char) (second - shift);
          }
          else
          {
            int firstRow = IntMath.divide(first, size);
            int firstColumn = IntMath.remainder(first, size);
            int secondRow = IntMath.divide(second, size);
            int secondColumn = IntMath.remainder(second, size);
            if ((firstColumn == secondColumn ? 1 : 0) != 0)
            {
              int pairStep = nativeSeed + 91;
              nativeCounter = pairStep % 128;
              int pairParity = pairStep % 2;
              int shiftedFirstRow = IntMath.previousIndex(firstRow, size);
              int shiftedSecondRow = IntMath.previousIndex(secondRow, size);
              int firstCell = IntMath.multiplyAdd(shiftedFirstRow, firstColumn, size);
              int secondCell = IntMath.multiplyAdd(shiftedSecondRow, secondColumn, size);
              result[i] = table[firstCell];
              result[secondIndex] = table[secondCell];
              int afterStep = nativeSeed + 45;
              nativeCounter = afterStep % 128;
              if (afterStep % 2 != 0) {}
            }
            else if ((firstRow == secondRow ? 0 : 1) != 0)
            {
              int firstCell = IntMath.multiplyAdd(firstRow, secondColumn, size);
              int secondCell = IntMath.multiplyAdd(secondRow, firstColumn, size);
              result[i] = table[firstCell];
              result[secondIndex] = table[secondCell];
            }
            else
            {
              int shiftedFirstColumn = IntMath.previousIndex(firstColumn, size);
              int shiftedSecondColumn = IntMath.previousIndex(secondColumn, size);
              int firstCell = IntMath.multiplyAdd(firstRow, shiftedFirstColumn, size);
              int secondCell = IntMath.multiplyAdd(secondRow, shiftedSecondColumn, size);
              result[i] = table[firstCell];
              result[secondIndex] = table[secondCell];
            }
          }
        }
      }
      return new String(result);
    }

    private int baseHashCode()
    {
      return super.hashCode();
    }
  }

  class InterstitialListenerWrapper implements FlurryAdInterstitialListener, ListenerHolder
  {
    private static int interstitialSeed = 1;
    private static int interstitialCounter;
    private static char[] interstitialChars = {};
    private static long interstitialKey = 8426092652928073130L;
    private FlurryAdapter adapter = FlurryAdapter.this;
    private FlurryAdInterstitialListener listener;
    private CallContext context;

    public InterstitialListenerWrapper(FlurryAdInterstitialListener listener, CallContext context)
    {
      this.listener = listener;
      this.context = context;
    }

    @Override
    public void onFetched(FlurryAdInterstitial interstitial)
    {
      int step = interstitialCounter + 3;
      interstitialSeed = step % 128;
      int parity = step % 2;
      adapter.dispatchCall(this, context, decodeInterstitial('\u8795', 38, 0).intern(), interstitial);
      if ((listener != null ? 0 : 1) == 0)
      {
        int nextStep = interstitialSeed + 11;
        interstitialCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        listener.onFetched(interstitial);
      }
      int lastStep = interstitialCounter + 43;
      interstitialSeed = lastStep % 128;
      int lastParity = lastStep % 2;
    }

    @Override
    public void onRendered(FlurryAdInterstitial interstitial)
    {
      int step = interstitialCounter + 17;
      interstitialSeed = step % 128;
      int parity = step % 2;
      adapter.dispatchCall(this, context, decodeInterstitial('\u1d93', 39, 38).intern(), interstitial);
      if ((listener == null ? 0 : 1) != 0)
      {
        int nextStep = interstitialCounter + 39;
        interstitialSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 12 : 4) != 12)
        {
          listener.onRendered(interstitial);
        }
        else
        {
          listener.onRendered(interstitial);
          try
          {
            int length = ((Object[]) null).length;
          }
          catch (Throwable e)
          {
            throw e;
          }
        }
      }
    }

    @Override
    public void onDisplay(FlurryAdInterstitial interstitial)
    {
      int step = interstitialCounter + 37;
      interstitialSeed = step % 128;
      int parity = step % 2;
      int marker = 77;
      if (parity == 0)
      {
        FlurryAdapter owner = adapter;
        CallContext callContext = context;
        String event = decodeInterstitial('\0', 21, 81).intern();
        Object[] args = new Object[0];
        args[0] = interstitial;
        owner.dispatchCall(this, callContext, event, args);
        if ((listener == null ? 15 : marker) == 15)
        {
          return;
        }
      }
      else
      {
        adapter.dispatchCall(this, context, decodeInterstitial('\0', 38, 77).intern(), interstitial);
        if ((listener != null ? 59 : 20) != 59)
        {
          return;
        }
      }
      listener.onDisplay(interstitial);
      int nextStep = interstitialSeed + 15;
      interstitialCounter = nextStep % 128;
      int nextParity = nextStep % 2;
    }

    @Override
    public void onClose(FlurryAdInterstitial interstitial)
    {
      int step = interstitialSeed + 41;
      interstitialCounter = step % 128;
      int parity = step % 2;
      FlurryAdapter owner = adapter;
      CallContext callContext = context;
      String event = decodeInterstitial('\0', 36, 115).intern();
      int one = 1;
      owner.dispatchCall(this, callContext, event, interstitial);
      if ((listener != null ? 0 : 1) == 0)
      {
        int nextStep = interstitialCounter + 21;
        interstitialSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : one) != 0)
        {
          listener.onClose(interstitial);
        }
        else
        {
          listener.onClose(interstitial);
          try
          {
            int quotient = 5 / 0;
          }
          catch (Throwable e)
          {
            throw e;
          }
        }
      }
    }

    @Override
    public void onAppExit(FlurryAdInterstitial interstitial)
    {
      int step = interstitialSeed + 75;
      interstitialCounter = step % 128;
      int parity = step % 2;
      adapter.dispatchCall(this, context, decodeInterstitial('\u7514', 38, 151).intern(), interstitial);
      if ((listener != null ? 63 : 81) != 81)
      {
        listener.onAppExit(interstitial);
        int nextStep = interstitialCounter + 9;
        interstitialSeed = nextStep % 128;
        if (nextStep % 2 == 0) {}
      }
    }

    @Override
    public void onClicked(FlurryAdInterstitial interstitial)
    {
      int step = interstitialCounter + 31;
      interstitialSeed = step % 128;
      int parity = step % 2;
      adapter.dispatchCall(this, context, decodeInterstitial('\0', 38, 189).intern(), interstitial);
      if ((listener != null ? 0 : 1) != 1)
      {
        int nextStep = interstitialCounter + 7;
        interstitialSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 22 : 77) != 22)
        {
          listener.onClicked(interstitial);
        }
        else
        {
          listener.onClicked(interstitial);
          try
          {
            int quotient = 62 / 0;
          }
          catch (Throwable e)
          {
            throw e;
          }
        }
      }
    }

    @Override
    public void onVideoCompleted(FlurryAdInterstitial interstitial)
    {
      int step = interstitialSeed + 89;
      interstitialCounter = step % 128;
      int parity = step % 2;
      adapter.dispatchCall(this, context, decodeInterstitial('\0', 45, 227).intern(), interstitial);
      if ((listener != null ? 60 : 54) == 60)
      {
        int nextStep = interstitialSeed + 107;
        interstitialCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 39 : 90) != 39)
        {
          listener.onVideoCompleted(interstitial);
        }
        else
        {
          listener.onVideoCompleted(interstitial);
          try
          {
            int length = ((Object[]) null).length;
          }
          catch (Throwable e)
          {
            throw e;
          }
        }
      }
    }

    @Override
    public void onError(FlurryAdInterstitial interstitial, FlurryAdErrorType type, int errorCode)
    {
      int step = interstitialSeed + 3;
      interstitialCounter = step % 128;
      int parity = step % 2;
      adapter.dispatchCall(this, context, decodeInterstitial('\0', 45, 227).intern(), interstitial, type, Integer.valueOf(errorCode));
      if ((listener == null ? 0 : 1) != 0)
      {
        int nextStep = interstitialSeed + 57;
        interstitialCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        listener.onError(interstitial, type, errorCode);
      }
    }

    @Override
    public final Object getListener()
    {
      int step = interstitialSeed + 19;
      interstitialCounter = step % 128;
      int parity = step % 2;
      FlurryAdInterstitialListener current = this.listener;
      int nextStep = interstitialSeed + 103;
      interstitialCounter = nextStep % 128;
      if ((nextStep % 2 != 0 ? 50 : 98) != 98)
      {
        try
        {
          ((InterstitialListenerWrapper) null).baseHashCode();
          return current;
        }
        catch (Throwable e)
        {
          throw e;
        }
      }
      return current;
    }

    // Decodes an event name from this wrapper's packed table.
    private static String decodeInterstitial(char key, int length, int offset)
    {
      int step = interstitialSeed + 117;
      interstitialCounter = step % 128;
      int parity = step % 2;
      char[] chars = new char[length];
      int i = 0;
      while ((i < length ? 52 : 67) != 67)
      {
        int loopStep = interstitialCounter + 1;
        interstitialSeed = loopStep % 128;
        if ((loopStep % 2 == 0 ? 76 : 49) != 76)
        {
          chars[i] = (char) (int) (interstitialChars[offset + i] ^ i * interstitialKey ^ key);
          i++;
          continue;
        }
        chars[i] = (char) (int) (interstitialChars[offset << i] * (i - interstitialKey) | key);
        i += 116;
      }
      return new String(chars);
    }

    private int baseHashCode()
    {
      return super.hashCode();
    }
  }

  class BannerListenerWrapper implements FlurryAdBannerListener, ListenerHolder
  {
    private static int bannerSeed = 1;
    private static int bannerCounter;
    private static char[] bannerChars = {};
    private FlurryAdapter adapter = FlurryAdapter.this;
    private FlurryAdBannerListener listener;
    private CallContext context;

    public BannerListenerWrapper(FlurryAdBannerListener listener, CallContext context)
    {
      this.listener = listener;
      this.context = context;
    }

    @Override
    public void onFetched(FlurryAdBanner banner)
    {
      int step = bannerSeed + 53;
      bannerCounter = step % 128;
      int parity = step % 2;
      adapter.dispatchCall(this, context,
              decodeBanner("",
              new int[]{}, false).intern(), banner);
      if ((listener == null ? 1 : 0) != 1)
      {
        int nextStep = bannerCounter + 13;
        bannerSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 10 : 65) != 10)
        {
          listener.onFetched(banner);
        }
        else
        {
          listener.onFetched(banner);
          try
          {
            ((BannerListenerWrapper) null).baseHashCode();
          }
          catch (Throwable e)
          {
            throw e;
          }
        }
      }
    }

    @Override
    public void onRendered(FlurryAdBanner banner)
    {
      int step = bannerSeed + 31;
      bannerCounter = step % 128;
      int parity = step % 2;
      FlurryAdapter owner = adapter;
      CallContext callContext = context;
      int[] layout = {};
      int one = 1;
      owner.dispatchCall(this, callContext,
              decodeBanner("",
              layout, true).intern(), banner);
      if ((listener != null ? 74 : 26) != 26)
      {
        int nextStep = bannerSeed + 77;
        bannerCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : one) != 0)
        {
          listener.onRendered(banner);
        }
        else
        {
          listener.onRendered(banner);
          try
          {
            int quotient = 31 / 0;
          }
          catch (Throwable e)
          {
            throw e;
          }
        }
      }
    }

    @Override
    public void onShowFullscreen(FlurryAdBanner banner)
    {
      int step = bannerCounter + 91;
      bannerSeed = step % 128;
      int parity = step % 2;
      adapter.dispatchCall(this, context,
              decodeBanner("",
              new int[]{}, false).intern(), banner);
      if ((listener != null ? 1 : 0) == 1)
      {
        listener.onShowFullscreen(banner);
        int nextStep = bannerSeed + 41;
        bannerCounter = nextStep % 128;
        if (nextStep % 2 != 0) {}
      }
    }

    @Override
    public void onCloseFullscreen(FlurryAdBanner banner)
    {
      FlurryAdapter owner = adapter;
      CallContext callContext = context;
      int[] layout = {};
      int zero = 0;
      owner.dispatchCall(this, callContext,
              decodeBanner("",
              layout, false).intern(), banner);
      if ((listener != null ? 0 : 1) == 0)
      {
        int step = bannerCounter + 123;
        bannerSeed = step % 128;
        if ((step % 2 == 0 ? 1 : zero) != 0)
        {
          listener.onCloseFullscreen(banner);
          try
          {
            ((BannerListenerWrapper) null).baseHashCode();
          }
          catch (Throwable e)
          {
            throw e;
          }
        }
        else
        {
          listener.onCloseFullscreen(banner);
        }
      }
      int lastStep = bannerCounter + 117;
      bannerSeed = lastStep % 128;
      if ((lastStep % 2 == 0 ? 43 : 80) != 43)
      {
        return;
      }
      try
      {
        ((BannerListenerWrapper) null).baseHashCode();
        return;
      }
      catch (Throwable e)
      {
        throw e;
      }
    }

    @Override
    public void onAppExit(FlurryAdBanner banner)
    {
      int step = bannerCounter + 81;
      bannerSeed = step % 128;
      int parity = step % 2;
      int one = 1;
      if ((parity == 0 ? 1 : 0) != 0)
      {
        FlurryAdapter owner = adapter;
        CallContext callContext = context;
        String event = decodeBanner("",
                new int[]{}, true).intern();
        Object[] args = new Object[0];
        args[0] = banner;
        owner.dispatchCall(this, callContext, event, args);
        if (listener == null)
        {
          return;
        }
      }
      else
      {
        adapter.dispatchCall(this, context,
                decodeBanner("",
                new int[]{}, false).intern(), banner);
        if ((listener == null ? 0 : one) == 0)
        {
          return;
        }
      }
      int nextStep = bannerCounter + 35;
      bannerSeed = nextStep % 128;
      int nextParity = nextStep % 2;
      listener.onAppExit(banner);
    }

    @Override
    public void onClicked(FlurryAdBanner banner)
    {
      int step = bannerSeed + 79;
      bannerCounter = step % 128;
      delivered:
      {
        if ((step % 2 != 0 ? 0 : 1) != 0)
        {
          adapter.dispatchCall(this, context,
                  decodeBanner("",
                  new int[]{}, false).intern(), banner);
          if ((listener != null ? 17 : 31) == 31)
          {
            break delivered;
          }
        }
        else
        {
          adapter.dispatchCall(this, context,
                  decodeBanner("",
                  new int[]{}, true).intern(), banner);
          if ((listener != null ? 46 : 26) != 46)
          {
            break delivered;
          }
        }
        int nextStep = bannerSeed + 37;
        bannerCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        listener.onClicked(banner);
      }
      int lastStep = bannerCounter + 81;
      bannerSeed = lastStep % 128;
      if (lastStep % 2 == 0)
      {
        try
        {
          int length = ((Object[]) null).length;
          return;
        }
        catch (Throwable e)
        {
          throw e;
        }
      }
    }

    @Override
    public void onVideoCompleted(FlurryAdBanner banner)
    {
      int step = bannerSeed + 1;
      bannerCounter = step % 128;
      int parity = step % 2;
      adapter.dispatchCall(this, context,
              decodeBanner("",
              new int[]{}, true).intern(), banner);
      if ((listener != null ? 0 : 1) != 1)
      {
        listener.onVideoCompleted(banner);
        int nextStep = bannerSeed + 119;
        bannerCounter = nextStep % 128;
        if (nextStep % 2 != 0) {}
      }
    }

    @Override
    public void onError(FlurryAdBanner banner, FlurryAdErrorType type, int errorCode)
    {
      int step = bannerSeed + 71;
      bannerCounter = step % 128;
      int parity = step % 2;
      FlurryAdapter owner = adapter;
      CallContext callContext = context;
      String event = decodeBanner("",
              new int[]{}, true).intern();
      Object[] args = new Object[3];
      int zero = 0;
      args[0] = banner;
      args[1] = type;
      args[2] = errorCode;
      owner.dispatchCall(this, callContext, event, args);
      if ((listener != null ? 32 : 52) == 32)
      {
        listener.onError(banner, type, errorCode);
      }
      int lastStep = bannerCounter + 21;
      bannerSeed = lastStep % 128;
      if ((lastStep % 2 != 0 ? 1 : zero) != 1)
      {
        try
        {
          int length = ((Object[]) null).length;
          return;
        }
        catch (Throwable e)
        {
          throw e;
        }
      }
    }

    @Override
    public final Object getListener()
    {
      int step = bannerCounter + 5;
      bannerSeed = step % 128;
      FlurryAdBannerListener current;
      if ((step % 2 == 0 ? 77 : 81) != 77)
      {
        current = listener;
      }
      else
      {
        current = listener;
        try
        {
          ((BannerListenerWrapper) null).baseHashCode();
        }
        catch (Throwable e)
        {
          throw e;
        }
      }
      int nextStep = bannerSeed + 15;
      bannerCounter = nextStep % 128;
      if ((nextStep % 2 != 0 ? 70 : 42) != 70)
      {
        return current;
      }
      try
      {
        int quotient = 52 / 0;
        return current;
      }
      catch (Throwable e)
      {
        throw e;
      }
    }

    // Decodes an event name: layout holds offset, length, delta and rotation.
    private static String decodeBanner(String text, int[] layout, boolean reversed)
    {
      Object source = text;
      if ((text != null ? 3 : 32) == 3)
      {
        int step = bannerSeed + 121;
        bannerCounter = step % 128;
        if (step % 2 != 0)
        {
          try
          {
            source = text.getBytes("");
          }
          catch (UnsupportedEncodingException e)
          {
            throw rethrow(e);
          }
          try
          {
            ((BannerListenerWrapper) null).baseHashCode();
          }
          catch (Throwable e)
          {
            throw e;
          }
        }
        else
        {
          try
          {
            source = text.getBytes("");
          }
          catch (UnsupportedEncodingException e)
          {
            throw rethrow(e);
          }
        }
      }
      byte[] bits = (byte[]) source;
      int index = 0;
      int offset = layout[0];
      int length = layout[1];
      int delta = layout[2];
      int rotation = layout[3];
      char[] table = bannerChars;
      char[] chunk = new char[length];
      System.arraycopy(table, offset, chunk, 0, length);
      char[] decoded;
      if ((bits != null ? 0 : 1) == 0)
      {
        decoded = new char[length];
        char previous = '\0';
        for (int i = 0; (i < length ? 0 : 1) == 0; i++)
        {
          if (bits[i] == 1)
          {
            decoded[i] = (char) ((chunk[i] << 1) + 1 - previous);
          }
          else
          {
            decoded[i] = (char) ((chunk[i] << 1) - previous);
          }
          previous = decoded[i];
        }
      }
      else
      {
        decoded = chunk;
      }
      if (rotation > 0)
      {
        int step = bannerCounter + 9;
        bannerSeed = step % 128;
        if (step % 2 == 0)
        {
          char[] copy = new char[length];
          System.arraycopy(decoded, 1, copy, 0, length);
          System.arraycopy(copy, 1, decoded, length + rotation, rotation);
          System.arraycopy(copy, rotation, decoded, 1, length >> rotation);
        }
        else
        {
          char[] copy = new char[length];
          System.arraycopy(decoded, 0, copy, 0, length);
          int split = length - rotation;
          System.arraycopy(copy, 0, decoded, split, rotation);
          System.arraycopy(copy, rotation, decoded, 0, split);
        }
      }
      char[] ordered;
      if (reversed)
      {
        ordered = new char[length];
        for (int i = 0; i < length; i++)
        {
          ordered[i] = decoded[length - i - 1];
        }
      }
      else
      {
        ordered = decoded;
      }
      if ((delta > 0 ? 0 : 1) != 1)
      {
        while (index < length)
        {
          ordered[index] -= layout[2];
          index++;
          int loopStep = bannerSeed + 51;
          bannerCounter = loopStep % 128;
          int loopParity = loopStep % 2;
        }
      }
      return new String(ordered);
    }

    private int baseHashCode()
    {
      return super.hashCode();
    }
  }

  private int baseHashCode()
  {
    return super.hashCode();
  }
}
