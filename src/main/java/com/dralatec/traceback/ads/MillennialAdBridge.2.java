package com.dralatec.traceback.ads;

import com.millennialmedia.AppInfo;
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
import com.dralatec.traceback.IAgent;

/**
 * Maps names received as strings onto SDK and callback classes, so this bridge can hand out Class
 * objects without the caller linking against them directly. It also reads and caches a label from
 * MMSDK.
 */
public final class MillennialAdBridge extends AdapterBase {
	/**
	 * callIndex and callSeed are each rewritten as (the other + constant) % 128. Both start
	 * non-negative, so both always stay in 0..127.
	 */
	private static int callIndex;
	private static int callSeed = 1;
	private static char[] keyChars;
	/**
	 * Not read by any method in this class.
	 */
	private static long cacheKey;
	/**
	 * Filled on the first getRawName call that finds it null. After that it is returned as is, so
	 * the agent lookup runs at most once per instance unless it yields null.
	 */
	private String label;

	public MillennialAdBridge(String domain, IAgent agent) {
		super(domain, agent);
	}

	/**
	 * Returns the class for a known name, or null for any name not listed. The lookup has two
	 * stages: the string is first turned into a small index, and the index is then turned into a
	 * class.
	 */
	@Override
	final Class findClass(String className) {
		// The switch on hashCode only narrows the search. Every case still calls equals, because
		// two different strings can share a hash. A matching hash with a different name then falls
		// through to -1 instead of returning a wrong class.
		int hashCode = className.hashCode();
		int mismatch = 1;
		int index = 0;
		// Leaving this block with break resolve keeps the index chosen in the switch. A plain
		// break leaves only the switch, so execution reaches the reset to -1 below.
		resolve: {
			switch(hashCode) {
				case -2112796289:
					// Which index this name gets depends on the parity of the running counter.
					// Both branches still leave the block with a valid index.
					if(className.equals(decode('\0', 19, 928).intern())) {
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
					if((className.equals(decode('\0', 22, 877).intern()) ? 61 : 35) != 35) {
						index = 56;
						break resolve;
					}
					break;
				case -1278033713:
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
					// Here the index is set to 1 only as a flag. It is replaced by 32 before the
					// block is left, so this name resolves to TestInfo and not to MMActivity.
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
				// The parity computed here is never used, so this name always resolves to index
				// 34.
				case -630655854: {
					if((className.equals(decode('\uc7d3', 10, 520).intern()) ? 41 : 97) != 41) {
						break;
					}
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
					if(className.equals(decode('\0', 2, 706).intern())) {
						index = 45;
						break resolve;
					}
					break;
				// Leaves the block with index still 0, which maps to MMSDK.
				case 73486970:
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
					// The test is inverted here: index 1 marks a mismatch, and only the untouched
					// 0 lets the name through as 25.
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
					// The same inverted test as above: a match keeps 0 and becomes 40, and a
					// mismatch keeps 1 and breaks out of the switch.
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

		// Several indices share one class: 1 and 2, 11 and 12, and 35 and 36 each pair up, and 6
		// and 18 both give VASTParser.Creative. Any index not listed, including the -1 set for
		// unmatched names, returns null.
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
				// The counter step does not change the result. InlineWebVideoView is returned
				// whatever the parity.
				Class<InlineWebVideoView> type = InlineWebVideoView.class;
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
				return IncentivizedEventCallback.class;
			}
			// Indices 53 to 61 return this package's own callback types, not SDK classes.
			case 54: {
				return MillennialAdBridge.InlineCallback.class;
			}
			case 55: {
				return InlineAdapterCallback.class;
			}
			case 56: {
				return InterstitialCallback.class;
			}
			case 57: {
				return InterstitialAdapterCallback.class;
			}
			case 58: {
				return WebViewCallback.class;
			}
			case 59: {
				return BidRequestCallback.class;
			}
			case 60: {
				return VpaidVideoViewCallback.class;
			}
			case 61: {
				return VastVideoViewCallback.class;
			}
			default: {
				return null;
			}
		}
	}

	/**
	 * Returns the part of the raw name before the first match of the split pattern. If the raw
	 * name is null, the result is null as well.
	 */
	@Override
	public final String getClassName() {
		int next = MillennialAdBridge.callSeed + 85;
		MillennialAdBridge.callIndex = next % 128;
		int parity = next % 2;
		String rawName = this.getRawName();
		if((rawName != null ? 1 : 0) != 1) {
			return null;
		}

		int nextCount = MillennialAdBridge.callSeed + 19;
		MillennialAdBridge.callIndex = nextCount % 128;
		int nextParity = nextCount % 2;
		// String.split never returns an empty array for a non-empty input, so element 0 exists. If
		// the input is empty, element 0 is the empty string.
		return rawName.split(decode('\0', 1, 1014).intern())[0];
	}

	/**
	 * Returns the cached label. If it is still null, the label is first fetched from the agent as
	 * the first string it reports for MMSDK, and then passed to storeLabel.
	 */
	@Override
	public final String getRawName() {
		int next = MillennialAdBridge.callIndex + 29;
		MillennialAdBridge.callSeed = next % 128;
		int parity = next % 2;
		int missing = 1;
		// Both branches perform the same lazy load. The counter parity decides only which path
		// runs, not whether the label is loaded.
		if((parity == 0 ? 1 : 0) != 0) {
			String current = this.label;
			int present;
			try {
				((MillennialAdBridge) null).super$hashCode();
				present = current == null ? 0 : 1;
			}
			catch(Throwable error) {
				throw error;
			}

			// A null result from the agent is stored as well. Because the field stays null, the
			// lookup is tried again on the next call.
			if(present != 1) {
				this.label = this.getAgent().getFirstString(MMSDK.class, decode('\ucca3', 17, 1015).intern());
				this.storeLabel(this.label);
			}
		}
		else if((this.label != null ? 0 : missing) != 0) {
			this.label = this.getAgent().getFirstString(MMSDK.class, decode('\ucca3', 17, 1015).intern());
			this.storeLabel(this.label);
		}

		// The value is read into a local before the counters move on, so the method returns the
		// label as it was at this point.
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
}
