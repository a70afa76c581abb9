// Stand-in for the Google Play in-app billing v3 helper (not served by any registry here): a store
// that cannot take money. Setup succeeds, subscriptions are unsupported, the store holds no
// purchases, and every purchase flow fails with BILLING_UNAVAILABLE (3) unless a test calls
// setPaysForTests(true).
package com.googleplay.billing_v3.util;

import android.app.Activity;
import android.content.Context;

public class IabHelper {
	private static final int BILLING_RESPONSE_RESULT_OK = 0;
	private static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase purchase);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inv);
	}

	public interface OnConsumeFinishedListener {
		void onConsumeFinished(Purchase purchase, IabResult result);
	}

	private static boolean paysForTests;

	private boolean disposed;

	public IabHelper(Context context, String base64PublicKey) {
	}

	/** Test hook: while true, purchases are paid and consumed. No main code calls it. */
	public static void setPaysForTests(boolean pays) {
		paysForTests = pays;
	}

	public void enableDebugLogging(boolean enable) {
		checkNotDisposed();
	}

	public void startSetup(OnIabSetupFinishedListener listener) {
		checkNotDisposed();
		// Reports success at once; the real helper reports only after binding the billing service.
		listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
	}

	public boolean subscriptionsSupported() {
		checkNotDisposed();
		return false;
	}

	public void launchPurchaseFlow(Activity act, String sku, int requestCode,
			OnIabPurchaseFinishedListener listener, String extraData) {
		launchPurchaseFlow(act, sku, "inapp", requestCode, listener, extraData);
	}

	public void launchPurchaseFlow(Activity act, String sku, String itemType, int requestCode,
			OnIabPurchaseFinishedListener listener, String extraData) {
		checkNotDisposed();
		if (paysForTests) {
			listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"), new Purchase(sku, extraData));
		} else {
			listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing unavailable"), null);
		}
	}

	public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
		checkNotDisposed();
		// Calls back synchronously with no purchases; the real helper queries on a background
		// thread.
		listener.onQueryInventoryFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful."), new Inventory());
	}

	/** Only a paid purchase reaches here, so consuming it succeeds. */
	public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
		checkNotDisposed();
		listener.onConsumeFinished(purchase, new IabResult(BILLING_RESPONSE_RESULT_OK, "Successful consume of sku " + purchase.getSku()));
	}

	public void dispose() {
		disposed = true;
	}

	private void checkNotDisposed() {
		if (disposed) {
			throw new IllegalStateException("IabHelper was disposed of, so it cannot be used.");
		}
	}
}
