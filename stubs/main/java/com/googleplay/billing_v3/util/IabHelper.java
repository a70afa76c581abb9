// Stand-in for the Google Play in-app billing v3 helper (not served by any registry here): a store
// that cannot take money. Setup succeeds, subscriptions are unsupported, and every purchase flow
// fails with BILLING_UNAVAILABLE (3) unless a test calls setPaysForTests(true).
package com.googleplay.billing_v3.util;

import android.app.Activity;
import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public class IabHelper {
	private static final int BILLING_RESPONSE_RESULT_OK = 0;
	private static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
	private static final int BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED = 8;

	private static final String ITEM_TYPE_INAPP = "inapp";
	private static final String ITEM_TYPE_SUBS = "subs";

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

	private static volatile boolean paysForTests;

	private boolean disposed;
	/** Purchases paid for (only possible through the test hook) and not yet consumed, by SKU. */
	private final Map<String, Purchase> owned = new LinkedHashMap<String, Purchase>();

	public IabHelper(Context context, String base64PublicKey) {
		// The key would verify signed purchase data; this store signs nothing.
	}

	/**
	 * Test hook: while true, purchase flows succeed and consumes of paid purchases succeed.
	 * Defaults to false; no main code calls it.
	 */
	public static void setPaysForTests(boolean pays) {
		paysForTests = pays;
	}

	public void enableDebugLogging(boolean enable) {
		// Nothing to log: the stand-in writes no debug output.
		checkNotDisposed();
	}

	public void startSetup(OnIabSetupFinishedListener listener) {
		checkNotDisposed();
		if (listener != null) {
			listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
		}
	}

	public boolean subscriptionsSupported() {
		checkNotDisposed();
		return false;
	}

	public void launchPurchaseFlow(Activity act, String sku, int requestCode,
			OnIabPurchaseFinishedListener listener, String extraData) {
		launchPurchaseFlow(act, sku, ITEM_TYPE_INAPP, requestCode, listener, extraData);
	}

	public void launchPurchaseFlow(Activity act, String sku, String itemType, int requestCode,
			OnIabPurchaseFinishedListener listener, String extraData) {
		checkNotDisposed();
		IabResult result;
		Purchase purchase = null;
		if (paysForTests) {
			purchase = new Purchase(sku, extraData);
			synchronized (owned) {
				owned.put(sku, purchase);
			}
			result = new IabResult(BILLING_RESPONSE_RESULT_OK, "Success");
		} else {
			result = new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing unavailable");
		}
		if (listener != null) {
			listener.onIabPurchaseFinished(result, purchase);
		}
	}

	public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
		checkNotDisposed();
		Inventory inv = new Inventory();
		synchronized (owned) {
			for (Purchase purchase : owned.values()) {
				inv.addPurchase(purchase);
			}
		}
		if (listener != null) {
			listener.onQueryInventoryFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful."), inv);
		}
	}

	public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
		checkNotDisposed();
		boolean held;
		synchronized (owned) {
			held = purchase != null && owned.remove(purchase.getSku()) != null;
		}
		IabResult result;
		if (held || (paysForTests && purchase != null)) {
			result = new IabResult(BILLING_RESPONSE_RESULT_OK, "Successful consume of sku " + purchase.getSku());
		} else {
			result = new IabResult(BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED, "Item not owned");
		}
		if (listener != null) {
			listener.onConsumeFinished(purchase, result);
		}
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
