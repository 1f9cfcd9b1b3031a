/*
 * Single-method callback that takes an int, so a lambda can implement it.
 */
package callback;

public interface IntCallback {
    void onChanged(int i);
}
