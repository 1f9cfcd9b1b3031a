/*
 * Callback for a search input, covering query text changes and cancellation.
 */
package app.ui.callbacks;

public interface SearchListener {

    void onCancel();

    void onQueryChanged(CharSequence query);
}
