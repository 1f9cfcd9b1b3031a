package app.ui.callbacks;

import kotlin.jvm.functions.Function0;
import io.reactivex.rxjava3.core.Single;

/**
 * Invokes the supplier on every call, with no caching. The result must be an Single, or the cast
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
    public final Single supply() {
        switch (this.variant) {
            case 0:
                return (Single) this.supplier.invoke();
            default:
                return (Single) this.supplier.invoke();
        }
    }
}
