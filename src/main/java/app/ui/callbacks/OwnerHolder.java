/*
 * Holds one OneLineBottomSheet reference, read by HeaderActions' third variant.
 */
package app.ui.callbacks;

public final class OwnerHolder {
    public final OneLineBottomSheet owner;

    public OwnerHolder(OneLineBottomSheet oneLineBottomSheet) {
        this.owner = oneLineBottomSheet;
    }
}
