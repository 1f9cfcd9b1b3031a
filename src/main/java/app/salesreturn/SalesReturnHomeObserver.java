/*
 * Function1 callback bound to a SalesReturnHomeActivity, with the mode given at construction
 * choosing the branch that invoke runs. Mode 0 hands paging data to the activity's adapter, and
 * every other mode reloads the activity's list.
 */
package app.salesreturn;

import kotlin.Unit;

import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import com.velsalia.mobile.alpha.salesreturn.SalesReturnHomeActivity;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * Callbacks of {@link SalesReturnHomeActivity}; {@link #mode} selects which one runs.
 */
public final class SalesReturnHomeObserver implements Function1<Object, Unit> {
    public final int mode;
    public final SalesReturnHomeActivity host;

    public SalesReturnHomeObserver(SalesReturnHomeActivity salesReturnHomeActivity, int n) {
        this.mode = n;
        this.host = salesReturnHomeActivity;
    }

    /**
     * The mode fixes the argument type. Mode 0 takes paging data, mode 1 takes a
     * BranchSelectionModel, and any other mode takes an Unit value.
     */
    @Override
    public final Unit invoke(Object object) {
        final Unit unit = Unit.INSTANCE;
        final int currentMode = this.mode;
        final SalesReturnHomeActivity local = this.host;
        // Each case casts the argument to its mode's type, so an argument of another type throws
        // ClassCastException.
        switch (currentMode) {
            case 0:
                final PagingData pagingData = (PagingData)object;
                Intrinsics.checkNotNullParameter(local, "this$0");
                final PagingDataAdapter adapter = local.salesReturnAdapter;
                // The adapter is null until the activity sets it, and in that case the Kotlin
                // uninitialized-property error is thrown. submitData is tied to the activity's
                // lifecycle.
                if (adapter != null) {
                    adapter.submitData(local.getLifecycle(), pagingData);
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("salesReturnAdapter");
                    throw null;
                }
                break;
            case 1:
                // The branch value is never read; any selection only triggers reloadList.
                BranchSelectionModel branchSelectionModel = (BranchSelectionModel)object;
                Intrinsics.checkNotNullParameter(local, "this$0");
                local.reloadList();
                break;
            default:
                final Unit value = (Unit)object;
                Intrinsics.checkNotNullParameter(local, "this$0");
                // Unlike mode 1, this mode throws on a null argument before it reloads.
                Intrinsics.checkNotNullParameter(value, "it");
                local.reloadList();
        }
        return unit;
    }
}
