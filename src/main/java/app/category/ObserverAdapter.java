/*
 * Wraps one Kotlin Function1 so it can serve as an RxJava Consumer, an RxJava Function or a
 * LiveData Observer. Values from a Single's success, a LiveData change or a map step all end in
 * the same handler: accept and onChanged call it and drop its return, while apply returns it.
 * $arrayIndex only selects a case in accept, and each case, default included, does the same null
 * check and call, so the index does not change what is done with p.
 */
package app.category;

import androidx.lifecycle.Observer;

import com.velsalia.mobile.alpha.biaya.inputcost.detail.InputCostDetailActivity;
import com.velsalia.mobile.alpha.biaya.listcost.ListCostActivity;
import com.velsalia.mobile.alpha.biaya.search.SearchCostActivity;
import com.velsalia.mobile.alpha.branch.presentation.list.BranchActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public final class ObserverAdapter implements Consumer, Function, Observer<Object> {
    /**
     * Set once in the constructor; any int works, since values outside 0 to 28 reach the default
     * case, which acts the same.
     */
    public final int $arrayIndex;
    /**
     * Not checked when stored; a null handler is first reported when accept or apply runs, by
     * checkNotNullParameter throwing before invoke.
     */
    public final Function1 $handler;

    /**
     * Takes the index first and the handler second, the reverse of the (target, index) order the
     * other callbacks here use.
     */
    public ObserverAdapter(int i, Function1 function1) {
        this.$arrayIndex = i;
        this.$handler = function1;
    }

    /** Screens also observe LiveData through it; a value is handled as accept handles it. */
    @Override
    public final void onChanged(Object value) {
        // LiveData may deliver null; p is passed on as is, so the handler must accept null if the
        // observed LiveData can hold it.
        accept(value);
    }

    @Override // Consumer
    public final void accept(Object p) {
        Function1 handler = this.$handler;
        switch (this.$arrayIndex) {
            case 0:
                // checkNotNullParameter throws before invoke if handler is null, so the handler
                // call never runs without one; p itself is not checked.
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                // The handler's return value is discarded, as Consumer.accept and
                // Observer.onChanged return nothing.
                handler.invoke(p);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            // Example: CostCategoryCallback builds ObserverAdapter(2, LoadStateCallback(vm, 2)),
            // so a success value true from StaticData.init lands here and LoadStateCallback writes
            // true to isSuccess.
            case 2:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 4:
                int initialFlag = InputCostDetailActivity.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 5:
                int listCode = ListCostActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 6:
                int searchCode = SearchCostActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 16:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 18:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 19:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 20:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 21:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 22:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 23:
                int branchValue = BranchActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 24:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 25:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 26:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 27:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            case 28:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
            // Indices above 28 and negative ones land here and act like every listed case.
            default:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(p);
                return;
        }
    }

    /**
     * Every index behaves the same here too: each index's repository helper was the compiler's
     * bridge for a lambda handed to map or flatMap, which checks the handler ($tmp0) and returns
     * what it gives for p. Index 2 is the one CostCategoryCallback uses.
     */
    @Override // Function
    public final Object apply(Object p) {
        Function1 handler = this.$handler;
        // apply ignores $arrayIndex and repeats the null check on handler, so a null handler fails
        // here before any mapping happens.
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        // The handler's result is returned as the mapped value; RxJava's map and flatMap reject a
        // null return, so a handler used here must not give null.
        return handler.invoke(p);
    }
}
