/*
 * Purchase result callback that BillingManager calls; subclasses override the no-op method.
 */
package com.valritor.crossword;

class BillingObserver {
	public void onPurchaseResult(int resultCode, String itemId, int quantity, String payload) {

	}
}
