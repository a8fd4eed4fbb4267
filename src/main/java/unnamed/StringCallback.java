/*
 * Callback that receives a single string value.
 */
package unnamed;

public interface StringCallback {
	void accept(String value);
}
