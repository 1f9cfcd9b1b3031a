/*
 * Handles a confirm dialog in ProductAdjustmentEditActivity. On confirm, deleteRequested decides
 * between two outcomes: handing a delete result with the product back to the caller, or just
 * closing the screen. On cancel the dialog is only dismissed.
 */
package app.sellingprice.adjustment;

import android.content.Intent;

import com.velsalia.mobile.alpha.tordania.presentation.input.productdetail.ProductAdjustmentEditActivity;
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel;

import app.dialog2.ConfirmDeleteDialog;
import app.dialog2.ConfirmDialogListener;
import sales.priceadjustment.PriceAdjustmentDomain;

public final class ProductAdjustmentDialogCallback
    implements ConfirmDialogListener {

  public final boolean deleteRequested;
  public final ProductAdjustmentEditActivity activity;
  public final PriceAdjustmentDomain product;
  public final ConfirmDeleteDialog dialog;

  public ProductAdjustmentDialogCallback(
      boolean deleteRequested,
      ProductAdjustmentEditActivity productAdjustmentEditActivity,
      PriceAdjustmentDomain domain,
      ConfirmDeleteDialog confirmDeleteDialog
  ) {
    this.deleteRequested = deleteRequested;
    this.activity = productAdjustmentEditActivity;
    this.product = domain;
    this.dialog = confirmDeleteDialog;
  }

  @Override
  public void onConfirm() {
    if (deleteRequested) {

      PriceAdjustmentDomain salesDetail = product;
      // With no product, a placeholder is built from an empty detail model and an empty first
      // field, keeping fromInput from the activity's current domain when one exists.
      if (salesDetail == null) {
        SalesProductDetailModel emptyDetail = SalesProductDetailModel.Companion.createEmpty();
        PriceAdjustmentDomain current = activity.getAdjustmentDomain();
        salesDetail = new PriceAdjustmentDomain(
            "",
            emptyDetail,
            current != null ? current.fromInput : null
        );
      }

      Boolean deleteRequested = Boolean.TRUE;
      Intent intent = new Intent();
      // Result code 150 with DELETE true lets the caller tell a delete apart from the save path in
      // ProductAdjustmentEditCallback, which sends DELETE false with the same code.
      intent.putExtra("DELETE", deleteRequested);
      intent.putExtra("INTENT_KEY_SALES_INPUT_PRODUCT", salesDetail);
      activity.setResult(150, intent);
      activity.finish();
    } else {
      // Without a delete request, confirming closes the screen and sets no result here.
      activity.finish();
    }
  }

  @Override
  public void onCancel() {
    dialog.dismiss();
  }
}
