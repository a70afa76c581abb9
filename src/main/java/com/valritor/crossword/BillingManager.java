/*
 * In-app billing built on an IabHelper that is stored on MonkeyGame.activity. init starts setup,
 * and on success restorePurchases queries the inventory into mInventory, consumes pending
 * consumables and marks the manager initialized. requestPurchase launches a flow whose finished
 * listener either consumes ids registered with setAsConsumable or adds the purchase to mInventory.
 * Results reach the BillingObserver as this class's RESULT_ and REQUEST_ codes. Owned consumables
 * are consumed one at a time, and each consume callback re-runs processPendingPurchases to reach
 * the next one.
 */
package com.valritor.crossword;

import android.os.Handler;
import android.util.Log;

import com.googleplay.billing_v3.util.IabHelper;
import com.googleplay.billing_v3.util.IabResult;
import com.googleplay.billing_v3.util.Inventory;
import com.googleplay.billing_v3.util.Purchase;

import java.util.HashSet;
import java.util.Iterator;

class BillingManager {
	public static final int RESULT_PURCHASED = 0;
	public static final int RESULT_CANCELLED = 1;
	public static final int RESULT_REFUNDED = 2;
	
	public static final int REQUEST_USER_CANCELED = 3;
	public static final int REQUEST_SERVICE_UNAVAILABLE = 4;
	public static final int REQUEST_BILLING_UNAVAILABLE = 5;
	public static final int REQUEST_ITEM_UNAVAILABLE = 6;
	public static final int REQUEST_DEVELOPER_ERROR = 7;
	public static final int REQUEST_ERROR = 8;

	/**
	 * Indexed by the helper's response code; for example, 1 becomes RESULT_CANCELLED and 3 becomes
	 * REQUEST_BILLING_UNAVAILABLE (5).
	 */
	private static final int[] codeTrans = {
		RESULT_PURCHASED,
		RESULT_CANCELLED,
		REQUEST_ERROR,
		REQUEST_BILLING_UNAVAILABLE,
		REQUEST_ITEM_UNAVAILABLE,
		REQUEST_DEVELOPER_ERROR,
		REQUEST_ERROR,
		REQUEST_ERROR,
		REQUEST_ERROR
	};
	private int translateResponseCode(int resultCode) {
		// Codes outside 0..8, including negative ones, map to REQUEST_ERROR instead of indexing
		// past the table.
		return resultCode >= 0 && resultCode <= 8 ? codeTrans[resultCode] : REQUEST_ERROR;
	}
		
	private boolean isInAppSupported;
	private boolean isSubscriptionSupported;
	
	private final boolean DEBUG_MODE = false;
	private boolean isInitialized;
	/**
	 * Set only when a pass of processPendingPurchases, run with an observer present, finds no
	 * owned consumable left.
	 */
	private boolean isPendingProcessed;
	
	private BillingObserver mObserver;
	private Handler mHandler;
	/**
	 * Ids consumed right after purchase instead of kept; isPurchased never reports them as owned.
	 */
	private HashSet<String> mConsumables = new HashSet<String>();
	/**
	 * Starts empty, so isPurchased returns false until the inventory query completes.
	 */
	private Inventory mInventory = new Inventory();

	
	BillingManager() {
	}
	
	/**
	 * Must run before any purchase or restore call, because those calls use the helper created
	 * here.
	 */
	public void init(String publicKey) {
		MonkeyGame.activity.mIabHelper = new IabHelper(MonkeyGame.activity, publicKey);
		MonkeyGame.activity.mIabHelper.enableDebugLogging(DEBUG_MODE);
	    MonkeyGame.activity.mIabHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
	        public void onIabSetupFinished(IabResult result) {
	            // On failure isInAppSupported stays false and restorePurchases is skipped, so
	            // isInitialized stays false.
	            if (!result.isSuccess()) {
	                complain("Problem setting up in-app billing: " + result);
	                return;
	            }
	            
	            isInAppSupported = true;
	            isSubscriptionSupported = MonkeyGame.activity.mIabHelper.subscriptionsSupported();
	            
	            restorePurchases();
	        }
	    });
	}
	
	public void setAsConsumable(String[] ids) {
		for (int i = 0; i < ids.length; ++i) {
			mConsumables.add(ids[i]);
		}
	}
	
	public void setObserver(BillingObserver observer) {
		mObserver = observer;
		
		// Owned consumables found while no observer was set get consumed once one arrives, so
		// their results are delivered and not lost.
		if (isInitialized && !isPendingProcessed) {
			processPendingPurchases();
		}
	}
	
	public void releaseObserver() {
		mObserver = null;
	}
	
	public boolean isInAppBillingSupported() {
		return  isInAppSupported; 
	}
	
	public boolean isSubBillingSupported() {
		return isSubscriptionSupported;
	}
	
	public boolean isInitialized() {
		return isInitialized;
	}
	
	public boolean requestPurchase(String itemId) {
		return requestPurchase(itemId, null, false);
	}
	
	public boolean requestPurchase(String itemId, String payload) {
		return requestPurchase(itemId, payload, false);
	}
	
	/**
	 * Returns false without launching anything only for a subscription on a device without
	 * subscription support. A true result means the flow started; the outcome arrives later
	 * through mPurchaseFinishedListener.
	 */
	public boolean requestPurchase(String itemId, String payload, boolean isSub) {
		if (isSub) {
			if (!MonkeyGame.activity.mIabHelper.subscriptionsSupported()) {
				return false;
			} else {
				MonkeyGame.activity.mIabHelper.launchPurchaseFlow(MonkeyGame.activity, itemId, "subs", 10001, mPurchaseFinishedListener, payload);
			}
		} else {
			MonkeyGame.activity.mIabHelper.launchPurchaseFlow(MonkeyGame.activity, itemId, 10001, mPurchaseFinishedListener, payload);
		}
		
		return true;
	}
	
	public boolean isPurchased(String itemId) {
		boolean result = false;
		// A consumable reads as not purchased even while its purchase sits in the inventory
		// waiting to be consumed.
		if (!mConsumables.contains(itemId)) {
			Purchase purchase = mInventory.getPurchase(itemId);
			if (purchase != null) {
				result = true;
			}
		}
		
		return result;
	}
	
	public void restorePurchases() {
		MonkeyGame.activity.mIabHelper.queryInventoryAsync(new IabHelper.QueryInventoryFinishedListener() {
			@Override
			public void onQueryInventoryFinished(IabResult result,	Inventory inv) {
				if (result.isFailure()) {
	                complain("Failed to query inventory: " + result);
	                return;
	            }
				
				// The query result replaces the whole inventory.
				mInventory = inv;
				processPendingPurchases();
				// Set after the pending pass, so setObserver re-runs that pass only for observers
				// registered afterward.
				isInitialized = true;
			}
		});		
	}
	
	IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
		public void onConsumeFinished(Purchase purchase, IabResult result) {            
            if (result.isSuccess() && mObserver != null ) {
            	// Removing the consumed purchase stops the next processPendingPurchases pass from
            	// consuming it again.
            	mInventory.erasePurchase(purchase.getSku());
            	mObserver.onPurchaseResult(RESULT_PURCHASED, purchase.getSku(), 1, purchase.getDeveloperPayload());
            	processPendingPurchases();
            } else {
                complain("Error while consuming " + purchase.getSku() + ": " + result);
                if (mObserver != null) {
                	if (purchase != null) {
                		// Failure codes are translated into REQUEST_ codes. With no purchase, the
                		// observer gets quantity 0 and empty strings.
                		mObserver.onPurchaseResult(translateResponseCode(result.getResponse()), purchase.getSku(), 1, purchase.getDeveloperPayload());
                	} else {
                		mObserver.onPurchaseResult(translateResponseCode(result.getResponse()), "", 0, "");
                	}
                }
            }
        }
    };
    
	IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
	    public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
            if (result.isFailure()) {
            	complain("Error purchasing: " + result);
            	if (mObserver != null) {
            		if (purchase != null) {
            			mObserver.onPurchaseResult(translateResponseCode(result.getResponse()), purchase.getSku(), 1, purchase.getDeveloperPayload());
            		} else {
            			mObserver.onPurchaseResult(translateResponseCode(result.getResponse()), "", 0, "");
            		}
            	}
                return;
            }            
            
            // Consume consumables
            if (mConsumables.contains(purchase.getSku())) {
            	MonkeyGame.activity.mIabHelper.consumeAsync(purchase, mConsumeFinishedListener);
            } else {
            	mInventory.addPurchase(purchase);
            	if (mObserver != null) {
            		mObserver.onPurchaseResult(RESULT_PURCHASED, purchase.getSku(), 1, purchase.getDeveloperPayload());
            	}
            }
        }
	};

	private void processPendingPurchases() {
		// With no observer nothing is consumed, so no result goes unheard; setObserver runs this
		// again later.
		if (mObserver != null) {
			Iterator<String> iterator = mConsumables.iterator();
			while (iterator.hasNext()) {
				String itemId = iterator.next();
				Purchase purchase = mInventory.getPurchase(itemId);
				if (purchase != null) {
					// One consumption at a time; the consume callback continues with the rest
					MonkeyGame.activity.mIabHelper.consumeAsync(purchase, mConsumeFinishedListener);
					return;
				}
			}
			
			isPendingProcessed = true;
		}
	}
	
	public void destroy() {
        // After this, any call that uses the helper needs a new init.
        if (MonkeyGame.activity.mIabHelper != null) MonkeyGame.activity.mIabHelper.dispose();
        MonkeyGame.activity.mIabHelper = null;
	}
	
	private void complain(String error) {
        Log.e("Monkey", "**** IAP Error: " + error);
    }
}
