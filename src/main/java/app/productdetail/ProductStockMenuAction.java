/*
 * Each branch of this menu callback checks permission flags in StaticData and the sheet's
 * view-model state before doing anything. A failed check shows a notification sheet or error
 * dialog and leaves the sheet open. A passing check dismisses the sheet and then either launches a
 * screen for a result or shows a confirmation dialog. The view model's productDetailOut and
 * loadingStateOut values are read at click time, so they may be null if loading has not finished.
 */
package app.productdetail;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.ui.base.BaseActivity;
import app.ui.base.ErrorDialogHelper;
import app.callbacks.ActionTask;
import dialog.DialogFactory;
import app.dialog2.ConfirmDeleteDialog;
import app.dispatch10.DialogActionHandler;
import functions.NoArgFunction;
import kotlin.Unit;
import app.notification.NotificationSheet;
import app.productlist.ActivityClasses;
import productstock.ProductStockDetail;

import com.velsalia.mobile.alpha.productstock.data.models.ProductStockSaveDtoKt;
import com.velsalia.mobile.alpha.productstock.presentation.productinput.ProductStockInputActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.productstock.model.ProductStockDetailModel;
import com.velsalia.mobile.core.utlis.Constants;
import com.velsalia.mobile.core.utlis.HtmlTextUtil;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

/**
 * A menu callback for the product detail sheet. actionId picks the branch: 0 opens stock
 * adjustment, 1 opens edit, 2 asks to delete, and any other value asks to suspend or reactivate.
 * Every branch returns Unit.
 */
public final class ProductStockMenuAction implements NoArgFunction {
    /**
     * Any value other than 0, 1 or 2, including negative ones, reaches the default
     * suspend/reactivate branch.
     */
    public final int actionId;
    public final ProductStockDetailSheet sheet;

    public ProductStockMenuAction(ProductStockDetailSheet productStockDetailSheet, int i) {
        this.actionId = i;
        this.sheet = productStockDetailSheet;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        final ProductStockDetailSheet productStockDetailSheet = this.sheet;
        // Every case returns explicitly, so no branch falls through into the next.
        switch (this.actionId) {
            case 0: {
                ProductStockDetailModel productStockDetailModel = (ProductStockDetailModel) productStockDetailSheet.getViewModel().productDetailOut.getValue();
                // The item type must equal "INVENTORY" exactly. A null model, when details are not
                // loaded yet, also fails this test and shows the notice instead of opening
                // adjustment.
                if (!Objects.equals(productStockDetailModel != null ? productStockDetailModel.getItemType() : null, "INVENTORY")) {
                    String noRawData = productStockDetailSheet.getString(2132020485);
                    // The encoded string is passed as the format argument of the message resource
                    // on the next lines.
                    String encodedRawData = HtmlTextUtil.Companion.encode(noRawData, "title", "black");
                    String title = productStockDetailSheet.getResources().getString(2132018068);
                    String message = productStockDetailSheet.getResources().getString(2132018082, encodedRawData);
                    NotificationSheet notificationSheet = DialogFactory.newNotificationSheet(2131231465, title, message, null, false, null, 56);
                    notificationSheet.show(productStockDetailSheet.requireActivity().getSupportFragmentManager(), notificationSheet.getTag());
                    return unit;
                }
                StaticData staticData = StaticData.INSTANCE;
                // This approval check runs before the suspended and create-permission checks. When
                // both approval flags are true, the confirm dialog appears even for a suspended
                // product.
                if (staticData.getApprovalItemAdjustment() && staticData.getFeatureApprovalAccess()) {
                    ErrorDialogHelper.showEnterConfirmDialog(productStockDetailSheet, null, 15);
                    return unit;
                }
                ProductStockDetail productStockDetail = (ProductStockDetail) productStockDetailSheet.getViewModel().loadingStateOut.getValue();
                // orFalse turns a missing stock detail into false. A null loading state therefore
                // counts as not suspended and falls through to the permission check.
                if (PrimitiveExtensionsKt.orFalse(productStockDetail != null ? Boolean.valueOf(productStockDetail.suspended) : null)) {
                    String errorMessage = productStockDetailSheet.getString(2132017431);
                    ErrorDialogHelper.showEnterDialog(productStockDetailSheet, new ErrorActionCategory.Enter(), errorMessage, null, 12);
                    return unit;
                } else if (!staticData.getCreateItemAdjustment()) {
                    ErrorDialogHelper.showEnterDialog(productStockDetailSheet, null, null, null, 15);
                    return unit;
                } else {
                    // The sheet is dismissed before the intent is built, yet its view model is
                    // still read on the following lines.
                    productStockDetailSheet.dismiss();
                    ArrayList warehouses = new ArrayList();
                    // The selected warehouses are copied into a new ArrayList, which goes into the
                    // intent under the INTENT_DATA key through the Serializable overload of
                    // putExtra.
                    warehouses.addAll((Collection) productStockDetailSheet.getViewModel().selectedWarehouses);
                    FragmentActivity activity = productStockDetailSheet.requireActivity();
                    Intent intent = new Intent(activity, ActivityClasses.ralraRenInputActivity);
                    intent.putExtra("ID", productStockDetailSheet.getViewModel().getProductId());
                    ProductStockDetail stockDetail = (ProductStockDetail) productStockDetailSheet.getViewModel().loadingStateOut.getValue();
                    // The cast picks the Serializable overload of putExtra, so a missing stock
                    // detail stores a null extra rather than omitting the key.
                    intent.putExtra("PRODUCT_STOCK", stockDetail != null ? ProductStockSaveDtoKt.asSalesProductListModel(stockDetail) : (Serializable) null);
                    intent.putExtra(Constants.INSTANCE.getINTENT_DATA(), warehouses);
                    // The adjustment screen's result comes back to the base activity under request
                    // code 888.
                    productStockDetailSheet.getBaseActivity().launchForResult(intent, 888);
                    return unit;
                }
            }
            case 1: {
                // Without edit permission, a notification sheet shows the same message resource
                // that the delete branch uses, with a different title.
                if (StaticData.INSTANCE.getEditProduct()) {
                    productStockDetailSheet.dismiss();
                    long productId = productStockDetailSheet.getViewModel().getProductId();
                    BaseActivity baseActivity = productStockDetailSheet.getBaseActivity();
                    Intent intent = new Intent(baseActivity, ProductStockInputActivity.class);
                    intent.putExtra("EXTRA_PRODUCT_ID", productId);
                    // Request code 10 distinguishes the edit result from the adjustment result
                    // (888).
                    productStockDetailSheet.getBaseActivity().launchForResult(intent, 10);
                    return unit;
                }
                String title = productStockDetailSheet.getResources().getString(2132020692);
                String msg = productStockDetailSheet.getResources().getString(2132018093);
                NotificationSheet notificationSheet = DialogFactory.newNotificationSheet(2131231465, title, msg, null, false, null, 56);
                notificationSheet.show(productStockDetailSheet.requireActivity().getSupportFragmentManager(), notificationSheet.getTag());
                return unit;
            }
            case 2: {
                if (StaticData.INSTANCE.getDeleteProduct()) {
                    // The confirm dialog is built on the activity rather than the sheet, because
                    // the sheet has just been dismissed.
                    productStockDetailSheet.dismiss();
                    FragmentActivity activity = productStockDetailSheet.requireActivity();
                    String deleteTitle = productStockDetailSheet.getString(2132019028);
                    // The product name is bolded before being inserted into the delete message.
                    String deleteMessage = productStockDetailSheet.getString(2132017691, StringExtensionsKt.toBold(productStockDetailSheet.getViewModel().getProductName()));
                    ConfirmDeleteDialog confirmDeleteDialog = new ConfirmDeleteDialog(activity, deleteTitle, deleteMessage, null, null, 24);
                    // Handling of the confirm and cancel buttons is delegated to the handler,
                    // which receives both the sheet and the dialog.
                    confirmDeleteDialog.listener = new DialogActionHandler(productStockDetailSheet, confirmDeleteDialog, 13);
                    confirmDeleteDialog.show();
                    return unit;
                }
                String title = productStockDetailSheet.getResources().getString(2132020691);
                String msg = productStockDetailSheet.getResources().getString(2132018093);
                NotificationSheet notificationSheet = DialogFactory.newNotificationSheet(2131231465, title, msg, null, false, null, 56);
                notificationSheet.show(productStockDetailSheet.requireActivity().getSupportFragmentManager(), notificationSheet.getTag());
                return unit;
            }
            default: {
                String productName = productStockDetailSheet.getViewModel().getProductName();
                String encodedItemName = HtmlTextUtil.Companion.encode(productName, "title", "black");
                ProductStockDetail stockDetail = (ProductStockDetail) productStockDetailSheet.getViewModel().loadingStateOut.getValue();
                // shouldSuspend is the opposite of the current suspended flag, and a null detail
                // counts as active. Example: suspended is true, so shouldSuspend is false, and the
                // reactivate title 2132017196 and message 2132017683 are chosen.
                boolean shouldSuspend = !PrimitiveExtensionsKt.orFalse(stockDetail != null ? Boolean.valueOf(stockDetail.suspended) : null);
                BaseActivity activity = productStockDetailSheet.getBaseActivity();
                // orFalse on this non-null Boolean simply unboxes it.
                String title = productStockDetailSheet.getString(PrimitiveExtensionsKt.orFalse(Boolean.valueOf(shouldSuspend)) ? 2132019445 : 2132017196);
                String message = productStockDetailSheet.getString(PrimitiveExtensionsKt.orFalse(Boolean.valueOf(shouldSuspend)) ? 2132017704 : 2132017683, encodedItemName);
                ConfirmDeleteDialog confirmDialog = new ConfirmDeleteDialog(activity, title, message, null, null, 24);
                // The task is given shouldSuspend so that confirming applies the direction shown
                // in the dialog.
                confirmDialog.listener = new ActionTask(productStockDetailSheet, shouldSuspend, confirmDialog, 2);
                confirmDialog.show();
                // Unlike the other branches, this one dismisses the sheet after the dialog is
                // shown.
                productStockDetailSheet.dismiss();
                return unit;
            }
        }
    }
}
