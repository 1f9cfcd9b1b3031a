/*
 * Opens the product edit screen when a product row in the purchase order input list is clicked,
 * handing it the clicked product and the currently selected vendor. The clicked position is stored
 * in the view model's selectedIndex before the launch. The edit screen is then started for a
 * result with request code 200.
 */
package app.order.actions;

import android.content.Intent;

import com.velsalia.mobile.alpha.purchaseorder.presentation.input.PurchaseOrderInputActivity;
import com.velsalia.mobile.alpha.sales.input.productedit.SalesProductEditActivity;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel;
import com.velsalia.mobile.core.utlis.listener.GenericItemWithPositionListener;

public final class ProductItemClickListener implements GenericItemWithPositionListener {
    public final PurchaseOrderInputActivity activity;

    public ProductItemClickListener(PurchaseOrderInputActivity purchaseOrderInputActivity) {
        this.activity = purchaseOrderInputActivity;
    }

    @Override
    public final void onItemClicked(Object obj, int i) {
        SalesProductDetailModel productDetailModel = (SalesProductDetailModel) obj;
        PurchaseOrderInputActivity this$0 = this.activity;
        // A null item is replaced by an empty product model, so the edit screen always receives a
        // product object.
        if (productDetailModel == null) {
            productDetailModel = SalesProductDetailModel.Companion.createEmpty();
        }
        SalesProductDetailModel productDetail = productDetailModel;
        int i2 = PurchaseOrderInputActivity.INITIAL_RESULT;
        this$0.getViewModel().selectedIndex = i;
        Intent intent = new Intent(this$0, SalesProductEditActivity.class);
        intent.putExtra("INTENT_KEY", productDetail);
        PurchaseOrderInputViewModel viewModel = this$0.getViewModel();
        GenericIdAndNameModel value = (GenericIdAndNameModel) viewModel.selectedVendor.getValue();
        // With no vendor selected the value is null, and the extra is still put, holding null
        // rather than an id.
        intent.putExtra("EXTRA_CUSTOMER_ID", value != null ? value.getId() : null);
        intent.putExtra("EXTRA_FROM_PURCHASE", true);
        intent.putExtra("EXTRA_FROM_PURCHASE_ORDER", true);
        this$0.launchForResult(intent, 200);
    }
}
