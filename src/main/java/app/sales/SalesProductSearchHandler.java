/*
 * Runs one of the product search screen's actions against its activity, chosen by kind. Kind 0
 * returns a SalesProductDetailViewModel whose flag is on for sales or quotation flows. Kinds 1 and
 * 3 both finish with the current selection, and kind 2 opens the add-product screen or a dialog.
 * Kinds 4 and 5 open bottom sheets to pick a warehouse or a product category. Any other kind does
 * nothing and, like every kind except 0, returns Unit.
 */
package app.sales;

import android.content.Intent;
import android.net.Uri;

import com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductSearchActivity;
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import app.actions2.ItemNameMapper;
import app.sales.listeners.SalesCallbackDispatcher;
import app.ui.base.ErrorDialogHelper;
import app.ui.callbacks.ListProvider;
import app.ui.callbacks.OneLineBottomSheet;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Actions of the product search screen; {@code kind} selects which one this instance performs. */
public final class SalesProductSearchHandler implements Function0 {
    public final int kind;
    public final SalesProductSearchActivity activity;

    public SalesProductSearchHandler(SalesProductSearchActivity salesProductSearchActivity, int i) {
        this.kind = i;
        this.activity = salesProductSearchActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        SalesProductSearchActivity activity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return new SalesProductDetailViewModel(Boolean.valueOf(activity.isFromSales() || activity.isFromQuotation()), activity);
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finishWithSelection();
                break;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Creating products depends on a flag in StaticData; without it, a dialog is shown
                // and nothing is launched.
                if (StaticData.INSTANCE.getCreateProduct()) {
                    Uri.Builder builder = new Uri.Builder().scheme("accurate-lite").authority("addproduct");
                    // The sales parameter is chosen unless the screen comes from purchase and not
                    // from sales. Coming from purchase alone gives purchase_add_product, while
                    // coming from both or from neither gives sales_add_product.
                    if (activity.isFromSales() || !activity.isFromPurchase()) {
                        builder.appendQueryParameter("sales_add_product", "true");
                    } else {
                        builder.appendQueryParameter("purchase_add_product", "true");
                    }
                    Uri build = builder.build();
                    Intrinsics.checkNotNullExpressionValue(build, "build(...)");
                    // The result comes back to the activity under request code 1013, so its result
                    // handling must check for that same code.
                    activity.launchForResult(new Intent("android.intent.action.VIEW", build), 1013);
                } else {
                    ErrorDialogHelper.showEnterDialog$default(activity, null, null, null, 15);
                }
                break;
            case 3:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finishWithSelection();
                break;
            case 4:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The sheet opens only while the view model is not loading; a null loading value
                // counts as false.
                if (!PrimitiveExtensionsKt.orFalse((Boolean) activity.getSalesViewModel().isLoading.getValue())) {
                    OneLineBottomSheet oneLineBottomSheet = new OneLineBottomSheet();
                    // Two kind-0 SearchSelectionListener instances are passed; that class both
                    // tests whether an entry is the current warehouse and applies a picked one.
                    SearchSelectionListener searchSelectionListener = new SearchSelectionListener(activity, 0);
                    ItemNameMapper itemNameMapper = new ItemNameMapper(20);
                    SearchSelectionListener searchSelectionListener3 = new SearchSelectionListener(activity, 0);
                    oneLineBottomSheet.setTextFromResource(2132018783, activity);
                    oneLineBottomSheet.setDataSource(searchSelectionListener, new ListProvider(4, StaticData.INSTANCE.getSalesProductWarehouse()), itemNameMapper, searchSelectionListener3);
                    // Only sales orders and purchase orders get a clear button; it starts from the
                    // current warehouse id, or null when none is chosen.
                    if (activity.isFromSalesOrder() || activity.isFromPurchaseOrder()) {
                        ProductWarehouseListModel value = (ProductWarehouseListModel) activity.getSalesViewModel().currentWarehouse.getValue();
                        oneLineBottomSheet.showClearButton(value != null ? Long.valueOf(value.id) : null, new SalesCallbackDispatcher(19, activity, oneLineBottomSheet));
                    }
                    oneLineBottomSheet.show(activity.getSupportFragmentManager(), oneLineBottomSheet.getTag());
                    break;
                }
                break;
            case 5:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!PrimitiveExtensionsKt.orFalse((Boolean) activity.getSalesViewModel().isLoading.getValue())) {
                    OneLineBottomSheet oneLineBottomSheet2 = new OneLineBottomSheet();
                    // Works like the warehouse sheet, but with kind-1 listeners, the category list
                    // and no clear button.
                    SearchSelectionListener searchSelectionListener4 = new SearchSelectionListener(activity, 1);
                    ItemNameMapper itemNameMapper2 = new ItemNameMapper(21);
                    SearchSelectionListener searchSelectionListener6 = new SearchSelectionListener(activity, 1);
                    oneLineBottomSheet2.setTextFromResource(2132019751, activity);
                    oneLineBottomSheet2.setDataSource(searchSelectionListener4, new ListProvider(4, StaticData.INSTANCE.getProductCategoryList()), itemNameMapper2, searchSelectionListener6);
                    oneLineBottomSheet2.show(activity.getSupportFragmentManager(), oneLineBottomSheet2.getTag());
                    break;
                }
                break;
        }
        return unit;
    }
}
