// Stand-in for the in-app billing helper and its store service: the outcome of a store call.
package billing;

public class Result {
	private final boolean success;

	Result(boolean success) {
		this.success = success;
	}

	public boolean isSuccess() {
		return success;
	}

	public boolean isFailure() {
		return !success;
	}
}
