/*
 * Feeds a SelectNumberFragment's paging adapter from two streams, choosing the action by the id
 * given at construction. Id 0 submits each PagingData it receives, and any other id refreshes the
 * adapter when a Unit event arrives. Both paths throw UninitializedPropertyAccessException while
 * the fragment's adapter is still null, and both return Unit.
 */
package app.obrinia;

import kotlin.Unit;

import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import androidx.lifecycle.Lifecycle;

import com.velsalia.mobile.alpha.bribetia.input.selectnumber.presentation.SelectNumberFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class SelectNumberObserver implements Function1 {
    public final int id;
    public final SelectNumberFragment fragment;
    public SelectNumberObserver(SelectNumberFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int action = this.id;
        SelectNumberFragment this$0;
        switch (action) {
            case 0:
                this$0 = this.fragment;
                PagingData pagingData = (PagingData) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                PagingDataAdapter adapter = this$0.selectNumberPagingAdapter;
                if (adapter != null) {
                    // Passing the lifecycle ties collection of the paging data to the fragment's
                    // lifecycle, so loading stops when the fragment is destroyed.
                    Lifecycle lifecycle = this$0.getLifecycle();
                    Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
                    // A null PagingData throws NullPointerException here.
                    Intrinsics.checkNotNull(pagingData);
                    adapter.submitData(lifecycle, pagingData);
                    return unit;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("selectNumberListAdapter");
                    throw null;
                }
            default:
                this$0 = this.fragment;
                Unit it = (Unit) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The Unit payload only signals the refresh; it must not be null but carries
                // nothing.
                Intrinsics.checkNotNullParameter(it, "it");
                PagingDataAdapter listAdapter = this$0.selectNumberPagingAdapter;
                if (listAdapter != null) {
                    // refresh() makes the adapter reload from its current paging source.
                    listAdapter.refresh();
                    return unit;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("selectNumberListAdapter");
                    throw null;
                }
        }
    }
}
