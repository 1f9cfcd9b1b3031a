/*
 * Runs one of several purchase-return input screen actions, chosen by an action code fixed when
 * the listener is created. Code 0 opens a date picker tied to the transaction date. Code 1 opens
 * invoice selection for the chosen vendor, and code 2 posts a reset event. Code 4 opens a
 * warehouse picker, and any other code opens the vendor picker. The two screen launches both use
 * request code 1010.
 */
package app.purchasereturn3;

import android.content.Intent;

import com.velsalia.mobile.alpha.purchasereturn.presentation.input.PurchaseReturnInputActivity;
import com.velsalia.mobile.alpha.purchasereturn.presentation.input.selectinvoice.PurchaseReturnInvoiceListActivity;
import com.velsalia.mobile.core.repository.vendor.model.VendorListModel;
import com.velsalia.mobile.core.utlis.Constants;
import com.velsalia.mobile.core.utlis.Event;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.velsalia.mobile.alpha.purchasereturn.R;
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.core.appmodule.StaticData;
import app.ui.callbacks.OneLineBottomSheet;

import app.ui.callbacks.DatePickerBottomSheet;
import app.ui.callbacks.Action2;

/**
 * One listener covers several input-screen actions. The action code picks the behaviour, and any
 * code other than 0–2 and 4 opens the vendor picker.
 */
public final class PurchaseReturnInputActions implements Action2 {
   public final int action;
   public final PurchaseReturnInputActivity activity;

   public PurchaseReturnInputActions(PurchaseReturnInputActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void perform() {
      int action = this.action;
      PurchaseReturnInputActivity activity = this.activity;
      switch (action) {
         case 0: {
            DatePickerBottomSheet sheet = new DatePickerBottomSheet(null, null, false, 15);
            // Binding the sheet to the view model's transaction-date LiveData lets the picked date
            // flow back into the view model without extra callbacks here.
            sheet.bindLiveData(activity.getViewModel().getTransDate());
            sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
            break;
         }
         case 1: {
            Intent intent = new Intent(activity, PurchaseReturnInvoiceListActivity.class);
            Object vendor = activity.getViewModel().getLineSource().getValue();
            // A vendor must be chosen before this action runs. A null value fails checkNotNull
            // with an exception, and the non-null value must be a VendorListModel whose id is
            // passed as the vendor filter.
            Intrinsics.checkNotNull(vendor);
            intent.putExtra("EXTRA_DATA_VENDOR_ID", ((VendorListModel)vendor).getId());
            // The invoice list uses the same request code 1010 as the vendor picker below, so both
            // results come back under one code.
            activity.launchForResult(intent, 1010);
            break;
         }
         case 2: {
            PurchaseReturnDetailViewModel viewModel = activity.getViewModel();
            // A new Event is built on every call, so each reset is posted as a distinct value even
            // when the previous one was identical.
            viewModel.getResetKey().setValue(new Event<>(Unit.INSTANCE));
            break;
         }
         case 4: {
            // The picked warehouse goes straight into the view model's warehouse.
            OneLineBottomSheet<ProductWarehouseListModel> sheet = new OneLineBottomSheet<>();
            sheet.setTextFromResource(R.string.title_select_warehouse, activity);
            sheet.observeListWithClick(activity.getViewModel().getProductWarehouseListHolder(),
                  StaticData.INSTANCE.getProductWarehouseListWithoutAll(), warehouse -> warehouse.name);
            sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
            break;
         }
         default: {
            Intent intent = new Intent(activity, Constants.INSTANCE.getVendorActivity());
            // These two extras tell the vendor screen it was opened from a purchase return and not
            // from a menu.
            intent.putExtra("EXTRA_FROM_PURCHASE_RETURN", true);
            intent.putExtra("EXTRA_FROM_MENU", false);
            activity.launchForResult(intent, 1010);
         }
      }

   }
}
