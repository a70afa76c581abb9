/*
 * Reward callback that AdColonyNut calls; subclasses override the no-op onAdReward.
 */
package com.valritor.crossword;

class AdColonyNutObserver {
	public void onAdReward(String currencyName, int amount) {}
}
