/*
 * Each instance runs one of five VendorSearchActivity callbacks. These submit a page of vendors to
 * the activity's list adapter, refresh that adapter, return a chosen vendor to the caller and
 * close the screen, show an error dialog, or record a vendor pick in the view model. Cases 0 and 1
 * need the activity's adapterVendor to be set first. Every case returns Unit.
 */
package app.vendor.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.paging.ItemOrderListAdapter;
import androidx.paging.PagingData;

import app.sales2.VendorListUiModel;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;

import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.alpha.vendor.presentation.search.VendorSearchActivity;
import com.velsalia.mobile.core.utlis.Event;

import kotlin.jvm.internal.Intrinsics;

/**
 * Callbacks of {@link VendorSearchActivity}; {@code index} selects which one this instance runs.
 */
public final class VendorSearchHandler implements Function1<Object, Unit> {
    public final int index;
    public final VendorSearchActivity activity;

    public VendorSearchHandler(VendorSearchActivity vendorSearchActivity, int i) {
        this.index = i;
        this.activity = vendorSearchActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                PagingData pagingData = (PagingData) obj;
                int i = VendorSearchActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ItemOrderListAdapter itemOrderListAdapter = this.activity.adapterVendor;
                if (itemOrderListAdapter == null) {
                    // Reading adapterVendor before the activity has set it ends here with the
                    // uninitialized-property exception instead of a NullPointerException.
                    Intrinsics.throwUninitializedPropertyAccessException("adapterVendor");
                    throw null;
                }
                Lifecycle lifecycle = this.activity.getLifecycle();
                Intrinsics.checkNotNull(pagingData);
                // Passing the activity's lifecycle ties the adapter's handling of this page data
                // to that lifecycle.
                itemOrderListAdapter.submitData(lifecycle, pagingData);
                return unit;
            case 1:
                Unit unit2 = (Unit) obj;
                int i2 = VendorSearchActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(unit2, "it");
                ItemOrderListAdapter itemOrderListAdapter2 = this.activity.adapterVendor;
                if (itemOrderListAdapter2 != null) {
                    // Makes the adapter load its data again from the start.
                    itemOrderListAdapter2.refresh();
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapterVendor");
                throw null;
            case 2:
                VendorListUiModel vendorListUiModel = (VendorListUiModel) obj;
                int i3 = VendorSearchActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(vendorListUiModel, "model");
                Intent intent = new Intent();
                intent.putExtra("INTENT_KEY_SELECT_VENDOR", vendorListUiModel);
                // -1 is Activity.RESULT_OK; the caller finds the chosen vendor under the
                // INTENT_KEY_SELECT_VENDOR extra.
                this.activity.setResult(-1, intent);
                this.activity.finish();
                return unit;
            case 3:
                Throwable th = (Throwable) obj;
                int i4 = VendorSearchActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(th, "it");
                ErrorDialogHelper.showThrowableError(this.activity, th, null, null, null, null, 30);
                return unit;
            // Any index other than 0 to 3 lands here, for example 4.
            default:
                VendorListUiModel vendorListUiModel2 = (VendorListUiModel) obj;
                int i5 = VendorSearchActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(vendorListUiModel2, "vendor");
                VendorSearchViewModel viewModel = this.activity.getViewModel();
                viewModel.saveSelection(vendorListUiModel2);
                viewModel.saveSelection(vendorListUiModel2);
                // mutableSelection is the same object as the view model's selection, so observers
                // of selection get the picked vendor wrapped in a new Event.
                viewModel.mutableSelection.setValue(new Event<>(vendorListUiModel2));
                return unit;
        }
    }
}
