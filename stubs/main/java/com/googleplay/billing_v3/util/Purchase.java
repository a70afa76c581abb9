// Stand-in for the Google Play in-app billing v3 helper (not served by any registry here): one
// purchase of a SKU with its developer payload.
package com.googleplay.billing_v3.util;

public class Purchase {
	private final String sku;
	private final String developerPayload;

	public Purchase(String sku, String developerPayload) {
		this.sku = sku;
		this.developerPayload = developerPayload;
	}

	public String getSku() {
		return sku;
	}

	public String getDeveloperPayload() {
		return developerPayload;
	}
}
