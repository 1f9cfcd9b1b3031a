/*
 * Routes clicks from views of the sales-order input fragment, serving both as an Action2 through
 * perform and as a left/right ClickListener, with the id given at construction picking the branch
 * in every method. In perform, ids 0 to 3 publish the view model's current option, detail,
 * primary-info and secondary-info values, each wrapped in an Event, on their click LiveData. Id 4
 * opens a shipment-category picker sheet, and other ids post a Unit click event. On the
 * ClickListener side, id 0 publishes the start or end option value, and any other id opens a date
 * picker bound to the transaction date (left) or the ship date (right).
 */
package salesorder.input;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.salesorder.presentation.input.SalesOrderInputFragment;
import com.velsalia.mobile.core.utlis.Event;

import app.actions2.ItemNameMapper;
import app.ui.callbacks.ClickListener;
import app.ui.callbacks.DatePickerBottomSheet;
import app.ui.callbacks.Action2;
import app.ui.callbacks.OneLineBottomSheet;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SalesOrderInputListeners implements Action2, ClickListener {
    public final /* synthetic */ int $r8$classId;
    /**
     * The fragment every branch acts on; each call fetches the view model from it through
     * getPresenterViewModel.
     */
    public final /* synthetic */ SalesOrderInputFragment this$0;

    public /* synthetic */ SalesOrderInputListeners(SalesOrderInputFragment salesOrderInputFragment, int i) {
        this.$r8$classId = i;
        this.this$0 = salesOrderInputFragment;
    }

    @Override
    public void perform() {
        int i = this.$r8$classId;
        SalesOrderInputFragment salesOrderInputFragment = this.this$0;
        switch (i) {
            case 0:
                int i2 = SalesOrderInputFragment.DEFAULT_FLAG;
                SalesOrderInputViewModel presenterViewModel = salesOrderInputFragment.getPresenterViewModel();
                // The value is read at click time and wrapped in a new Event, so two clicks with
                // an unchanged option value still set two distinct Event objects.
                presenterViewModel.optionClickEvent.setValue(new Event<>(presenterViewModel.optionValue));
                return;
            case 1:
                int i3 = SalesOrderInputFragment.DEFAULT_FLAG;
                SalesOrderInputViewModel presenterViewModel2 = salesOrderInputFragment.getPresenterViewModel();
                presenterViewModel2.detailClickEvent.setValue(new Event<>(presenterViewModel2.detailValue));
                return;
            case 2:
                int i4 = SalesOrderInputFragment.DEFAULT_FLAG;
                SalesOrderInputViewModel presenterViewModel3 = salesOrderInputFragment.getPresenterViewModel();
                presenterViewModel3.primaryInfoClickEvent.setValue(new Event<>(presenterViewModel3.primaryInfoValue));
                return;
            case 3:
                int i5 = SalesOrderInputFragment.DEFAULT_FLAG;
                SalesOrderInputViewModel presenterViewModel4 = salesOrderInputFragment.getPresenterViewModel();
                presenterViewModel4.secondaryInfoClickEvent.setValue(new Event<>(presenterViewModel4.secondaryInfoValue));
                return;
            case 4:
                int i6 = SalesOrderInputFragment.DEFAULT_FLAG;
                // A new sheet is built on every click, so each tap opens its own instance.
                OneLineBottomSheet oneLineBottomSheet = new OneLineBottomSheet();
                oneLineBottomSheet.setItemName("nameShipmentCategory");
                // The binding is used only for a Context to resolve the sheet's text resource, and
                // checkNotNull throws if it is null.
                ViewDataBinding binding = salesOrderInputFragment.binding;
                Intrinsics.checkNotNull(binding);
                oneLineBottomSheet.setTextFromResource(2132018780, binding.getRoot().getContext());
                MutableLiveData shipmentCategoryLiveData = salesOrderInputFragment.getPresenterViewModel().shipmentCategoryLiveData;
                // A bound reference to the view model's getShipmentList that the sheet uses as its
                // data source; the name and signature strings name that method as returning an
                // Observable.
                ShipmentListReference shipmentListReference = new ShipmentListReference(0, salesOrderInputFragment.getPresenterViewModel(), SalesOrderInputViewModel.class, "getShipmentList", "getShipmentList()Lio/reactivex/Observable;", 0);
                // The sheet is connected to shipmentCategoryLiveData, each row showing the
                // shipment's name, before it is shown.
                oneLineBottomSheet.observeWith(shipmentCategoryLiveData, shipmentListReference, new ItemNameMapper(21));
                oneLineBottomSheet.show(salesOrderInputFragment.getParentFragmentManager(), oneLineBottomSheet.getTag());
                return;
            default:
                int i7 = SalesOrderInputFragment.DEFAULT_FLAG;
                SalesOrderInputViewModel presenterViewModel5 = salesOrderInputFragment.getPresenterViewModel();
                // Ids 5 and above, and negative ids, land here and post only Unit, with no value
                // attached.
                presenterViewModel5.clickEvent.setValue(new Event<>(Unit.INSTANCE));
                return;
        }
    }

    @Override
    public void onClickLeft(kotlin.jvm.functions.Function1<? super String, Unit> onSelected) {
        int i = this.$r8$classId;
        SalesOrderInputFragment salesOrderInputFragment = this.this$0;
        switch (i) {
            case 0:
                int i2 = SalesOrderInputFragment.DEFAULT_FLAG;
                SalesOrderInputViewModel presenterViewModel = salesOrderInputFragment.getPresenterViewModel();
                presenterViewModel.startOptionClickEvent.setValue(new Event<>(presenterViewModel.startOptionValue));
                return;
            default:
                int i3 = SalesOrderInputFragment.DEFAULT_FLAG;
                MutableLiveData transDateLiveData = salesOrderInputFragment.getPresenterViewModel().transDateLiveData;
                // A new picker is built for each click, and bindLiveData connects it to
                // transDateLiveData before show, so the link is in place when the sheet opens.
                DatePickerBottomSheet callback = new DatePickerBottomSheet(null, null, false, 15);
                callback.bindLiveData(transDateLiveData);
                callback.show(salesOrderInputFragment.getParentFragmentManager(), callback.getTag());
                return;
        }
    }

    @Override
    public void onClickRight(kotlin.jvm.functions.Function1<? super String, Unit> onSelected) {
        int i = this.$r8$classId;
        SalesOrderInputFragment salesOrderInputFragment = this.this$0;
        switch (i) {
            case 0:
                int i2 = SalesOrderInputFragment.DEFAULT_FLAG;
                SalesOrderInputViewModel presenterViewModel = salesOrderInputFragment.getPresenterViewModel();
                // Mirrors onClickLeft with the same id split, but uses the end option and the ship
                // date.
                presenterViewModel.endOptionClickEvent.setValue(new Event<>(presenterViewModel.endOptionValue));
                return;
            default:
                int i3 = SalesOrderInputFragment.DEFAULT_FLAG;
                MutableLiveData shipDateLiveData = salesOrderInputFragment.getPresenterViewModel().shipDateLiveData;
                DatePickerBottomSheet callback = new DatePickerBottomSheet(null, null, false, 15);
                callback.bindLiveData(shipDateLiveData);
                callback.show(salesOrderInputFragment.getParentFragmentManager(), callback.getTag());
                return;
        }
    }
}
