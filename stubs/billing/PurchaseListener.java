// Stand-in for the in-app billing helper and its store service: called when a purchase ends.
package billing;

public interface PurchaseListener {
	void onPurchaseFinished(Result result, Purchase purchase);
}
