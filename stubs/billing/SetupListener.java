// Stand-in for the in-app billing helper and its store service: called when setup ends.
package billing;

public interface SetupListener {
	void onSetupFinished(Result result);
}
