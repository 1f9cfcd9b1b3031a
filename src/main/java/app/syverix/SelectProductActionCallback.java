/*
 * Seven callbacks of the product selection screen in one Function1, chosen by which. Each branch
 * casts its argument to the type it expects, so handing a branch the wrong type throws
 * ClassCastException. Branches 0 to 4 react to the list: a tapped product, a picked warehouse, a
 * refresh signal, new paging data and the loading flag. Branch 5 and the default branch take a
 * finished BribeTiaProductModel and add it to the view model; the default branch also returns the
 * transfer to the caller and closes the screen.
 */
package app.syverix;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;

import com.velsalia.mobile.alpha.bribetia.input.selectproduct.BribeTiaSelectProductActivity;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.bribetia.model.ProductListLookupModel;
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaProductModel;

import java.io.Serializable;

import app.ui.base.ErrorDialogHelper;
import dialog.DialogFactory;
import app.notification.NotificationSheet;
import app.paging.ItemOrderListAdapter;
import androidx.paging.PagingData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SelectProductActionCallback implements Function1 {
    public final int which;
    public final BribeTiaSelectProductActivity activity;

    public SelectProductActionCallback(BribeTiaSelectProductActivity bribeTiaSelectProductActivity, int i) {
        this.which = i;
        this.activity = bribeTiaSelectProductActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.which;
        BribeTiaSelectProductActivity this$0 = this.activity;
        switch (i) {
            case 0: {
                ProductListLookupModel it = (ProductListLookupModel) obj;
                int defaultValue = BribeTiaSelectProductActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // products managed by serial number cannot be picked here
                if (it.getManageSN()) {
                    int sheetDefault = NotificationSheet.defaultValue;
                    String string = this$0.getResources().getString(2132017510);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String message = this$0.getResources().getString(2132019752);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    NotificationSheet notificationSheet = DialogFactory.newInstance(2131231465, string, message, null, false, null, 56);
                    notificationSheet.show(this$0.getSupportFragmentManager(), notificationSheet.getTag());
                } else {
                    this$0.showProductDialog(it);
                }
                return unit;
            }
            case 1: {
                GenericIdAndNameModel it = (GenericIdAndNameModel) obj;
                int defaultValue = BribeTiaSelectProductActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // The warehouse is stored before refresh is called, so any page load that refresh
                // starts and that builds its filter from selectedWarehouse uses the new choice.
                this$0.getViewModel().selectedWarehouse.setValue(it);
                ItemOrderListAdapter itemOrderListAdapter = this$0.adapterSelectProductPaged;
                if (itemOrderListAdapter != null) {
                    itemOrderListAdapter.refresh();
                    return unit;
                }
                // If adapterSelectProductPaged is still null, this throws
                // UninitializedPropertyAccessException naming adapterSelectProduct; branches 2 and
                // 3 do the same.
                Intrinsics.throwUninitializedPropertyAccessException("adapterSelectProduct");
                throw null;
            }
            case 2: {
                Unit it = (Unit) obj;
                int defaultValue = BribeTiaSelectProductActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // A Unit argument only signals that the list should reload; it is checked for null
                // but otherwise unused.
                ItemOrderListAdapter itemOrderListAdapter = this$0.adapterSelectProductPaged;
                if (itemOrderListAdapter != null) {
                    itemOrderListAdapter.refresh();
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapterSelectProduct");
                throw null;
            }
            case 3: {
                PagingData pagingData = (PagingData) obj;
                int defaultValue = BribeTiaSelectProductActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ItemOrderListAdapter itemOrderListAdapter = this$0.adapterSelectProductPaged;
                if (itemOrderListAdapter != null) {
                    Lifecycle androidLifecycle = this$0.getLifecycle();
                    Intrinsics.checkNotNull(pagingData);
                    // submitData is given the activity's lifecycle. A null page fails checkNotNull
                    // before reaching the adapter.
                    itemOrderListAdapter.submitData(androidLifecycle, pagingData);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapterSelectProduct");
                throw null;
            }
            case 4: {
                Boolean isLoading = (Boolean) obj;
                int defaultValue = BribeTiaSelectProductActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // true shows the loading dialog and false hides it; a null Boolean throws when it
                // is unboxed.
                if (isLoading.booleanValue()) {
                    ErrorDialogHelper.showLoadingDialog$default(this$0, null, 3);
                } else {
                    this$0.hideLoadingDialog();
                }
                return unit;
            }
            case 5: {
                BribeTiaProductModel product = (BribeTiaProductModel) obj;
                int defaultValue = BribeTiaSelectProductActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(product, "product");
                // Adds the product to the transfer kept in the view model and stays on this
                // screen.
                this$0.getViewModel().addProduct(product);
                return unit;
            }
            default: {
                BribeTiaProductModel product = (BribeTiaProductModel) obj;
                int defaultValue = BribeTiaSelectProductActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(product, "product");
                this$0.getViewModel().addProduct(product);
                Intent intent = new Intent();
                // The extra carries the view model's whole productWarehouse value, which now
                // includes the product just added.
                intent.putExtra("INTENT_KEY_PRODUCT_TRANSFER_ADD_PRODUCT", (Serializable) this$0.getViewModel().productWarehouse.getValue());
                // -1 is Activity.RESULT_OK. The result is set before finish so that the calling
                // screen receives it.
                this$0.setResult(-1, intent);
                this$0.finish();
                return unit;
            }
        }
    }
}
