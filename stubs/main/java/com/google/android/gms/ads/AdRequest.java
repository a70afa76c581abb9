// Stand-in for the Google Mobile Ads SDK (not served by any registry here): an ad request, made
// with its Builder; it carries no targeting.
package com.google.android.gms.ads;

public class AdRequest {
	private AdRequest() {
	}

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
