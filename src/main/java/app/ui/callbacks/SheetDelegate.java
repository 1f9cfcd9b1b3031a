/*
 * Holds a reference to an ArrowListBottomSheet for its list adapter.
 */
package app.ui.callbacks;

public final class SheetDelegate {
    public final ArrowListBottomSheet sheet;

    public SheetDelegate(ArrowListBottomSheet arrowListBottomSheet) {
        this.sheet = arrowListBottomSheet;
    }
}
