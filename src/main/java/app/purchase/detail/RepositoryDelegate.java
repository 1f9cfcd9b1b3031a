package app.purchase.detail;

import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Adapts one Kotlin Function1 to Rx's Consumer: accept forwards to the function and ignores
 * caseIndex. (Its mapper side stands in RepositoryDelegateLibraryCopies.)
 */
public final class RepositoryDelegate implements Consumer {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ Function1 function;

    public /* synthetic */ RepositoryDelegate(int n, Function1 function1) {
        this.caseIndex = n;
        this.function = function1;
    }

    @Override
    public /* synthetic */ void accept(Object object) {
        this.function.invoke(object);
    }
}
