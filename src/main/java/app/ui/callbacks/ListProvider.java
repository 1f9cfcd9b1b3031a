package app.ui.callbacks;

import java.util.List;

/**
 * Every variant returns ik.c_2.f over the same list. The variant value does not change the result.
 */
public final class ListProvider implements ListSupplier {
    public final int variant;
    public final List items;

    public ListProvider(int i, List list) {
        this.variant = i;
        this.items = list;
    }

    @Override // app.ui.callbacks.ListSupplier
    public final ik.c_2 supply() {
        switch (this.variant) {
            case 0:
                return ik.c_2.f(this.items);
            case 1:
                return ik.c_2.f(this.items);
            case 2:
                return ik.c_2.f(this.items);
            case 3:
                return ik.c_2.f(this.items);
            case 4:
                return ik.c_2.f(this.items);
            default:
                return ik.c_2.f(this.items);
        }
    }
}
