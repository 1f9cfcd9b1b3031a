/*
 * Single-method callback that reports a selected item as an int index.
 */
package app.callbacks6;

public interface IndexCallback {
    void onItemSelected(int i);
}
