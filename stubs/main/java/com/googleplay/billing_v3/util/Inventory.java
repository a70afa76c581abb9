// Stand-in for the Google Play in-app billing v3 helper (not served by any registry here): the
// purchases owned, by SKU.
package com.googleplay.billing_v3.util;

import java.util.HashMap;
import java.util.Map;

public class Inventory {
	private final Map<String, Purchase> purchases = new HashMap<String, Purchase>();

	public Inventory() {
	}

	public Purchase getPurchase(String sku) {
		return purchases.get(sku);
	}

	public void addPurchase(Purchase purchase) {
		purchases.put(purchase.getSku(), purchase);
	}

	public void erasePurchase(String sku) {
		purchases.remove(sku);
	}
}
