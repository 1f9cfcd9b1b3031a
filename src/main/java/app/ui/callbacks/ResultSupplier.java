package app.ui.callbacks;

import kotlin.jvm.functions.Function0;

/**
 * Invokes the supplier on every call, with no caching. The result must be an ik.c_2, or the cast
 * throws.
 */
public final class ResultSupplier implements ListSupplier {
    public final int variant;
    public final Function0 supplier;

    public ResultSupplier(int i, Function0 function0) {
        this.variant = i;
        this.supplier = function0;
    }

    @Override // app.ui.callbacks.ListSupplier
    public final ik.c_2 supply() {
        switch (this.variant) {
            case 0:
                return (ik.c_2) this.supplier.invoke();
            default:
                return (ik.c_2) this.supplier.invoke();
        }
    }
}
