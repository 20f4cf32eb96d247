// Stand-in for the in-app billing helper and its store service: a store where nothing is bought.
package billing;

import android.content.Context;
import android.content.Intent;

public class IabHelper {

	public IabHelper(Context context, String key) {
	}

	public void startSetup(SetupListener listener) {
		listener.onSetupFinished(new Result(true));
	}

	public void query(QueryListener listener) {
		listener.onQueryInventoryFinished(new Result(true), new Inventory());
	}

	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}

	public void dispose() {
	}
}
