/*
 * Supplies a fixed list as an RxJava Single, for callers that expect a ListSupplier.
 */
package app.ui.callbacks;

import java.util.List;
import io.reactivex.rxjava3.core.Single;

/**
 * Every variant returns Single.just over the same list. The variant value does not change the result.
 */
public final class ListProvider implements ListSupplier {
    public final int variant;
    public final List items;

    public ListProvider(int i, List list) {
        this.variant = i;
        this.items = list;
    }

    @Override // app.ui.callbacks.ListSupplier
    public final Single supply() {
        switch (this.variant) {
            case 0:
                // Single.just captures the items reference when supply runs; a null items list
                // makes it throw NullPointerException instead of returning a Single.
                return Single.just(this.items);
            case 1:
                return Single.just(this.items);
            case 2:
                return Single.just(this.items);
            case 3:
                return Single.just(this.items);
            case 4:
                return Single.just(this.items);
            default:
                return Single.just(this.items);
        }
    }
}
