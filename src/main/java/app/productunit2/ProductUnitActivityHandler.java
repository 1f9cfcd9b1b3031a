/*
 * Routes callbacks from the unit list screen to ProductUnitActivity, with classId picking the
 * action. Values 0 to 3 pick, in order: posting a chosen unit to the view model, refreshing the
 * list after a search query, refreshing after a change signal, and handing new PagingData to the
 * list adapter. Any other value opens the edit sheet. Each path checks its inputs for null and
 * returns Unit.INSTANCE.
 */
package app.productunit2;

import androidx.paging.PagingDataAdapter;
import kotlin.Unit;

import app.paging.ItemOrderListAdapter;
import androidx.paging.PagingData;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;

import com.velsalia.mobile.alpha.productstock.presentation.productunit.ProductUnitActivity;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.utlis.Event;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProductUnitActivityHandler implements Function1 {
    public final int classId;
    public final ProductUnitActivity activity;

    public ProductUnitActivityHandler(ProductUnitActivity productUnitActivity, int i) {
        this.classId = i;
        this.activity = productUnitActivity;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit result;
        int i = this.classId;
        ProductUnitActivity productUnitActivity = this.activity;
        // The cast in each case must match what the caller feeds this instance; a wrong value type
        // fails with ClassCastException.
        switch (i) {
            case 0:
                result = selectUnit(productUnitActivity, (GenericIdAndNameModel) obj);
                break;
            case 1:
                result = refreshOnQuery(productUnitActivity, (String) obj);
                break;
            case 2:
                result = refreshOnChange(productUnitActivity, (Unit) obj);
                break;
            case 3:
                result = submitUnits(productUnitActivity, (PagingData) obj);
                break;
            default:
                result = editUnit(productUnitActivity, (GenericIdAndNameModel) obj);
                break;
        }
        return result;
    }

    private static final Unit selectUnit(ProductUnitActivity activity, GenericIdAndNameModel model) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(model, "unit");
        // Observers of unitList get this value too, since that field is the same object as
        // unitListSource.
        activity.getViewModel().unitListSource.setValue(new Event<>(model));
        return Unit.INSTANCE;
    }

    private static final Unit editUnit(ProductUnitActivity activity, GenericIdAndNameModel model) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(model, "unit");
        // For any other fromActivity value a tap is ignored and only Unit is returned.
        if (Intrinsics.areEqual(activity.fromActivity, "product_stock_unit_activity")) {
            Long id;
            // a unit without an id is opened with -1
            DialogFragment productUnitBottomSheet = new ProductUnitBottomSheet("EDIT", activity, String.valueOf(model.getName()), (id = model.getId()) != null ? id.longValue() : -1L);
            // The sheet is shown on the activity's fragment manager with an empty tag.
            productUnitBottomSheet.show(activity.getSupportFragmentManager(), "");
        }
        return Unit.INSTANCE;
    }

    /**
     * A query string and a change signal lead to the same refreshUnits call; neither argument is
     * read beyond its null check.
     */
    private static final Unit refreshOnQuery(ProductUnitActivity activity, String it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        activity.refreshUnits();
        return Unit.INSTANCE;
    }

    private static final Unit refreshOnChange(ProductUnitActivity activity, Unit it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        activity.refreshUnits();
        return Unit.INSTANCE;
    }

    private static final Unit submitUnits(ProductUnitActivity activity, PagingData pagingData) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // unitAdapter must be set before paging data arrives, or this throws
        // UninitializedPropertyAccessException.
        PagingDataAdapter itemOrderListAdapter = activity.unitAdapter;
        if (itemOrderListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("unitAdapter");
            throw null;
        }
        Lifecycle lifecycle = activity.getLifecycle();
        Intrinsics.checkNotNull(pagingData);
        // Passing the activity lifecycle ties the data's collection to it, and a later submitData
        // replaces the earlier stream.
        itemOrderListAdapter.submitData(lifecycle, pagingData);
        return Unit.INSTANCE;
    }
}
