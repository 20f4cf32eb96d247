// Stand-in for the in-app billing helper and its store service: the items bought, here none.
package billing;

public class Inventory {

	public boolean hasPurchase(String sku) {
		return false;
	}
}
