/*
 * Single-method callback that is handed an int index when it changes.
 */
package app.callback5;

public interface IndexCallback {
    void onIndexChanged(int index);
}
