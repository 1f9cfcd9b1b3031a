/*
 * Copies one input widget's current value into a field of the view model held by a generated
 * data-binding object, so a user's edit reaches that view model's live data. Each instance pairs
 * one binding with an integer kind fixed at construction. execute switches on that kind, casts the
 * binding to the matching generated class, reads the widget either through a helper or directly,
 * and calls setValue on the matching MutableLiveData. Nothing is shared between cases or
 * instances, and every path of every case returns, so at most one field is written per call. Kinds
 * 0 to 27 have their own cases, and every other value, negative ones included, goes to the last
 * branch.
 */
package app.binding.inverse;

import app.checkin.CheckInViewModel;
import app.customer.input.CustomerInputViewModel;
import app.customer.input.OpenBalanceViewModel;
import app.databinding.internal.Runnable2Step;
import app.deliveryorder3.DeliveryOrderViewModel;
import app.imagedetail.ProductStockFilterViewModel;
import app.invoice.print.PurchasePaymentInputViewModel;
import app.printer2.PrinterEditViewModel;
import app.productstock.input.ProductEditViewModel;
import app.productsearch.adapter.ProductStockViewModel;
import app.productunit2.ProductUnitViewModel;
import app.presentation.ScreenViewModel;
import app.purchase.di.BribeTiaSearchViewModel;
import app.purchase.mapping.OutstandingPaymentViewModel;
import app.purchase.mapping.PurchaseAlraRioViewModel;
import app.purchase4.PurchaseFilterViewModel;
import app.sales.invoice.InvoiceSearchViewModel;
import app.sales.receipt.SalesReceiptViewModel;
import app.stock.adjust.StockAdjustmentViewModel;
import itemreceive.presentation.all.ItemReceiveAllViewModel;
import itemreceive.search.SearchViewModel;
import alrario.AlraRioViewModel2;
import requisition2.RequisitionViewModel;
import withdrawal.WithdrawalViewModel;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.MiscUtils;
import com.velsalia.mobile.alpha.cashbank.databinding.ActivityWithdrawalBindingImpl;
import com.velsalia.mobile.alpha.checkin.databinding.ActivityCheckInHomeBindingImpl;
import com.velsalia.mobile.alpha.customer.databinding.BottomSheetInputOpenBalanceBindingImpl;
import com.velsalia.mobile.alpha.customer.databinding.SectionCustomerBillAddressBindingImpl;
import com.velsalia.mobile.alpha.customer.databinding.SectionCustomerLimitBindingImpl;
import com.velsalia.mobile.alpha.customer.databinding.SectionCustomerTaxBindingImpl;
import com.velsalia.mobile.alpha.deliveryorder.databinding.ActivityDeliveryOrderInputBindingImpl;
import com.velsalia.mobile.alpha.itemreceive.databinding.ActivityItemReceiveAllBindingImpl;
import com.velsalia.mobile.alpha.itemreceive.databinding.ActivityItemReceiveSearchBindingImpl;
import com.velsalia.mobile.alpha.printsharelite.databinding.BottomSheetEditBluetoothBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductSearchBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductStockInputBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductUnitBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ActivityStockAdjustmentInputBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.BottomSheetAddItemGroupBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.FragmentPageProductDetailBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.SectionItemGroupBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.SectionOtherBindingImpl;
import com.velsalia.mobile.alpha.bribetia.databinding.ActivityBribeTiaSearchBindingImpl;
import com.velsalia.mobile.alpha.bribetia.databinding.FragmentSelectNumberBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseByDateBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseSyreRiaBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseOutstandingPaymentBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchasePaymentInputBindingImpl;
import com.velsalia.mobile.alpha.quotation.databinding.ActivityQuotationAllBindingImpl;
import com.velsalia.mobile.alpha.requestproduct.databinding.ActivityRequisitionListBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ActivityCreateAndSaveSalesPaymentInputBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ActivityInvoiceSearchBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ActivityAlraRioSalesBindingImpl;
import com.velsalia.mobile.component.DropSelectBasicNewUi;

import kotlin.jvm.internal.Intrinsics;
import navigation.IntentNavigator;

import adapters.BindingAdapters;

import analytics.Analytics;

import util.ListUtils;

import helpers.BindingHelper;

import inputfield.InputFieldBindingAdapters;

import org.threeten.bp.LocalDate;

/**
 * Writes a changed view value back into the live data of the bound view model;
 * {@code kind} selects which binding and field are synchronized.
 */
public final class BindingValueSyncer2 implements Runnable2Step {
    /**
     * Selects the case that execute runs. It is final, so a syncer never changes which widget and
     * field it targets. Values 0 to 27 pick named cases, and any other int uses the default
     * branch.
     */
    public final int kind;
    /**
     * Held as the general ViewDataBinding type and cast anew in each case. The caller must pass
     * the concrete generated class that the kind expects, or the cast in execute throws
     * ClassCastException on the first call rather than at construction.
     */
    public final ViewDataBinding binding;

    /**
     * Stores both arguments without validation. A null binding or a mismatched binding and kind
     * only shows up when execute runs.
     */
    public BindingValueSyncer2(ViewDataBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    /**
     * Performs the single write chosen by kind. MutableLiveData.setValue must run on the main
     * thread and dispatches to active observers before it returns, so execute has the same thread
     * requirement.
     */
    @Override
    public final void execute() {
        // Read into a local once, so every case casts this same reference.
        ViewDataBinding viewDataBinding = this.binding;
        // Every case follows the same order. It reads the widget value first, then fetches the
        // view model, then the live data field, and writes only when both are non-null. The widget
        // is therefore read even when no view model is bound. A missing view model or field makes
        // the call a silent no-op, and a null value from a helper is passed to setValue unchanged.
        switch (this.kind) {
            case 0:
                WithdrawalViewModel withdrawalViewModel;
                // Kind 0 must come with the withdrawal activity binding. Any other generated class
                // here makes this cast throw ClassCastException.
                ActivityWithdrawalBindingImpl activityWithdrawalBindingImpl = (ActivityWithdrawalBindingImpl) viewDataBinding;
                // The note input's text is taken through MiscUtils.getInputText before the view
                // model is checked, so this read happens even when the value is later dropped.
                String withdrawalNote = MiscUtils.getInputText(activityWithdrawalBindingImpl.noteInput);
                // The assignment inside the condition reads the viewModel field once, and the rest
                // of the case uses that local reference.
                if ((withdrawalViewModel = activityWithdrawalBindingImpl.viewModel) != null) {
                    MutableLiveData<String> withdrawStatusData = withdrawalViewModel.withdrawStatus;
                    // The live data field can itself be null. This guard keeps setValue from being
                    // called on null, which would throw NullPointerException.
                    if (withdrawStatusData != null) {
                        withdrawStatusData.setValue(withdrawalNote);
                        // Every path of every case ends with return, which does the work of break.
                        // Removing one would fall through into the next case and run its cast on
                        // the wrong binding.
                        return;
                    }
                    // Reached when the view model exists but its withdrawStatus field is null;
                    // nothing is written.
                    return;
                }
                // Reached when the binding has no view model; the note text read above is
                // discarded.
                return;
            case 1:
                CheckInViewModel checkInViewModel;
                ActivityCheckInHomeBindingImpl activityCheckInHomeBindingImpl = (ActivityCheckInHomeBindingImpl) viewDataBinding;
                // Kind 1 reads the check-in home search view through BindingAdapters.getSearchText
                // and writes the result to query. This binding exposes its view model as
                // mViewModel rather than viewModel.
                String checkInQuery = BindingAdapters.getSearchText(activityCheckInHomeBindingImpl.searchView);
                if ((checkInViewModel = activityCheckInHomeBindingImpl.mViewModel) != null) {
                    MutableLiveData<String> checkInQueryData = checkInViewModel.query;
                    if (checkInQueryData != null) {
                        checkInQueryData.setValue(checkInQuery);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                OpenBalanceViewModel openBalanceViewModel;
                BottomSheetInputOpenBalanceBindingImpl bottomSheetInputOpenBalanceBindingImpl = (BottomSheetInputOpenBalanceBindingImpl) viewDataBinding;
                // ListUtils.getCombinationText supplies the open-balance amount. It is stored as
                // the String the helper returns, with no parsing in this class.
                String openBalanceAmount = ListUtils.getCombinationText(bottomSheetInputOpenBalanceBindingImpl.combinationInput);
                if ((openBalanceViewModel = bottomSheetInputOpenBalanceBindingImpl.viewModel) != null) {
                    MutableLiveData<String> amountInputData = openBalanceViewModel.amountInput;
                    if (amountInputData != null) {
                        amountInputData.setValue(openBalanceAmount);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                CustomerInputViewModel customerInputViewModel;
                SectionCustomerBillAddressBindingImpl sectionCustomerBillAddressBindingImpl = (SectionCustomerBillAddressBindingImpl) viewDataBinding;
                // The value returned by Analytics.getAddressProvince for the address input is what
                // lands in zipCodeInput. Which part of the address that is depends only on the
                // helper.
                String zipCode = Analytics.getAddressProvince(sectionCustomerBillAddressBindingImpl.addressInput);
                if ((customerInputViewModel = sectionCustomerBillAddressBindingImpl.viewModel) != null) {
                    // zipCodeInput is declared here with the raw MutableLiveData type, so setValue
                    // accepts the String without a generic type check.
                    MutableLiveData zipCodeData = customerInputViewModel.zipCodeInput;
                    if (zipCodeData != null) {
                        zipCodeData.setValue(zipCode);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                CustomerInputViewModel customerLimitViewModel;
                SectionCustomerLimitBindingImpl sectionCustomerLimitBindingImpl = (SectionCustomerLimitBindingImpl) viewDataBinding;
                // isChecked yields a primitive boolean, which setValue boxes to Boolean. A ticked
                // firstCheckBox sets isBusy to true and an unticked one sets it to false, so this
                // case never stores null.
                boolean busyChecked = sectionCustomerLimitBindingImpl.firstCheckBox.isChecked();
                if ((customerLimitViewModel = sectionCustomerLimitBindingImpl.viewModel) != null) {
                    MutableLiveData<Boolean> isBusyData = customerLimitViewModel.isBusy;
                    if (isBusyData != null) {
                        isBusyData.setValue(busyChecked);
                        return;
                    }
                    return;
                }
                return;
            case 5:
                CustomerInputViewModel customerTaxViewModel;
                SectionCustomerTaxBindingImpl sectionCustomerTaxBindingImpl = (SectionCustomerTaxBindingImpl) viewDataBinding;
                // Text from InputFieldBindingAdapters.getText goes into code. This section shares
                // the CustomerInputViewModel type with kinds 3 and 4, and each of the three writes
                // a different field.
                String taxCode = InputFieldBindingAdapters.getText(sectionCustomerTaxBindingImpl.codeInput);
                if ((customerTaxViewModel = sectionCustomerTaxBindingImpl.viewModel) != null) {
                    // Also declared raw, like zipCodeInput in kind 3.
                    MutableLiveData codeData = customerTaxViewModel.code;
                    if (codeData != null) {
                        codeData.setValue(taxCode);
                        return;
                    }
                    return;
                }
                return;
            case 6:
                DeliveryOrderViewModel deliveryOrderViewModel;
                ActivityDeliveryOrderInputBindingImpl activityDeliveryOrderInputBindingImpl = (ActivityDeliveryOrderInputBindingImpl) viewDataBinding;
                // The delivery order screen's first input field, read through
                // MiscUtils.getInputText, becomes draftNote.
                String deliveryNote = MiscUtils.getInputText(activityDeliveryOrderInputBindingImpl.firstInputField);
                if ((deliveryOrderViewModel = activityDeliveryOrderInputBindingImpl.viewModel) != null) {
                    MutableLiveData<String> draftNoteData = deliveryOrderViewModel.draftNote;
                    if (draftNoteData != null) {
                        draftNoteData.setValue(deliveryNote);
                        return;
                    }
                    return;
                }
                return;
            case 7:
                ItemReceiveAllViewModel itemReceiveAllViewModel;
                ActivityItemReceiveAllBindingImpl activityItemReceiveAllBindingImpl = (ActivityItemReceiveAllBindingImpl) viewDataBinding;
                // The inline search text of the item-receive list is written to branchQuery.
                String branchQuery = BindingAdapters.getSearchText(activityItemReceiveAllBindingImpl.inlineSearch);
                if ((itemReceiveAllViewModel = activityItemReceiveAllBindingImpl.viewModel) != null) {
                    MutableLiveData<String> branchQueryData = itemReceiveAllViewModel.branchQuery;
                    if (branchQueryData != null) {
                        branchQueryData.setValue(branchQuery);
                        return;
                    }
                    return;
                }
                return;
            case 8:
                SearchViewModel searchViewModel;
                ActivityItemReceiveSearchBindingImpl activityItemReceiveSearchBindingImpl = (ActivityItemReceiveSearchBindingImpl) viewDataBinding;
                // Uses BindingHelper.getSearchText, not BindingAdapters.getSearchText, because the
                // widget is the app-bar search. The result goes to searchQuery.
                String itemReceiveQuery = BindingHelper.getSearchText(activityItemReceiveSearchBindingImpl.appBarSearch);
                if ((searchViewModel = activityItemReceiveSearchBindingImpl.viewModel) != null) {
                    MutableLiveData<String> itemReceiveQueryData = searchViewModel.searchQuery;
                    if (itemReceiveQueryData != null) {
                        itemReceiveQueryData.setValue(itemReceiveQuery);
                        return;
                    }
                    return;
                }
                return;
            case 9:
                PrinterEditViewModel printerEditViewModel;
                BottomSheetEditBluetoothBindingImpl bottomSheetEditBluetoothBindingImpl = (BottomSheetEditBluetoothBindingImpl) viewDataBinding;
                // Worked case: with kind 9 and a bluetooth-edit binding, a selected firstRadio
                // makes is58mm true, and an unselected one makes it false.
                boolean is58mmChecked = bottomSheetEditBluetoothBindingImpl.firstRadio.isChecked();
                if ((printerEditViewModel = bottomSheetEditBluetoothBindingImpl.mViewModel) != null) {
                    MutableLiveData<Boolean> is58mmData = printerEditViewModel.is58mm;
                    if (is58mmData != null) {
                        is58mmData.setValue(is58mmChecked);
                        return;
                    }
                    return;
                }
                return;
            case 10:
                ProductStockViewModel productStockViewModel;
                ActivityProductSearchBindingImpl activityProductSearchBindingImpl = (ActivityProductSearchBindingImpl) viewDataBinding;
                // The product search app bar is read through BindingHelper.getSearchText, and the
                // result replaces the view model's searchQuery.
                String productQuery = BindingHelper.getSearchText(activityProductSearchBindingImpl.searchAppBar);
                if ((productStockViewModel = activityProductSearchBindingImpl.mViewModel) != null) {
                    MutableLiveData<String> productQueryData = productStockViewModel.searchQuery;
                    if (productQueryData != null) {
                        productQueryData.setValue(productQuery);
                        return;
                    }
                    return;
                }
                return;
            case 11:
                ProductEditViewModel productEditViewModel;
                ActivityProductStockInputBindingImpl activityProductStockInputBindingImpl = (ActivityProductStockInputBindingImpl) viewDataBinding;
                DropSelectBasicNewUi unitDropSelect = activityProductStockInputBindingImpl.unitDropSelect;
                // checkNotNull throws, with "view" as the reported name, if unitDropSelect is
                // null, before getText is called on it. The String-reading cases that go through
                // helpers have no such check here.
                Intrinsics.checkNotNull(unitDropSelect, "view");
                // The drop-select's displayed text is written to category.
                String categoryText = unitDropSelect.getText();
                if ((productEditViewModel = activityProductStockInputBindingImpl.mViewModel) != null) {
                    MutableLiveData<String> categoryData = productEditViewModel.category;
                    if (categoryData != null) {
                        categoryData.setValue(categoryText);
                        return;
                    }
                    return;
                }
                return;
            case 12:
                ProductUnitViewModel productUnitViewModel;
                ActivityProductUnitBindingImpl activityProductUnitBindingImpl = (ActivityProductUnitBindingImpl) viewDataBinding;
                // The unit screen's search text goes to unitSearchInput, using the same helper as
                // kinds 1, 7, 20, 24 and 25.
                String unitQuery = BindingAdapters.getSearchText(activityProductUnitBindingImpl.searchView);
                if ((productUnitViewModel = activityProductUnitBindingImpl.mViewModel) != null) {
                    MutableLiveData<String> unitSearchData = productUnitViewModel.unitSearchInput;
                    if (unitSearchData != null) {
                        unitSearchData.setValue(unitQuery);
                        return;
                    }
                    return;
                }
                return;
            case 13:
                StockAdjustmentViewModel stockAdjustmentViewModel;
                ActivityStockAdjustmentInputBindingImpl activityStockAdjustmentInputBindingImpl = (ActivityStockAdjustmentInputBindingImpl) viewDataBinding;
                // This is the only case that writes neither a String nor a Boolean.
                // Analytics.getDate turns the date field into a LocalDate from the threetenbp
                // backport, which is stored as returned.
                LocalDate adjustmentDate = Analytics.getDate(activityStockAdjustmentInputBindingImpl.dateField);
                if ((stockAdjustmentViewModel = activityStockAdjustmentInputBindingImpl.viewModel) != null) {
                    MutableLiveData<LocalDate> dateData = stockAdjustmentViewModel.date;
                    if (dateData != null) {
                        dateData.setValue(adjustmentDate);
                        return;
                    }
                    return;
                }
                return;
            case 14:
                // Fully qualified because a different ProductStockViewModel class, from
                // app.productsearch.adapter, is already imported for kind 10.
                app.callback4.ProductStockViewModel itemGroupSheetViewModel;
                BottomSheetAddItemGroupBindingImpl bottomSheetAddItemGroupBindingImpl = (BottomSheetAddItemGroupBindingImpl) viewDataBinding;
                DropSelectBasicNewUi categoryDropSelect = bottomSheetAddItemGroupBindingImpl.categoryField;
                // Same non-null check as in kind 11, applied to the category drop-select before
                // its text is read.
                Intrinsics.checkNotNull(categoryDropSelect, "view");
                // The category field's text is what this case stores in quantityInput.
                String quantityText = categoryDropSelect.getText();
                if ((itemGroupSheetViewModel = bottomSheetAddItemGroupBindingImpl.viewModel) != null) {
                    MutableLiveData<String> quantityData = itemGroupSheetViewModel.quantityInput;
                    if (quantityData != null) {
                        quantityData.setValue(quantityText);
                        return;
                    }
                    return;
                }
                return;
            case 15:
                ProductStockFilterViewModel productStockFilterViewModel;
                FragmentPageProductDetailBindingImpl fragmentPageProductDetailBindingImpl = (FragmentPageProductDetailBindingImpl) viewDataBinding;
                // The state of favoriteCheckBox on the product detail page is copied into
                // isWeekMode, so a ticked box stores true.
                boolean weekModeChecked = fragmentPageProductDetailBindingImpl.favoriteCheckBox.isChecked();
                if ((productStockFilterViewModel = fragmentPageProductDetailBindingImpl.viewModel) != null) {
                    MutableLiveData<Boolean> weekModeData = productStockFilterViewModel.isWeekMode;
                    if (weekModeData != null) {
                        weekModeData.setValue(weekModeChecked);
                        return;
                    }
                    return;
                }
                return;
            case 16:
                ProductEditViewModel itemGroupViewModel;
                SectionItemGroupBindingImpl sectionItemGroupBindingImpl = (SectionItemGroupBindingImpl) viewDataBinding;
                // checkBox state goes to isFavorite on ProductEditViewModel, the same view model
                // type that kinds 11 and 17 write to in other fields.
                boolean favoriteChecked = sectionItemGroupBindingImpl.checkBox.isChecked();
                if ((itemGroupViewModel = sectionItemGroupBindingImpl.mViewModel) != null) {
                    MutableLiveData<Boolean> favoriteData = itemGroupViewModel.isFavorite;
                    if (favoriteData != null) {
                        favoriteData.setValue(favoriteChecked);
                        return;
                    }
                    return;
                }
                return;
            case 17:
                ProductEditViewModel otherSectionViewModel;
                SectionOtherBindingImpl sectionOtherBindingImpl = (SectionOtherBindingImpl) viewDataBinding;
                // The other-details section's input text, read through MiscUtils.getInputText,
                // becomes description.
                String productDescription = MiscUtils.getInputText(sectionOtherBindingImpl.inputField);
                if ((otherSectionViewModel = sectionOtherBindingImpl.mViewModel) != null) {
                    MutableLiveData<String> descriptionData = otherSectionViewModel.description;
                    if (descriptionData != null) {
                        descriptionData.setValue(productDescription);
                        return;
                    }
                    return;
                }
                return;
            case 18:
                BribeTiaSearchViewModel bribeTiaSearchViewModel;
                ActivityBribeTiaSearchBindingImpl activityBribeTiaSearchBindingImpl = (ActivityBribeTiaSearchBindingImpl) viewDataBinding;
                // The search app bar's text is read through BindingHelper.getSearchText and
                // written to searchText.
                String transferQuery = BindingHelper.getSearchText(activityBribeTiaSearchBindingImpl.searchAppBar);
                if ((bribeTiaSearchViewModel = activityBribeTiaSearchBindingImpl.viewModel) != null) {
                    MutableLiveData<String> searchTextData = bribeTiaSearchViewModel.searchText;
                    if (searchTextData != null) {
                        searchTextData.setValue(transferQuery);
                        return;
                    }
                    return;
                }
                return;
            case 19:
                // Fully qualified because the SearchViewModel imported from itemreceive.search is
                // the type kind 8 uses.
                app.obrinia.SearchViewModel selectNumberViewModel;
                FragmentSelectNumberBindingImpl fragmentSelectNumberBindingImpl = (FragmentSelectNumberBindingImpl) viewDataBinding;
                // Unlike the other search cases, this one reads the app bar through
                // IntentNavigator.getInputText; the result goes to query.
                String numberQuery = IntentNavigator.getInputText(fragmentSelectNumberBindingImpl.appBar);
                if ((selectNumberViewModel = fragmentSelectNumberBindingImpl.viewModel) != null) {
                    MutableLiveData<String> numberQueryData = selectNumberViewModel.query;
                    if (numberQueryData != null) {
                        numberQueryData.setValue(numberQuery);
                        return;
                    }
                    return;
                }
                return;
            case 20:
                PurchaseFilterViewModel purchaseFilterViewModel;
                ActivityPurchaseByDateBindingImpl activityPurchaseByDateBindingImpl = (ActivityPurchaseByDateBindingImpl) viewDataBinding;
                // The search bar text of the by-date purchase screen is written to keyword.
                String purchaseKeyword = BindingAdapters.getSearchText(activityPurchaseByDateBindingImpl.searchBar);
                if ((purchaseFilterViewModel = activityPurchaseByDateBindingImpl.mViewModel) != null) {
                    MutableLiveData<String> keywordData = purchaseFilterViewModel.keyword;
                    if (keywordData != null) {
                        keywordData.setValue(purchaseKeyword);
                        return;
                    }
                    return;
                }
                return;
            case 21:
                OutstandingPaymentViewModel outstandingPaymentViewModel;
                ActivityPurchaseSyreRiaBindingImpl activityPurchaseSyreRiaBindingImpl = (ActivityPurchaseSyreRiaBindingImpl) viewDataBinding;
                // Uses Analytics.getCombinationText, while kind 2 and the default branch use
                // ListUtils.getCombinationText for their combination fields. The result goes into
                // chequeNumber.
                String returnChequeNumber = Analytics.getCombinationText(activityPurchaseSyreRiaBindingImpl.inputFieldCombination);
                if ((outstandingPaymentViewModel = activityPurchaseSyreRiaBindingImpl.viewModel) != null) {
                    MutableLiveData<String> returnChequeData = outstandingPaymentViewModel.chequeNumber;
                    if (returnChequeData != null) {
                        returnChequeData.setValue(returnChequeNumber);
                        return;
                    }
                    return;
                }
                return;
            case 22:
                PurchaseAlraRioViewModel purchaseAlraRioViewModel;
                ActivityPurchaseOutstandingPaymentBindingImpl activityPurchaseOutstandingPaymentBindingImpl = (ActivityPurchaseOutstandingPaymentBindingImpl) viewDataBinding;
                // The notes input's text becomes referenceText on PurchaseAlraRioViewModel.
                String paymentReference = MiscUtils.getInputText(activityPurchaseOutstandingPaymentBindingImpl.notesInput);
                if ((purchaseAlraRioViewModel = activityPurchaseOutstandingPaymentBindingImpl.viewModel) != null) {
                    MutableLiveData<String> referenceTextData = purchaseAlraRioViewModel.referenceText;
                    if (referenceTextData != null) {
                        referenceTextData.setValue(paymentReference);
                        return;
                    }
                    return;
                }
                return;
            case 23:
                PurchasePaymentInputViewModel purchasePaymentInputViewModel;
                ActivityPurchasePaymentInputBindingImpl activityPurchasePaymentInputBindingImpl = (ActivityPurchasePaymentInputBindingImpl) viewDataBinding;
                // The outline field's text, read through MiscUtils.getInputText, is written to
                // note.
                String paymentNote = MiscUtils.getInputText(activityPurchasePaymentInputBindingImpl.outlineField);
                if ((purchasePaymentInputViewModel = activityPurchasePaymentInputBindingImpl.viewModel) != null) {
                    MutableLiveData<String> noteData = purchasePaymentInputViewModel.note;
                    if (noteData != null) {
                        noteData.setValue(paymentNote);
                        return;
                    }
                    return;
                }
                return;
            case 24:
                ScreenViewModel screenViewModel;
                ActivityQuotationAllBindingImpl activityQuotationAllBindingImpl = (ActivityQuotationAllBindingImpl) viewDataBinding;
                // The quotation list's search text goes to searchQuery on ScreenViewModel.
                String quotationQuery = BindingAdapters.getSearchText(activityQuotationAllBindingImpl.search);
                if ((screenViewModel = activityQuotationAllBindingImpl.viewModel) != null) {
                    MutableLiveData<String> quotationQueryData = screenViewModel.searchQuery;
                    if (quotationQueryData != null) {
                        quotationQueryData.setValue(quotationQuery);
                        return;
                    }
                    return;
                }
                return;
            case 25:
                RequisitionViewModel requisitionViewModel;
                ActivityRequisitionListBindingImpl activityRequisitionListBindingImpl = (ActivityRequisitionListBindingImpl) viewDataBinding;
                // The requisition list's search text is stored in codeFilter.
                String requisitionCode = BindingAdapters.getSearchText(activityRequisitionListBindingImpl.searchView);
                if ((requisitionViewModel = activityRequisitionListBindingImpl.mViewModel) != null) {
                    MutableLiveData<String> codeFilterData = requisitionViewModel.codeFilter;
                    if (codeFilterData != null) {
                        codeFilterData.setValue(requisitionCode);
                        return;
                    }
                    return;
                }
                return;
            case 26:
                SalesReceiptViewModel salesReceiptViewModel;
                ActivityCreateAndSaveSalesPaymentInputBindingImpl activityCreateAndSaveSalesPaymentInputBindingImpl = (ActivityCreateAndSaveSalesPaymentInputBindingImpl) viewDataBinding;
                // The outline input field's text becomes reference on SalesReceiptViewModel.
                String receiptReference = MiscUtils.getInputText(activityCreateAndSaveSalesPaymentInputBindingImpl.inputFieldOutline);
                if ((salesReceiptViewModel = activityCreateAndSaveSalesPaymentInputBindingImpl.viewModel) != null) {
                    MutableLiveData<String> referenceData = salesReceiptViewModel.reference;
                    if (referenceData != null) {
                        referenceData.setValue(receiptReference);
                        return;
                    }
                    return;
                }
                return;
            case 27:
                InvoiceSearchViewModel invoiceSearchViewModel;
                ActivityInvoiceSearchBindingImpl activityInvoiceSearchBindingImpl = (ActivityInvoiceSearchBindingImpl) viewDataBinding;
                // The invoice search app bar is read through BindingHelper.getSearchText, and the
                // result goes to searchQuery.
                String invoiceQuery = BindingHelper.getSearchText(activityInvoiceSearchBindingImpl.appBarSearch);
                if ((invoiceSearchViewModel = activityInvoiceSearchBindingImpl.mViewModel) != null) {
                    MutableLiveData<String> invoiceQueryData = invoiceSearchViewModel.searchQuery;
                    if (invoiceQueryData != null) {
                        invoiceQueryData.setValue(invoiceQuery);
                        return;
                    }
                    return;
                }
                return;
            // Catches every kind other than 0 to 27, for example 28 or -1. Any such kind must be
            // paired with the sales binding, or the cast below throws ClassCastException.
            default:
                AlraRioViewModel2 alraRioViewModel2;
                ActivityAlraRioSalesBindingImpl activityAlraRioSalesBindingImpl = (ActivityAlraRioSalesBindingImpl) viewDataBinding;
                // The amount combination field's text, read through ListUtils.getCombinationText,
                // is what goes into mutableChequeNumber.
                String salesChequeNumber = ListUtils.getCombinationText(activityAlraRioSalesBindingImpl.amountCombinationField);
                if ((alraRioViewModel2 = activityAlraRioSalesBindingImpl.mViewModel) != null) {
                    MutableLiveData<String> salesChequeData = alraRioViewModel2.mutableChequeNumber;
                    if (salesChequeData != null) {
                        salesChequeData.setValue(salesChequeNumber);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
