/*
 * Holds one-argument callbacks for values the purchase-order input activity observes, with
 * caseIndex choosing among nineteen numbered cases and a default. Cases 0 and 1 track text changes
 * in the activity's previous/changed fields. Cases 2 to 4 drive the discount field. Cases 7 and 18
 * rewrite the view model's selected items and newLineItem and then rerun applyVendorSearch. Case
 * 10 routes a save result to finishing or to handleSaveResult. The rest show sheets, toasts or
 * dialogs, or finish the activity. Each case casts obj to its own expected type, so an instance
 * must only be attached to a source emitting that type.
 */
package app.order.actions;

import android.content.Intent;
import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.purchaseorder.databinding.ActivityPurchaseOrderInputBinding;
import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderDetailModel;
import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderResultSaveModel;
import com.velsalia.mobile.alpha.purchaseorder.domain.models.SummaryPurchaseOrderDetailModel;
import com.velsalia.mobile.alpha.purchaseorder.presentation.input.PurchaseOrderInputActivity;
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.component.InputFieldDiscountPricePercent;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.generalmodel.ErrorModuleCategory;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel;
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel;
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel;
import com.velsalia.mobile.core.utlis.CalculateUtil;
import com.velsalia.mobile.core.utlis.CurrencyUtils;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.productstock.input.ValueSupplier;
import app.ui.callbacks.OneLineBottomSheet;
import app.purchase.callbacks.PurchaseActionCallback;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.common.ErrorConsumer;
import dialog.DialogFactory;
import app.callbacks.ModelFilter;
import kotlin.jvm.functions.Function1;
import app.ui.base.ErrorDialogHelper;
import kotlin.jvm.internal.Intrinsics;
import app.purchaseorder.detail.IndexedFunction;
import app.navigation.ActivityClasses;
import app.notification.NotificationSheet;
import kotlin.Result;
import kotlin.Unit;
import kotlin.Pair;
import app.save.dialog.ResultSave;
import kotlin.text.StringsKt;

public final class PurchaseOrderInputObserver implements Function1 {
    /**
     * Set once in the constructor. It must match the type of the source this instance observes,
     * because each case casts obj differently.
     */
    public final int caseIndex;
    public final PurchaseOrderInputActivity activity;

    public PurchaseOrderInputObserver(PurchaseOrderInputActivity purchaseOrderInputActivity, int i) {
        this.caseIndex = i;
        this.activity = purchaseOrderInputActivity;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseIndex;
        PurchaseOrderInputActivity purchaseOrderInputActivity = this.activity;
        boolean z = false;
        String defaultDiscount = null;
        switch (i) {
            case 0:
                String text = (String) obj;
                // Only a change away from an earlier non-empty value counts
                purchaseOrderInputActivity.isTextChanged = purchaseOrderInputActivity.previousText.length() != 0 && !Intrinsics.areEqual(purchaseOrderInputActivity.previousText, text) ? true : z;
                // Stored after the comparison, so the next call compares against this value.
                // Example: "" then "A" gives false, "A" then "AB" gives true, and "AB" then "AB"
                // gives false.
                purchaseOrderInputActivity.previousText = text;
                return unit;
            case 1:
                String discountText = (String) obj;
                // Uses the same rule as case 0: a change only counts when the previous discount
                // text was non-empty and differs.
                if (purchaseOrderInputActivity.previousDiscountText.length() != 0 && !Intrinsics.areEqual(purchaseOrderInputActivity.previousDiscountText, discountText)) {
                    z = true;
                }
                boolean isInputFocused = purchaseOrderInputActivity.binding.inputPurchaseDiscount.isInputFocused();
                // orFalse here only wraps a plain boolean, so this is true exactly when
                // isDiscountReadOnly reads false.
                boolean orFalse = PrimitiveExtensionsKt.orFalse(!RxExtensionKt.getBoolean(purchaseOrderInputActivity.getViewModel().isDiscountReadOnly));
                purchaseOrderInputActivity.isDiscountChanged = z;
                // Clearing happens only when the field has focus, is editable, its text really
                // changed, and the view model is not initializing. Text set while isInitializing
                // is true, or while the field lacks focus, therefore leaves discountInput intact
                // and sets discountPercentCleared to false.
                if (isInputFocused && orFalse && z && !RxExtensionKt.getBoolean(purchaseOrderInputActivity.getViewModel().isInitializing)) {
                    purchaseOrderInputActivity.getViewModel().discountPercentCleared.setValue(Boolean.TRUE);
                    purchaseOrderInputActivity.getViewModel().getDiscountInput().setValue("");
                } else {
                    purchaseOrderInputActivity.getViewModel().discountPercentCleared.setValue(Boolean.FALSE);
                }
                // Saved after the checks above so they compare against the prior value, not the
                // new one.
                purchaseOrderInputActivity.previousDiscountText = discountText;
                return unit;
            case 2:
                Boolean bool = (Boolean) obj;
                // The keyboard is hidden only for a true value while isSaveEnabled is false. A
                // false value does nothing.
                if (bool.booleanValue() && !purchaseOrderInputActivity.isSaveEnabled) {
                    InputFieldDiscountPricePercent inputFieldDiscountPricePercent = purchaseOrderInputActivity.binding.inputPurchaseDiscount;
                    ViewExtensionKt.hideKeyboard(inputFieldDiscountPricePercent);
                }
                return unit;
            case 3:
                BigDecimal bigDecimal = (BigDecimal) obj;
                ActivityPurchaseOrderInputBinding activityPurchaseOrderInputBinding2 = purchaseOrderInputActivity.binding;
                PurchaseOrderInputViewModel viewModel = purchaseOrderInputActivity.getViewModel();
                LiveData discountInput = viewModel.getDiscountInput();
                CharSequence charSequence = (CharSequence) discountInput.getValue();
                // bigDecimal is the new subtotal. When discountInput is empty but discountAmount
                // has text, the amount is passed through CurrencyUtils.removeDot. Otherwise
                // CalculateUtil.calculatePercent works from discountInput and the subtotal. Either
                // way the result becomes the field's latest discount.
                BigDecimal calculatePercent = (charSequence == null || charSequence.length() == 0) && FunctionUtilKt.isNotEmptyOrNull((String) viewModel.discountAmount.getValue()) ? CurrencyUtils.INSTANCE.removeDot(RxExtensionKt.getString(viewModel.discountAmount)) : CalculateUtil.Companion.calculatePercent((String) discountInput.getValue(), bigDecimal);
                activityPurchaseOrderInputBinding2.inputPurchaseDiscount.setLatestDiscount(calculatePercent);
                return unit;
            case 4:
                BigDecimal bigDecimal2 = (BigDecimal) obj;
                // Keeps the discount field's subtotal in step with the emitted value.
                purchaseOrderInputActivity.binding.inputPurchaseDiscount.setCurrentSubTotal(bigDecimal2);
                return unit;
            case 5:
                Intent intent2 = new Intent(purchaseOrderInputActivity, ActivityClasses.vendorActivity);
                intent2.putExtra("EXTRA_FROM_MENU", false);
                // Launches the vendor picker with request code 102, as the action callback's
                // default branch does.
                purchaseOrderInputActivity.launchForResult(intent2, 102);
                return unit;
            case 6:
                // The emitted value is ignored.
                return unit;
            case 7:
                // The pair holds the edited product and a flag. A true flag removes the item at
                // selectedIndex, and a false flag replaces it with the pair's product.
                // selectedIndex must be a valid position in the selected items list.
                Pair valuePair = (Pair) obj;
                PurchaseOrderInputViewModel viewModel2 = purchaseOrderInputActivity.getViewModel();
                Resources resources;
                int messageId;
                if ((Boolean) valuePair.getSecond()) {
                    PurchaseOrderInputViewModel viewModel3 = purchaseOrderInputActivity.getViewModel();
                    List selectedItems = viewModel3.getSelectedItems();
                    SalesProductDetailModel removedProduct = (SalesProductDetailModel) selectedItems.remove(viewModel3.selectedIndex);
                    // The removed product model is kept in selectedProductIds after it leaves the
                    // visible list.
                    viewModel3.selectedProductIds.add(removedProduct);
                    viewModel3.setSelectedItems(selectedItems);
                    SalesProductSelectModel salesProductSelectModel = (SalesProductSelectModel) viewModel3.newLineItem.getValue();
                    if (salesProductSelectModel != null) {
                        // A copy is stored, so newLineItem and the view model's selected items do
                        // not share one list object.
                        salesProductSelectModel.setSelectedProductList(new ArrayList<>((Collection) selectedItems));
                    }
                    resources = purchaseOrderInputActivity.getResources();
                    messageId = 2132017888;
                } else {
                    PurchaseOrderInputViewModel viewModel3 = purchaseOrderInputActivity.getViewModel();
                    SalesProductDetailModel salesProductDetailModel = (SalesProductDetailModel) valuePair.getFirst();
                    List selectedItems2 = viewModel3.getSelectedItems();
                    selectedItems2.set(viewModel3.selectedIndex, salesProductDetailModel);
                    viewModel3.setSelectedItems(selectedItems2);
                    SalesProductSelectModel salesProductSelectModel2 = (SalesProductSelectModel) viewModel3.newLineItem.getValue();
                    if (salesProductSelectModel2 != null) {
                        salesProductSelectModel2.setSelectedProductList(new ArrayList<>((Collection) selectedItems2));
                    }
                    resources = purchaseOrderInputActivity.getResources();
                    messageId = 2132018132;
                }
                // The toast text depends on the branch taken: one message after a removal, another
                // after a replacement.
                String string = resources.getString(messageId);
                ErrorDialogHelper.showCustomToast(purchaseOrderInputActivity, string, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12);
                SalesProductSelectModel salesProductSelectModel3 = (SalesProductSelectModel) viewModel2.newLineItem.getValue();
                if (salesProductSelectModel3 != null) {
                    CustomerListModel customerModel = salesProductSelectModel3.getCustomerModel();
                    if (customerModel != null) {
                        defaultDiscount = customerModel.getDefaultSalesDisc();
                    }
                }
                // The customer's default sales discount from newLineItem is used, or "" when
                // newLineItem, its customer or the discount is null.
                PurchaseOrderInputViewModel.applyVendorSearch(viewModel2, defaultDiscount != null ? defaultDiscount : "");
                return unit;
            case 8:
                boolean booleanValue = (Boolean) obj;
                // True shows a loading dialog, and false clears dialogs through resetDialogs.
                if (booleanValue) {
                    ErrorDialogHelper.showLoadingDialog(purchaseOrderInputActivity, null, 3);
                } else {
                    purchaseOrderInputActivity.resetDialogs();
                }
                return unit;
            case 9:
                Result.Failure errorResult = (Result.Failure) obj;
                // A null exception message becomes "" so the replacement below never gets null.
                String actual = ((Throwable) errorResult.exception).getMessage();
                if (actual == null) {
                    actual = "";
                }
                // This is a literal, case-sensitive substitution, so "Department missing" becomes
                // "Departemen missing", while "DEPARTMENT" is left unchanged.
                String errorMessage = StringsKt.replace(actual, "epartment", "epartemen", false);
                ErrorActionCategory.Save save = new ErrorActionCategory.Save();
                ErrorModuleCategory.PurchaseInput purchaseInput = ErrorModuleCategory.PurchaseInput.INSTANCE;
                ErrorDialogHelper.showPurchaseInputError(purchaseOrderInputActivity, errorMessage, save, purchaseInput, null, new ValueSupplier(20), 8);
                return unit;
            case 10:
                Pair valuePair2 = (Pair) obj;
                PurchaseOrderResultSaveModel purchaseOrderResultSaveModel = (PurchaseOrderResultSaveModel) valuePair2.getFirst();
                // New documents always go straight to handleSaveResult below.
                if (!purchaseOrderInputActivity.isNewDocument) {
                    CostResultHandler inputModel = purchaseOrderInputActivity.getInputModel();
                    PurchaseOrderDetailModel purchaseOrderDetail;
                    SummaryPurchaseOrderDetailModel summary;
                    String approvalStatus;
                    // The prior approval status comes from the loaded detail's summary. It is null
                    // when the input model, detail or summary is missing.
                    if (inputModel != null && (purchaseOrderDetail = inputModel.purchaseOrderDetail) != null && (summary = purchaseOrderDetail.getSummary()) != null) {
                        approvalStatus = summary.getApprovalStatus();
                    } else {
                        approvalStatus = null;
                    }
                    // For an existing document, the early exits run unless it moves from a
                    // non-APPROVED status to APPROVED. Example: prior "DRAFT" saved as "APPROVED"
                    // skips to handleSaveResult, while prior "APPROVED" saved as "APPROVED" shows
                    // the non-draft toast and finishes.
                    if (Intrinsics.areEqual(approvalStatus, "APPROVED") || !Intrinsics.areEqual(purchaseOrderResultSaveModel.getApprovalStatus(), "APPROVED")) {
                        if (Intrinsics.areEqual(purchaseOrderResultSaveModel.getApprovalStatus(), "UNAPPROVED")) {
                            GenericIdAndNameModel genericIdAndNameModel = (GenericIdAndNameModel) purchaseOrderInputActivity.getViewModel().selectedVendor.getValue();
                            // An UNAPPROVED save finishes with a ResultSave carrying the status,
                            // "PO" and the vendor name, which may be null.
                            purchaseOrderInputActivity.finishWithSaveResult(new ResultSave(purchaseOrderResultSaveModel.getApprovalStatus(), "PO", genericIdAndNameModel != null ? genericIdAndNameModel.getName() : null));
                            return unit;
                        }
                        // A DRAFT status picks one toast message, and any other status picks the
                        // second.
                        int i12 = Intrinsics.areEqual(purchaseOrderResultSaveModel.getApprovalStatus(), "DRAFT") ? 2132018166 : 2132019938;
                        String string3 = purchaseOrderInputActivity.getString(i12);
                        ErrorDialogHelper.showCustomToast(purchaseOrderInputActivity, string3, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12);
                        purchaseOrderInputActivity.finishWithSaveResult(null);
                        return unit;
                    }
                }
                purchaseOrderInputActivity.handleSaveResult(purchaseOrderResultSaveModel);
                return unit;
            case 11:
                String string4 = purchaseOrderInputActivity.getResources().getString(2132017274);
                String string5 = purchaseOrderInputActivity.getResources().getString(2132017273);
                // Title and message come from resources. The third text argument is null here.
                NotificationSheet notificationSheet = DialogFactory.newInstance(2131231502, string4, string5, null, false, null, 56);
                notificationSheet.onApplyClicked = new ValueSupplier(18);
                notificationSheet.onCloseClicked = new ValueSupplier(19);
                notificationSheet.show(purchaseOrderInputActivity.getSupportFragmentManager(), notificationSheet.getTag());
                return unit;
            case 12:
                // Finishes with result code 240, whatever value was emitted.
                purchaseOrderInputActivity.setResult(240);
                purchaseOrderInputActivity.finish();
                return unit;
            case 13:
                // Finishes with result code 244, whatever value was emitted.
                purchaseOrderInputActivity.setResult(244);
                purchaseOrderInputActivity.finish();
                return unit;
            case 14:
                Boolean bool3 = (Boolean) obj;
                if (bool3.booleanValue()) {
                    z = true;
                }
                // A true value picks the first subtitle string, and false picks the other.
                String string6 = purchaseOrderInputActivity.getString(z ? 2132018719 : 2132018724);
                purchaseOrderInputActivity.binding.textSubtitle.setText(string6);
                return unit;
            case 15:
                List list = (List) obj;
                OneLineBottomSheet oneLineBottomSheet = new OneLineBottomSheet<>();
                oneLineBottomSheet.setTextFromResource(2132017406, purchaseOrderInputActivity);
                // The list is shown in a sheet bound to selectedBranch, with IndexedFunction(5)
                // handling clicks.
                oneLineBottomSheet.observeListWithClick(purchaseOrderInputActivity.getViewModel().selectedBranch, list, new IndexedFunction(5));
                oneLineBottomSheet.show(purchaseOrderInputActivity.getSupportFragmentManager(), oneLineBottomSheet.getTag());
                return unit;
            case 16:
                List list2 = (List) obj;
                OneLineBottomSheet oneLineBottomSheet2 = new OneLineBottomSheet<>();
                MutableLiveData selectedWarehouse = purchaseOrderInputActivity.getViewModel().selectedWarehouse;
                oneLineBottomSheet2.setTextFromResource(2132020931, purchaseOrderInputActivity);
                oneLineBottomSheet2.observeListWithClick(selectedWarehouse, list2, new IndexedFunction(4));
                ProductWarehouseListModel productWarehouseListModel = (ProductWarehouseListModel) selectedWarehouse.getValue();
                // The right button gets the current warehouse id, or null when no warehouse is
                // selected, together with a callback holding both the sheet and the activity.
                oneLineBottomSheet2.setRightButtonAction(productWarehouseListModel != null ? Long.valueOf(productWarehouseListModel.id) : null, new PurchaseActionCallback(25, oneLineBottomSheet2, purchaseOrderInputActivity));
                oneLineBottomSheet2.show(purchaseOrderInputActivity.getSupportFragmentManager(), oneLineBottomSheet2.getTag());
                return unit;
            case 17:
                List list3 = (List) obj;
                MutableLiveData selectedProject = purchaseOrderInputActivity.getViewModel().selectedProject;
                ErrorConsumer errorConsumer = new ErrorConsumer(26);
                ModelFilter modelFilter = new ModelFilter(selectedProject, 6);
                OneLineBottomSheet oneLineBottomSheet3 = new OneLineBottomSheet<>();
                oneLineBottomSheet3.setTextFromResource(2132019849, purchaseOrderInputActivity);
                // Unlike the branch and warehouse sheets, this one takes an error consumer and a
                // ModelFilter over selectedProject instead of a click function.
                oneLineBottomSheet3.observeWithHandlers(selectedProject, list3, errorConsumer, modelFilter);
                oneLineBottomSheet3.show(purchaseOrderInputActivity.getSupportFragmentManager(), oneLineBottomSheet3.getTag());
                return unit;
            case 18:
                // The pair carries the selection model returned from product search and the
                // warehouse to apply. The warehouse is stored before the product lists are
                // compared.
                Pair valuePair3 = (Pair) obj;
                PurchaseOrderInputViewModel viewModel4 = purchaseOrderInputActivity.getViewModel();
                List selectedItems3 = viewModel4.getSelectedItems();
                SalesProductSelectModel salesProductSelectModel4 = (SalesProductSelectModel) valuePair3.getFirst();
                viewModel4.selectedWarehouse.setValue((ProductWarehouseListModel) valuePair3.getSecond());
                boolean isSameList = Intrinsics.areEqual(selectedItems3, salesProductSelectModel4.getSelectedProductList());
                // A toast appears only when the lists differ and their sizes differ too. Three
                // items replaced by three different items shows nothing, while three becoming four
                // shows the message.
                if (!isSameList && selectedItems3.size() != salesProductSelectModel4.getSelectedProductList().size()) {
                    String string7 = purchaseOrderInputActivity.getResources().getString(2132019748);
                    ErrorDialogHelper.showCustomToast(purchaseOrderInputActivity, string7, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12);
                }
                viewModel4.newLineItem.setValue(salesProductSelectModel4);
                // Reads back the value just set, which LiveData returns right away. Its product
                // list becomes the new selected items, or an empty list when either is null.
                SalesProductSelectModel salesProductSelectModel5 = (SalesProductSelectModel) viewModel4.newLineItem.getValue();
                Object selectedProductList = salesProductSelectModel5 != null ? salesProductSelectModel5.getSelectedProductList() : null;
                viewModel4.setSelectedItems(CollectionsKt.toMutableList((Iterable) (selectedProductList == null ? EmptyList.INSTANCE : selectedProductList)));
                SalesProductSelectModel salesProductSelectModel6 = (SalesProductSelectModel) viewModel4.newLineItem.getValue();
                if (salesProductSelectModel6 != null) {
                    CustomerListModel customerModel2 = salesProductSelectModel6.getCustomerModel();
                    if (customerModel2 != null) {
                        defaultDiscount = customerModel2.getDefaultSalesDisc();
                    }
                }
                // Reruns applyVendorSearch with the customer's default sales discount, or "" when
                // it is unavailable, as case 7 does.
                PurchaseOrderInputViewModel.applyVendorSearch(viewModel4, defaultDiscount != null ? defaultDiscount : "");
                return unit;
            default:
                boolean booleanValue2 = (Boolean) obj;
                // Only true finishes the activity, with a null save result. False is ignored.
                if (booleanValue2) {
                    purchaseOrderInputActivity.finishWithSaveResult(null);
                }
                return unit;
        }
    }
}
