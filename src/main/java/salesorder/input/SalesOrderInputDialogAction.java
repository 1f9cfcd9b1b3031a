/*
 * A no-argument action tied to a OneLineBottomSheet that clears one selection on the sales-order
 * input screen, and the id given at construction picks which one. With id 0 it shows a toast,
 * resets the view model's FOB value to an empty GenericIdAndNameModel and closes the sheet. With
 * any other id it shows a different toast, resets the warehouse value to
 * ProductWarehouseListModel.DEFAULT and closes the sheet.
 */
package salesorder.input;

import com.velsalia.mobile.alpha.salesorder.presentation.input.SalesOrderInputFragment;
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

import app.ui.base.ErrorDialogHelper;
import app.ui.callbacks.OneLineBottomSheet;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SalesOrderInputDialogAction implements Function0 {
    public final /* synthetic */ int $r8$classId;
    /**
     * The sheet this action belongs to; both branches read a string from it, raise the toast on it
     * and dismiss it.
     */
    public final /* synthetic */ OneLineBottomSheet $this_apply;
    public final /* synthetic */ SalesOrderInputFragment this$0;

    public /* synthetic */ SalesOrderInputDialogAction(OneLineBottomSheet oneLineBottomSheet, SalesOrderInputFragment salesOrderInputFragment, int i) {
        this.$r8$classId = i;
        this.$this_apply = oneLineBottomSheet;
        this.this$0 = salesOrderInputFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.$r8$classId;
        SalesOrderInputFragment salesOrderInputFragment = this.this$0;
        OneLineBottomSheet oneLineBottomSheet = this.$this_apply;
        switch (i) {
            case 0:
                int i2 = SalesOrderInputFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(oneLineBottomSheet, "$this_apply");
                Intrinsics.checkNotNullParameter(salesOrderInputFragment, "this$0");
                String string = oneLineBottomSheet.getString(2132018384);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The style name and the number 12 go to ErrorDialogHelper as given, with the
                // sheet as the place the toast is raised.
                ErrorDialogHelper.showCustomToast(oneLineBottomSheet, string, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12);
                // LiveData.setValue must run on the main thread; observers of the FOB value then
                // receive an empty model rather than null.
                salesOrderInputFragment.getPresenterViewModel().getFobLiveData().setValue(new GenericIdAndNameModel());
                oneLineBottomSheet.dismiss();
                return unit;
            default:
                int i3 = SalesOrderInputFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(oneLineBottomSheet, "$this_apply");
                Intrinsics.checkNotNullParameter(salesOrderInputFragment, "this$0");
                String string2 = oneLineBottomSheet.getString(2132020932);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                ErrorDialogHelper.showCustomToast(oneLineBottomSheet, string2, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12);
                // DEFAULT is a static field, so every reset puts the same instance into the
                // warehouse value instead of a new object.
                salesOrderInputFragment.getPresenterViewModel().getWarehouseLiveData().setValue(ProductWarehouseListModel.DEFAULT);
                oneLineBottomSheet.dismiss();
                return unit;
        }
    }
}
