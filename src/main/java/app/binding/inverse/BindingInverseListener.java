/*
 * Copies a value from a bound view back into its view model for one of many two-way bound screens.
 * A caller creates an instance with a generated binding and an integer kind, then calls execute.
 * execute switches on the stored kind and casts the binding to the generated implementation class
 * for that case. It reads the current view value through a helper and, only when both the
 * binding's view model and the target live data are non-null, stores the value with setValue. The
 * two final fields are the only state, so one instance can serve any number of calls.
 */
package app.binding.inverse;

import adapters.BindingAdapters;

import app.file.importer.ItemReceiveCreateViewModel;

import analytics.Analytics;

import app.invoice.print.PurchaseInputViewModel;
import app.invoice.print.PurchasePaymentInputViewModel;

import app.customer.input.CustomerInputViewModel;
import app.customer.input.OpenBalanceViewModel;

import app.purchase.mapping.PickPurchasePaymentViewModel;
import app.purchase.mapping.PurchaseAlraRioViewModel;

import app.customer.search.CustomerSearchViewModel;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.c_2;
import com.bumptech.glide.f_2;
import com.velsalia.mobile.alpha.cashbank.databinding.FragmentFilterHistoryTransactionBottomSheetBindingImpl;
import com.velsalia.mobile.alpha.customer.databinding.ActivityCustomerSearchBindingImpl;
import com.velsalia.mobile.alpha.customer.databinding.AvtCustomerInputBindingImpl;
import com.velsalia.mobile.alpha.customer.databinding.BottomSheetInputOpenBalanceBindingImpl;
import com.velsalia.mobile.alpha.customer.databinding.SectionCustomerTaxBindingImpl;
import com.velsalia.mobile.alpha.deliveryorder.databinding.ActivityDeliveryOrderAllBindingImpl;
import com.velsalia.mobile.alpha.deliveryorder.databinding.ActivitySelectSalesOrderBindingImpl;
import com.velsalia.mobile.alpha.itemreceive.databinding.ActivityItemReceiveInputBindingImpl;
import com.velsalia.mobile.alpha.printsharelite.databinding.BottomSheetEditBluetoothBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductCategoryBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ActivitySearchCategoryAndWarehouseBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ActivityStockAdjustmentInputBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.BottomSheetUnitBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.SectionAddUnitBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.SectionManageStockBindingImpl;
import com.velsalia.mobile.alpha.bribetia.databinding.ActivityBribeTiaInputBindingImpl;
import com.velsalia.mobile.alpha.bribetia.databinding.BottomSheetItemNumberBindingImpl;
import com.velsalia.mobile.alpha.project.databinding.ActivityProjectBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityAlraRioPurchaseBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseCreateAndSaveBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseInvoiceSearchBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseOutstandingPaymentBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchasePaymentInputBindingImpl;
import com.velsalia.mobile.alpha.purchaseorder.databinding.ActivityPurchaseOrderAllBindingImpl;
import com.velsalia.mobile.alpha.purchasereturn.databinding.ActivityPurchaseReturnInputBindingImpl;
import com.velsalia.mobile.alpha.purchasereturn.databinding.ActivityPurchaseReturnListBindingImpl;
import com.velsalia.mobile.alpha.requestproduct.databinding.ActivityRequisitionInputBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ActivityCreateAndSaveSalesPaymentInputBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ActivityInvoiceListByDateBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ActivityOutstandingSearchBindingImpl;
import com.velsalia.mobile.component.InputFieldCombinationCurrencyNewUi;

import app.databinding.internal.Runnable2Step;
import app.deliveryorder.BranchSelectionViewModel;
import app.deliveryorder3.ProductWarehouseStockViewModel;
import app.outstanding.search.OutstandingSearchViewModel;
import app.bribetia.BribeTiaViewModel;
import app.obrinia.SelectNumberViewModel;
import app.productstock.category.ProductStockViewModel;
import app.productstock.input.ProductEditViewModel;
import app.productstock2.ProductWarehouseSearchViewModel;
import app.productunit2.ProductUnitViewModel;
import app.printer2.PrinterEditViewModel;
import app.purchase.callbacks.ProjectViewModel;
import app.purchasereturn.ui.PurchaseReturnViewModel;
import app.purchasereturn3.PurchaseReturnDetailViewModel;
import app.requisition.ui.RequisitionSaveViewModel;
import app.sales.receipt.SalesReceiptViewModel;
import app.stock.adjust.StockAdjustmentViewModel;
import filterhistory.DateRangeViewModel;
import purchase.PurchaseSearchViewModel;
import purchaseorder.list.PurchaseOrderAllViewModel;
import sales.invoicefilter.InvoiceFilterViewModel;
import helpers.BindingHelper;
import util.ListUtils;

import org.threeten.bp.LocalDate;

/**
 * Inverse binding callback: reads the current value of a bound view and pushes it
 * into the matching live data of the binding's view model, selected by {@code kind}.
 */
public final class BindingInverseListener implements Runnable2Step {

    /**
     * The generated binding to read from. Its runtime class must be the implementation class that
     * the case selected by kind casts to, or execute throws ClassCastException before any value is
     * read.
     */
    public final ViewDataBinding binding;
    /**
     * Selects both the binding class and the field to copy. Values 0 to 28 each have their own
     * case; every other value, negative or above 28, falls to the default case, which expects an
     * ActivityOutstandingSearchBindingImpl.
     */
    public final int kind;

    /**
     * Stores both arguments without checking them. A null binding is only noticed when execute
     * dereferences it, where it throws NullPointerException.
     */
    public BindingInverseListener(ViewDataBinding mBindingComponent, int kind) {
        this.kind = kind;
        this.binding = mBindingComponent;
    }

    /**
     * Runs one view-to-view-model copy per call. In every case the view is read before the view
     * model null check, so the read always happens even when the value is then discarded. The
     * value goes through MutableLiveData.setValue, which LiveData requires to run on the main
     * thread and which notifies active observers.
     */
    @Override
    public final void execute() {
        // Each case follows the same steps: cast, read the view, fetch the view model from the
        // binding, fetch the live data from the view model, then set. Only the classes, the helper
        // and the target field differ.
        switch (this.kind) {
            // Unlike the text cases, the value here is a LocalDate from the dateToDrop view. It is
            // passed through unchanged, so a null date from Analytics.getDate becomes a null value
            // in fromDate.
            case 0: {
                LocalDate dateToDropClick = Analytics.getDate(((FragmentFilterHistoryTransactionBottomSheetBindingImpl) this.binding).dateToDrop);
                DateRangeViewModel viewModel = ((FragmentFilterHistoryTransactionBottomSheetBindingImpl) this.binding).mViewModel;
                // A binding whose view model variable has not been set yet makes the value drop
                // silently with no retry; a later call reads the view afresh.
                if (viewModel != null) {
                    MutableLiveData fromDateLive = viewModel.fromDate;
                    // The live data field is checked separately because the view model may exist
                    // while this field is still null; without the check setValue would throw
                    // NullPointerException.
                    if (fromDateLive != null) {
                        fromDateLive.setValue(dateToDropClick);
                    }
                }
                // The break prevents fall-through into case 1. That case would cast the same
                // binding to a different implementation class and throw ClassCastException.
                break;
            }
            case 1: {
                // Search text comes from the appBar view through BindingHelper.getSearchText and
                // lands in the customer search view model's searchText.
                String searchTextDrop = BindingHelper.getSearchText(((ActivityCustomerSearchBindingImpl) this.binding).appBar);
                CustomerSearchViewModel viewModel = ((ActivityCustomerSearchBindingImpl) this.binding).vm;
                if (viewModel != null) {
                    MutableLiveData searchTextLive = viewModel.searchText;
                    if (searchTextLive != null) {
                        searchTextLive.setValue(searchTextDrop);
                    }
                }

                break;
            }
            case 2: {
                // var infers the helper's return type, and the raw MutableLiveData below accepts
                // any object without a compile-time check. Whatever getInputText returns for
                // emailInput is therefore stored as is.
                var emailText = BindingAdapters.getInputText(((AvtCustomerInputBindingImpl) this.binding).emailInput);
                CustomerInputViewModel viewModel = ((AvtCustomerInputBindingImpl) this.binding).viewModel;
                if (viewModel != null) {
                    MutableLiveData codeLive = viewModel.type;
                    if (codeLive != null) {
                        codeLive.setValue(emailText);
                    }
                }

                break;
            }
            case 3: {
                // The open balance sheet uses the same raw-type path as case 2: the amountInput
                // text is stored without conversion into the live data taken from the view model's
                // note field.
                var amountText = BindingAdapters.getInputText(((BottomSheetInputOpenBalanceBindingImpl) this.binding).amountInput);
                OpenBalanceViewModel viewModel = ((BottomSheetInputOpenBalanceBindingImpl) this.binding).viewModel;
                if (viewModel != null) {
                    MutableLiveData noteLive = viewModel.note;
                    if (noteLive != null) {
                        noteLive.setValue(amountText);
                    }
                }

                break;
            }
            case 4: {
                // Uses the same view model class as case 2 but a different binding class. The cast
                // is chosen by kind alone, not by the view model type, so cases 2 and 4 are not
                // interchangeable.
                var nameText = BindingAdapters.getInputText(((SectionCustomerTaxBindingImpl) this.binding).nameInput);
                CustomerInputViewModel viewModel = ((SectionCustomerTaxBindingImpl) this.binding).viewModel;
                if (viewModel != null) {
                    MutableLiveData isLoadingOpenBalanceLive = viewModel.npwpNameLive;
                    if (isLoadingOpenBalanceLive != null) {
                        isLoadingOpenBalanceLive.setValue(nameText);
                    }
                }
                break;
            }
            case 5: {
                // Search text is read here with BindingAdapters.getSearchText. Cases 1, 10, 20 and
                // the default use BindingHelper.getSearchText instead. The helper is fixed per
                // case, so changing the view type in a layout means changing the call in its case.
                String searchTextByClick = BindingAdapters.getSearchText(((ActivityDeliveryOrderAllBindingImpl) this.binding).searchView);
                BranchSelectionViewModel viewModel = ((ActivityDeliveryOrderAllBindingImpl) this.binding).viewModel;
                if (viewModel != null) {
                    MutableLiveData branchNameLiveData = viewModel.branchNameLive;
                    if (branchNameLiveData != null) {
                        branchNameLiveData.setValue(searchTextByClick);
                    }
                }

                break;
            }
            case 6: {
                // The searchBar view of the sales order selection screen feeds the searchQuery
                // live data of ProductWarehouseStockViewModel through the BindingAdapters helper.
                String searchText = BindingAdapters.getSearchText(((ActivitySelectSalesOrderBindingImpl) this.binding).searchBar);
                ProductWarehouseStockViewModel viewModel = ((ActivitySelectSalesOrderBindingImpl) this.binding).viewModel;
                if (viewModel != null) {
                    MutableLiveData searchQueryLive = viewModel.searchQuery;
                    if (searchQueryLive != null) {
                        searchQueryLive.setValue(searchText);
                    }
                }
                break;
            }
            case 7: {
                // The inputOutline text is obtained through f_2.F, the same call used in cases 15,
                // 18, 19 and 26, and is stored in the item receive view model's notes.
                var notesText = f_2.F(((ActivityItemReceiveInputBindingImpl) this.binding).inputOutline);
                ItemReceiveCreateViewModel viewModel = ((ActivityItemReceiveInputBindingImpl) this.binding).viewModel;
                if (viewModel != null) {
                    MutableLiveData notesLive = viewModel.notes;
                    if (notesLive != null) {
                        notesLive.setValue(notesText);
                    }
                }
                break;
            }
            case 8: {
                // The edit-text helper here is also used by case 12. Its String result goes
                // straight into printerName with no trimming in this method.
                String printerNameText = BindingAdapters.getEditText(((BottomSheetEditBluetoothBindingImpl) this.binding).inputEditText);
                PrinterEditViewModel viewModel = ((BottomSheetEditBluetoothBindingImpl) this.binding).mViewModel;
                if (viewModel != null) {
                    MutableLiveData printerNameLive = viewModel.printerName;
                    if (printerNameLive != null) {
                        printerNameLive.setValue(printerNameText);
                    }
                }

                break;
            }
            case 9: {

                // The product category screen's searchView follows the same path as cases 5, 23,
                // 25 and 28: BindingAdapters.getSearchText, then a view-model-level live data.
                String searchText = BindingAdapters.getSearchText(((ActivityProductCategoryBindingImpl) this.binding).searchView);
                ProductStockViewModel viewModel = ((ActivityProductCategoryBindingImpl) this.binding).viewModel;
                if (viewModel != null) {
                    MutableLiveData searchQueryLive = viewModel.searchQuery;
                    if (searchQueryLive != null) {
                        searchQueryLive.setValue(searchText);
                    }
                }

                break;
            }
            case 10: {
                // This binding names its view field toolbars and its view model mViewModel. The
                // target live data is the field searchQueryLive, not searchQuery as in cases 6, 9
                // and 17.
                String searchTextChangeListener = BindingHelper.getSearchText(((ActivitySearchCategoryAndWarehouseBindingImpl) this.binding).toolbars);
                ProductWarehouseSearchViewModel viewModel = ((ActivitySearchCategoryAndWarehouseBindingImpl) this.binding).mViewModel;
                if (viewModel != null) {
                    MutableLiveData searchQueryLive = viewModel.searchQueryLive;
                    if (searchQueryLive != null) {
                        searchQueryLive.setValue(searchTextChangeListener);
                    }
                }
                break;
            }
            case 11: {
                // BindingAdapters.getFieldText is used only here. Its result from noteField is
                // stored in the stock adjustment view model's unitLabel live data.
                String resultCaptureAfterTextChanged = BindingAdapters.getFieldText(((ActivityStockAdjustmentInputBindingImpl) this.binding).noteField);
                StockAdjustmentViewModel viewModel = ((ActivityStockAdjustmentInputBindingImpl) this.binding).viewModel;
                if (viewModel != null) {
                    MutableLiveData unitLabelLive = viewModel.unitLabel;
                    if (unitLabelLive != null) {
                        unitLabelLive.setValue(resultCaptureAfterTextChanged);
                    }
                }
                break;
            }
            case 12: {
                // The unit bottom sheet reads its editText with BindingAdapters.getEditText and
                // stores the result in unitNameInput.
                var unitNameText = BindingAdapters.getEditText(((BottomSheetUnitBindingImpl) this.binding).editText);
                ProductUnitViewModel viewModel = ((BottomSheetUnitBindingImpl) this.binding).mViewModel;
                if (viewModel != null) {
                    MutableLiveData unitNameInputLive = viewModel.unitNameInput;
                    if (unitNameInputLive != null) {
                        unitNameInputLive.setValue(unitNameText);
                    }
                }
                break;
            }
            case 13: {
                // The currency component is dereferenced without a null check, unlike the view
                // model. If the binding's currencyInput is null, getTextInput1 throws
                // NullPointerException before the view model is examined.
                InputFieldCombinationCurrencyNewUi currencyInputNew1Listener = ((SectionAddUnitBindingImpl) this.binding).currencyInput;
                String numberOfCharcterText = currencyInputNew1Listener.getTextInput1();
                ProductEditViewModel viewModel = ((SectionAddUnitBindingImpl) this.binding).mViewModel;
                if (viewModel != null) {
                    MutableLiveData unitLive = viewModel.unit;
                    if (unitLive != null) {
                        unitLive.setValue(numberOfCharcterText);
                    }
                }
                break;
            }
            case 14: {
                // Same component class and view model class as case 13, but a different binding
                // class and target. Here getTextInput1's text is stored in the view model's note
                // live data rather than unit.
                InputFieldCombinationCurrencyNewUi currencyInputNew1ManageStock = ((SectionManageStockBindingImpl) this.binding).currencyInput;
                String numberOfCharcterTextStock = currencyInputNew1ManageStock.getTextInput1();
                ProductEditViewModel viewModelManageSection = ((SectionManageStockBindingImpl) this.binding).mViewModel;
                if (viewModelManageSection != null) {
                    MutableLiveData noteLive = viewModelManageSection.note;
                    if (noteLive != null) {
                        noteLive.setValue(numberOfCharcterTextStock);
                    }
                }
                break;
            }
            case 15: {
                // The inputField text read through f_2.F goes into BribeTiaViewModel's
                // searchQueryLive, the same field name as case 10 on a different class.
                String skuCountNumberChanged = f_2.F(((ActivityBribeTiaInputBindingImpl) this.binding).inputField);
                BribeTiaViewModel bribeTiaViewModel = ((ActivityBribeTiaInputBindingImpl) this.binding).viewModel;
                if (bribeTiaViewModel != null) {
                    MutableLiveData searchQueryLive = bribeTiaViewModel.searchQueryLive;
                    if (searchQueryLive != null) {
                        searchQueryLive.setValue(skuCountNumberChanged);
                    }
                }
                break;
            }
            case 16: {
                // The only case that stores a non-text value. isChecked yields a primitive
                // boolean, which is autoboxed to Boolean when passed to the raw setValue.
                // selectAllCheckBox is dereferenced without a null check.
                boolean checked = ((BottomSheetItemNumberBindingImpl) this.binding).selectAllCheckBox.isChecked();
                SelectNumberViewModel viewModel = ((BottomSheetItemNumberBindingImpl) this.binding).viewModel;
                if (viewModel != null) {
                    MutableLiveData loadingLive = viewModel.loading;
                    if (loadingLive != null) {
                        loadingLive.setValue(checked);
                    }
                }
                break;
            }
            case 17: {
                // The project screen's searchBar text flows to ProjectViewModel.searchQuery. The
                // view is read through the BindingAdapters helper, not BindingHelper.
                String searchText = BindingAdapters.getSearchText(((ActivityProjectBindingImpl) this.binding).searchBar);
                ProjectViewModel viewModel = ((ActivityProjectBindingImpl) this.binding).mViewModel;
                if (viewModel != null) {
                    MutableLiveData searchQueryLive = viewModel.searchQuery;
                    if (searchQueryLive != null) {
                        searchQueryLive.setValue(searchText);
                    }
                }
                break;
            }
            case 18: {
                // The inputFieldOutline text is stored in PickPurchasePaymentViewModel's
                // referenceNumber. The binding holds its view model in mViewModel rather than
                // viewModel.
                String referenceText = f_2.F(((ActivityAlraRioPurchaseBindingImpl) this.binding).inputFieldOutline);
                PickPurchasePaymentViewModel viewModel = ((ActivityAlraRioPurchaseBindingImpl) this.binding).mViewModel;
                if (viewModel != null) {
                    MutableLiveData referenceNumberLive = viewModel.referenceNumber;
                    if (referenceNumberLive != null) {
                        referenceNumberLive.setValue(referenceText);
                    }
                }
                break;
            }
            case 19: {

                // The invoiceField text read through f_2.F is stored in the purchase input view
                // model's memo live data.
                String textInputListener = f_2.F(((ActivityPurchaseCreateAndSaveBindingImpl) this.binding).invoiceField);
                PurchaseInputViewModel createViewModel = ((ActivityPurchaseCreateAndSaveBindingImpl) this.binding).viewModel;
                if (createViewModel != null) {
                    MutableLiveData memoLive = createViewModel.memo;
                    if (memoLive != null) {
                        memoLive.setValue(textInputListener);
                    }
                }

                break;
            }
            case 20: {
                // Purchase invoice search uses BindingHelper.getSearchText on searchBar, like case
                // 1 and the default, and stores into searchQuery.
                String searchText = BindingHelper.getSearchText(((ActivityPurchaseInvoiceSearchBindingImpl) this.binding).searchBar);
                PurchaseSearchViewModel viewModel = ((ActivityPurchaseInvoiceSearchBindingImpl) this.binding).mViewModel;
                if (viewModel != null) {
                    MutableLiveData searchQueryLive = viewModel.searchQuery;
                    if (searchQueryLive != null) {
                        searchQueryLive.setValue(searchText);
                    }
                }
                break;
            }
            case 21: {
                // Analytics.getCombinationText reads the combination input; case 22 uses the same
                // helper, while case 27 uses ListUtils.getCombinationText. The String result goes
                // into chequeDate without date parsing in this method.
                String chequeDateText = Analytics.getCombinationText(((ActivityPurchaseOutstandingPaymentBindingImpl) this.binding).combinationInput);
                PurchaseAlraRioViewModel viewModel = ((ActivityPurchaseOutstandingPaymentBindingImpl) this.binding).viewModel;
                if (viewModel != null) {
                    MutableLiveData chequeDateLive = viewModel.chequeDate;
                    if (chequeDateLive != null) {
                        chequeDateLive.setValue(chequeDateText);
                    }
                }
                break;
            }
            case 22: {
                // The accountCombination text is read with the same Analytics helper as case 21.
                // Through the raw MutableLiveData it is stored unchanged in the view model's
                // isSaving field.
                String accountText = Analytics.getCombinationText(((ActivityPurchasePaymentInputBindingImpl) this.binding).accountCombination);
                PurchasePaymentInputViewModel viewModel = ((ActivityPurchasePaymentInputBindingImpl) this.binding).viewModel;
                if (viewModel != null) {
                    MutableLiveData isSavingLive = viewModel.isSaving;
                    if (isSavingLive != null) {
                        isSavingLive.setValue(accountText);
                    }
                }
                break;
            }
            case 23: {
                // The purchase order list's searchView text is written to poNumber, so what is
                // typed in that view becomes the value of poNumber.
                String searchText = BindingAdapters.getSearchText(((ActivityPurchaseOrderAllBindingImpl) this.binding).searchView);
                PurchaseOrderAllViewModel viewModel = ((ActivityPurchaseOrderAllBindingImpl) this.binding).viewModel;
                if (viewModel != null) {
                    MutableLiveData poNumberLive = viewModel.poNumber;
                    if (poNumberLive != null) {
                        poNumberLive.setValue(searchText);
                    }
                }
                break;
            }
            case 24: {
                // The text of discountInput is read through c_2.K. This is the only case that
                // reaches its live data through a getter, getCashDiscountAmount, instead of a
                // field.
                String discountText = c_2.K(((ActivityPurchaseReturnInputBindingImpl) this.binding).discountInput);
                PurchaseReturnDetailViewModel viewModel = ((ActivityPurchaseReturnInputBindingImpl) this.binding).viewModel;
                if (viewModel != null) {
                    // The getter's result gets the same null check as a field would, so a getter
                    // returning null drops the value instead of throwing.
                    MutableLiveData cashDiscountAmountLive = viewModel.getCashDiscountAmount();
                    if (cashDiscountAmountLive != null) {
                        cashDiscountAmountLive.setValue(discountText);
                    }
                }
                break;
            }
            case 25: {
                // The purchase return list's searchView text goes into the view model's query live
                // data through BindingAdapters.getSearchText.
                String searchText = BindingAdapters.getSearchText(((ActivityPurchaseReturnListBindingImpl) this.binding).searchView);
                PurchaseReturnViewModel viewModel = ((ActivityPurchaseReturnListBindingImpl) this.binding).viewModel;
                if (viewModel != null) {
                    MutableLiveData queryLive = viewModel.query;
                    if (queryLive != null) {
                        queryLive.setValue(searchText);
                    }
                }
                break;
            }
            case 26: {
                // The text comes from the documentNumberField view and is stored in
                // remarksLiveData, read through f_2.F like cases 7, 15, 18 and 19.
                String remarksText = f_2.F(((ActivityRequisitionInputBindingImpl) this.binding).documentNumberField);
                RequisitionSaveViewModel viewModel = ((ActivityRequisitionInputBindingImpl) this.binding).mViewModel;
                if (viewModel != null) {
                    MutableLiveData remarksLive = viewModel.remarksLiveData;
                    if (remarksLive != null) {
                        remarksLive.setValue(remarksText);
                    }
                }
                break;
            }
            case 27: {
                // The sales payment screen reads its combination input through ListUtils rather
                // than the Analytics helper used by cases 21 and 22, and stores the text in
                // chequeNumber.
                String chequeNumberText = ListUtils.getCombinationText(((ActivityCreateAndSaveSalesPaymentInputBindingImpl) this.binding).inputFieldCombination);
                SalesReceiptViewModel viewModel = ((ActivityCreateAndSaveSalesPaymentInputBindingImpl) this.binding).viewModel;
                if (viewModel != null) {
                    MutableLiveData chequeNumberLive = viewModel.chequeNumber;
                    if (chequeNumberLive != null) {
                        chequeNumberLive.setValue(chequeNumberText);
                    }
                }
                break;
            }
            case 28: {
                // The invoice list's searchView text goes into InvoiceFilterViewModel.searchText,
                // the same field name that case 1 writes on the customer search view model.
                String searchText = BindingAdapters.getSearchText(((ActivityInvoiceListByDateBindingImpl) this.binding).searchView);
                InvoiceFilterViewModel viewModel = ((ActivityInvoiceListByDateBindingImpl) this.binding).mViewModel;
                if (viewModel != null) {
                    MutableLiveData searchTextLive = viewModel.searchText;
                    if (searchTextLive != null) {
                        searchTextLive.setValue(searchText);
                    }
                }
                break;
            }
            // Catches every kind without an explicit case. Adding a new kind therefore needs a new
            // case before this label; otherwise its binding is cast to
            // ActivityOutstandingSearchBindingImpl and throws ClassCastException.
            default: {
                String searchText = BindingHelper.getSearchText(((ActivityOutstandingSearchBindingImpl) this.binding).searchBar);
                OutstandingSearchViewModel viewModel = ((ActivityOutstandingSearchBindingImpl) this.binding).viewModel;
                if (viewModel != null) {
                    MutableLiveData searchKeywordLive = viewModel.searchKeyword;
                    if (searchKeywordLive != null) {
                        searchKeywordLive.setValue(searchText);
                    }
                }
                // As the last label this break changes no control flow, but it keeps the case from
                // falling through if another label is ever placed after it.
                break;
            }
        }
    }
}
