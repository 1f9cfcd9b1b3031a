/*
 * Wraps an InlineSearch's two stored handlers as zero-argument callbacks: variant 0 runs
 * focusChangeHandler and any other variant runs clearHandler. The handler is looked up on each
 * invoke, so reassigning it on the search takes effect at once.
 */
package app.ui.callbacks;

import com.velsalia.mobile.component.InlineSearch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class InlineSearchActions implements Function0 {
    public final int variant;
    public final InlineSearch search;

    public InlineSearchActions(InlineSearch inlineSearch, int i) {
        this.variant = i;
        this.search = inlineSearch;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        InlineSearch inlineSearch = this.search;
        switch (i) {
            case 0:
                int i2 = InlineSearch.defaultFilterVisible;
                Intrinsics.checkNotNullParameter(inlineSearch, "this$0");
                // A null focusChangeHandler throws NullPointerException here, as does a null
                // clearHandler below.
                inlineSearch.focusChangeHandler.invoke();
                return unit;
            default:
                int i3 = InlineSearch.defaultFilterVisible;
                Intrinsics.checkNotNullParameter(inlineSearch, "this$0");
                inlineSearch.clearHandler.invoke();
                return unit;
        }
    }
}
