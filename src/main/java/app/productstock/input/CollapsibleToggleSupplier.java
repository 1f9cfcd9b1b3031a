/*
 * A Kotlin no-argument function that forwards to one toggle on a shared
 * CollapsibleSectionController and returns Unit, so a toggle can be passed wherever a lambda is
 * expected.
 */
package app.productstock.input;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CollapsibleToggleSupplier implements Function0 {
    public final int index;
    public final CollapsibleSectionController controller;

    public CollapsibleToggleSupplier(CollapsibleSectionController collapsibleSectionController, int i) {
        this.index = i;
        this.controller = collapsibleSectionController;
    }

    @Override // Qk.Function0
    public final Object invoke() {
        // Indexes pair up by section: 0 and 1 toggle selling price, 2 and 3 manage stock, 4 and 5
        // other, and 6 or any other value item group.
        switch (this.index) {
            case 0:
                this.controller.toggleSellingPrice();
                return Unit.INSTANCE;
            case 1:
                this.controller.toggleSellingPrice();
                return Unit.INSTANCE;
            case 2:
                this.controller.toggleManageStock();
                return Unit.INSTANCE;
            case 3:
                this.controller.toggleManageStock();
                return Unit.INSTANCE;
            case 4:
                this.controller.toggleOther();
                return Unit.INSTANCE;
            case 5:
                this.controller.toggleOther();
                return Unit.INSTANCE;
            case 6:
                this.controller.toggleItemGroup();
                return Unit.INSTANCE;
            default:
                this.controller.toggleItemGroup();
                return Unit.INSTANCE;
        }
    }
}
