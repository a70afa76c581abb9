// Stand-in for the AdColony SDK (not served by any registry here): receives V4VC rewards.
package com.jirbo.adcolony;

public interface AdColonyV4VCListener {
	void onAdColonyV4VCReward(AdColonyV4VCReward reward);
}
