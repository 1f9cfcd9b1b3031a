/*
 * A single no-argument refresh method for implementers to supply.
 */
package app.ui.callbacks;

public interface Refreshable {
    void refresh();
}
