// Stand-in for the in-app billing helper and its store service: a bought item (this store sells none).
package billing;

public interface Purchase {
	String getSku();
}
