/*
 * Bridges the Millennial Media SDK into the adapter layer inherited from AdapterBase, exposing SDK
 * classes, fields and listener callbacks by name. loadClassFallback turns a class name into a
 * Class by matching its hashCode and then its decoded name, and createHandlerMap registers one
 * CommandHandler per decoded name; each handler casts its positional arguments and calls a static
 * accessor or listener factory below. The factories wrap an SDK listener in an inner class bound
 * to a bridge and a CallContext. Each wrapper passes the callback's decoded event name and
 * arguments to the bridge's dispatchCall before forwarding to the wrapped listener, and hands that
 * listener back through getListener. All outer names come from decode, which reads contiguous
 * slices of keyChars, and most methods also advance the static counters callIndex and callSeed, or
 * their own class's pair, without synchronization.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.millennialmedia.AppInfo;
import com.millennialmedia.BidRequestErrorStatus;
import com.millennialmedia.BidRequestListener;
import com.millennialmedia.CreativeInfo;
import com.millennialmedia.InlineAd;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.MMSDK;
import com.millennialmedia.TestInfo;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.AdContainer;
import com.millennialmedia.internal.AdMetadata;
import com.millennialmedia.internal.AdPlacement;
import com.millennialmedia.internal.AdPlacementMetadata;
import com.millennialmedia.internal.AdPlacementReporter;
import com.millennialmedia.internal.MMActivity;
import com.millennialmedia.internal.MMIntentWrapperActivity;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.PlayList;
import com.millennialmedia.internal.SizableStateManager;
import com.millennialmedia.internal.adadapters.InlineAdapter;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;
import com.millennialmedia.internal.adcontrollers.AdController;
import com.millennialmedia.internal.adcontrollers.LightboxController;
import com.millennialmedia.internal.adcontrollers.VASTVideoController;
import com.millennialmedia.internal.adcontrollers.WebController;
import com.millennialmedia.internal.adwrapper.AdWrapper;
import com.millennialmedia.internal.video.InlineWebVideoView;
import com.millennialmedia.internal.video.LightboxView;
import com.millennialmedia.internal.video.MMVideoView;
import com.millennialmedia.internal.video.VASTParser;
import com.millennialmedia.internal.video.VASTVideoView;
import com.millennialmedia.internal.video.VPAIDWebView;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each instance holds one piece of its own state, the cached label used by getRawName; every
 * counter and decoding table is static, so all bridges in the process share them and advance them
 * together.
 */
public final class MillennialAdBridge extends AdapterBase {
	/**
	 * Starts at 0. Every write stores a sum modulo 128, and each sum adds a positive constant to a
	 * value already in 0..127, so the field stays within 0..127 and no sum can overflow an int.
	 */
	private static int callIndex;
	/**
	 * Starts at 1. Methods read one field of this pair, add an odd constant and store the
	 * remainder in the other, so parity flips on each write; the first getDefaultConnectorTag
	 * call, for example, computes 1 + 85 = 86 and stores 86 in callIndex.
	 */
	private static int callSeed = 1;
    /**
     * Source table for decode. It must hold at least offset + length chars for every call, or
     * the read throws ArrayIndexOutOfBoundsException.
     */
    private static char[] keyChars;
    /**
     * Multiplied by the character index in decode. Only the low 16 bits of that product reach
     * the decoded char.
     */
    private static long cacheKey;
	/**
	 * Cache for getRawName: null until the agent lookup returns a non-null value, after which
	 * later calls return it without asking the agent. If the agent returns null, the field stays
	 * null and the lookup repeats on the next call.
	 */
	private String label;

    // Unpacks the encoded character table from the ISO-8859-1 bytes of the literal.
    static {
        try {
            // Sized to exactly 2074 chars, which is where the last slice read by decode ends: the
            // final handler name starts at 2060 and runs 14 chars. Every offset plus length passed
            // to the outer decode stays within this bound.
            char[] chars = new char[2074];
            // ISO-8859-1 maps each char below 256 to a single byte, and asCharBuffer joins each
            // two consecutive bytes into one char in the buffer's default big-endian order, so
            // each char of keyChars comes from two bytes of the literal, high byte first.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 2074);
            keyChars = chars;
            // Assigned in the same initializer as keyChars; the JVM completes class initialization
            // before any static method of this class runs, so decode always sees both values set.
            cacheKey = 7448861553279231244L;
        } catch (Throwable e) {
            // getBytes declares the checked UnsupportedEncodingException, though ISO-8859-1 is a
            // charset every Java platform must support. sneakyThrow rethrows the caught Throwable
            // itself, and the JVM turns a non-Error escaping a static initializer into
            // ExceptionInInitializerError, after which later uses of the class fail with
            // NoClassDefFoundError.
            throw sneakyThrow(e);
        }
    }

	/**
	 * Hands domain and agent to AdapterBase unchanged; getRawName later reaches the agent again
	 * through getAgent. No label is fetched here, so the first agent lookup waits until getRawName
	 * is called.
	 */
	public MillennialAdBridge(String domain, IAgent agent) {
		super(domain, agent);
	}

	/**
	 * Resolves a class name in two passes: the first switch turns className into an index and the
	 * second turns the index into a Class literal of an SDK type or of one of this bridge's inner
	 * wrappers. Each case compares hashCode first and then confirms with equals against its
	 * decoded name, so two names with the same hash cannot be confused. A name that fails both
	 * checks ends at index -1 and the method returns null. className must not be null, because
	 * hashCode is called on it.
	 */
	@Override
	final Class loadClassFallback(String className) {
		// String.hashCode is defined by the Java language specification, so these case constants
		// do not depend on the JVM; each constant has to equal the hash of the name decoded in its
		// case, or that case can never match.
		int hashCode = className.hashCode();
		// Fixed at 1; the ternaries below use it as the value that signals a failed equals.
		int mismatch = 1;
		// Starts at 0 so that the one case that matches without assigning an index, hash 73486970,
		// resolves to index 0 and so to MMSDK.
		int index = 0;
		// A matching case leaves through break resolve, which jumps past index = -1; a plain break
		// out of the switch lands on that assignment, so it means no match.
		resolve: {
			switch(hashCode) {
				// The names compared here are consecutive slices of keyChars: this case reads 19
				// chars at 928, and the case for index 59 starts at 947, which is 928 + 19.
				// Together the slices cover offsets 0 to 1014 with no gaps.
				case -2112796289:
					if(className.equals(decode('\0', 19, 928).intern())) {
						// On a match, callIndex takes callSeed + 59 modulo 128 and the parity of
						// that sum picks the index. With callSeed at 1 the sum is 60, which is
						// even, so index becomes 58 and the method returns WebViewListenerWrapper;
						// an odd sum gives index 1, MMActivity.
						int next = MillennialAdBridge.callSeed + 59;
						MillennialAdBridge.callIndex = next % 128;
						if(next % 2 != 0) {
							index = 1;
							break resolve;
						}
						index = 58;
						break resolve;
					}
					break;
				case -2089473447:
					// (equals ? 4 : 44) != 4 holds only when equals fails, so a mismatch leaves
					// the switch and a match sets index 11, which returns MMWebView.
					if((className.equals(decode('\0', 9, 142).intern()) ? 4 : 44) != 4) {
						break;
					}
					index = 11;
					break resolve;
				case -2001045979:
					if(className.equals(decode('\u2ce0', 18, 720).intern())) {
						index = 47;
						break resolve;
					}
					break;
				case -1937827642:
					if(className.equals(decode('\0', 23, 530).intern())) {
						index = 35;
						break resolve;
					}
					break;
				case -1889281594:
					if(className.equals(decode('\uc08b', 18, 442).intern())) {
						index = 29;
						break resolve;
					}
					break;
				case -1771346764:
					if(className.equals(decode('\u49f9', 20, 947).intern())) {
						index = 59;
						break resolve;
					}
					break;
				case -1716191362:
					// Because mismatch is 1, the expression is nonzero exactly when equals fails;
					// a match therefore skips the break and sets index 42, which returns
					// AdContainer.
					if((className.equals(decode('\0', 11, 674).intern()) ? 0 : mismatch) != 0) {
						break;
					}
					index = 42;
					break resolve;
				case -1366746198:
					if(className.equals(decode('\0', 38, 151).intern())) {
						index = 12;
						break resolve;
					}
					break;
				case -1354498665:
					if(className.equals(decode('\uc0b2', 12, 685).intern())) {
						index = 43;
						break resolve;
					}
					break;
				case -1331404914:
					// A match yields 61, which differs from 35, so index becomes 56 and the result
					// is InterstitialListenerWrapper; a mismatch yields 35, skips the block and
					// breaks to -1.
					if((className.equals(decode('\0', 22, 877).intern()) ? 61 : 35) != 35) {
						index = 56;
						break resolve;
					}
					break;
				case -1278033713:
					// Index 1 is reached from this name and from the hash -2112796289 case on an
					// odd counter sum; the second switch returns MMActivity for both index 1 and
					// index 2.
					if(className.equals(decode('\0', 10, 5).intern())) {
						index = 1;
						break resolve;
					}
					break;
				case -1275452944:
					if(className.equals(decode('\0', 13, 797).intern())) {
						index = 52;
						break resolve;
					}
					break;
				case -1170141121:
					if(className.equals(decode('\0', 12, 738).intern())) {
						index = 48;
						break resolve;
					}
					break;
				case -1082464128:
					// Equals only marks index 1 here; the check below turns index 1 into 32, which
					// returns TestInfo. A mismatch leaves index at its starting 0, breaks out of
					// the switch and becomes -1, so an unmatched name cannot fall through to
					// MMSDK.
					if(className.equals(decode('\0', 8, 503).intern())) {
						index = 1;
					}
					if(index != 1) {
						break;
					}
					index = 32;
					break resolve;
				case -1059356248:
					if(className.equals(decode('\0', 21, 482).intern())) {
						index = 31;
						break resolve;
					}
					break;
				case -967881211:
					if(className.equals(decode('\u296f', 16, 206).intern())) {
						index = 14;
						break resolve;
					}
					break;
				case -946083846:
					if(className.equals(decode('\0', 23, 991).intern())) {
						index = 61;
						break resolve;
					}
					break;
				case -809080567:
					if(className.equals(decode('\uf6bf', 29, 899).intern())) {
						// This case reads callIndex and writes callSeed, the reverse of the cases
						// above that read callSeed. With callIndex at 0 the sum is 115, which is
						// odd, so callSeed becomes 115 and index 57 returns InterstitialListener;
						// an even sum gives index 20, InlineAd.
						int next = MillennialAdBridge.callIndex + 115;
						MillennialAdBridge.callSeed = next % 128;
						if(next % 2 == 0) {
							index = 20;
							break resolve;
						}
						index = 57;
						break resolve;
					}
					break;
				case -751072710:
					if(className.equals(decode('\u08c7', 28, 810).intern())) {
						index = 53;
						break resolve;
					}
					break;
				case -630655854: {
					if((className.equals(decode('\uc7d3', 10, 520).intern()) ? 41 : 97) != 41) {
						break;
					}
					// The counter update and its parity do not affect the outcome here: a match
					// always resolves to index 34, which returns AdMetadata.
					int next = MillennialAdBridge.callSeed + 27;
					MillennialAdBridge.callIndex = next % 128;
					int parity = next % 2;
					index = 34;
					break resolve;
				}
				case -616337818:
					if(className.equals(decode('\0', 12, 611).intern())) {
						index = 38;
						break resolve;
					}
					break;
				case -348325474:
					if(className.equals(decode('\0', 39, 15).intern())) {
						index = 2;
						break resolve;
					}
					break;
				case -219241679:
					if(className.equals(decode('\0', 19, 655).intern())) {
						index = 41;
						break resolve;
					}
					break;
				case -196277021:
					if((className.equals(decode('\0', 19, 103).intern()) ? 0 : mismatch) != 0) {
						break;
					}
					index = 8;
					break resolve;
				case -163796646:
					if(className.equals(decode('\0', 12, 708).intern())) {
						index = 46;
						break resolve;
					}
					break;
				case -150968480:
					if(className.equals(decode('\0', 9, 697).intern())) {
						// callIndex takes callSeed + 91 modulo 128 and the parity picks the index;
						// with callSeed at 1 the sum is 92, which is even, so index 44 returns
						// VASTParser.MediaFile.
						int next = MillennialAdBridge.callSeed + 91;
						MillennialAdBridge.callIndex = next % 128;
						if(next % 2 != 0) {
							index = 125;
							break resolve;
						}
						index = 44;
						break resolve;
					}
					break;
				case -72887600:
					if(className.equals(decode('\0', 9, 511).intern())) {
						index = 33;
						break resolve;
					}
					break;
				case -1053043:
					if(className.equals(decode('\uae6c', 14, 308).intern())) {
						index = 21;
						break resolve;
					}
					break;
				case 2115:
					// The shortest name in the table, 2 chars at offset 706; the 12-char name for
					// index 46 starts right after it at 708.
					if(className.equals(decode('\0', 2, 706).intern())) {
						index = 45;
						break resolve;
					}
					break;
				case 73486970:
					// Reads the first slice, 5 chars at offset 0. A match breaks out without
					// touching index, so the starting value 0 selects MMSDK.
					if(className.equals(decode('\uca02', 5, 0).intern())) {
						break resolve;
					}
					break;
				case 129944908:
					if(className.equals(decode('\0', 26, 274).intern())) {
						index = 19;
						break resolve;
					}
					break;
				case 164034560:
					if(className.equals(decode('\u8066', 11, 222).intern())) {
						index = 15;
						break resolve;
					}
					break;
				case 320151695:
					if(className.equals(decode('\0', 14, 322).intern())) {
						index = 22;
						break resolve;
					}
					break;
				case 409586876:
					if(className.equals(decode('\0', 8, 300).intern())) {
						// Advances callSeed, but a match always resolves to index 20 and returns
						// InlineAd, the same class the -809080567 case returns on an even sum.
						int next = MillennialAdBridge.callIndex + 17;
						MillennialAdBridge.callSeed = next % 128;
						int parity = next % 2;
						index = 20;
						break resolve;
					}
					break;
				case 411121297:
					if(className.equals(decode('\0', 18, 750).intern())) {
						index = 49;
						break resolve;
					}
					break;
				case 487704034:
					if(className.equals(decode('\ufd82', 11, 61).intern())) {
						index = 4;
						break resolve;
					}
					break;
				case 607148630:
					if(className.equals(decode('\0', 13, 356).intern())) {
						index = 24;
						break resolve;
					}
					break;
				case 632873600:
					if(className.equals(decode('\u3d5c', 24, 967).intern())) {
						index = 60;
						break resolve;
					}
					break;
				case 642436394:
					// Uses a negated equals: a mismatch sets index 1, which skips the assignment
					// below and breaks to -1. Only a match keeps index at 0, which is not 1, so
					// index becomes 25 and the method returns InlineAdapter.InlineAdapterListener.
					if(!className.equals(decode('\u6652', 21, 369).intern())) {
						index = 1;
					}
					if(index != 1) {
						index = 25;
						break resolve;
					}
					break;
				case 649032291:
					if(className.equals(decode('\0', 19, 390).intern())) {
						index = 26;
						break resolve;
					}
					break;
				case 732661815:
					if(className.equals(decode('\u4c93', 27, 409).intern())) {
						// callSeed takes callIndex + 111 modulo 128. With callIndex at 0 the sum
						// is 111, which is odd, so index becomes 27 and the result is
						// InterstitialAdapter.InterstitialAdapterListener.
						int next = MillennialAdBridge.callIndex + 111;
						MillennialAdBridge.callSeed = next % 128;
						if(next % 2 == 0) {
							index = 118;
							break resolve;
						}
						index = 27;
						break resolve;
					}
					break;
				case 755708796:
					if(className.equals(decode('\u95db', 23, 854).intern())) {
						index = 55;
						break resolve;
					}
					break;
				case 777920635:
					if(className.equals(decode('\u5f6c', 16, 838).intern())) {
						index = 54;
						break resolve;
					}
					break;
				case 870380111:
					if(className.equals(decode('\ue2a9', 7, 54).intern())) {
						index = 3;
						break resolve;
					}
					break;
				case 874390598:
					// Same negated pattern as the 642436394 case: only an exact match keeps index
					// at 0 and reaches index 40, AdPlacementReporter.PlayListItemReporter;
					// anything else ends at -1.
					if(!className.equals(decode('\0', 20, 635).intern())) {
						index = 1;
					}
					if(index != 1) {
						index = 40;
						break resolve;
					}
					break;
				case 1057517146:
					if(className.equals(decode('\ud3b4', 18, 256).intern())) {
						// callIndex takes callSeed + 81 modulo 128, and parity chooses between
						// index 60, VideoListenerWrapper, for an odd sum and index 18,
						// VASTParser.Creative, for an even one; callSeed 1 gives 82, so 18.
						int next = MillennialAdBridge.callSeed + 81;
						MillennialAdBridge.callIndex = next % 128;
						if(next % 2 != 0) {
							index = 60;
							break resolve;
						}
						index = 18;
						break resolve;
					}
					break;
				case 1145503791:
					if(className.equals(decode('\uc7ec', 11, 72).intern())) {
						index = 5;
						break resolve;
					}
					break;
				case 1229221076:
					if(className.equals(decode('\0', 13, 233).intern())) {
						index = 16;
						break resolve;
					}
					break;
				case 1297340448:
					// As in the -1716191362 case, a nonzero value means equals failed; a match
					// reaches index 23, which returns InterstitialAd.InterstitialListener.
					if((className.equals(decode('\u68d9', 20, 336).intern()) ? 0 : mismatch) != 0) {
						break;
					}
					index = 23;
					break resolve;
				case 1302943115:
					if(className.equals(decode('\0', 10, 246).intern())) {
						index = 17;
						break resolve;
					}
					break;
				case 1416396434:
					if(className.equals(decode('\0', 22, 460).intern())) {
						index = 30;
						break resolve;
					}
					break;
				case 1456502626:
					if(className.equals(decode('\0', 12, 122).intern())) {
						index = 9;
						break resolve;
					}
					break;
				case 1472587863:
					if(className.equals(decode('\0', 52, 553).intern())) {
						index = 36;
						break resolve;
					}
					break;
				case 1485629997:
					if(className.equals(decode('\uacbc', 17, 189).intern())) {
						// callIndex takes callSeed + 81 modulo 128; an even sum leads to index 13,
						// MMWebView.MMWebViewListener. With callSeed at 1 the sum is 82, so index
						// 13.
						int next = MillennialAdBridge.callSeed + 81;
						MillennialAdBridge.callIndex = next % 128;
						if((next % 2 != 0 ? 85 : 5) != 5) {
							index = 97;
							break resolve;
						}
						index = 13;
						break resolve;
					}
					break;
				case 1596126859:
					if(className.equals(decode('\0', 19, 778).intern())) {
						index = 51;
						break resolve;
					}
					break;
				case 1749748328:
					if(className.equals(decode('\ud929', 12, 623).intern())) {
						index = 39;
						break resolve;
					}
					break;
				case 1787536408:
					if(className.equals(decode('\0', 10, 768).intern())) {
						index = 50;
						break resolve;
					}
					break;
				case 1885066191:
					if(className.equals(decode('\0', 8, 83).intern())) {
						// callSeed takes callIndex + 47 modulo 128; an odd sum sets index 6, which
						// returns VASTParser.Creative just as index 18 does. With callIndex at 0
						// the sum is 47, so index 6.
						int next = MillennialAdBridge.callIndex + 47;
						MillennialAdBridge.callSeed = next % 128;
						if(next % 2 == 0) {
							index = 106;
							break resolve;
						}
						index = 6;
						break resolve;
					}
					break;
				case 1942105373:
					if(className.equals(decode('\0', 12, 91).intern())) {
						index = 7;
						break resolve;
					}
					break;
				case 1943165458:
					if(className.equals(decode('\u64e5', 8, 134).intern())) {
						index = 10;
						break resolve;
					}
					break;
				case 1989572116:
					if(className.equals(decode('\uea78', 6, 605).intern())) {
						index = 37;
						break resolve;
					}
					break;
				case 2001146706:
					if(className.equals(decode('\0', 6, 436).intern())) {
						index = 28;
						break resolve;
					}
					break;
				default:
					break;
			}
			// no known name matched
			index = -1;
		}

		// Several indices share a class: 1 and 2 give MMActivity, 6 and 18 give
		// VASTParser.Creative, 11 and 12 give MMWebView, and 35 and 36 give
		// MMIntentWrapperActivity. Indices 53 to 61 return the inner wrapper classes of this
		// bridge rather than SDK types.
		switch(index) {
			case 0: {
				return MMSDK.class;
			}
			case 1: 
			case 2: {
				return MMActivity.class;
			}
			case 3: {
				return AppInfo.class;
			}
			case 4: {
				return AdPlacement.class;
			}
			case 5: {
				return VASTParser.CompanionAd.class;
			}
			case 6: {
				return VASTParser.Creative.class;
			}
			case 7: {
				return CreativeInfo.class;
			}
			case 8: {
				return AdPlacementReporter.class;
			}
			case 9: {
				return AdPlacement.RequestState.class;
			}
			case 10: {
				return PlayList.class;
			}
			case 11: 
			case 12: {
				return MMWebView.class;
			}
			case 13: {
				return MMWebView.MMWebViewListener.class;
			}
			case 14: {
				return MMWebView.MMWebViewOptions.class;
			}
			case 15: {
				return MMVideoView.class;
			}
			case 16: {
				return VASTVideoView.class;
			}
			case 17: {
				return VASTParser.class;
			}
			case 18: {
				return VASTParser.Creative.class;
			}
			case 19: {
				return XIncentivizedEventListener.class;
			}
			case 20: {
				return InlineAd.class;
			}
			case 21: {
				return InlineAd.InlineListener.class;
			}
			case 22: {
				return InterstitialAd.class;
			}
			case 23: {
				return InterstitialAd.InterstitialListener.class;
			}
			case 24: {
				return InlineAdapter.class;
			}
			case 25: {
				return InlineAdapter.InlineAdapterListener.class;
			}
			case 26: {
				return InterstitialAdapter.class;
			}
			case 27: {
				return InterstitialAdapter.InterstitialAdapterListener.class;
			}
			case 28: {
				return VASTParser.Button.class;
			}
			case 29: {
				return BidRequestListener.class;
			}
			case 30: {
				return VPAIDWebView.VPAIDVideoViewListener.class;
			}
			case 31: {
				return VASTVideoView.VASTVideoViewListener.class;
			}
			case 32: {
				return TestInfo.class;
			}
			case 33: {
				return AdWrapper.class;
			}
			case 34: {
				return AdMetadata.class;
			}
			case 35: 
			case 36: {
				return MMIntentWrapperActivity.class;
			}
			case 37: {
				return AdPlacementReporter.Bidder.class;
			}
			case 38: {
				return AdPlacementReporter.DemandSource.class;
			}
			case 39: {
				return AdPlacementReporter.SuperAuction.class;
			}
			case 40: {
				return AdPlacementReporter.PlayListItemReporter.class;
			}
			case 41: {
				return AdPlacementMetadata.class;
			}
			case 42: {
				return AdContainer.class;
			}
			case 43: {
				return VPAIDWebView.class;
			}
			case 44: {
				return VASTParser.MediaFile.class;
			}
			case 45: {
				return VASTParser.Ad.class;
			}
			case 46: {
				return LightboxView.class;
			}
			case 47: {
				Class<InlineWebVideoView> type = InlineWebVideoView.class;
				// The counter update after taking the class literal does not change the returned
				// type.
				int next = MillennialAdBridge.callIndex + 111;
				MillennialAdBridge.callSeed = next % 128;
				int parity = next % 2;
				return type;
			}
			case 48: {
				return AdController.class;
			}
			case 49: {
				return LightboxController.class;
			}
			case 50: {
				return LightboxController.LightboxAd.class;
			}
			case 51: {
				return VASTVideoController.class;
			}
			case 52: {
				return WebController.class;
			}
			case 53: {
				return IncentivizedListenerBridge.class;
			}
			case 54: {
				return MillennialAdBridge.InlineListenerBridge.class;
			}
			case 55: {
				return EventForwarder.class;
			}
			case 56: {
				return InterstitialListenerWrapper.class;
			}
			case 57: {
				return InterstitialListener.class;
			}
			case 58: {
				return WebViewListenerWrapper.class;
			}
			case 59: {
				return BidListenerWrapper.class;
			}
			case 60: {
				return VideoListenerWrapper.class;
			}
			case 61: {
				return VideoListenerRelay.class;
			}
			// Any index without a case here, including the -1 set for unmatched names, returns
			// null to the caller.
			default: {
				return null;
			}
		}
	}

	/**
	 * Derives a tag from getRawName: null when no raw name is available, otherwise the part before
	 * the first occurrence of a one-char decoded separator. A raw name without the separator is
	 * returned whole. String.split treats the separator as a regular expression and drops trailing
	 * empty strings, so a raw name made only of separators gives an empty array and index 0 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override
	public final String getDefaultConnectorTag() {
		// Advances callIndex before getRawName runs; getRawName then makes its own counter
		// updates, so the values seen later depend on this order.
		int next = MillennialAdBridge.callSeed + 85;
		MillennialAdBridge.callIndex = next % 128;
		int parity = next % 2;
		String rawName = this.getRawName();
		// A ternary comparison that means rawName == null.
		if((rawName != null ? 1 : 0) != 1) {
			return null;
		}

		int nextCount = MillennialAdBridge.callSeed + 19;
		MillennialAdBridge.callIndex = nextCount % 128;
		int nextParity = nextCount % 2;
		// The separator is the single char at offset 1014, directly after the last class name (991
		// + 23) and just before the 17-char label key at 1015.
		return rawName.split(decode('\0', 1, 1014).intern())[0];
	}

	public final String getRawName() {
		// The parity of callIndex + 29 selects one of two branches; both fetch the label only when
		// it is null and store the result through storeLabel.
		int next = MillennialAdBridge.callIndex + 29;
		MillennialAdBridge.callSeed = next % 128;
		int parity = next % 2;
		int missing = 1;
		if((parity == 0 ? 1 : 0) != 0) {
			String current = this.label;
			int present;
			try {
				((MillennialAdBridge) null).superHashCode();
				present = current == null ? 0 : 1;
			}
			catch(Throwable error) {
				throw error;
			}

			if(present != 1) {
				// Asks the agent for the first string it holds for MMSDK under a 17-char decoded
				// key read at 1015; that slice ends at 1032, where the first handler name in
				// createHandlerMap begins.
				this.label = this.getAgent().getFirstString(MMSDK.class, decode('\ucca3', 17, 1015).intern());
				// Reassigns the value the line above already stored; the label ends up the same
				// either way.
				this.storeLabel(this.label);
			}
		}
		else if((this.label != null ? 0 : missing) != 0) {
			this.label = this.getAgent().getFirstString(MMSDK.class, decode('\ucca3', 17, 1015).intern());
			this.storeLabel(this.label);
		}

		// Whatever label holds now is returned, so a null agent result comes back as null and
		// getDefaultConnectorTag then returns null as well.
		String result = this.label;
		int nextCount = MillennialAdBridge.callIndex + 119;
		MillennialAdBridge.callSeed = nextCount % 128;
		if(nextCount % 2 == 0) {
			try {
				int trap = 28 / 0;
				return result;
			}
			catch(Throwable error) {
				throw error;
			}
		}

		return result;
	}

	/**
	 * A plain setter with no checks; storing null makes the next getRawName query the agent again.
	 */
	private void storeLabel(String label) {
		this.label = label;
	}

    /*
     * Maps handler names to Millennial Media SDK calls. Getters and setters are static helpers.
     * Listener factories return inner-class wrappers bound to this bridge and the caller's
     * CallContext.
     */
    // Builds the handler table for Millennial Media SDK calls, keyed by encoded names.
    @Override
    final Map<String, CommandHandler> createHandlerMap() {
        // A fresh HashMap on every call, so each call builds new handler objects; duplicate keys
        // are not rejected, and a later put replaces an earlier one.
        final Map<String, CommandHandler> r = new HashMap<String, CommandHandler>();
        // Captured by the factory handlers so that every wrapper they build is bound to this
        // bridge as its enclosing instance.
        final MillennialAdBridge self = this;

        // Every handler reads its arguments from args by position and casts them to the SDK type
        // it expects: a list that is too short throws IndexOutOfBoundsException and a wrong type
        // throws ClassCastException. Getters return the value read, setters return null, and only
        // the listener factories use the CallContext.
        r.put(decode('\ued31', 10, 1032).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getAppInfo();
            }
        });

        // The keys are consecutive slices of keyChars: 10 chars at 1032, then 9 at 1042, 14 at
        // 1051, 15 at 1065, each starting where the previous one ends, up to 14 chars at 2060,
        // which ends exactly at 2074, the size of keyChars.
        r.put(decode('\0', 9, 1042).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getSiteId((AppInfo) args.get(0));
            }
        });

        r.put(decode('\u5ead', 14, 1051).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getPlacementId((AdPlacement) args.get(0));
            }
        });

        r.put(decode('\0', 15, 1065).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getCreativeInfo((AdPlacement) args.get(0));
            }
        });

        r.put(decode('\u4a02', 13, 1080).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getCreativeId((CreativeInfo) args.get(0));
            }
        });

        r.put(decode('\u2cf6', 15, 1093).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getDemandSource((CreativeInfo) args.get(0));
            }
        });

        r.put(decode('\0', 22, 1108).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getAdPlacementReporter((AdPlacement.RequestState) args.get(0));
            }
        });

        r.put(decode('\u3daf', 14, 1130).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                // The primitive boolean is boxed to Boolean because invoke returns Object.
                return MillennialAdBridge.isInterstitial((MMWebView.MMWebViewOptions) args.get(0));
            }
        });

        r.put(decode('\uf8f0', 25, 1144).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getAdPlacementMetaDataMap((AdPlacement) args.get(0));
            }
        });

        r.put(decode('\0', 23, 1169).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getIncentivizedListener((AdPlacement) args.get(0));
            }
        });

        r.put(decode('\0', 23, 1192).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                // The listener is installed as given, without wrapping; its events reach
                // dispatchCall only if the caller first obtained it from one of the factory
                // handlers below.
                MillennialAdBridge.setIncentivizedListener((AdPlacement) args.get(0), (XIncentivizedEventListener) args.get(1));
                return null;
            }
        });

        r.put(decode('\0', 17, 1215).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                // Like the other setters, returns null after handing the listener to the SDK
                // object; a null ad throws NullPointerException inside setInlineListener.
                MillennialAdBridge.setInlineListener((InlineAd) args.get(0), (InlineAd.InlineListener) args.get(1));
                return null;
            }
        });

        r.put(decode('\0', 23, 1232).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                MillennialAdBridge.setInterstitialListener((InterstitialAd) args.get(0), (InterstitialAd.InterstitialListener) args.get(1));
                return null;
            }
        });

        r.put(decode('\0', 28, 1255).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                // Binds the SDK listener from args.get(0) and this handler's context to self in a
                // new IncentivizedListenerBridge, which then reports each event to self before
                // forwarding it.
                return MillennialAdBridge.newIncentivizedListener(self, (XIncentivizedEventListener) args.get(0), context);
            }
        });

        r.put(decode('\0', 22, 1283).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.newInlineListener(self, (InlineAd.InlineListener) args.get(0), context);
            }
        });

        r.put(decode('\0', 29, 1305).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.newInlineAdapterListener(self, (InlineAdapter.InlineAdapterListener) args.get(0), context);
            }
        });

        r.put(decode('\uc349', 28, 1334).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                // Wraps the InterstitialAd listener type in InterstitialListenerWrapper; the next
                // entry wraps the adapter listener type in the class named InterstitialListener.
                return MillennialAdBridge.wrapInterstitialListener(self, (InterstitialAd.InterstitialListener) args.get(0), context);
            }
        });

        r.put(decode('\u8914', 35, 1362).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.wrapInterstitialAdapterListener(self, (InterstitialAdapter.InterstitialAdapterListener) args.get(0), context);
            }
        });

        r.put(decode('\0', 25, 1397).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.wrapWebViewListener(self, (MMWebView.MMWebViewListener) args.get(0), context);
            }
        });

        r.put(decode('\0', 26, 1422).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.wrapBidRequestListener(self, (BidRequestListener) args.get(0), context);
            }
        });

        r.put(decode('\u852f', 30, 1448).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.wrapVpaidListener(self, (VPAIDWebView.VPAIDVideoViewListener) args.get(0), context);
            }
        });

        r.put(decode('\0', 29, 1478).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.wrapVastListener(self, (VASTVideoView.VASTVideoViewListener) args.get(0), context);
            }
        });

        r.put(decode('\0', 12, 1507).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getCreatives((VASTParser.Ad) args.get(0));
            }
        });

        r.put(decode('\0', 11, 1519).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getLinearAd((VASTParser.Creative) args.get(0));
            }
        });

        r.put(decode('\ub5d6', 15, 1530).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getCompanionAds((VASTParser.Creative) args.get(0));
            }
        });

        r.put(decode('\ud595', 26, 1545).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getCompanionClickThrough((VASTParser.CompanionAd) args.get(0));
            }
        });

        r.put(decode('\ua9d0', 27, 1571).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getCompanionClickTracking((VASTParser.CompanionAd) args.get(0));
            }
        });

        r.put(decode('\0', 14, 1598).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getVideoClicks((VASTParser.LinearAd) args.get(0));
            }
        });

        r.put(decode('\uf5ee', 8, 1612).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getIcons((VASTParser.LinearAd) args.get(0));
            }
        });

        r.put(decode('\u879d', 13, 1620).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getIconClicks((VASTParser.Icon) args.get(0));
            }
        });

        r.put(decode('\u1d5d', 25, 1633).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getIconClickThrough((VASTParser.IconClicks) args.get(0));
            }
        });

        r.put(decode('\ud415', 30, 1658).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getIconClickTrackingUrls((VASTParser.IconClicks) args.get(0));
            }
        });

        r.put(decode('\u486b', 13, 1688).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getMediaFiles((VASTParser.LinearAd) args.get(0));
            }
        });

        r.put(decode('\0', 15, 1701).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getMediaFileUrl((VASTParser.MediaFile) args.get(0));
            }
        });

        r.put(decode('\u2678', 26, 1716).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getVideoClickThrough((VASTParser.VideoClicks) args.get(0));
            }
        });

        r.put(decode('\0', 20, 1742).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getVideoClickTrackingUrls((VASTParser.VideoClicks) args.get(0));
            }
        });

        r.put(decode('\u3246', 18, 1762).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getCustomClickUrls((VASTParser.VideoClicks) args.get(0));
            }
        });

        r.put(decode('\0', 15, 1780).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getButtonClicks((VASTParser.Button) args.get(0));
            }
        });

        r.put(decode('\u32db', 27, 1795).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getButtonClickThrough((VASTParser.ButtonClicks) args.get(0));
            }
        });

        r.put(decode('\ua7e2', 32, 1822).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getButtonClickTrackingUrls((VASTParser.ButtonClicks) args.get(0));
            }
        });

        // Uses the same decoded key as the entry above, 32 chars at 1822, so HashMap.put replaces
        // that entry with an identical handler and the map keeps one handler for this name.
        r.put(decode('\ua7e2', 32, 1822).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getButtonClickTrackingUrls((VASTParser.ButtonClicks) args.get(0));
            }
        });

        // The slice layout resumes after the repeated key: 1822 + 32 gives the offset 1854 used
        // here.
        r.put(decode('\0', 13, 1854).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getBidderType((AdPlacementReporter.Bidder) args.get(0));
            }
        });

        r.put(decode('\0', 14, 1867).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getBidderPrice((AdPlacementReporter.Bidder) args.get(0));
            }
        });

        r.put(decode('\0', 18, 1881).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getDemandSourceTag((AdPlacementReporter.DemandSource) args.get(0));
            }
        });

        r.put(decode('\0', 19, 1899).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getDemandSourceType((AdPlacementReporter.DemandSource) args.get(0));
            }
        });

        r.put(decode('\0', 22, 1918).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getBidders((AdPlacementReporter.SuperAuction) args.get(0));
            }
        });

        r.put(decode('\u22df', 28, 1940).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getDemandSources((AdPlacementReporter.SuperAuction) args.get(0));
            }
        });

        r.put(decode('\u4991', 29, 1968).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getItemId((AdPlacementReporter.PlayListItemReporter) args.get(0));
            }
        });

        r.put(decode('\0', 28, 1997).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getBuyer((AdPlacementReporter.PlayListItemReporter) args.get(0));
            }
        });

        r.put(decode('\0', 35, 2025).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return MillennialAdBridge.getSuperAuction((AdPlacementReporter.PlayListItemReporter) args.get(0));
            }
        });

        r.put(decode('\0', 14, 2060).intern(), new CommandHandler() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                // The last key, 14 chars at 2060, ends at 2074, the end of keyChars. It reads
                // ad.creatives, the same field as the getCreatives handler.
                return MillennialAdBridge.getAdCreatives((VASTParser.Ad) args.get(0));
            }
        });

        // Counter update after the map is filled; it does not affect the returned map.
        int step = callIndex + 47;
        callSeed = step % 128;
        int parity = step % 2;
        return r;
    }

    /**
     * Reads the SDK's app info through the static MMSDK.getAppInfo; its handler never touches
     * args, so an empty list is accepted.
     */
    static AppInfo getAppInfo() {
        int step = callIndex + 25;
        callSeed = step % 128;
        AppInfo appInfo;
        if ((step % 2 == 0 ? 53 : 19) != 53) {
            appInfo = MMSDK.getAppInfo();
        } else {
            appInfo = MMSDK.getAppInfo();
            try {
                int trap = 32 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return appInfo;
    }

    /**
     * A null info throws NullPointerException at getSiteId before anything is returned; callIndex
     * advances first from callSeed + 81.
     */
    static String getSiteId(AppInfo info) {
        int step = callSeed + 81;
        callIndex = step % 128;
        String siteId;
        if ((step % 2 != 0 ? 93 : 66) != 93) {
            siteId = info.getSiteId();
        } else {
            siteId = info.getSiteId();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return siteId;
    }

    /**
     * Reads the placementId field directly rather than through a method. The counters move twice,
     * callIndex first from callSeed + 107 and then from callSeed + 3; because callSeed does not
     * change in between, both writes start from the same value, so callSeed 1 gives 108 and then
     * 4.
     */
    static String getPlacementId(AdPlacement placement) {
        int step = callSeed + 107;
        callIndex = step % 128;
        int parity = step % 2;
        String placementId = placement.placementId;
        int nextStep = callSeed + 3;
        callIndex = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            return placementId;
        }
        try {
            int length = ((Object[]) null).length;
            return placementId;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Calls getCreativeInfo on the placement; a null placement throws NullPointerException. The
     * result feeds getCreativeId and getDemandSource below.
     */
    static CreativeInfo getCreativeInfo(AdPlacement placement) {
        int step = callSeed + 57;
        callIndex = step % 128;
        CreativeInfo creativeInfo;
        if ((step % 2 != 0 ? 20 : 82) != 82) {
            creativeInfo = placement.getCreativeInfo();
            try {
                int trap = 26 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            creativeInfo = placement.getCreativeInfo();
        }
        return creativeInfo;
    }

    /**
     * Reads the id from a CreativeInfo such as the one getCreativeInfo returns. callSeed moves
     * from callIndex + 41 and callIndex then from callSeed + 65, so the second write depends on
     * the first: callIndex 0 gives callSeed 41, then callIndex 106.
     */
    static String getCreativeId(CreativeInfo info) {
        int step = callIndex + 41;
        callSeed = step % 128;
        String creativeId;
        if ((step % 2 == 0 ? 31 : 61) != 31) {
            creativeId = info.getCreativeId();
        } else {
            creativeId = info.getCreativeId();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = callSeed + 65;
        callIndex = nextStep % 128;
        if ((nextStep % 2 != 0 ? 60 : 16) != 60) {
            return creativeId;
        }
        try {
            ((MillennialAdBridge) null).superHashCode();
            return creativeId;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the demand source string the SDK reports for the creative; a null info throws
     * NullPointerException.
     */
    static String getDemandSource(CreativeInfo info) {
        int step = callIndex + 91;
        callSeed = step % 128;
        String demandSource;
        if ((step % 2 == 0 ? 10 : 50) != 50) {
            demandSource = info.getDemandSource();
            try {
                ((MillennialAdBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            demandSource = info.getDemandSource();
        }
        return demandSource;
    }

    /**
     * Reads the placement reporter held by a request state; a null state throws
     * NullPointerException.
     */
    static AdPlacementReporter getAdPlacementReporter(AdPlacement.RequestState state) {
        int step = callSeed + 73;
        callIndex = step % 128;
        int parity = step % 2;
        AdPlacementReporter adPlacementReporter = state.getAdPlacementReporter();
        int nextStep = callIndex + 109;
        callSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return adPlacementReporter;
    }

    /**
     * Reads the public interstitial field of the web view options without a getter.
     */
    static boolean isInterstitial(MMWebView.MMWebViewOptions options) {
        int step = callIndex + 95;
        callSeed = step % 128;
        int parity = step % 2;
        boolean interstitial = options.interstitial;
        int nextStep = callIndex + 85;
        callSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return interstitial;
    }

    /**
     * Returns the placement's metadata map under the raw Map type; this method makes no copy of
     * its own, and the handler returns the same reference.
     */
    static Map getAdPlacementMetaDataMap(AdPlacement placement) {
        int step = callIndex + 19;
        callSeed = step % 128;
        int parity = step % 2;
        Map adPlacementMetaDataMap = placement.getAdPlacementMetaDataMap();
        int nextStep = callIndex + 23;
        callSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return adPlacementMetaDataMap;
    }

    /**
     * Reads the placement's incentivized listener through xGetIncentivizedListener, the
     * counterpart of the xSetIncentivizedListener call in setIncentivizedListener. When that
     * listener is an IncentivizedListenerBridge, its getListener yields the listener it wraps.
     */
    static XIncentivizedEventListener getIncentivizedListener(AdPlacement placement) {
        int step = callIndex + 31;
        callSeed = step % 128;
        int parity = step % 2;
        XIncentivizedEventListener listener = placement.xGetIncentivizedListener();
        int nextStep = callIndex + 43;
        callSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 37 : 98) != 98) {
            try {
                int trap = 59 / 0;
                return listener;
            } catch (Throwable e) {
                throw e;
            }
        }
        return listener;
    }

    /**
     * Installs the listener through xSetIncentivizedListener and returns nothing; events go
     * through dispatchCall only when listener is an IncentivizedListenerBridge such as
     * newIncentivizedListener returns.
     */
    static void setIncentivizedListener(AdPlacement placement, XIncentivizedEventListener listener) {
        int step = callSeed + 121;
        callIndex = step % 128;
        int parity = step % 2;
        placement.xSetIncentivizedListener(listener);
        int nextStep = callSeed + 25;
        callIndex = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Hands listener to ad.setListener; a null ad throws NullPointerException, and the listener is
     * not wrapped here.
     */
    static void setInlineListener(InlineAd ad, InlineAd.InlineListener listener) {
        int step = callSeed + 115;
        callIndex = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            ad.setListener(listener);
        } else {
            ad.setListener(listener);
            try {
                ((MillennialAdBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = callSeed + 11;
        callIndex = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Same pattern as setInlineListener for interstitial ads: the listener goes to ad.setListener
     * unchanged.
     */
    static void setInterstitialListener(InterstitialAd ad, InterstitialAd.InterstitialListener listener) {
        int step = callSeed + 99;
        callIndex = step % 128;
        if ((step % 2 != 0 ? 23 : 21) != 21) {
            ad.setListener(listener);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            ad.setListener(listener);
        }
        int nextStep = callIndex + 35;
        callSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    static XIncentivizedEventListener newIncentivizedListener(MillennialAdBridge bridge, XIncentivizedEventListener listener, CallContext context) {
        // bridge.new makes the given bridge the enclosing instance, so the wrapper's owner is that
        // bridge. A null listener is accepted: the wrapper still reports events, and
        // onVideoComplete and onCustomEvent then fall through to their final return false.
        IncentivizedListenerBridge wrapper = bridge.new IncentivizedListenerBridge(listener, context);
        int step = callSeed + 69;
        callIndex = step % 128;
        if ((step % 2 != 0 ? 16 : 28) != 28) {
            try {
                int length = ((Object[]) null).length;
                return wrapper;
            } catch (Throwable e) {
                throw e;
            }
        }
        return wrapper;
    }

    static Object newInlineListener(MillennialAdBridge bridge, InlineAd.InlineListener listener, CallContext context) {
        // Builds an InlineListenerBridge on the given bridge; the Object return type is all the
        // handler map needs.
        InlineListenerBridge wrapper = bridge.new InlineListenerBridge(listener, context);
        int step = callSeed + 83;
        callIndex = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    static Object newInlineAdapterListener(MillennialAdBridge bridge, InlineAdapter.InlineAdapterListener listener, CallContext context) {
        // Wraps an InlineAdapter listener in EventForwarder, bound to bridge and context, so
        // adapter callbacks such as onResize and onExpanded are reported before being forwarded.
        EventForwarder wrapper = bridge.new EventForwarder(listener, context);
        int step = callIndex + 83;
        callSeed = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((MillennialAdBridge) null).superHashCode();
                return wrapper;
            } catch (Throwable e) {
                throw e;
            }
        }
        return wrapper;
    }

    /*
     * Static accessors that read fields of the Millennial Media SDK's VAST parser, placement reporter
     * and listener types, plus factories that tie a listener and a CallContext to a bridge
     * instance. Each call also moves callIndex and callSeed forward. Both counters are static and
     * unsynchronized, so calls on several threads can interleave their updates.
     */
    static Object wrapInterstitialListener(MillennialAdBridge bridge, InterstitialAd.InterstitialListener listener, CallContext context) {
        // InterstitialListenerWrapper handles the SDK's InterstitialAd.InterstitialListener;
        // callSeed is read and callIndex written only after the wrapper exists, so the counters do
        // not affect which wrapper is built.
        InterstitialListenerWrapper wrapper = bridge.new InterstitialListenerWrapper(listener, context);
        int step = callSeed + 59;
        callIndex = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return wrapper;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return wrapper;
    }

    static Object wrapInterstitialAdapterListener(MillennialAdBridge bridge, InterstitialAdapter.InterstitialAdapterListener listener, CallContext context) {
        // Despite its name, the InterstitialListener class implements
        // InterstitialAdapter.InterstitialAdapterListener, the adapter-level interface, so it is
        // the wrapper this factory needs.
        InterstitialListener wrapper = bridge.new InterstitialListener(listener, context);
        int step = callSeed + 115;
        callIndex = step % 128;
        if ((step % 2 != 0 ? 40 : 75) != 75) {
            try {
                int length = ((Object[]) null).length;
                return wrapper;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return wrapper;
    }

    static Object wrapWebViewListener(MillennialAdBridge bridge, MMWebView.MMWebViewListener listener, CallContext context) {
        // Wraps an MMWebView listener; the wrapper also answers expand and resize by consulting
        // the wrapped listener.
        WebViewListenerWrapper wrapper = bridge.new WebViewListenerWrapper(listener, context);
        int step = callSeed + 73;
        callIndex = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    static Object wrapBidRequestListener(MillennialAdBridge bridge, BidRequestListener listener, CallContext context) {
        // Wraps a bid request listener; the wrapper reports both the success string and the
        // failure status.
        BidListenerWrapper wrapper = bridge.new BidListenerWrapper(listener, context);
        int step = callSeed + 91;
        callIndex = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            try {
                int quotient = 22 / 0;
                return wrapper;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return wrapper;
    }

    static Object wrapVpaidListener(MillennialAdBridge bridge, VPAIDWebView.VPAIDVideoViewListener listener, CallContext context) {
        // VideoListenerWrapper is the wrapper for the VPAID listener type; VAST listeners go to
        // VideoListenerRelay in wrapVastListener below.
        VideoListenerWrapper wrapper = bridge.new VideoListenerWrapper(listener, context);
        int step = callSeed + 69;
        callIndex = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    static Object wrapVastListener(MillennialAdBridge bridge, VASTVideoView.VASTVideoViewListener listener, CallContext context) {
        // VideoListenerRelay handles VASTVideoView.VASTVideoViewListener, including its close and
        // onIncentiveEarned callbacks.
        VideoListenerRelay wrapper = bridge.new VideoListenerRelay(listener, context);
        int step = callSeed + 55;
        callIndex = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            return wrapper;
        }
        try {
            int length = ((Object[]) null).length;
            return wrapper;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Entry point of the VAST accessors: creatives from an ad, then getLinearAd and
     * getCompanionAds per creative, then video clicks, icons and media files on the linear ad, and
     * finally the click-through and tracking fields. Each step reads a field directly, so a null
     * object at any level throws NullPointerException.
     */
    static List getCreatives(VASTParser.Ad ad) {
        int step = callSeed + 47;
        callIndex = step % 128;
        int parity = step % 2;
        List creatives = ad.creatives;
        int nextStep = callIndex + 55;
        callSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((MillennialAdBridge) null).superHashCode();
                return creatives;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return creatives;
    }

    /**
     * Reads the creative's linearAd field, which getVideoClicks, getIcons and getMediaFiles then
     * take as input.
     */
    static VASTParser.LinearAd getLinearAd(VASTParser.Creative creative) {
        int step = callIndex + 103;
        callSeed = step % 128;
        VASTParser.LinearAd linearAd;
        if ((step % 2 == 0 ? 69 : 87) != 87) {
            linearAd = creative.linearAd;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable thrown) {
                throw thrown;
            }
        } else {
            linearAd = creative.linearAd;
        }
        int nextStep = callSeed + 81;
        callIndex = nextStep % 128;
        int parity = nextStep % 2;
        return linearAd;
    }

    /**
     * Returns the creative's companion ad list as a raw List; the next two handlers cast their
     * argument to VASTParser.CompanionAd.
     */
    static List getCompanionAds(VASTParser.Creative creative) {
        int step = callIndex + 53;
        callSeed = step % 128;
        List companionAds;
        if ((step % 2 == 0 ? 93 : 4) != 4) {
            companionAds = creative.companionAds;
            try {
                ((MillennialAdBridge) null).superHashCode();
            } catch (Throwable thrown) {
                throw thrown;
            }
        } else {
            companionAds = creative.companionAds;
        }
        return companionAds;
    }

    /**
     * Reads the companion's click-through field, a single String, while getCompanionClickTracking
     * returns a List.
     */
    static String getCompanionClickThrough(VASTParser.CompanionAd ad) {
        int step = callSeed + 33;
        callIndex = step % 128;
        String companionClickThrough;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            companionClickThrough = ad.companionClickThrough;
        } else {
            companionClickThrough = ad.companionClickThrough;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return companionClickThrough;
    }

    /**
     * Returns the companion's tracking list as a raw List, with no copy made here.
     */
    static List getCompanionClickTracking(VASTParser.CompanionAd ad) {
        int step = callIndex + 55;
        callSeed = step % 128;
        List companionClickTracking;
        if ((step % 2 == 0 ? 1 : 39) != 1) {
            companionClickTracking = ad.companionClickTracking;
        } else {
            companionClickTracking = ad.companionClickTracking;
            try {
                ((MillennialAdBridge) null).superHashCode();
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return companionClickTracking;
    }

    /**
     * Reads the videoClicks object that getVideoClickThrough, getVideoClickTrackingUrls and
     * getCustomClickUrls take apart.
     */
    static VASTParser.VideoClicks getVideoClicks(VASTParser.LinearAd ad) {
        int step = callIndex + 25;
        callSeed = step % 128;
        VASTParser.VideoClicks videoClicks;
        if ((step % 2 == 0 ? 63 : 35) != 63) {
            videoClicks = ad.videoClicks;
        } else {
            videoClicks = ad.videoClicks;
            try {
                ((MillennialAdBridge) null).superHashCode();
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        int nextStep = callSeed + 85;
        callIndex = nextStep % 128;
        int parity = nextStep % 2;
        return videoClicks;
    }

    /**
     * Returns the linear ad's icon list; each icon is then passed to getIconClicks.
     */
    static List getIcons(VASTParser.LinearAd ad) {
        int step = callIndex + 75;
        callSeed = step % 128;
        int parity = step % 2;
        List icons = ad.icons;
        int nextStep = callSeed + 81;
        callIndex = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            return icons;
        }
        try {
            int length = ((Object[]) null).length;
            return icons;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Reads the icon's click data, which getIconClickThrough and getIconClickTrackingUrls then
     * split into a single URL field and a list.
     */
    static VASTParser.IconClicks getIconClicks(VASTParser.Icon icon) {
        int step = callIndex + 53;
        callSeed = step % 128;
        int parity = step % 2;
        VASTParser.IconClicks iconClicks = icon.iconClicks;
        int nextStep = callSeed + 69;
        callIndex = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
            return iconClicks;
        }
        try {
            int quotient = 86 / 0;
            return iconClicks;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    static String getIconClickThrough(VASTParser.IconClicks clicks) {
        int step = callSeed + 3;
        callIndex = step % 128;
        String clickThrough;
        if ((step % 2 != 0 ? 95 : 15) != 95) {
            clickThrough = clicks.clickThrough;
        } else {
            clickThrough = clicks.clickThrough;
            try {
                int quotient = 57 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        int nextStep = callSeed + 35;
        callIndex = nextStep % 128;
        int parity = nextStep % 2;
        return clickThrough;
    }

    static List getIconClickTrackingUrls(VASTParser.IconClicks clicks) {
        int step = callIndex + 59;
        callSeed = step % 128;
        List clickTrackingUrls;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            clickTrackingUrls = clicks.clickTrackingUrls;
        } else {
            clickTrackingUrls = clicks.clickTrackingUrls;
            try {
                ((MillennialAdBridge) null).superHashCode();
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return clickTrackingUrls;
    }

    /**
     * Returns the linear ad's media file list; getMediaFileUrl reads the url field of one entry.
     */
    static List getMediaFiles(VASTParser.LinearAd ad) {
        int step = callSeed + 15;
        callIndex = step % 128;
        int parity = step % 2;
        List mediaFiles = ad.mediaFiles;
        int nextStep = callSeed + 55;
        callIndex = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return mediaFiles;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return mediaFiles;
    }

    /**
     * Reads the url field of one media file. callIndex moves from callSeed + 45 and callSeed then
     * from callIndex + 83, so callSeed 1 gives callIndex 46 and then callSeed 129 % 128 = 1.
     */
    static String getMediaFileUrl(VASTParser.MediaFile file) {
        int step = callSeed + 45;
        callIndex = step % 128;
        int parity = step % 2;
        int one = 1;
        String url;
        if ((parity != 0 ? 1 : 0) != 0) {
            url = file.url;
            try {
                int quotient = 63 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        } else {
            url = file.url;
        }
        int nextStep = callIndex + 83;
        callSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : one) != 0) {
            return url;
        }
        try {
            ((MillennialAdBridge) null).superHashCode();
            return url;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Reads the clickThrough field of the video clicks; the button and icon click types have their
     * own clickThrough fields with separate accessors.
     */
    static String getVideoClickThrough(VASTParser.VideoClicks clicks) {
        int step = callSeed + 45;
        callIndex = step % 128;
        String clickThrough;
        if ((step % 2 != 0 ? 20 : 89) != 89) {
            clickThrough = clicks.clickThrough;
            try {
                ((MillennialAdBridge) null).superHashCode();
            } catch (Throwable thrown) {
                throw thrown;
            }
        } else {
            clickThrough = clicks.clickThrough;
        }
        int nextStep = callIndex + 117;
        callSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((MillennialAdBridge) null).superHashCode();
                return clickThrough;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return clickThrough;
    }

    /**
     * Reads clickTrackingUrls; both writes go to callIndex, the second, from callSeed + 21,
     * overwriting the first, from callSeed + 31.
     */
    static List getVideoClickTrackingUrls(VASTParser.VideoClicks clicks) {
        int step = callSeed + 31;
        callIndex = step % 128;
        int parity = step % 2;
        List clickTrackingUrls = clicks.clickTrackingUrls;
        int nextStep = callSeed + 21;
        callIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return clickTrackingUrls;
    }

    /**
     * Reads customClickUrls, the third field taken from VideoClicks alongside clickThrough and
     * clickTrackingUrls.
     */
    static List getCustomClickUrls(VASTParser.VideoClicks clicks) {
        int step = callIndex + 121;
        callSeed = step % 128;
        int parity = step % 2;
        List customClickUrls = clicks.customClickUrls;
        int nextStep = callIndex + 77;
        callSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
            return customClickUrls;
        }
        try {
            int length = ((Object[]) null).length;
            return customClickUrls;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Reads the button's click data for getButtonClickThrough and getButtonClickTrackingUrls.
     */
    static VASTParser.ButtonClicks getButtonClicks(VASTParser.Button button) {
        int step = callIndex + 21;
        callSeed = step % 128;
        VASTParser.ButtonClicks buttonClicks;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            buttonClicks = button.buttonClicks;
        } else {
            buttonClicks = button.buttonClicks;
            try {
                int quotient = 30 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return buttonClicks;
    }

    static String getButtonClickThrough(VASTParser.ButtonClicks clicks) {
        int step = callSeed + 41;
        callIndex = step % 128;
        int parity = step % 2;
        String clickThrough = clicks.clickThrough;
        int nextStep = callIndex + 107;
        callSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return clickThrough;
    }

    static List getButtonClickTrackingUrls(VASTParser.ButtonClicks clicks) {
        int step = callSeed + 35;
        callIndex = step % 128;
        int parity = step % 2;
        List clickTrackingUrls = clicks.clickTrackingUrls;
        int nextStep = callSeed + 53;
        callIndex = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            return clickTrackingUrls;
        }
        try {
            ((MillennialAdBridge) null).superHashCode();
            return clickTrackingUrls;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Bidder accessors read public fields directly: type here and price below, both as strings.
     */
    static String getBidderType(AdPlacementReporter.Bidder bidder) {
        int step = callIndex + 29;
        callSeed = step % 128;
        String type;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            type = bidder.type;
        } else {
            type = bidder.type;
            try {
                ((MillennialAdBridge) null).superHashCode();
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return type;
    }

    /**
     * price is returned as the String the SDK holds, without parsing into a number.
     */
    static String getBidderPrice(AdPlacementReporter.Bidder bidder) {
        int step = callIndex + 7;
        callSeed = step % 128;
        String price;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            price = bidder.price;
            try {
                int quotient = 23 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        } else {
            price = bidder.price;
        }
        int nextStep = callSeed + 79;
        callIndex = nextStep % 128;
        int parity = nextStep % 2;
        return price;
    }

    /**
     * DemandSource accessors read its tag and type fields; getDemandSources below returns the list
     * whose elements these methods take.
     */
    static String getDemandSourceTag(AdPlacementReporter.DemandSource source) {
        int step = callSeed + 5;
        callIndex = step % 128;
        int parity = step % 2;
        String tag = source.tag;
        int nextStep = callIndex + 41;
        callSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return tag;
    }

    static String getDemandSourceType(AdPlacementReporter.DemandSource source) {
        int step = callIndex + 57;
        callSeed = step % 128;
        int parity = step % 2;
        String type = source.type;
        int nextStep = callIndex + 125;
        callSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
            return type;
        }
        try {
            ((MillennialAdBridge) null).superHashCode();
            return type;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Returns the auction's bidder list as a raw List; the getBidderType and getBidderPrice
     * handlers cast their argument to AdPlacementReporter.Bidder.
     */
    static List getBidders(AdPlacementReporter.SuperAuction auction) {
        int step = callIndex + 9;
        callSeed = step % 128;
        List bidders;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            bidders = auction.bidders;
        } else {
            bidders = auction.bidders;
            try {
                ((MillennialAdBridge) null).superHashCode();
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return bidders;
    }

    /**
     * Returns the auction's demand source list, the counterpart of getBidders for DemandSource
     * entries.
     */
    static List getDemandSources(AdPlacementReporter.SuperAuction auction) {
        int step = callSeed + 101;
        callIndex = step % 128;
        List demandSources;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            demandSources = auction.demandSources;
            try {
                int quotient = 47 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        } else {
            demandSources = auction.demandSources;
        }
        return demandSources;
    }

    /**
     * PlayListItemReporter accessors read itemId and buyer fields directly, while getSuperAuction
     * below goes through a method.
     */
    static String getItemId(AdPlacementReporter.PlayListItemReporter reporter) {
        int step = callSeed + 19;
        callIndex = step % 128;
        String itemId;
        if ((step % 2 != 0 ? 18 : 57) != 18) {
            itemId = reporter.itemId;
        } else {
            itemId = reporter.itemId;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        int nextStep = callSeed + 85;
        callIndex = nextStep % 128;
        int parity = nextStep % 2;
        return itemId;
    }

    static String getBuyer(AdPlacementReporter.PlayListItemReporter reporter) {
        int step = callIndex + 9;
        callSeed = step % 128;
        int parity = step % 2;
        String buyer = reporter.buyer;
        int nextStep = callSeed + 117;
        callIndex = nextStep % 128;
        if ((nextStep % 2 != 0 ? 62 : 29) != 62) {
            return buyer;
        }
        try {
            int quotient = 68 / 0;
            return buyer;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Reaches the auction data of one playlist item through getSuperAuction, which links the item
     * reporter to getBidders and getDemandSources.
     */
    static AdPlacementReporter.SuperAuction getSuperAuction(AdPlacementReporter.PlayListItemReporter reporter) {
        int step = callIndex + 33;
        callSeed = step % 128;
        int parity = step % 2;
        AdPlacementReporter.SuperAuction superAuction = reporter.getSuperAuction();
        int nextStep = callSeed + 85;
        callIndex = nextStep % 128;
        if ((nextStep % 2 != 0 ? 46 : 42) != 42) {
            try {
                int length = ((Object[]) null).length;
                return superAuction;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return superAuction;
    }

    /**
     * Reads the same creatives field as getCreatives, with different counter steps.
     */
    static List getAdCreatives(VASTParser.Ad ad) {
        int step = callIndex + 53;
        callSeed = step % 128;
        int parity = step % 2;
        List creatives = ad.creatives;
        int nextStep = callIndex + 71;
        callSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 27 : 31) != 31) {
            try {
                int quotient = 52 / 0;
                return creatives;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return creatives;
    }

    // Decodes length chars of keyChars starting at offset, mixed with the index, cacheKey and key.
    private static String decode(char key, int length, int offset) {
        // Every name lookup in the outer class goes through here, so each one advances callIndex
        // twice, first from callSeed + 103 and then from callSeed + 63.
        int step = callSeed + 103;
        callIndex = step % 128;
        int parity = step % 2;
        // length fixes the output size: zero returns an empty string without reading keyChars, and
        // a negative value throws NegativeArraySizeException.
        char[] chars = new char[length];
        int zero = 0;
        // The 79/24 ternary is the plain condition index < length.
        for (int index = 0; (index < length ? 79 : 24) != 24; index++) {
            // index * cacheKey is long arithmetic and may wrap on overflow; only the low 16 bits
            // survive the cast to char. At index 0 the product is 0, so the first char depends
            // only on keyChars[offset] and key, while later chars also mix in multiples of
            // cacheKey.
            chars[index] = (char) (int) (keyChars[offset + index] ^ index * cacheKey ^ key);
        }
        String str = new String(chars);
        int nextStep = callSeed + 63;
        callIndex = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : zero) != 1) {
            try {
                int nullLength = ((Object[]) null).length;
                return str;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return str;
    }

    /**
     * The cast to T is unchecked and erased at run time, so the caught Throwable is thrown as is,
     * checked or not, without a throws clause on callers. The declared RuntimeException return
     * lets a caller write throw sneakyThrow(e) so the compiler sees the path end; the method
     * itself never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

	// Reports each VAST video event through the owning bridge, then forwards it to the wrapped listener.
	class VideoListenerRelay implements VASTVideoView.VASTVideoViewListener, ListenerHolder {
		/**
		 * flowCounter and flowState are this class's own counter pair, separate from callIndex and
		 * callSeed and shared by every relay instance; each update stores a sum modulo 128.
		 */
		private static int flowCounter;
		/**
		 * xorChar, xorInt and xorLong are XORed into every char decodeString produces, after the
		 * key char chosen for that position.
		 */
		private static char xorChar = '\ued4a';
		private static int flowState = 1;
		private static int xorInt;
		private static long xorLong;

		/**
		 * The enclosing bridge, set in the constructor; every callback reports through its
		 * dispatchCall.
		 */
		private MillennialAdBridge owner;
		/**
		 * The CallContext given at construction, passed unchanged to every dispatchCall from this
		 * relay.
		 */
		private CallContext tracker;

		/**
		 * The SDK listener being relayed; it may be null, and each callback then reports without
		 * forwarding.
		 */
		private VASTVideoView.VASTVideoViewListener delegate;

		VideoListenerRelay(VASTVideoView.VASTVideoViewListener delegate, CallContext tracker) {

			// Captures the enclosing bridge chosen by bridge.new in wrapVastListener.
			this.owner = MillennialAdBridge.this;

			this.delegate = delegate;
			this.tracker = tracker;
		}

		@Override
		public void onLoaded() {
			int step = flowState + 87;
			flowCounter = step % 128;
			int parity = step % 2;
			// Reports before forwarding: dispatchCall runs first, so if it throws, the delegate
			// never sees onLoaded.
			this.owner.dispatchCall(this, this.tracker, decodeString(0, "\0\0\0\0", "", "", '\u2a40').intern());
			if (this.delegate != null) {
				this.delegate.onLoaded();
			}
			int nextStep = flowCounter + 41;
			flowState = nextStep % 128;
			if (nextStep % 2 == 0) {
				((VideoListenerRelay) null).superHashCode();
				return;
			}
		}

		@Override
		public void onFailed() {
			int step = flowState + 85;
			flowCounter = step % 128;
			int parity = step % 2;
			// onFailed carries no arguments, so only the relay, its context and the decoded event
			// name are reported.
			this.owner.dispatchCall(this, this.tracker, decodeString(0, "\0\0\0\0", "", "", '\u0421').intern());
			if (this.delegate != null) {
				int innerStep = flowState + 95;
				flowCounter = innerStep % 128;
				int innerParity = innerStep % 2;
				this.delegate.onFailed();
				int nextStep = flowCounter + 85;
				flowState = nextStep % 128;
			}
		}

		@Override
		public void onClicked() {
			int step = flowState + 51;
			flowCounter = step % 128;
			int parity = step % 2;
			this.owner.dispatchCall(this, this.tracker, decodeString(-1829362260, "\0\0\0\0", "", "", '\u113d').intern());
			if (this.delegate != null) {
				int innerStep = flowState + 47;
				flowCounter = innerStep % 128;
				if (innerStep % 2 != 0) {
					this.delegate.onClicked();
					int length = ((Object[]) null).length;
				}
				else {
					this.delegate.onClicked();
				}
			}
		}

		@Override
		public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event) {
			// Passes the incentive event as the one extra dispatchCall argument and then hands the
			// same object to the delegate unchanged.
			this.owner.dispatchCall(this, this.tracker, decodeString(879977643, "\0\0\0\0", "", "", '\u634f').intern(), event);
			if (this.delegate != null) {
				int step = flowState + 31;
				flowCounter = step % 128;
				int parity = step % 2;
				this.delegate.onIncentiveEarned(event);
				int nextStep = flowCounter + 31;
				flowState = nextStep % 128;
			}
		}

		@Override
		public void onAdLeftApplication() {
			// Reports before checking the delegate, so leaving the application is reported even
			// when no listener was wrapped.
			this.owner.dispatchCall(this, this.tracker, decodeString(1494079208, "\0\0\0\0", "", "", '\u713f').intern());
			if (this.delegate != null) {
				int step = flowCounter + 113;
				flowState = step % 128;
				if (step % 2 == 0) {
					this.delegate.onAdLeftApplication();
					int length = ((Object[]) null).length;
				}
				else {
					this.delegate.onAdLeftApplication();
				}
			}
			int nextStep = flowState + 109;
			flowCounter = nextStep % 128;
			if (nextStep % 2 != 0) {
				int length = ((Object[]) null).length;
				return;
			}
		}

		@Override
		public void close() {
			// Both parity branches report close under the same decoded name before the delegate is
			// checked; they differ only in what follows the name in the dispatchCall arguments.
			int step = flowState + 21;
			flowCounter = step % 128;
			if (step % 2 == 0) {
				this.owner.dispatchCall(this, this.tracker, decodeString(1755262551, "\0\0\0\0", "", "", '\u0406').intern());
				if (this.delegate == null) {
					return;
				}
			}
			else {
				this.owner.dispatchCall(this, this.tracker, decodeString(1755262551, "\0\0\0\0", "", "", '\u0406').intern(), new Object[1]);
				if (this.delegate == null) {
					return;
				}
			}
			// Forwarded last, after the report, and only when a delegate exists.
			this.delegate.close();
			int nextStep = flowState + 3;
			flowCounter = nextStep % 128;
			int parity = nextStep % 2;
		}

		@Override
		public final Object getListener() {
			int step = flowState + 79;
			flowCounter = step % 128;
			int parity = step % 2;

			// Returns the wrapped listener, possibly null, which lets code holding the relay get
			// back the unwrapped VAST listener.
			final VASTVideoView.VASTVideoViewListener listener = this.delegate;
			int nextStep = flowCounter + 81;
			flowState = nextStep % 128;
			if (nextStep % 2 == 0) {
				int divided = 5 / 0;
				return listener;
			}
			return listener;
		}

		private static String decodeString(int shift, String state, String data, String key, char mask) {
			// Key and state become char arrays, the mask is XORed into the first key char and
			// shift added to the third state char; then each data char is mixed with one key char
			// per position and the three static xor fields.
			Object keyObject = key;
			Object dataObject = data;
			Object stateObject = state;
			int step = flowCounter + 39;
			flowState = step % 128;
			int parity = step % 2;
			int index = 0;
			if (parity == 0) {
				((VideoListenerRelay) null).superHashCode();
				if (key != null) {
					keyObject = key.toCharArray();
				}
			}
			else if (key != null) {
				keyObject = key.toCharArray();
			}
			// A null key leaves keyObject null here, and keyChars.clone() below then throws
			// NullPointerException, so key and state must not be null.
			char[] keyChars = (char[]) keyObject;
			if (data != null) {
				int dataStep = flowCounter + 109;
				flowState = dataStep % 128;
				if (dataStep % 2 == 0) {
					dataObject = data.toCharArray();
					int divided = 59 / 0;
				}
				else {
					dataObject = data.toCharArray();
				}
			}
			char[] dataChars = (char[]) dataObject;
			char[] stateChars = (char[]) (state != null ? state.toCharArray() : stateObject);
			// Clones keep the mask and shift edits local to this call, so repeated decodes start
			// from the same key and state.
			char[] keyCopy = keyChars.clone();
			char[] stateCopy = stateChars.clone();
			// key needs at least one char and state at least three, or these two writes go out of
			// bounds.
			keyCopy[0] = (char) (mask ^ keyCopy[0]);
			stateCopy[2] += (char) shift;
			int length = dataChars.length;
			char[] result = new char[length];
			for (; index < length; index++) {
				// Whatever ArrayMixer.mix changes in the cloned arrays carries over to later
				// positions, since the same clones are reused for the whole loop.
				ArrayMixer.mix(keyCopy, stateCopy, index);
				// (index + 3) % 4 cycles through 3, 0, 1, 2, so position 0 uses keyCopy[3] and
				// position 1 uses keyCopy[0]; the key needs at least four chars.
				result[index] = (char) (int) (dataChars[index] ^ keyCopy[(index + 3) % 4] ^ xorLong ^ xorInt ^ xorChar);
			}
			String decoded = new String(result);
			int endStep = flowCounter + 89;
			flowState = endStep % 128;
			if (endStep % 2 == 0) {
				((VideoListenerRelay) null).superHashCode();
				return decoded;
			}
			return decoded;
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

  // Wraps a VPAID listener: every callback is logged through the outer bridge before being forwarded.
  class VideoListenerWrapper implements VPAIDWebView.VPAIDVideoViewListener, ListenerHolder {
    /**
     * roundCount and roundState are this class's own counter pair, shared by all its instances.
     */
    private static int roundCount;
    private static int roundState = 1;
    /**
     * decodeTable and decodeKey play the roles that keyChars and cacheKey play for the outer
     * decode.
     */
    private static char[] decodeTable = {};
    private static long decodeKey = -3398871632231685510L;
    /**
     * Assigned by a field initializer, which runs before the constructor body, so outer is set
     * before any callback can run.
     */
    private MillennialAdBridge outer = MillennialAdBridge.this;
    private VPAIDWebView.VPAIDVideoViewListener delegate;
    private CallContext tracker;

    VideoListenerWrapper(VPAIDWebView.VPAIDVideoViewListener delegate, CallContext tracker) {
      this.delegate = delegate;
      this.tracker = tracker;
    }

    @Override
    public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent xIncentiveEvent) {
      int step = roundCount + 77;
      roundState = step % 128;
      // Event names are slices of decodeTable: 40 chars at 0, then 31 at 40, and later callbacks
      // read from 71, 102, 132, 164, 206, 237, 266, 295 and 323, each starting where the previous
      // slice ends.
      outer.dispatchCall(this, tracker, decodeString('\u6d3b', 40, 0).intern(), xIncentiveEvent);
      if (delegate != null) {
        delegate.onIncentiveEarned(xIncentiveEvent);
      }
      step = roundCount + 117;
      roundState = step % 128;
    }

    @Override
    public void onLoaded() {
      int step = roundState + 63;
      roundCount = step % 128;
      // Reports onLoaded before checking the delegate, so the event is reported even with no
      // listener wrapped.
      outer.dispatchCall(this, tracker, decodeString('\u5a52', 31, 40).intern());
      if (delegate != null) {
        step = roundCount + 87;
        roundState = step % 128;
        if (step % 2 == 0) {
          delegate.onLoaded();
          try {
            int unused = 13 / 0;
          } catch (Throwable e) {
            throw e;
          }
        } else {
          delegate.onLoaded();
        }
      }
    }

    @Override
    public void onFailed() {
      int step = roundCount + 31;
      roundState = step % 128;
      if (step % 2 == 0) {
        outer.dispatchCall(this, tracker, decodeString('\uecdd', 15, 70).intern());
        if (delegate != null) {
          delegate.onFailed();
        }
      } else {
        outer.dispatchCall(this, tracker, decodeString('\uecdd', 31, 71).intern());
        if (delegate != null) {
          delegate.onFailed();
        }
      }
      step = roundState + 31;
      roundCount = step % 128;
    }

    @Override
    public void onReady() {
      int step = roundCount + 101;
      roundState = step % 128;
      // onReady has no arguments, so only the wrapper, tracker and name reach dispatchCall.
      outer.dispatchCall(this, tracker, decodeString('\u8ba1', 30, 102).intern());
      if (delegate != null) {
        delegate.onReady();
      }
      step = roundState + 97;
      roundCount = step % 128;
    }

    @Override
    public void onClicked() {
      outer.dispatchCall(this, tracker, decodeString('\0', 32, 132).intern());
      if (delegate != null) {
        int step = roundState + 17;
        roundCount = step % 128;
        if (step % 2 == 0) {
          delegate.onClicked();
        } else {
          delegate.onClicked();
          try {
            ((VideoListenerWrapper) null).superHashCode();
          } catch (Throwable e) {
            throw e;
          }
        }
      }
      int step = roundCount + 23;
      roundState = step % 128;
    }

    @Override
    public void onAdLeftApplication() {
      int step = roundCount + 119;
      roundState = step % 128;
      outer.dispatchCall(this, tracker, decodeString('\u2fcf', 42, 164).intern());
      if (delegate != null) {
        delegate.onAdLeftApplication();
        step = roundState + 117;
        roundCount = step % 128;
      }
    }

    @Override
    public void onUnload() {
      int step = roundCount + 43;
      roundState = step % 128;
      if (step % 2 != 0) {
        outer.dispatchCall(this, tracker, decodeString('\0', 31, 206).intern());
        if (delegate != null) {
          delegate.onUnload();
        }
      } else {
        outer.dispatchCall(this, tracker, decodeString('\0', 78, 17624).intern(), new Object[1]);
        if (delegate != null) {
          delegate.onUnload();
        }
      }
      step = roundCount + 69;
      roundState = step % 128;
    }

    @Override
    public boolean expand(SizableStateManager.ExpandParams params) {
      int step = roundCount + 17;
      roundState = step % 128;
      // The expand parameters are reported first and then passed to the delegate, whose boolean
      // answer is returned; with no delegate the result is false.
      outer.dispatchCall(this, tracker, decodeString('\0', 29, 237).intern(), params);
      if (delegate == null) {
        step = roundState + 11;
        roundCount = step % 128;
        return false;
      }
      step = roundCount + 39;
      roundState = step % 128;
      if (step % 2 == 0) {
        boolean expanded = delegate.expand(params);
        try {
          int unused = 71 / 0;
          return expanded;
        } catch (Throwable e) {
          throw e;
        }
      }
      return delegate.expand(params);
    }

    @Override
    public boolean resize(SizableStateManager.ResizeParams params) {
      // Reports the resize parameters before passing them to the delegate.
      outer.dispatchCall(this, tracker, decodeString('\ue12a', 29, 266).intern(), params);
      if (delegate != null) {
        delegate.resize(params);
        int step = roundState + 89;
        roundCount = step % 128;
      }
      int step = roundState + 115;
      roundCount = step % 128;
      return false;
    }

    @Override
    public void close() {
      int step = roundState + 3;
      roundCount = step % 128;
      if (step % 2 != 0) {
        outer.dispatchCall(this, tracker, decodeString('\0', 86, 24108).intern());
        if (delegate != null) {
          delegate.close();
        }
      } else {
        outer.dispatchCall(this, tracker, decodeString('\0', 28, 295).intern());
        if (delegate != null) {
          delegate.close();
        }
      }
      step = roundState + 25;
      roundCount = step % 128;
    }

    @Override
    public void setOrientation(int orientation) {
      int step = roundCount + 91;
      roundState = step % 128;
      if (step % 2 != 0) {
        // orientation is boxed with Integer.valueOf for dispatchCall and passed as a plain int to
        // the delegate.
        outer.dispatchCall(this, tracker, decodeString('\u4033', 37, 323).intern(), Integer.valueOf(orientation));
        if (delegate != null) {
          delegate.setOrientation(orientation);
        }
      } else {
        outer.dispatchCall(this, tracker, decodeString('\u4033', 49, 8815).intern(), Integer.valueOf(orientation));
        if (delegate != null) {
          delegate.setOrientation(orientation);
        }
      }
      step = roundState + 11;
      roundCount = step % 128;
    }

    @Override
    public final Object getListener() {
      int step = roundCount + 123;
      roundState = step % 128;
      VPAIDWebView.VPAIDVideoViewListener listener;
      if (step % 2 != 0) {
        // The listener read does not depend on the branch; both sides read delegate, which may be
        // null.
        listener = delegate;
      } else {
        listener = delegate;
        try {
          int unused = 53 / 0;
        } catch (Throwable e) {
          throw e;
        }
      }
      step = roundState + 125;
      roundCount = step % 128;
      return listener;
    }

    // Decodes a string from the decode table, starting at offset, using the given key.
    private static String decodeString(char key, int length, int offset) {
      // Reads length chars of decodeTable starting at offset; on the path that advances one char
      // at a time, each char is decodeTable[offset + i] ^ i * decodeKey ^ key, keeping the low 16
      // bits.
      int step = roundState + 57;
      roundCount = step % 128;
      char[] chars = new char[length];
      int i = 0;
      while (i < length) {
        step = roundState + 49;
        roundCount = step % 128;
        if (step % 2 == 0) {
          chars[i] = (char) (int) (decodeTable[offset + i] ^ i * decodeKey ^ key);
          i++;
          continue;
        }
        chars[i] = (char) (int) (decodeTable[offset << i] / (i + decodeKey) - key);
        i += 10;
      }
      return new String(chars);
    }

    private int superHashCode() {
      return super.hashCode();
    }
  }

    /**
     * Despite its name, implements InterstitialAdapter.InterstitialAdapterListener;
     * wrapInterstitialAdapterListener creates it, and each adapter callback is reported through
     * the outer bridge before any forwarding to the wrapped adapter listener.
     */
    class InterstitialListener implements InterstitialAdapter.InterstitialAdapterListener, ListenerHolder {

        /**
         * flowCounter and flowIndex are this class's counter pair; each update stores a sum modulo
         * 128.
         */
        private static int flowCounter = 1;

        private static char thirdKey = 52049;

        private static int flowIndex;

        private static char fourthKey = 64812;

        /**
         * The four key chars go to CharCipher2.decodePair in the order first, second, third,
         * fourth, not in their declaration order.
         */
        private static char firstKey = 35573;

        private static char secondKey = 26027;

        private InterstitialAdapter.InterstitialAdapterListener delegate;

        private CallContext context;

        /**
         * Field initializer, so outer is set before the constructor body assigns delegate and
         * context.
         */
        private MillennialAdBridge outer = MillennialAdBridge.this;

        InterstitialListener(InterstitialAdapter.InterstitialAdapterListener delegate, CallContext context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void initSucceeded() {
            int step1 = InterstitialListener.flowCounter + 61;

            InterstitialListener.flowIndex = step1 % 128;

            int parity1 = step1 % 2;

            // Reports the event before the delegate check, so it is reported even with no
            // delegate.
            this.outer.dispatchCall(this, this.context, decodeString("").intern());

            // Without a delegate the method returns right after reporting.
            if ((this.delegate == null ? 1 : 0) == 1) {
                return;
            } else {
                int step2 = InterstitialListener.flowCounter + 95;

                InterstitialListener.flowIndex = step2 % 128;

                int parity2 = step2 % 2;

                this.delegate.initSucceeded();

            }
        }

        public void initFailed() {
            int step1 = InterstitialListener.flowIndex + 43;

            InterstitialListener.flowCounter = step1 % 128;

            if (step1 % 2 == 0 ? true : false) {
                this.outer.dispatchCall(this, this.context, decodeString("").intern(), new Object[1]);

                if ((this.delegate == null ? 1 : 0) == 1) {
                    return;
                }
            } else {
                this.outer.dispatchCall(this, this.context, decodeString("").intern());

                if ((this.delegate == null) ? true : false) {
                    return;
                }
            }

            int step2 = InterstitialListener.flowIndex + 73;

            InterstitialListener.flowCounter = step2 % 128;

            int parity2 = step2 % 2;

            this.delegate.initSucceeded();

            int step3 = InterstitialListener.flowCounter + 27;

            InterstitialListener.flowIndex = step3 % 128;

            int parity3 = step3 % 2;

        }

        public void shown() {
            int step1 = InterstitialListener.flowCounter + 39;

            InterstitialListener.flowIndex = step1 % 128;

            int parity1 = step1 % 2;

            this.outer.dispatchCall(this, this.context, decodeString("").intern());

            if ((this.delegate != null ? 88 : 21) == 21) {
                return;
            }

            int step2 = InterstitialListener.flowIndex + 77;
            InterstitialListener.flowCounter = step2 % 128;
            boolean isOdd = step2 % 2 == 0 ? false : true;

            if ((!isOdd ? 88 : 64) != 64) {
                this.delegate.initSucceeded();
                try {
                    int i = 70 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                this.delegate.initSucceeded();
            }
        }

        @Override
        public void showFailed(InterstitialAd.InterstitialErrorStatus code) {
            int step1 = InterstitialListener.flowCounter + 53;

            InterstitialListener.flowIndex = step1 % 128;

            if (step1 % 2 != 0 ? true : false) {

                String name = decodeString("").intern();
                Object[] args = new Object[0];
                args[0] = code;
                this.outer.dispatchCall(this, this.context, name, args);

                if ((this.delegate != null ? 5 : 48) != 5) {
                    int step2 = InterstitialListener.flowCounter + 73;
                    InterstitialListener.flowIndex = step2 % 128;
                    int parity2 = step2 % 2;
                    return;
                }
            } else {
                // Passes the error status as the one extra dispatchCall argument on this branch.
                this.outer.dispatchCall(this, this.context, decodeString("").intern(), code);

                if ((this.delegate != null ? 35 : 89) == 89) {
                    int step2 = InterstitialListener.flowCounter + 73;
                    InterstitialListener.flowIndex = step2 % 128;
                    int parity2 = step2 % 2;
                    return;
                }
            }

            int step3 = InterstitialListener.flowCounter + 15;

            InterstitialListener.flowIndex = step3 % 128;

            if (step3 % 2 == 0 ? false : true) {

                this.delegate.showFailed(code);
                try {
                    Object[] objArr = null;
                    int length = objArr.length;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                this.delegate.showFailed(code);
            }

            int step4 = InterstitialListener.flowCounter + 73;

            InterstitialListener.flowIndex = step4 % 128;

            int parity4 = step4 % 2;

        }

        @Override
        public void onClosed() {
            // Reports before checking the delegate, so closing is reported even with no listener
            // wrapped.
            this.outer.dispatchCall(this, this.context, decodeString("").intern());

            if ((this.delegate != null ? true : false) == true) {
                int step1 = InterstitialListener.flowIndex + 3;

                InterstitialListener.flowCounter = step1 % 128;

                if (step1 % 2 == 0 ? false : true) {
                    this.delegate.onClosed();
                } else {
                    this.delegate.onClosed();
                    try {
                        ((InterstitialListener) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }

            int step2 = InterstitialListener.flowIndex + 17;

            InterstitialListener.flowCounter = step2 % 128;

            if (step2 % 2 != 0) {
            } else {
                try {
                    Object[] objArr = null;
                    int length = objArr.length;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onClicked() {
            int step1 = InterstitialListener.flowCounter + 43;

            InterstitialListener.flowIndex = step1 % 128;

            if (step1 % 2 != 0) {

                // Both parity branches report under the same decoded name and forward to onClicked
                // only when a delegate exists.
                this.outer.dispatchCall(this, this.context, decodeString("").intern());

                if ((this.delegate != null ? 54 : 76) != 54) {
                } else {
                    this.delegate.onClicked();
                }
            } else {
                this.outer.dispatchCall(this, this.context, decodeString("").intern());
                if ((this.delegate != null ? 77 : 34) != 34) {
                    this.delegate.onClicked();
                }
            }

            int step2 = InterstitialListener.flowIndex + 65;

            InterstitialListener.flowCounter = step2 % 128;

            int parity2 = step2 % 2;

        }

        @Override
        public void onExpired() {
            int step1 = InterstitialListener.flowIndex + 29;

            InterstitialListener.flowCounter = step1 % 128;

            if (step1 % 2 == 0) {

                this.outer.dispatchCall(this, this.context, decodeString("").intern());
                if ((this.delegate != null ? 83 : 28) == 28) {
                    return;
                }
            } else {

                this.outer.dispatchCall(this, this.context, decodeString("").intern());

                if ((this.delegate != null) ? false : true) {
                    return;
                }
            }

            int step2 = InterstitialListener.flowIndex + 119;

            InterstitialListener.flowCounter = step2 % 128;

            if (step2 % 2 == 0) {

                this.delegate.onExpired();
                try {
                    int i = 59 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                this.delegate.onExpired();
            }

        }

        @Override
        public void onAdLeftApplication() {
            int step1 = InterstitialListener.flowIndex + 49;

            InterstitialListener.flowCounter = step1 % 128;

            int parity1 = step1 % 2;

            // Reports first; the delegate, if any, is called after the report.
            this.outer.dispatchCall(this, this.context, decodeString("").intern());

            if ((this.delegate != null ? false : true) == false) {
                int step2 = InterstitialListener.flowIndex + 59;
                InterstitialListener.flowCounter = step2 % 128;
                int branch = step2 % 2 == 0 ? 10 : 99;

                if (branch != 99) {
                    this.delegate.onAdLeftApplication();
                    try {
                        ((InterstitialListener) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    this.delegate.onAdLeftApplication();
                }
                int step3 = InterstitialListener.flowIndex + 5;

                InterstitialListener.flowCounter = step3 % 128;

                if (step3 % 2 == 0) {
                }
            }
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent incentiveEvent) {
            int step1 = InterstitialListener.flowIndex + 33;

            InterstitialListener.flowCounter = step1 % 128;

            if (step1 % 2 == 0) {

                String name = decodeString("").intern();
                Object[] args = new Object[0];
                args[0] = incentiveEvent;
                this.outer.dispatchCall(this, this.context, name, args);
                if ((this.delegate != null ? false : true) == true) {
                    return;
                }
            } else {

                // Passes the incentive event as the single extra argument, then hands it to the
                // delegate unchanged.
                this.outer.dispatchCall(this, this.context, decodeString("").intern(), incentiveEvent);
                if ((this.delegate != null ? 92 : 90) == 90) {
                    return;
                }
            }

            int step2 = InterstitialListener.flowCounter + 13;

            InterstitialListener.flowIndex = step2 % 128;

            if ((step2 % 2 != 0 ? 92 : 90) != 92) {
                this.delegate.onIncentiveEarned(incentiveEvent);
            } else {
                this.delegate.onIncentiveEarned(incentiveEvent);
                try {
                    int i = 94 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }

        }

        @Override
        public void onUnload() {
            // Reports the unload before the delegate check.
            this.outer.dispatchCall(this, this.context, decodeString("").intern());

            if ((this.delegate != null ? 81 : 69) == 81) {
                int step1 = InterstitialListener.flowIndex + 103;
                InterstitialListener.flowCounter = step1 % 128;
                int parity1 = step1 % 2;

                this.delegate.onUnload();

            }

            int step2 = InterstitialListener.flowCounter + 53;

            InterstitialListener.flowIndex = step2 % 128;

            if ((step2 % 2 != 0) == false) {
            } else {
                try {
                    Object[] objArr = null;
                    int length = objArr.length;
                } catch (Throwable th) {
                    throw th;
                }
            }

        }

        @Override
        public final Object getListener() {
            int step1 = InterstitialListener.flowCounter + 111;

            InterstitialListener.flowIndex = step1 % 128;

            int parity1 = step1 % 2;

            // Returns the wrapped adapter listener, possibly null.
            InterstitialAdapter.InterstitialAdapterListener listener = this.delegate;

            int step2 = InterstitialListener.flowIndex + 43;

            InterstitialListener.flowCounter = step2 % 128;

            int parity2 = step2 % 2;

            return listener;

        }

        // Decodes the input two chars at a time; the first decoded char holds the string's length.
        private static String decodeString(String encStr) {
            // A null input leaves chars null, and chars.length on the next line then throws
            // NullPointerException.
            char[] chars = encStr != null ? encStr.toCharArray() : null;
            char[] decoded = new char[chars.length];
            char[] pair = new char[2];
            int step1 = InterstitialListener.flowIndex + 79;
            InterstitialListener.flowCounter = step1 % 128;
            if (step1 % 2 == 0) {
            }

            int i = 0;

            // Reads pairs (i, i + 1), so the input needs an even number of chars; with an odd
            // count the last chars[next] read goes out of bounds.
            while ((i < chars.length ? 1 : 0) != 0) {
                pair[0] = chars[i];
                int next = i + 1;
                pair[1] = chars[next];

                // decodePair works in place on pair with the four static keys, and the two results
                // are copied back to the same positions they came from.
                CharCipher2.decodePair(pair, InterstitialListener.firstKey, InterstitialListener.secondKey, InterstitialListener.thirdKey, InterstitialListener.fourthKey);
                decoded[i] = pair[0];
                decoded[next] = pair[1];
                i += 2;
                int step2 = InterstitialListener.flowCounter + 7;
                InterstitialListener.flowIndex = step2 % 128;
                int parity2 = step2 % 2;
            }
            // With decoded[0] equal to 5 the result is decoded[1] through decoded[5]; the value
            // must not exceed chars.length - 1, or the String constructor throws
            // IndexOutOfBoundsException.
            char length = decoded[0];
            return new String(decoded, 1, length);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps an inline adapter listener: each callback is recorded before it is forwarded.
     */
    class EventForwarder implements InlineAdapter.InlineAdapterListener, ListenerHolder {
    	/**
    	 * counter and slot are this class's counter pair; keyTable and seed drive decode the same
    	 * way keyChars and cacheKey drive the outer decode.
    	 */
    	private static int counter = 1;
    	private static int slot;
    	private static char[] keyTable = {};
    	private static long seed = 1339877987783221129L;

		private MillennialAdBridge owner;
		private CallContext session;
        private InlineAdapter.InlineAdapterListener delegate;

        EventForwarder(InlineAdapter.InlineAdapterListener delegate, CallContext context) {
        	// Set in the constructor body rather than a field initializer; either way the owner is
        	// the bridge used with bridge.new.
        	owner = MillennialAdBridge.this;
            this.delegate = delegate;
            this.session = context;
        }

		@Override
		public void initSucceeded() {
			// Reports initSucceeded before checking the delegate, so the report happens even when
			// no adapter listener was wrapped.
			owner.dispatchCall(this, session, decode((char) 0, 35, 0).intern());
			if (delegate != null) {
				int r0 = counter + 27;
				slot = r0 % 128;
				if (r0 % 2 != 0) {
					delegate.initSucceeded();
					((EventForwarder) null).super$hashCode();
				} else {
					delegate.initSucceeded();
				}
				int r02 = counter + 115;
				slot = r02 % 128;
				int i4 = r02 % 2;
			}
		}

		@Override
		public void initFailed() {
			int r32 = counter + 51;
			slot = r32 % 128;
			int i4 = r32 % 2;
			// initFailed reports first and returns right after when there is no delegate.
			owner.dispatchCall(this, session, decode((char) 26392, 32, 35).intern());
			if (delegate == null) {
				return;
			}
			delegate.initFailed();
			int r03 = counter + 109;
			slot = r03 % 128;
			int i5 = r03 % 2;
		}

		@Override
		public void displaySucceeded() {
			owner.dispatchCall(this, session, decode((char) 4494, 38, 67).intern());
			if (delegate != null) {
				delegate.displaySucceeded();
				int r12 = slot + 91;
				counter = r12 % 128;
				int i4 = r12 % 2;
			}
			int r03 = counter + 79;
			slot = r03 % 128;
			if (r03 % 2 != 0) {
				int zero = 80 / 0;
			}
		}

		@Override
		public void displayFailed() {
			owner.dispatchCall(this, session, decode((char) 0, 35, 105).intern());
			if (delegate != null) {
				int r12 = slot + 37;
				counter = r12 % 128;
				int i3 = r12 % 2;
				delegate.displayFailed();
				int r02 = slot + 117;
				counter = r02 % 128;
				int i4 = r02 % 2;
			}
		}

		@Override
		public void onResize(int width, int height) {
			int r033 = counter + 119;
			slot = r033 % 128;
			int i4 = r033 % 2;
			// width and height are boxed into an array in that order and passed after the event
			// name.
			owner.dispatchCall(this, session, decode((char) 0, 30, 140).intern(), new Object[]{Integer.valueOf(width), Integer.valueOf(height)});
			if (delegate != null) {
				delegate.onResize(width, height);
			}
			int r02 = counter + 41;
			slot = r02 % 128;
			if (r02 % 2 != 0) {
				int zero = 96 / 0;
			}
		}

		@Override
		public void onResized(int width, int height, boolean scale) {
			int r0 = slot + 39;
			counter = r0 % 128;
			int i4 = r0 % 2;
			// Passes width, height and scale as three boxed extra arguments, then forwards the
			// primitives to the delegate.
			owner.dispatchCall(this, session, decode((char) 0, 31, 170).intern(), Integer.valueOf(width), Integer.valueOf(height), Boolean.valueOf(scale));
			if (delegate != null) {
				int r03 = counter + 93;
				slot = r03 % 128;
				int i5 = r03 % 2;
				delegate.onResized(width, height, scale);
			}
		}

		@Override
		public void onExpanded() {
			owner.dispatchCall(this, session, decode((char) 0, 32, 201).intern());
			if (delegate != null) {
				int r02 = slot + 1;
				counter = r02 % 128;
				if (r02 % 2 == 0) {
					delegate.onExpanded();
					int length = ((Object[]) null).length;
				} else {
					delegate.onExpanded();
				}
			}
			int r03 = slot + 37;
			counter = r03 % 128;
			int i4 = r03 % 2;
		}

		@Override
		public void onCollapsed() {
			int r03 = slot + 17;
			counter = r03 % 128;
			if (r03 % 2 == 0) {
				owner.dispatchCall(this, session, decode((char) 59178, 30, 23557).intern(), new Object[1]);
			} else {
				owner.dispatchCall(this, session, decode((char) 59178, 33, 233).intern());
			}
			if (delegate != null) {
				delegate.onCollapsed();
				int r32 = slot + 5;
				counter = r32 % 128;
				int i4 = r32 % 2;
			}
			int r04 = counter + 21;
			slot = r04 % 128;
			if (r04 % 2 == 0) {
				return;
			}
			int length = ((Object[]) null).length;
		}

		@Override
		public void onClicked() {
			// Reports the click, then forwards only when a delegate exists.
			owner.dispatchCall(this, session, decode((char) 46099, 31, 266).intern());
			if (delegate != null) {
				int r12 = counter + 19;
				slot = r12 % 128;
				int i4 = r12 % 2;
				delegate.onClicked();
			}
			int r03 = counter + 17;
			slot = r03 % 128;
			int i5 = r03 % 2;
		}

		@Override
		public void onAdLeftApplication() {
			owner.dispatchCall(this, session, decode((char) 6491, 41, 297).intern());
			if (delegate != null) {
				int r03 = counter + 19;
				slot = r03 % 128;
				if (r03 % 2 != 0) {
					delegate.onAdLeftApplication();
					((EventForwarder) null).super$hashCode();
				} else {
					delegate.onAdLeftApplication();
				}
			}
			int r04 = counter + 123;
			slot = r04 % 128;
			if (r04 % 2 == 0) {
				return;
			}
			int zero = 33 / 0;
		}

		@Override
		public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent xIncentiveEvent) {
			// Passes the incentive event to dispatchCall and then to the delegate as the same
			// object.
			owner.dispatchCall(this, session, decode((char) 56253, 39, 338).intern(), xIncentiveEvent);
			if (delegate != null) {
				int r03 = counter + 111;
				slot = r03 % 128;
				int i4 = r03 % 2;
				delegate.onIncentiveEarned(xIncentiveEvent);
				int r1 = slot + 1;
				counter = r1 % 128;
				int i5 = r1 % 2;
			}
		}

		@Override
		public void onUnload() {
			int r0 = counter + 93;
			slot = r0 % 128;
			int i3 = r0 % 2;
			owner.dispatchCall(this, session, decode((char) 0, 30, 377).intern());
			if (delegate != null) {
				delegate.onUnload();
				int r1 = slot + 21;
				counter = r1 % 128;
				int i4 = r1 % 2;
			}
			int r04 = counter + 63;
			slot = r04 % 128;
			if (r04 % 2 != 0) {
				int zero = 49 / 0;
			}
		}

		@Override
		public final Object getListener() {
			int a = slot + 69;
			counter = a % 128;
			if (a % 2 == 0) {
				((EventForwarder) null).super$hashCode();
			}
			// Returns the wrapped adapter listener, possibly null.
			return delegate;
		}

		private static String decode(char c, int v, int v0) {
			// Names are consecutive keyTable slices: 35 chars at 0, 32 at 35, 38 at 67, 35 at 105,
			// then 140, 170, 201, 233, 266, 297, 338 and 377, each ending where the next begins.
			int r02 = counter + 23;
			slot = r02 % 128;
			int i3 = r02 % 2;
			// c is XORed into every char, v is the char count and v0 the start offset; a v of 0
			// returns an empty string without reading keyTable, and v0 + v past keyTable.length
			// throws ArrayIndexOutOfBoundsException.
			char[] buf = new char[v];
			for (int i = 0; i < v; i++) {
				int r05 = counter + 117;
				slot = r05 % 128;
				int i4 = r05 % 2;
				// i * seed is long arithmetic and only its low 16 bits survive the cast, so at i =
				// 0 the char depends only on keyTable[v0] and c.
				buf[i] = (char) (keyTable[v0 + i] ^ i * seed ^ c);
				int r4 = slot + 9;
				counter = r4 % 128;
				int i5 = r4 % 2;
			}
			return new String(buf);
		}

		private int super$hashCode() {
			return super.hashCode();
		}
    }

    /**
     * Wraps a Millennial interstitial listener: every callback is reported
     * through the bridge first and then forwarded to the wrapped listener.
     */
    class InterstitialListenerWrapper implements InterstitialAd.InterstitialListener, ListenerHolder {
        /**
         * branchSeed and branchState are this class's counter pair, each write storing a sum
         * modulo 128.
         */
        private static int branchSeed = 1;
        /**
         * Subtracted from every char in decode after shift is added, so the net change per char is
         * shift - 146.
         */
        private static int charOffset = 146;
        private static int branchState;

        /**
         * delegate and cc are declared at the end of the class; outerInstance is set by its field
         * initializer before this body runs.
         */
        InterstitialListenerWrapper(InterstitialAd.InterstitialListener delegate, CallContext cc) {
            this.delegate = delegate;
            this.cc = cc;
        }

        @Override
        public void onLoaded(InterstitialAd ad) {
            // Passes the loaded ad as the extra argument, then forwards to the delegate when one
            // exists.
            outerInstance.dispatchCall(this, this.cc, decode(26, false,
                    "",
                    248, 29).intern(), ad);
            if (this.delegate != null) {
                branchState = (branchSeed + 1) % 128;
                this.delegate.onLoaded(ad);
            }
            int step = branchState + 63;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                // deliberate fault branch
                int fault = 64 / 0;
            }
        }

        @Override
        public void onLoadFailed(InterstitialAd ad, InterstitialAd.InterstitialErrorStatus error) {
            // ad and error go to dispatchCall as two extra arguments in that order.
            outerInstance.dispatchCall(this, this.cc, decode(4, false,
                    "",
                    247, 33).intern(), ad, error);
            if (this.delegate != null) {
                int step = branchState + 7;
                branchSeed = step % 128;
                this.delegate.onLoadFailed(ad, error);
                if (step % 2 == 0) {
                    // deliberate fault branch
                    int length = ((Object[]) null).length;
                }
            }
            branchSeed = (branchState + 59) % 128;
        }

        @Override
        public void onShown(InterstitialAd ad) {
            int step = branchSeed + 113;
            branchState = step % 128;
            if (step % 2 != 0) {
                String event = decode(103, false,
                        "",
                        12509, 112).intern();
                Object[] args = new Object[1];
                args[1] = ad;
                outerInstance.dispatchCall(this, this.cc, event, args);
                if (this.delegate == null) {
                    return;
                }
            } else {
                outerInstance.dispatchCall(this, this.cc, decode(20, true,
                        "",
                        249, 28).intern(), ad);
                if (this.delegate == null) {
                    return;
                }
            }
            this.delegate.onShown(ad);
            branchState = (branchSeed + 93) % 128;
        }

        @Override
        public void onShowFailed(InterstitialAd ad, InterstitialAd.InterstitialErrorStatus error) {
            int step = branchState + 105;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                String event = decode(5, false,
                        "",
                        14538, 76).intern();
                Object[] args = new Object[4];
                args[0] = ad;
                args[1] = error;
                outerInstance.dispatchCall(this, this.cc, event, args);
                if (this.delegate == null) {
                    return;
                }
            } else {
                // Passes ad and error in the same order as onLoadFailed.
                outerInstance.dispatchCall(this, this.cc, decode(2, true,
                        "",
                        248, 33).intern(), ad, error);
                if (this.delegate == null) {
                    return;
                }
            }
            this.delegate.onShowFailed(ad, error);
            branchSeed = (branchState + 49) % 128;
        }

        @Override
        public void onClosed(InterstitialAd ad) {
            int step = branchSeed + 81;
            branchState = step % 128;
            if (step % 2 != 0) {
                outerInstance.dispatchCall(this, this.cc, decode(8, true,
                        "",
                        24702, 125).intern(), ad);
                if (this.delegate == null) {
                    return;
                }
            } else {
                outerInstance.dispatchCall(this, this.cc, decode(10, false,
                        "",
                        248, 29).intern(), ad);
                if (this.delegate == null) {
                    return;
                }
            }
            this.delegate.onClosed(ad);
            branchSeed = (branchState + 85) % 128;
        }

        @Override
        public void onClicked(InterstitialAd ad) {
            branchSeed = (branchState + 49) % 128;
            // Reports the ad before the delegate check, so the click is reported even without a
            // delegate.
            outerInstance.dispatchCall(this, this.cc, decode(12, false,
                    "",
                    248, 30).intern(), ad);
            if (this.delegate != null) {
                int step = branchSeed + 19;
                branchState = step % 128;
                this.delegate.onClicked(ad);
                if (step % 2 != 0) {
                    // deliberate fault branch
                    ((InterstitialListenerWrapper) null).superHashCode();
                }
            }
        }

        @Override
        public void onAdLeftApplication(InterstitialAd ad) {
            int step = branchSeed + 1;
            branchState = step % 128;
            if (step % 2 == 0) {
                outerInstance.dispatchCall(this, this.cc, decode(37, true,
                        "",
                        248, 40).intern(), ad);
                if (this.delegate == null) {
                    return;
                }
            } else {
                String event = decode(26, true,
                        "",
                        27175, 66).intern();
                Object[] args = new Object[0];
                args[1] = ad;
                outerInstance.dispatchCall(this, this.cc, event, args);
                if (this.delegate == null) {
                    return;
                }
            }
            int next = branchSeed + 33;
            branchState = next % 128;
            this.delegate.onAdLeftApplication(ad);
            if (next % 2 != 0) {
                // deliberate fault branch
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onExpired(InterstitialAd ad) {
            branchSeed = (branchState + 117) % 128;
            // Reports the ad, then forwards only when a delegate exists.
            outerInstance.dispatchCall(this, this.cc, decode(22, false,
                    "",
                    249, 30).intern(), ad);
            if (this.delegate != null) {
                this.delegate.onExpired(ad);
                branchState = (branchSeed + 99) % 128;
            }
        }

        /**
         * Declared mid-class but, like every field initializer, assigned before the constructor
         * body, so it is set before any callback runs.
         */
        private MillennialAdBridge outerInstance = MillennialAdBridge.this;

        @Override
        public final Object getListener() {
            branchSeed = (branchState + 49) % 128;
            // Returns the wrapped InterstitialAd listener, possibly null.
            InterstitialAd.InterstitialListener listener = this.delegate;
            int step = branchState + 59;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                // deliberate fault branch
                int length = ((Object[]) null).length;
            }
            return listener;
        }

        // Shifts each char, rotates the result left by the given amount and optionally reverses it.
        private static String decode(int rotation, boolean reverse, String encoded, int shift, int length) {
            // A null encoded string leaves source null; with length above 0 the loop then throws
            // NullPointerException.
            char[] source = encoded != null ? encoded.toCharArray() : null;
            char[] shifted = new char[length];
            for (int i = 0; i < length; i++) {
                // Each char becomes source[i] + shift - charOffset, wrapping at 16 bits; with
                // shift 248 and charOffset 146 every char rises by 102. length must not exceed the
                // source length.
                shifted[i] = (char) (source[i] + shift);
                shifted[i] -= charOffset;
            }
            // Rotates left by rotation: with length 5 and rotation 2, split is 3, copy[0..1] move
            // to 3..4 and copy[2..4] to 0..2, so abcde becomes cdeab. A rotation above length
            // makes split negative and arraycopy throws.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, shifted, split, rotation);
                System.arraycopy(copy, rotation, shifted, 0, split);
                branchState = (branchSeed + 71) % 128;
            }
            char[] result;
            if (reverse) {
                branchState = (branchSeed + 105) % 128;
                result = new char[length];
                int i = 0;
                while (i < length) {
                    int step = branchSeed + 3;
                    branchState = step % 128;
                    if (step % 2 != 0) {
                        result[i] = shifted[length + i << 0];
                        i += 119;
                        continue;
                    }
                    // Position i takes shifted[length - 1 - i], so cdeab becomes baedc.
                    result[i] = shifted[length - i - 1];
                    i++;
                }
                branchState = (branchSeed + 103) % 128;
            } else {
                result = shifted;
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }

        /**
         * The wrapped SDK listener; null is allowed and every callback checks it before
         * forwarding.
         */
        private InterstitialAd.InterstitialListener delegate;
        /**
         * The CallContext passed unchanged to every dispatchCall from this wrapper.
         */
        private CallContext cc;
    }

    // Reports each inline ad callback to the owner, then forwards it to the wrapped listener.
    class InlineListenerBridge implements InlineAd.InlineListener, ListenerHolder {

        /**
         * Field initializer, so owner is the enclosing bridge from bridge.new before the
         * constructor body runs.
         */
        private MillennialAdBridge owner = MillennialAdBridge.this;

        private InlineAd.InlineListener listener;
        private CallContext request;

        /**
         * Cloned at the start of each decode, so whatever BlockCipher.process does to its key
         * array stays within one call.
         */
        private static int[] cipherKey = {};
        /**
         * stepIndex and stepCounter are this class's counter pair.
         */
        private static int stepIndex;
        private static int stepCounter = 1;

        InlineListenerBridge(InlineAd.InlineListener listener, CallContext request) {
            this.listener = listener;
            this.request = request;
        }

        @Override
        public void onRequestSucceeded(InlineAd inlineAd) {
            int i = stepIndex + 61;
            stepCounter = i % 128;
            if (i % 2 == 0) {
                String name = decode(new int[]{}, 57).intern();
                Object[] args = new Object[0];
                args[0] = inlineAd;
                owner.dispatchCall(this, request, name, args);
                if (listener != null) {
                    listener.onRequestSucceeded(inlineAd);
                }
            } else {
                // Passes the inline ad as the single extra argument, then forwards to the wrapped
                // listener when present.
                owner.dispatchCall(this, request, decode(new int[]{}, 33).intern(), inlineAd);
                if (listener != null) {
                    listener.onRequestSucceeded(inlineAd);
                }
            }
            int i2 = stepCounter + 31;
            stepIndex = i2 % 128;
            if (i2 % 2 != 0) {
                // throws NullPointerException on purpose
                ((InlineListenerBridge) null).superHashCode();
            }
        }

        @Override
        public void onRequestFailed(InlineAd inlineAd, InlineAd.InlineErrorStatus inlineErrorStatus) {
            int i = stepIndex + 31;
            stepCounter = i % 128;
            if (i % 2 != 0) {
                // ad and error status go to dispatchCall as two extra arguments in that order.
                owner.dispatchCall(this, request, decode(new int[]{}, 30).intern(), inlineAd, inlineErrorStatus);
            } else {
                String name = decode(new int[]{}, 61).intern();
                Object[] args = new Object[5];
                args[0] = inlineAd;
                args[0] = inlineErrorStatus;
                owner.dispatchCall(this, request, name, args);
            }
            if (listener != null) {
                int i2 = stepIndex + 125;
                stepCounter = i2 % 128;
                listener.onRequestFailed(inlineAd, inlineErrorStatus);
                if (i2 % 2 == 0) {
                    ((InlineListenerBridge) null).superHashCode();
                }
            }
            int i3 = stepIndex + 17;
            stepCounter = i3 % 128;
            if (i3 % 2 == 0) {
                ((InlineListenerBridge) null).superHashCode();
            }
        }

        @Override
        public void onClicked(InlineAd inlineAd) {
            // Reports the click before the listener check, so it is reported even with no
            // listener.
            owner.dispatchCall(this, request, decode(new int[]{}, 24).intern(), inlineAd);
            if (listener != null) {
                stepCounter = (stepIndex + 105) % 128;
                listener.onClicked(inlineAd);
                stepIndex = (stepCounter + 121) % 128;
            }
        }

        @Override
        public void onResize(InlineAd inlineAd, int i, int i2) {
            // Boxes the two int arguments with Integer.valueOf and passes them after the ad; the
            // listener receives the primitives.
            owner.dispatchCall(this, request, decode(new int[]{}, 23).intern(), inlineAd,
                    Integer.valueOf(i), Integer.valueOf(i2));
            if (listener != null) {
                stepIndex = (stepCounter + 105) % 128;
                listener.onResize(inlineAd, i, i2);
            }
            stepIndex = (stepCounter + 95) % 128;
        }

        @Override
        public void onResized(InlineAd inlineAd, int i, int i2, boolean z) {
            stepIndex = (stepCounter + 57) % 128;
            // Passes the ad, both ints and the boolean, boxed, as four extra arguments.
            owner.dispatchCall(this, request, decode(new int[]{}, 24).intern(), inlineAd,
                    Integer.valueOf(i), Integer.valueOf(i2), Boolean.valueOf(z));
            if (listener != null) {
                stepCounter = (stepIndex + 75) % 128;
                listener.onResized(inlineAd, i, i2, z);
                stepCounter = (stepIndex + 91) % 128;
            }
        }

        @Override
        public void onExpanded(InlineAd inlineAd) {
            owner.dispatchCall(this, request, decode(new int[]{}, 25).intern(), inlineAd);
            if (listener != null) {
                stepIndex = (stepCounter + 5) % 128;
                listener.onExpanded(inlineAd);
                stepCounter = (stepIndex + 75) % 128;
            }
        }

        @Override
        public void onCollapsed(InlineAd inlineAd) {
            int i = stepIndex + 41;
            stepCounter = i % 128;
            if (i % 2 != 0) {
                owner.dispatchCall(this, request, decode(new int[]{}, 26).intern(), inlineAd);
                if (listener != null) {
                    listener.onCollapsed(inlineAd);
                }
            } else {
                String name = decode(new int[]{}, 79).intern();
                Object[] args = new Object[0];
                args[1] = inlineAd;
                owner.dispatchCall(this, request, name, args);
                if (listener != null) {
                    listener.onCollapsed(inlineAd);
                }
            }
            stepCounter = (stepIndex + 43) % 128;
        }

        @Override
        public void onAdLeftApplication(InlineAd inlineAd) {
            int i = stepIndex + 117;
            stepCounter = i % 128;
            if (i % 2 == 0) {
                String name = decode(new int[]{}, 10).intern();
                Object[] args = new Object[0];
                args[1] = inlineAd;
                owner.dispatchCall(this, request, name, args);
                if (listener == null) {
                    return;
                }
            } else {
                owner.dispatchCall(this, request, decode(new int[]{}, 34).intern(), inlineAd);
                if (listener == null) {
                    return;
                }
            }
            stepCounter = (stepIndex + 61) % 128;
            listener.onAdLeftApplication(inlineAd);
        }

        @Override
        public final Object getListener() {
            stepIndex = (stepCounter + 3) % 128;
            // Returns the wrapped inline listener, possibly null.
            InlineAd.InlineListener wrapped = this.listener;
            stepIndex = (stepCounter + 47) % 128;
            return wrapped;
        }

        private static String decode(int[] iArr, int i) {
            // Reads iArr two ints at a time; each int holds two chars, high 16 bits first, so
            // 0x12345678 gives 0x1234 then 0x5678. Each four-char block passes through
            // BlockCipher.process with the cloned key, and i is how many result chars are kept.
            stepCounter = (stepIndex + 85) % 128;
            char[] cArr = new char[4];
            // The output holds two chars per int; iArr needs an even length because each step
            // reads iArr[i3 + 1], and i must not exceed twice its length.
            char[] cArr2 = new char[(iArr.length << 1)];
            int[] iArr2 = (int[]) cipherKey.clone();
            int i3 = 0;
            while (i3 < iArr.length) {
                stepIndex = (stepCounter + 23) % 128;
                cArr[0] = (char) (iArr[i3] >> 16);
                cArr[1] = (char) iArr[i3];
                int i4 = i3 + 1;
                cArr[2] = (char) (iArr[i4] >> 16);
                cArr[3] = (char) iArr[i4];
                BlockCipher.process(cArr, iArr2, false);
                // Block output lands at positions 2 * i3 to 2 * i3 + 3; since i3 steps by 2,
                // blocks sit back to back.
                cArr2[i3 << 1] = cArr[0];
                cArr2[(i3 << 1) + 1] = cArr[1];
                cArr2[(i3 << 1) + 2] = cArr[2];
                cArr2[(i3 << 1) + 3] = cArr[3];
                i3 += 2;
                stepCounter = (stepIndex + 33) % 128;
            }
            return new String(cArr2, 0, i);
        }

        private int superHashCode() {
            return super.hashCode();
        }

    }

    // Reports each incentivized event to the owner, then forwards it to the wrapped listener.
    class IncentivizedListenerBridge implements XIncentivizedEventListener, ListenerHolder {

        /**
         * Field initializer; owner is the bridge given to bridge.new in newIncentivizedListener.
         */
        private MillennialAdBridge owner = MillennialAdBridge.this;

        private XIncentivizedEventListener listener;
        private CallContext request;
        /**
         * keyMask, keyOffset and xorSeed are XORed into every char decode produces.
         */
        private static char keyMask;
        private static int keyOffset;
        private static long xorSeed = 8528431843632319128L;
        /**
         * opCounter and opIndex are this class's counter pair.
         */
        private static int opCounter = 1;
        private static int opIndex;

        IncentivizedListenerBridge(XIncentivizedEventListener listener, CallContext request) {
            this.listener = listener;
            this.request = request;
        }

        @Override
        public boolean onVideoComplete() {
            int i = opIndex + 107;
            opCounter = i % 128;
            if (i % 2 == 0) {
                // Reports the completed video, then returns the wrapped listener's answer; when no
                // listener is wrapped, control falls through to the final return false.
                owner.dispatchCall(this, request, decode(1, "", "", "", '\u5a72').intern());
                if (this.listener != null) {
                    return this.listener.onVideoComplete();
                }
            } else {
                owner.dispatchCall(this, request, decode(0, "", "", "", '\u5a72').intern());
                if (this.listener != null) {
                    return this.listener.onVideoComplete();
                }
            }
            int i2 = opCounter + 125;
            opIndex = i2 % 128;
            if (i2 % 2 != 0) {
                // throws NullPointerException on purpose
                int length = ((Object[]) null).length;
            }
            return false;
        }

        @Override
        public boolean onCustomEvent(XIncentivizedEventListener.XIncentiveEvent xIncentiveEvent) {
            // Reports the custom event with the event object as the extra argument; the wrapped
            // listener's boolean decides the result, and without one control falls through to the
            // final return false.
            owner.dispatchCall(this, request, decode(0, "", "", "", '\ua03f').intern(), xIncentiveEvent);
            if (this.listener != null) {
                int i = opCounter + 49;
                opIndex = i % 128;
                if (i % 2 != 0) {
                    boolean handled = this.listener.onCustomEvent(xIncentiveEvent);
                    ((IncentivizedListenerBridge) null).superHashCode();
                    return handled;
                }
                return this.listener.onCustomEvent(xIncentiveEvent);
            }
            int i2 = opCounter + 11;
            opIndex = i2 % 128;
            if (i2 % 2 != 0) {
                ((IncentivizedListenerBridge) null).superHashCode();
            }
            return false;
        }

        @Override
        public final Object getListener() {
            opCounter = (opIndex + 13) % 128;
            // Returns the wrapped incentive listener, possibly null.
            XIncentivizedEventListener wrapped = this.listener;
            int i = opIndex + 111;
            opCounter = i % 128;
            if (i % 2 != 0) {
                return wrapped;
            }
            int length = ((Object[]) null).length;
            return wrapped;
        }

        private static String decode(int i, String str, String str2, String str3, char c) {
            // Same scheme as VideoListenerRelay.decodeString: key and state are cloned, c is XORed
            // into key char 0 and i added to state char 2, then each data char is mixed through
            // ArrayMixer and key char (i2 + 3) % 4. str3 needs at least four chars and str at
            // least three.
            Object keySource = str3;
            Object dataSource = str2;
            Object stateSource = str;
            if (str3 != null) {
                opIndex = (opCounter + 25) % 128;
                keySource = str3.toCharArray();
                if (opIndex % 2 != 0) {
                    ((IncentivizedListenerBridge) null).superHashCode();
                }
            }
            char[] cArr = (char[]) keySource;
            char[] cArr2 = (char[]) (str2 != null ? str2.toCharArray() : dataSource);
            if (str != null) {
                opCounter = (opIndex + 121) % 128;
                stateSource = str.toCharArray();
                if (opCounter % 2 == 0) {
                    ((IncentivizedListenerBridge) null).superHashCode();
                }
            }
            char[] cArr3 = (char[]) stateSource;
            char[] cArr4 = (char[]) cArr.clone();
            char[] cArr5 = (char[]) cArr3.clone();
            cArr4[0] = (char) (c ^ cArr4[0]);
            cArr5[2] += (char) i;
            int length = cArr2.length;
            char[] cArr6 = new char[length];
            for (int i2 = 0; i2 < length; i2++) {
                ArrayMixer.mix(cArr4, cArr5, i2);
                cArr6[i2] = (char) (cArr2[i2] ^ cArr4[(i2 + 3) % 4] ^ xorSeed ^ keyOffset ^ keyMask);
            }
            return new String(cArr6);
        }

        private int superHashCode() {
            return super.hashCode();
        }

    }

    /**
     * Calls the superclass hashCode for this bridge; each inner class defines its own version for
     * its instances.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    // Wraps a bid request listener, reports each callback and then forwards it.
    class BidListenerWrapper implements BidRequestListener, ListenerHolder {

        /**
         * stateA and stateB are this class's counter pair; table is the char source sliced by
         * decodeString.
         */
        private static int stateA = 1;
        private static int stateB;
        private static char[] table = {};
        private BidRequestListener listener;
        private CallContext context;
        /**
         * The enclosing bridge, assigned in the constructor.
         */
        private MillennialAdBridge owner;

        BidListenerWrapper(BidRequestListener l, CallContext ctx) {
            this.owner = MillennialAdBridge.this;
            this.listener = l;
            this.context = ctx;

        }

        @Override
        public void onRequestSucceeded(String bidRequest) {
            int guard1 = stateB + 9;
            stateA = guard1 % 128;
            boolean guard2 = guard1 % 2 == 0;
            if (guard2) {
                String name = decodeString("", new int[]{}, false).intern();
                Object[] args = new Object[0];
                args[0] = bidRequest;
                owner.dispatchCall(this, context, name, args);
                if (listener == null) {
                    int guard3 = stateB + 101;
                    stateA = guard3 % 128;
                    int guard4 = guard3 % 2;
                    return;
                }
            } else {
                // Passes the bid request string as the single extra argument, then forwards it
                // when a listener exists.
                owner.dispatchCall(this, context, decodeString("", new int[]{}, false).intern(), bidRequest);
                if (listener == null) {
                    int guard3 = stateB + 101;
                    stateA = guard3 % 128;
                    int guard4 = guard3 % 2;
                    return;
                }
            }
            int guard5 = stateA + 17;
            stateB = guard5 % 128;
            if (guard5 % 2 == 0) {
                listener.onRequestSucceeded(bidRequest);
            } else {
                listener.onRequestSucceeded(bidRequest);
                Object[] objects = null;
                int length = objects.length;
            }
            int guard6 = stateB + 101;
            stateA = guard6 % 128;
            int guard7 = guard6 % 2;
        }

        @Override
        public void onRequestFailed(BidRequestErrorStatus status) {
            int guard1 = stateB + 7;
            stateA = guard1 % 128;
            int guard2 = guard1 % 2;
            if (guard2 == 0) {
                String name = decodeString("", new int[]{}, true).intern();
                Object[] args = new Object[0];
                args[1] = status;
                owner.dispatchCall(this, context, name, args);
                if (listener == null) {
                    int guard3 = stateA + 23;
                    stateB = guard3 % 128;
                    int guard4 = guard3 % 2;
                    return;
                }
            } else {
                // Passes the error status as the single extra argument before forwarding it.
                owner.dispatchCall(this, context, decodeString("", new int[]{}, false).intern(), status);
                if (listener == null) {
                    int guard3 = stateA + 23;
                    stateB = guard3 % 128;
                    int guard4 = guard3 % 2;
                    return;
                }
            }
            int guard5 = stateA + 73;
            stateB = guard5 % 128;
            int guard6 = guard5 % 2;
            listener.onRequestFailed(status);
            int guard7 = stateA + 23;
            stateB = guard7 % 128;
            int guard8 = guard7 % 2;
        }

        @Override
        public final Object getListener() {
            int guard1 = stateA + 41;
            stateB = guard1 % 128;
            int guard2 = guard1 % 2;
            // Returns the wrapped bid listener, possibly null.
            BidRequestListener l = this.listener;
            int guard3 = stateA + 61;
            stateB = guard3 % 128;
            int guard4 = guard3 % 2;
            if (guard4 != 0) {
                BidListenerWrapper nulll = null;
                nulll.superHashCode();
            }
            return l;
        }

        // Decodes an obfuscated string from the char table.
        private static String decodeString(String s, int[] array, boolean flag) {
            int guard = stateB + 97;
            stateA = guard % 128;
            if (guard % 2 == 0) {
                Object[] objects = null;
                int length = objects.length;
            }
            byte[] abyte0 = null;
            // When s is null the bit step below is skipped and the chars stay as copied from
            // table.
            if (s != null) {
                try {
                    abyte0 = s.getBytes("");
                } catch (UnsupportedEncodingException ex) {
                    throw new IllegalStateException(ex);
                }
            }
            // array holds four ints: start offset into table, char count, a value subtracted from
            // every char when positive, and a left rotation when positive; fewer than four
            // elements throws ArrayIndexOutOfBoundsException.
            int j = array[0];
            int k = array[1];
            int l = array[2];
            int i1 = array[3];
            char[] ac = new char[k];
            // j + k must not exceed table.length, or arraycopy throws.
            System.arraycopy(table, j, ac, 0, k);
            if (abyte0 != null) {
                char[] ac1 = new char[ac.length];
                char c = '\0';
                int j1 = 0;
                // Each output char is twice the input char, plus 1 when the matching byte is 1,
                // minus the previous output char; inputs 10 and 20 with bytes 1 and 0 give 21 and
                // then 40 - 21 = 19. The byte array needs at least k entries.
                for (; j1 < ac.length; j1++) {
                    boolean guard1 = abyte0[j1] == 1;
                    if (guard1) {
                        ac1[j1] = (char) (((ac[j1] << 1) + 1) - c);
                    } else {
                        ac1[j1] = (char) ((ac[j1] << 1) - c);
                    }
                    c = ac1[j1];
                }
                int guard2 = stateA + 63;
                stateB = guard2 % 128;
                int guard3 = guard2 % 2;
                ac = ac1;
            }
            // Rotates left by i1: with 5 chars and i1 2, abcde becomes cdeab. An i1 above the
            // length makes a negative arraycopy length and throws.
            if (i1 > 0) {
                char[] ac2 = Arrays.copyOf(ac, ac.length);
                System.arraycopy(ac2, 0, ac, ac.length - i1, i1);
                System.arraycopy(ac2, i1, ac, 0, ac.length - i1);
            }
            if (flag) {
                char[] ac3 = new char[ac.length];
                int k1 = 0;
                while (k1 < ac.length) {
                    int guard4 = stateA + 107;
                    stateB = guard4 % 128;
                    int guard5 = guard4 % 2;
                    if (guard5 != 0) {
                        ac3[k1] = ac[(ac.length + k1) % 1];
                        k1 += 91;
                    } else {
                        // On this path position k1 takes ac[length - k1 - 1], reversing the chars.
                        ac3[k1] = ac[ac.length - k1 - 1];
                        k1++;
                    }
                }

                ac = ac3;
            }
            if (l > 0) {
                for (int l1 = 0; l1 < ac.length; l1++) {
                    int guard6 = stateB + 91;
                    stateA = guard6 % 128;
                    int guard7 = guard6 % 2;
                    // Subtracts array[2], the same value as l, from each char; chars below it wrap
                    // modulo 65536.
                    ac[l1] -= array[2];
                }

            }
            return new String(ac);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Wraps a web view listener, reports each callback and then forwards it.
    class WebViewListenerWrapper implements MMWebView.MMWebViewListener, ListenerHolder {

        /**
         * stateC and stateA are this class's counter pair; key and table, declared near the end,
         * feed decodeChars.
         */
        private static int stateC = 1;
        private static int stateA;
        private MMWebView.MMWebViewListener listener;
        private MillennialAdBridge owner;
        private CallContext context;

        WebViewListenerWrapper(MMWebView.MMWebViewListener l, CallContext ctx) {
            this.owner = MillennialAdBridge.this;
            this.listener = l;
            this.context = ctx;
        }

        @Override
        public void onLoaded() {
            int guard1 = stateC + 43;
            stateA = guard1 % 128;
            boolean guard2 = guard1 % 2 != 0;
            if (guard2) {
                owner.dispatchCall(this, context, decodeChars('\u6ee9', 61, 0).intern(), new Object[1]);
                if (listener != null) {
                    listener.onLoaded();
                }
            } else {
                // Reports onLoaded with no extra arguments before forwarding to the listener.
                owner.dispatchCall(this, context, decodeChars('\u6ee9', 26, 0).intern());
                if (listener != null) {
                    listener.onLoaded();
                }
            }
            int guard5 = stateA + 49;
            stateC = guard5 % 128;
            if (guard5 % 2 == 0) {
                Object[] objects = null;
                int length = objects.length;
            }
        }

        @Override
        public void onFailed() {
            owner.dispatchCall(this, context, decodeChars('\ud0c6', 26, 26).intern());
            if (listener != null) {
                int guard1 = stateA + 63;
                stateC = guard1 % 128;
                boolean guard2 = guard1 % 2 == 0;
                if (guard2) {
                    listener.onFailed();
                    int c = 18 / 0;
                } else {
                    listener.onFailed();
                }
            }
            int guard3 = stateA + 51;
            stateC = guard3 % 128;
            int guard4 = guard3 % 2;
        }

        @Override
        public void onReady() {
            int guard1 = stateC + 17;
            stateA = guard1 % 128;
            int guard2 = guard1 % 2;
            // Names are consecutive slices of table: 26 chars at 0 and at 26, then 25 at 52, 27 at
            // 77, and later callbacks at 104, 141, 167, 191, 215 and 238, each starting where the
            // previous ends.
            owner.dispatchCall(this, context, decodeChars('\0', 25, 52).intern());
            if (listener != null) {
                listener.onReady();
            }
            int guard3 = stateA + 17;
            stateC = guard3 % 128;
            int guard4 = guard3 % 2;
        }

        @Override
        public void onClicked() {
            int guard1 = stateC + 77;
            stateA = guard1 % 128;
            int guard2 = guard1 % 2;
            owner.dispatchCall(this, context, decodeChars('\0', 27, 77).intern());
            if (listener != null) {
                int guard3 = stateC + 3;
                stateA = guard3 % 128;
                boolean guard4 = guard3 % 2 != 0;
                if (guard4) {
                    listener.onClicked();
                    WebViewListenerWrapper nullobj = null;
                    nullobj.superHashCode();
                } else {
                    listener.onClicked();
                }
            }
        }

        @Override
        public void onAdLeftApplication() {
            int guard1 = stateA + 17;
            stateC = guard1 % 128;
            int guard2 = guard1 % 2;
            owner.dispatchCall(this, context, decodeChars('\u0DF9', 37, 104).intern());
            if (listener != null) {
                listener.onAdLeftApplication();
                int guard3 = stateC + 33;
                stateA = guard3 % 128;
                int guard4 = guard3 % 2;
            }
        }

        @Override
        public void onUnload() {
            int guard1 = stateC + 39;
            stateA = guard1 % 128;
            int guard2 = guard1 % 2;
            owner.dispatchCall(this, context, decodeChars('\0', 26, 141).intern());
            if (listener != null) {
                listener.onUnload();
                int guard3 = stateA + 39;
                stateC = guard3 % 128;
                int guard4 = guard3 % 2;
            }
        }

        @Override
        public boolean expand(SizableStateManager.ExpandParams params) {
            int guard1 = stateA + 95;
            stateC = guard1 % 128;
            int guard2 = guard1 % 2;
            // The expand parameters are reported first; the listener's answer is returned, or
            // false when no listener is wrapped.
            owner.dispatchCall(this, context, decodeChars('\0', 24, 167).intern(), params);
            if (listener != null) {
                int guard3 = stateC + 83;
                stateA = guard3 % 128;
                boolean guard4 = guard3 % 2 != 0;
                if (guard4) {
                    boolean bool = listener.expand(params);
                    int c = 3 / 0;
                    return bool;
                } else {
                    return listener.expand(params);
                }
            } else {
                return false;
            }
        }

        @Override
        public boolean resize(SizableStateManager.ResizeParams params) {
            int guard1 = stateA + 125;
            stateC = guard1 % 128;
            boolean guard2 = guard1 % 2 != 0;
            // Reports the parameters and returns the listener's answer, or false without one.
            owner.dispatchCall(this, context, decodeChars('\0', 24, 191).intern(), params);
            if (listener != null) {
                int guard3 = stateC + 125;
                stateA = guard3 % 128;
                int guard4 = guard3 % 2;
                boolean bool = listener.resize(params);
                int guard5 = stateC + 69;
                stateA = guard5 % 128;
                boolean guard6 = guard5 % 2 != 0;
                if (guard6) {
                    WebViewListenerWrapper nulll = null;
                    nulll.superHashCode();
                }
                return bool;
            } else {
                return false;
            }
        }

        @Override
        public void close() {
            int guard1 = stateA + 107;
            stateC = guard1 % 128;
            int guard2 = guard1 % 2;
            if (guard2 == 0) {
                owner.dispatchCall(this, context, decodeChars('\0', 0, 25880).intern());
                if (listener == null) {
                    int guard3 = stateC + 91;
                    stateA = guard3 % 128;
                    int guard4 = guard3 % 2;
                    return;
                }
            } else {
                // Reports close and returns right after when no listener is wrapped.
                owner.dispatchCall(this, context, decodeChars('\0', 23, 215).intern());
                if (listener == null) {
                    int guard3 = stateC + 91;
                    stateA = guard3 % 128;
                    int guard4 = guard3 % 2;
                    return;
                }
            }
            listener.close();
            int guard5 = stateA + 117;
            stateC = guard5 % 128;
            int guard6 = guard5 % 2;
            int guard7 = stateC + 91;
            stateA = guard7 % 128;
            int guard8 = guard7 % 2;
        }

        @Override
        public void setOrientation(int orientation) {
            int guard1 = stateC + 95;
            stateA = guard1 % 128;
            int guard2 = guard1 % 2;
            // orientation is autoboxed to Integer for dispatchCall and passed as an int to the
            // listener.
            owner.dispatchCall(this, context, decodeChars('\0', 32, 238).intern(), orientation);
            if (listener != null) {
                int guard3 = stateA + 91;
                stateC = guard3 % 128;
                int guard4 = guard3 % 2;
                listener.setOrientation(orientation);
                int guard5 = stateA + 75;
                stateC = guard5 % 128;
                if (guard5 % 2 != 0) {
                }
            }
        }

        @Override
        public final Object getListener() {
            // Both branches read the same listener field; the result may be null.
            int guard1 = stateA + 11;
            stateC = guard1 % 128;
            boolean guard2 = guard1 % 2 != 0;
            MMWebView.MMWebViewListener l;
            if (guard2) {
                l = listener;
            } else {
                l = listener;
                int c = 7 / 0;
            }
            int guard3 = stateA + 35;
            stateC = guard3 % 128;
            int guard4 = guard3 % 2;
            return l;
        }

        private static long key = 2225627025792718883L;
        private static char[] table = new char[]{};

        // Decodes an obfuscated string from the char table with the given start char.
        private static String decodeChars(char start, int length, int offset) {
            // Reads length chars of table from offset; on the path that advances one char at a
            // time, each char is start ^ k * key ^ table[offset + k], keeping the low 16 bits.
            int guard = stateC + 21;
            stateA = guard % 128;
            int guard2 = guard % 2;
            char[] chars = new char[length];
            int k = 0;
            while (k < length) {
                int guard1 = stateC + 113;
                stateA = guard1 % 128;
                boolean guard3 = guard1 % 2 == 0;
                char ch;
                if (guard3) {
                    ch = (char) (start ^ (k * key) ^ table[offset + k]);
                    chars[k] = ch;
                    k++;
                } else {
                    ch = (char) (start ^ ((key | k) * table[offset % k]));
                    chars[k] = ch;
                    k += 42;
                }
            }
            String str = new String(chars);
            return str;

        }

        private int superHashCode() {
            return super.hashCode();
        }
    }}
