/*
 * Two hooks, one run on open and one on close, for implementers to supply.
 */
package app.ui.callbacks;

public interface DropSelectListener {
    void onOpen();
    void onClose();

}
