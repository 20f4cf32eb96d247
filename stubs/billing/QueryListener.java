// Stand-in for the in-app billing helper and its store service: called when the inventory query ends.
package billing;

public interface QueryListener {
	void onQueryInventoryFinished(Result result, Inventory inventory);
}
