// Stand-in for the AdColony SDK (not served by any registry here): a rewarded (V4VC) video ad for
// one zone; showing a ready ad rewards every registered listener with 25 "coins".
package com.jirbo.adcolony;

public class AdColonyV4VCAd {
	private final String zoneId;

	public AdColonyV4VCAd(String zoneId) {
		this.zoneId = zoneId;
	}

	public boolean isReady() {
		return AdColony.isReady(zoneId);
	}

	public void show() {
		if (!isReady()) {
			return;
		}
		AdColony.reward(new AdColonyV4VCReward(true, AdColony.REWARD_NAME, AdColony.REWARD_AMOUNT));
	}

	public int getRewardAmount() {
		return AdColony.isConfigured(zoneId) ? AdColony.REWARD_AMOUNT : 0;
	}
}
