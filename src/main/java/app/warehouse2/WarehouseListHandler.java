/*
 * Routes the warehouse list screen's callbacks into the activity, one behavior per kind: feeding
 * paged rows to the adapter, returning or opening a warehouse, opening the input screen, showing
 * error and state sheets, posting a selection, and refreshing the list. The activity supplies the
 * adapter, the view model, the fragment manager and the result launcher.
 */
package app.warehouse2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import dialog.DialogFactory;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import app.dialog2.MessageBottomSheet;
import app.salesorder3.ConfirmCallback;
import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.alpha.productstock.productwarehouse.presentation.details.ProductWarehouseDetailActivity;
import com.velsalia.mobile.alpha.productstock.productwarehouse.presentation.input.ProductWarehouseInputActivity;
import com.velsalia.mobile.alpha.productstock.productwarehouse.presentation.list.ProductWarehouseListActivity;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;

import warehouse.ui.ProductWarehouseListUiModel;
import warehouse.ui.WarehouseState;

public final class WarehouseListHandler implements Function1 {
    public final int kind;
    public final ProductWarehouseListActivity activity;

    public WarehouseListHandler(ProductWarehouseListActivity productWarehouseListActivity, int kind) {
        this.kind = kind;
        this.activity = productWarehouseListActivity;
    }

    @Override
    public final Object invoke(Object argument) {
        final Unit unit = Unit.INSTANCE;
        ProductWarehouseListActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                PagingData pagingData = (PagingData) argument;
                PagingDataAdapter adapter = activity.warehouseListAdapter;
                Lifecycle lifecycle = activity.getLifecycle();
                // Passing the lifecycle lets the adapter collect this paging data while the
                // activity is alive, in place of the data it held before.
                adapter.submitData(lifecycle, pagingData);
                return unit;
            }
            case 1: {
                ProductWarehouseListUiModel warehouse = (ProductWarehouseListUiModel) argument;
                // In selection mode the picked warehouse is returned to the caller.
                if (Boolean.TRUE.equals(activity.getViewModel().selectionMode.getValue())) {
                    Intent intent = new Intent();
                    intent.putExtra("INTENT_KEY", warehouse);
                    // -1 is Activity.RESULT_OK; the caller reads the warehouse under INTENT_KEY.
                    activity.setResult(-1, intent);
                    activity.finish();
                } else {
                    Intent intent = new Intent(activity, ProductWarehouseDetailActivity.class);
                    intent.putExtra("ID", warehouse.id);
                    // Uses the same request code 10 as the input screen in kind 2.
                    activity.launchForResult(intent, 10);
                }
                return unit;
            }
            case 2:
                activity.launchForResult(new Intent(activity, ProductWarehouseInputActivity.class), 10);
                return unit;
            case 3:
                ErrorDialogHelper.showErrorDialog(activity, null, null, null, 15);
                return unit;
            case 4:
                // Kinds 4 and 7 both reload the adapter from its paging source.
                activity.warehouseListAdapter.refresh();
                return unit;
            case 5: {
                WarehouseState state = (WarehouseState) argument;
                String name = state.primaryName;
                // A non-blank primary name picks the first icon, title and message and is itself
                // the format argument; otherwise the second set is used with the secondary name.
                // Example: primary "  " and secondary null give the second set with an empty
                // argument.
                int icon = FunctionUtilKt.isNotBlankOrNull(name) ? 2131231897 : 2131231838;
                String title = activity.getString(FunctionUtilKt.isNotBlankOrNull(name) ? 2132017902 : 2132018801);
                int messageId = FunctionUtilKt.isNotBlankOrNull(name) ? 2132018019 : 2132018027;
                Object[] formatArgs = new Object[1];
                if (FunctionUtilKt.isNotBlankOrNull(name)) {
                    if (name == null) {
                        name = "";
                    }
                } else {
                    name = state.secondaryName;
                    if (name == null) {
                        name = "";
                    }
                }
                formatArgs[0] = name;
                // getString fills the chosen message's format with the one name argument.
                String message = activity.getString(messageId, formatArgs);
                String buttonText = activity.getString(2132018639);
                MessageBottomSheet sheet = DialogFactory.createMessageSheet(icon, title, message, buttonText, new ConfirmCallback());
                // The sheet is shown under its own tag on the activity's fragment manager.
                sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
                return unit;
            }
            case 6: {
                ProductWarehouseListUiModel warehouse = (ProductWarehouseListUiModel) argument;
                WarehouseListViewModel viewModel = activity.getViewModel();
                // Only the selection event is posted here; no navigation is set.
                viewModel._selectWarehouseEvent.setValue(new Event<>(warehouse));
                return unit;
            }
            case 7:
                activity.warehouseListAdapter.refresh();
                return unit;
            default: {
                GenericIdAndNameModel selectedFilter = (GenericIdAndNameModel) argument;
                WarehouseListViewModel viewModel = activity.getViewModel();
                // The filter is stored before the refresh starts, so the reload comes after the
                // view model holds the new choice.
                viewModel.selectedFilter = selectedFilter;
                activity.warehouseListAdapter.refresh();
                return unit;
            }
        }
    }
}
