/*
 * Copies a value currently shown in one of many data-bound layouts back into a field of that
 * layout's view model, with one integer case per layout. The constructor fixes a binding and a
 * case number. The single method, execute, switches on that number, casts the binding to the
 * concrete binding class for that case, reads the widget's current value through a helper or the
 * widget's own getter, and stores it. Every branch except case 2 pushes the value into a
 * MutableLiveData with setValue; case 2 instead renames the AccountListModel currently held by a
 * LiveData. A missing view model or LiveData turns the call into a silent no-op, while a case
 * number paired with the wrong binding type fails at the cast.
 */
package app.binding.inverse;

import adapters.BindingAdapters;

import analytics.Analytics;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.productlist.ProductStockViewModel;

import app.file.importer.ItemReceiveCreateViewModel;

import app.invoice.print.PurchaseInputViewModel;

import app.customer.input.CustomerInputViewModel;

import customer.list.CustomerListViewModel;

import app.deliveryorder3.DeliveryOrderViewModel;

import app.databinding.internal.Runnable2Step;

import app.cashbank.search.SearchViewModel;

import app.topup2.TopUpViewModel;

import withdrawal.WithdrawalViewModel;

import app.productunit3.ProductUnitSearchViewModel;

import app.selectorder.OrderViewModel;

import app.warehouse2.WarehouseListViewModel;

import app.printer2.PrinterEditViewModel;

import app.productstock.input.ProductEditViewModel;

import app.stock.adjust.StockAdjustmentViewModel;

import app.bribetia.warehouse.WarehouseSelectViewModel;

import app.productsearch.ProductSearchViewModel;

import app.purchase.invoice.PurchaseInvoiceFilterViewModel;

import purchase.owing.PurchaseOwingViewModel;

import app.purchase.owing.PurchaseOwingSearchViewModel;

import app.purchase.mapping.PickPurchasePaymentViewModel;

import app.purchase.mapping.OutstandingPaymentViewModel;

import app.purchasereturn3.PurchaseReturnDetailViewModel;

import app.purchasereturn2.PurchaseReturnInvoiceListViewModel;

import app.selectnumber.search.SelectNumberSearchViewModel;

import filterhistory.DateRangeViewModel;

import com.bumptech.glide.c_2;
import com.bumptech.glide.f_2;
import com.velsalia.mobile.alpha.cashbank.databinding.ActivitySearchCashBankBinding;
import com.velsalia.mobile.alpha.cashbank.databinding.ActivitySearchCashBankBindingImpl;
import com.velsalia.mobile.alpha.cashbank.databinding.ActivityTopUpCashBankBinding;
import com.velsalia.mobile.alpha.cashbank.databinding.ActivityTopUpCashBankBindingImpl;
import com.velsalia.mobile.alpha.cashbank.databinding.ActivityWithdrawalBinding;
import com.velsalia.mobile.alpha.cashbank.databinding.ActivityWithdrawalBindingImpl;
import com.velsalia.mobile.alpha.cashbank.databinding.FragmentFilterHistoryTransactionBottomSheetBinding;
import com.velsalia.mobile.alpha.cashbank.databinding.FragmentFilterHistoryTransactionBottomSheetBindingImpl;
import com.velsalia.mobile.alpha.customer.databinding.ActivityCustomerListBinding;
import com.velsalia.mobile.alpha.customer.databinding.ActivityCustomerListBindingImpl;
import com.velsalia.mobile.alpha.customer.databinding.SectionCustomerLimitBinding;
import com.velsalia.mobile.alpha.customer.databinding.SectionCustomerLimitBindingImpl;
import com.velsalia.mobile.alpha.customer.databinding.SectionCustomerTaxBinding;
import com.velsalia.mobile.alpha.customer.databinding.SectionCustomerTaxBindingImpl;
import com.velsalia.mobile.alpha.deliveryorder.databinding.ActivityDeliveryOrderInputBinding;
import com.velsalia.mobile.alpha.deliveryorder.databinding.ActivityDeliveryOrderInputBindingImpl;
import com.velsalia.mobile.alpha.itemreceive.databinding.ActivityItemReceiveInputBinding;
import com.velsalia.mobile.alpha.itemreceive.databinding.ActivityItemReceiveInputBindingImpl;
import com.velsalia.mobile.alpha.itemreceive.databinding.ActivitySelectOrderBinding;
import com.velsalia.mobile.alpha.itemreceive.databinding.ActivitySelectOrderBindingImpl;
import com.velsalia.mobile.alpha.printsharelite.databinding.BottomSheetEditBluetoothBinding;
import com.velsalia.mobile.alpha.printsharelite.databinding.BottomSheetEditBluetoothBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductStockBinding;
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductStockBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductStockInputBinding;
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductStockInputBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductUnitSearchBinding;
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductUnitSearchBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductWarehouseListBinding;
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductWarehouseListBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ActivityStockAdjustmentInputBinding;
import com.velsalia.mobile.alpha.productstock.databinding.ActivityStockAdjustmentInputBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.BottomSheetCategoryBinding;
import com.velsalia.mobile.alpha.productstock.databinding.BottomSheetCategoryBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.SectionAddUnitBinding;
import com.velsalia.mobile.alpha.productstock.databinding.SectionAddUnitBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.SectionManageStockBinding;
import com.velsalia.mobile.alpha.productstock.databinding.SectionManageStockBindingImpl;
import com.velsalia.mobile.alpha.bribetia.databinding.ActivityProductSearchBribeTiaBinding;
import com.velsalia.mobile.alpha.bribetia.databinding.ActivityProductSearchBribeTiaBindingImpl;
import com.velsalia.mobile.alpha.bribetia.databinding.ActivitySelectWarehouseBinding;
import com.velsalia.mobile.alpha.bribetia.databinding.ActivitySelectWarehouseBindingImpl;
import com.velsalia.mobile.alpha.bribetia.databinding.FragmentSelectNumberSearchBinding;
import com.velsalia.mobile.alpha.bribetia.databinding.FragmentSelectNumberSearchBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityAlraRioPurchaseBinding;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityAlraRioPurchaseBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseCreateAndSaveBinding;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseCreateAndSaveBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseInvoiceAllBinding;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseInvoiceAllBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseSyreRiaBinding;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseSyreRiaBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseOwingBinding;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseOwingBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ActivitySearchPurchaseOwingBinding;
import com.velsalia.mobile.alpha.purchase.databinding.ActivitySearchPurchaseOwingBindingImpl;
import com.velsalia.mobile.alpha.purchasereturn.databinding.ActivityPurchaseReturnInputBinding;
import com.velsalia.mobile.alpha.purchasereturn.databinding.ActivityPurchaseReturnInputBindingImpl;
import com.velsalia.mobile.alpha.purchasereturn.databinding.ActivityPurchaseReturnInvoiceListBinding;
import com.velsalia.mobile.alpha.purchasereturn.databinding.ActivityPurchaseReturnInvoiceListBindingImpl;
import com.velsalia.mobile.core.repository.cashaccount.main.model.AccountListModel;

import helpers.BindingHelper;

import org.threeten.bp.LocalDate;

import navigation.IntentNavigator;

import util.ListUtils;

/**
 * Runnable2Step implementation whose behaviour is fixed entirely by its two final fields: one
 * instance always takes the same one of the 30 copy paths (cases 0 to 28 plus default). It can be
 * executed any number of times, and each run reads the widget afresh, so the stored value reflects
 * the widget's state at the moment of that call.
 */
public final class BindingValueSyncer implements Runnable2Step {
    /**
     * Binding whose widget and view model are read. It is declared as the ViewDataBinding
     * supertype, but execute casts it to the Impl class chosen by caseId, so it must be an
     * instance of that Impl class for the pairing to work.
     */
    public final ViewDataBinding binding;
    /**
     * Selects the copy path. Values 0 to 28 each name one binding class, and every other value,
     * negative numbers and anything above 28 included, reaches the default branch.
     */
    public final int caseId;

    /**
     * Stores the pair without checking that they belong together. A binding that does not match
     * caseId is detected only later, when execute performs its cast and throws ClassCastException.
     */
    public BindingValueSyncer(ViewDataBinding viewDataBinding, int caseId) {
        this.caseId = caseId;
        this.binding = viewDataBinding;
    }

    /**
     * Performs one copy from widget to view model per call and caches nothing between calls. It
     * must run on the main thread, because every branch except case 2 ends in
     * MutableLiveData.setValue, which throws IllegalStateException off that thread.
     */
    @Override
    public final void execute() {
        int caseId = this.caseId;
        ViewDataBinding viewDataBinding = this.binding;
        // Each branch first casts to its Impl class. A mismatched binding therefore throws before
        // any widget is read or any view model is touched, and nothing is partially written.
        switch (caseId) {
            // Cash bank search screen: the text that BindingHelper.getSearchText returns for
            // searchBar becomes the searchQuery value. The text is read before any null check, so
            // the helper runs even when no view model is bound; the value is then simply dropped.
            case 0:
                ActivitySearchCashBankBinding activitySearchCashBankBinding = (ActivitySearchCashBankBindingImpl) viewDataBinding;
                String cashBankQuery = BindingHelper.getSearchText(activitySearchCashBankBinding.searchBar);
                SearchViewModel searchViewModel = activitySearchCashBankBinding.mViewModel;
                // A binding with no view model set yet, or a view model whose LiveData field is
                // null, ends the call without writing anything. All later cases share this guard,
                // so an unset view model never throws here.
                if (searchViewModel != null) {
                    // MutableLiveData is used as a raw type in every branch, so the compiler
                    // checks nothing about the element type. The type that observers expect is
                    // enforced only where they cast the value they receive.
                    MutableLiveData cashBankQueryData = searchViewModel.searchQuery;
                    if (cashBankQueryData != null) {
                        // setValue dispatches to active observers before it returns, so anything
                        // reacting to searchQuery runs inside this call, and a setValue made on a
                        // background thread would throw instead.
                        cashBankQueryData.setValue(cashBankQuery);
                        // Every branch returns explicitly, so no case can fall through into the
                        // next case's cast.
                        return;
                    }
                    return;
                }
                return;
            // Top-up screen: noteInput is passed to f_2.F, and the String that comes back is
            // stored in the view model's requestSent LiveData.
            case 1:
                ActivityTopUpCashBankBinding activityTopUpCashBankBinding = (ActivityTopUpCashBankBindingImpl) viewDataBinding;
                String topUpNote = f_2.F(activityTopUpCashBankBinding.noteInput);
                TopUpViewModel topUpViewModel = activityTopUpCashBankBinding.mViewModel;
                if (topUpViewModel != null) {
                    MutableLiveData topUpNoteData = topUpViewModel.requestSent;
                    if (topUpNoteData != null) {
                        topUpNoteData.setValue(topUpNote);
                        return;
                    }
                    return;
                }
                return;
            // Withdrawal screen: the text of fromDropSelect is written into the AccountListModel
            // held by balanceLiveData rather than into a LiveData of its own. Note that this
            // binding exposes its view model as the field viewModel, not mViewModel.
            case 2:
                ActivityWithdrawalBinding activityWithdrawalBinding = (ActivityWithdrawalBindingImpl) viewDataBinding;
                String text = activityWithdrawalBinding.fromDropSelect.getText();
                WithdrawalViewModel withdrawalViewModel = activityWithdrawalBinding.viewModel;
                if (withdrawalViewModel != null) {
                    // balanceLiveData is read through the read-only LiveData type, so this branch
                    // cannot call setValue and works on the current value instead.
                    LiveData balanceData = withdrawalViewModel.balanceLiveData;
                    if (balanceData != null) {
                        // getValue returns null while no value has been set yet, and the check
                        // below turns that case into a no-op, so a name typed before the balance
                        // loads is not kept anywhere.
                        AccountListModel accountListModel = (AccountListModel) balanceData.getValue();
                        if (accountListModel != null) {
                            // setName changes the existing model in place and no setValue follows.
                            // Observers of balanceLiveData are therefore not notified by this step
                            // and see the new name only the next time they read the object.
                            accountListModel.setName(text);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // History filter bottom sheet: Analytics.getDate takes the dateFromDrop widget and
            // returns a threeten LocalDate, which is stored in the view model's toDate LiveData.
            case 3:
                FragmentFilterHistoryTransactionBottomSheetBinding fragmentFilterHistoryTransactionBottomSheetBinding = (FragmentFilterHistoryTransactionBottomSheetBindingImpl) viewDataBinding;
                LocalDate selectedDate = Analytics.getDate(fragmentFilterHistoryTransactionBottomSheetBinding.dateFromDrop);
                DateRangeViewModel dateRangeViewModel = fragmentFilterHistoryTransactionBottomSheetBinding.mViewModel;
                if (dateRangeViewModel != null) {
                    MutableLiveData selectedDateData = dateRangeViewModel.toDate;
                    if (selectedDateData != null) {
                        // The stored LocalDate is immutable, so later changes to the widget cannot
                        // alter the value observers already hold; only the next execute replaces
                        // it.
                        selectedDateData.setValue(selectedDate);
                        return;
                    }
                    return;
                }
                return;
            // Customer list screen: BindingAdapters.getSearchQuery reads the search widget, and
            // the result goes to searchText on the view model, which this binding exposes as vm.
            case 4:
                ActivityCustomerListBinding activityCustomerListBinding = (ActivityCustomerListBindingImpl) viewDataBinding;
                String customerQuery = BindingAdapters.getSearchQuery(activityCustomerListBinding.search);
                CustomerListViewModel customerListViewModel = activityCustomerListBinding.vm;
                if (customerListViewModel != null) {
                    MutableLiveData customerQueryData = customerListViewModel.searchText;
                    if (customerQueryData != null) {
                        customerQueryData.setValue(customerQuery);
                        return;
                    }
                    return;
                }
                return;
            // Customer limit section: the checked state of secondCheckBox is stored in the
            // isSubmitting LiveData of a CustomerInputViewModel. Case 6 uses the same view model
            // class, reached through a different section binding.
            case 5:
                SectionCustomerLimitBinding sectionCustomerLimitBinding = (SectionCustomerLimitBindingImpl) viewDataBinding;
                boolean isChecked = sectionCustomerLimitBinding.secondCheckBox.isChecked();
                CustomerInputViewModel openBalanceFormViewModel = sectionCustomerLimitBinding.viewModel;
                if (openBalanceFormViewModel != null) {
                    MutableLiveData submittingData = openBalanceFormViewModel.isSubmitting;
                    if (submittingData != null) {
                        // The primitive boolean is autoboxed by setValue(Object), so observers on
                        // this path always receive Boolean.TRUE or Boolean.FALSE, never null.
                        // Cases 17 and 18 behave the same way.
                        submittingData.setValue(isChecked);
                        return;
                    }
                    return;
                }
                return;
            // Customer tax section: the text of taxIdInput, fetched through the fully qualified
            // adapters.BindingAdapters (the same class as the import), is stored in the LiveData
            // returned by getNpwpLabel.
            case 6:
                SectionCustomerTaxBinding sectionCustomerTaxBinding = (SectionCustomerTaxBindingImpl) viewDataBinding;
                String taxIdText = adapters.BindingAdapters.getInputText(sectionCustomerTaxBinding.taxIdInput);
                CustomerInputViewModel taxFormViewModel = sectionCustomerTaxBinding.viewModel;
                if (taxFormViewModel != null) {
                    // Here the LiveData comes from a getter rather than a field, so the null check
                    // applies to whatever getNpwpLabel returns at the time of the call.
                    MutableLiveData taxIdData = taxFormViewModel.getNpwpLabel();
                    if (taxIdData != null) {
                        taxIdData.setValue(taxIdText);
                        return;
                    }
                    return;
                }
                return;
            // Delivery order input screen: secondInputField is passed to f_2.F, and the returned
            // String becomes the referenceNo value.
            case 7:
                ActivityDeliveryOrderInputBinding activityDeliveryOrderInputBinding = (ActivityDeliveryOrderInputBindingImpl) viewDataBinding;
                String referenceText = f_2.F(activityDeliveryOrderInputBinding.secondInputField);
                DeliveryOrderViewModel deliveryOrderViewModel = activityDeliveryOrderInputBinding.viewModel;
                if (deliveryOrderViewModel != null) {
                    MutableLiveData referenceNoData = deliveryOrderViewModel.referenceNo;
                    if (referenceNoData != null) {
                        referenceNoData.setValue(referenceText);
                        return;
                    }
                    return;
                }
                return;
            // Item receive input screen: ListUtils.getInputText reads inputCombination, and the
            // text is stored in the view model's reference LiveData.
            case 8:
                ActivityItemReceiveInputBinding activityItemReceiveInputBinding = (ActivityItemReceiveInputBindingImpl) viewDataBinding;
                String itemReceiveReference = ListUtils.getInputText(activityItemReceiveInputBinding.inputCombination);
                ItemReceiveCreateViewModel itemReceiveCreateViewModel = activityItemReceiveInputBinding.viewModel;
                if (itemReceiveCreateViewModel != null) {
                    MutableLiveData itemReceiveReferenceData = itemReceiveCreateViewModel.reference;
                    if (itemReceiveReferenceData != null) {
                        itemReceiveReferenceData.setValue(itemReceiveReference);
                        return;
                    }
                    return;
                }
                return;
            // Select order screen: BindingAdapters.getSearchQuery reads inlineSearch, and the
            // query goes to searchQuery. The same helper feeds cases 4, 11, 14, 24 and 26.
            case 9:
                ActivitySelectOrderBinding activitySelectOrderBinding = (ActivitySelectOrderBindingImpl) viewDataBinding;
                String orderQuery = BindingAdapters.getSearchQuery(activitySelectOrderBinding.inlineSearch);
                OrderViewModel orderViewModel = activitySelectOrderBinding.viewModel;
                if (orderViewModel != null) {
                    MutableLiveData orderQueryData = orderViewModel.searchQuery;
                    if (orderQueryData != null) {
                        orderQueryData.setValue(orderQuery);
                        return;
                    }
                    return;
                }
                return;
            // Printer edit bottom sheet: only secondRadio is read, and its checked state is
            // inverted before being stored in is58mm.
            case 10:
                BottomSheetEditBluetoothBinding bottomSheetEditBluetoothBinding = (BottomSheetEditBluetoothBindingImpl) viewDataBinding;
                boolean secondRadioChecked = bottomSheetEditBluetoothBinding.secondRadio.isChecked();
                PrinterEditViewModel printerEditViewModel = bottomSheetEditBluetoothBinding.mViewModel;
                if (printerEditViewModel != null) {
                    MutableLiveData is58mmData = printerEditViewModel.is58mm;
                    if (is58mmData != null) {
                        // Worked example: with secondRadio checked, secondRadioChecked is true and
                        // is58mm becomes false; with it unchecked, is58mm becomes true. Because of
                        // the inversion, is58mm is also true when no radio in the group is
                        // checked.
                        is58mmData.setValue(Boolean.valueOf(!secondRadioChecked));
                        return;
                    }
                    return;
                }
                return;
            // Product stock list screen: searchInput's query goes to the LiveData also named
            // searchInput. This ProductStockViewModel is the imported app.productlist class, not
            // the one case 16 uses.
            case 11:
                ActivityProductStockBinding activityProductStockBinding = (ActivityProductStockBindingImpl) viewDataBinding;
                String productStockQuery = BindingAdapters.getSearchQuery(activityProductStockBinding.searchInput);
                ProductStockViewModel productStockViewModel = activityProductStockBinding.mViewModel;
                if (productStockViewModel != null) {
                    MutableLiveData productStockQueryData = productStockViewModel.searchInput;
                    if (productStockQueryData != null) {
                        productStockQueryData.setValue(productStockQuery);
                        return;
                    }
                    return;
                }
                return;
            // Product stock input screen: priceInput's getTextInput1 result is stored, as a
            // String, in the view model's type LiveData. Cases 17 and 18 use the same view model
            // class through section bindings.
            case 12:
                ActivityProductStockInputBinding activityProductStockInputBinding = (ActivityProductStockInputBindingImpl) viewDataBinding;
                String textInput1 = activityProductStockInputBinding.priceInput.getTextInput1();
                ProductEditViewModel productEditViewModel = activityProductStockInputBinding.mViewModel;
                if (productEditViewModel != null) {
                    MutableLiveData typeData = productEditViewModel.type;
                    if (typeData != null) {
                        typeData.setValue(textInput1);
                        return;
                    }
                    return;
                }
                return;
            // Product unit search screen: BindingHelper.getSearchText reads appBarSearch, and the
            // text goes to searchQuery.
            case 13:
                ActivityProductUnitSearchBinding activityProductUnitSearchBinding = (ActivityProductUnitSearchBindingImpl) viewDataBinding;
                String unitQuery = BindingHelper.getSearchText(activityProductUnitSearchBinding.appBarSearch);
                ProductUnitSearchViewModel productUnitSearchViewModel = activityProductUnitSearchBinding.viewModel;
                if (productUnitSearchViewModel != null) {
                    MutableLiveData unitQueryData = productUnitSearchViewModel.searchQuery;
                    if (unitQueryData != null) {
                        unitQueryData.setValue(unitQuery);
                        return;
                    }
                    return;
                }
                return;
            // Product warehouse list screen: BindingAdapters.getSearchQuery reads inlineSearch,
            // and the result becomes the searchQuery value of WarehouseListViewModel.
            case 14:
                ActivityProductWarehouseListBinding activityProductWarehouseListBinding = (ActivityProductWarehouseListBindingImpl) viewDataBinding;
                String warehouseQuery = BindingAdapters.getSearchQuery(activityProductWarehouseListBinding.inlineSearch);
                WarehouseListViewModel warehouseListViewModel = activityProductWarehouseListBinding.viewModel;
                if (warehouseListViewModel != null) {
                    MutableLiveData warehouseQueryData = warehouseListViewModel.searchQuery;
                    if (warehouseQueryData != null) {
                        warehouseQueryData.setValue(warehouseQuery);
                        return;
                    }
                    return;
                }
                return;
            // Stock adjustment input screen: quantityField is passed to f_2.F, and the returned
            // String is stored in the view model's searchQuery LiveData. No number parsing happens
            // here, so the value stays text.
            case 15:
                ActivityStockAdjustmentInputBinding activityStockAdjustmentInputBinding = (ActivityStockAdjustmentInputBindingImpl) viewDataBinding;
                String quantityText = f_2.F(activityStockAdjustmentInputBinding.quantityField);
                StockAdjustmentViewModel stockAdjustmentViewModel = activityStockAdjustmentInputBinding.viewModel;
                if (stockAdjustmentViewModel != null) {
                    MutableLiveData stockAdjustmentQueryData = stockAdjustmentViewModel.searchQuery;
                    if (stockAdjustmentQueryData != null) {
                        stockAdjustmentQueryData.setValue(quantityText);
                        return;
                    }
                    return;
                }
                return;
            // Category bottom sheet: BindingAdapters.getText reads inputText, and the result goes
            // to nameInput. The view model type is written fully qualified because the simple name
            // ProductStockViewModel is already bound by the import from app.productlist.
            case 16:
                BottomSheetCategoryBinding bottomSheetCategoryBinding = (BottomSheetCategoryBindingImpl) viewDataBinding;
                String categoryName = BindingAdapters.getText(bottomSheetCategoryBinding.inputText);
                app.productstock.category.ProductStockViewModel categoryViewModel = bottomSheetCategoryBinding.viewModel;
                if (categoryViewModel != null) {
                    MutableLiveData nameInputData = categoryViewModel.nameInput;
                    if (nameInputData != null) {
                        nameInputData.setValue(categoryName);
                        return;
                    }
                    return;
                }
                return;
            // Add unit section: the state of checkBox is stored in isTaxable of the
            // ProductEditViewModel bound as mViewModel.
            case 17:
                SectionAddUnitBinding sectionAddUnitBinding = (SectionAddUnitBindingImpl) viewDataBinding;
                boolean taxableChecked = sectionAddUnitBinding.checkBox.isChecked();
                ProductEditViewModel addUnitViewModel = sectionAddUnitBinding.mViewModel;
                if (addUnitViewModel != null) {
                    MutableLiveData taxableData = addUnitViewModel.isTaxable;
                    if (taxableData != null) {
                        taxableData.setValue(taxableChecked);
                        return;
                    }
                    return;
                }
                return;
            // Manage stock section: this layout has its own checkBox, and its state is stored in
            // trackInventory on the ProductEditViewModel bound to this section.
            case 18:
                SectionManageStockBinding sectionManageStockBinding = (SectionManageStockBindingImpl) viewDataBinding;
                boolean trackInventoryChecked = sectionManageStockBinding.checkBox.isChecked();
                ProductEditViewModel manageStockViewModel = sectionManageStockBinding.mViewModel;
                if (manageStockViewModel != null) {
                    MutableLiveData trackInventoryData = manageStockViewModel.trackInventory;
                    if (trackInventoryData != null) {
                        trackInventoryData.setValue(trackInventoryChecked);
                        return;
                    }
                    return;
                }
                return;
            // Product search screen: BindingHelper.getSearchText reads appBarSearch, and the text
            // goes to ProductSearchViewModel.searchQuery, exactly as in case 13.
            case 19:
                ActivityProductSearchBribeTiaBinding activityProductSearchBribeTiaBinding = (ActivityProductSearchBribeTiaBindingImpl) viewDataBinding;
                String productQuery = BindingHelper.getSearchText(activityProductSearchBribeTiaBinding.appBarSearch);
                ProductSearchViewModel productSearchViewModel = activityProductSearchBribeTiaBinding.viewModel;
                if (productSearchViewModel != null) {
                    MutableLiveData productQueryData = productSearchViewModel.searchQuery;
                    if (productQueryData != null) {
                        productQueryData.setValue(productQuery);
                        return;
                    }
                    return;
                }
                return;
            // Select warehouse screen: IntentNavigator.getInputText reads appBar, and the text
            // goes to searchQuery. The default branch reads its appBar with
            // IntentNavigator.getSearchText instead.
            case 20:
                ActivitySelectWarehouseBinding activitySelectWarehouseBinding = (ActivitySelectWarehouseBindingImpl) viewDataBinding;
                String warehouseSelectQuery = IntentNavigator.getInputText(activitySelectWarehouseBinding.appBar);
                WarehouseSelectViewModel warehouseSelectViewModel = activitySelectWarehouseBinding.viewModel;
                if (warehouseSelectViewModel != null) {
                    MutableLiveData warehouseSelectQueryData = warehouseSelectViewModel.searchQuery;
                    if (warehouseSelectQueryData != null) {
                        warehouseSelectQueryData.setValue(warehouseSelectQuery);
                        return;
                    }
                    return;
                }
                return;
            // Select number search fragment: BindingHelper.getSearchText reads appBar, and the
            // text is stored in searchText rather than searchQuery.
            case 21:
                FragmentSelectNumberSearchBinding fragmentSelectNumberSearchBinding = (FragmentSelectNumberSearchBindingImpl) viewDataBinding;
                String numberQuery = BindingHelper.getSearchText(fragmentSelectNumberSearchBinding.appBar);
                SelectNumberSearchViewModel selectNumberSearchViewModel = fragmentSelectNumberSearchBinding.viewModel;
                if (selectNumberSearchViewModel != null) {
                    MutableLiveData numberQueryData = selectNumberSearchViewModel.searchText;
                    if (numberQueryData != null) {
                        numberQueryData.setValue(numberQuery);
                        return;
                    }
                    return;
                }
                return;
            // Payment picking screen: Analytics.getInputText reads inputFieldCombination, and the
            // result becomes chequeNumber on PickPurchasePaymentViewModel.
            case 22:
                ActivityAlraRioPurchaseBinding activityAlraRioPurchaseBinding = (ActivityAlraRioPurchaseBindingImpl) viewDataBinding;
                String paymentChequeNumber = Analytics.getInputText(activityAlraRioPurchaseBinding.inputFieldCombination);
                PickPurchasePaymentViewModel pickPurchasePaymentViewModel = activityAlraRioPurchaseBinding.mViewModel;
                if (pickPurchasePaymentViewModel != null) {
                    MutableLiveData paymentChequeNumberData = pickPurchasePaymentViewModel.chequeNumber;
                    if (paymentChequeNumberData != null) {
                        paymentChequeNumberData.setValue(paymentChequeNumber);
                        return;
                    }
                    return;
                }
                return;
            // Purchase create screen: Analytics.getInputText reads branchField, and the result is
            // stored in chequeNumber on PurchaseInputViewModel, another class with a chequeNumber
            // field of the same name as in case 22.
            case 23:
                ActivityPurchaseCreateAndSaveBinding activityPurchaseCreateAndSaveBinding = (ActivityPurchaseCreateAndSaveBindingImpl) viewDataBinding;
                String purchaseChequeNumber = Analytics.getInputText(activityPurchaseCreateAndSaveBinding.branchField);
                PurchaseInputViewModel purchaseInputViewModel = activityPurchaseCreateAndSaveBinding.viewModel;
                if (purchaseInputViewModel != null) {
                    MutableLiveData purchaseChequeNumberData = purchaseInputViewModel.chequeNumber;
                    if (purchaseChequeNumberData != null) {
                        purchaseChequeNumberData.setValue(purchaseChequeNumber);
                        return;
                    }
                    return;
                }
                return;
            // Purchase invoice list screen: BindingAdapters.getSearchQuery reads searchView, and
            // the query goes to searchQuery on the filter view model.
            case 24:
                ActivityPurchaseInvoiceAllBinding activityPurchaseInvoiceAllBinding = (ActivityPurchaseInvoiceAllBindingImpl) viewDataBinding;
                String invoiceQuery = BindingAdapters.getSearchQuery(activityPurchaseInvoiceAllBinding.searchView);
                PurchaseInvoiceFilterViewModel purchaseInvoiceFilterViewModel = activityPurchaseInvoiceAllBinding.mViewModel;
                if (purchaseInvoiceFilterViewModel != null) {
                    MutableLiveData invoiceQueryData = purchaseInvoiceFilterViewModel.searchQuery;
                    if (invoiceQueryData != null) {
                        invoiceQueryData.setValue(invoiceQuery);
                        return;
                    }
                    return;
                }
                return;
            // Outstanding payment screen: inputFieldOutline is passed to f_2.F, and the returned
            // String is stored in the remark LiveData.
            case 25:
                ActivityPurchaseSyreRiaBinding activityPurchaseSyreRiaBinding = (ActivityPurchaseSyreRiaBindingImpl) viewDataBinding;
                String remarkText = f_2.F(activityPurchaseSyreRiaBinding.inputFieldOutline);
                OutstandingPaymentViewModel outstandingPaymentViewModel = activityPurchaseSyreRiaBinding.viewModel;
                if (outstandingPaymentViewModel != null) {
                    MutableLiveData remarkData = outstandingPaymentViewModel.remark;
                    if (remarkData != null) {
                        remarkData.setValue(remarkText);
                        return;
                    }
                    return;
                }
                return;
            // Purchase owing screen: unlike the other cases, the view model is fetched with
            // getViewModel() rather than a field. The query from searchView then goes to
            // searchQuery.
            case 26:
                ActivityPurchaseOwingBinding activityPurchaseOwingBinding = (ActivityPurchaseOwingBindingImpl) viewDataBinding;
                String owingQuery = BindingAdapters.getSearchQuery(activityPurchaseOwingBinding.searchView);
                PurchaseOwingViewModel purchaseOwingViewModel = activityPurchaseOwingBinding.getViewModel();
                if (purchaseOwingViewModel != null) {
                    MutableLiveData owingQueryData = purchaseOwingViewModel.searchQuery;
                    if (owingQueryData != null) {
                        owingQueryData.setValue(owingQuery);
                        return;
                    }
                    return;
                }
                return;
            // Purchase owing search screen: BindingHelper.getSearchText reads searchBar, and the
            // text is stored in searchText.
            case 27:
                ActivitySearchPurchaseOwingBinding activitySearchPurchaseOwingBinding = (ActivitySearchPurchaseOwingBindingImpl) viewDataBinding;
                String owingSearchText = BindingHelper.getSearchText(activitySearchPurchaseOwingBinding.searchBar);
                PurchaseOwingSearchViewModel purchaseOwingSearchViewModel = activitySearchPurchaseOwingBinding.viewModel;
                if (purchaseOwingSearchViewModel != null) {
                    MutableLiveData owingSearchTextData = purchaseOwingSearchViewModel.searchText;
                    if (owingSearchTextData != null) {
                        owingSearchTextData.setValue(owingSearchText);
                        return;
                    }
                    return;
                }
                return;
            // Purchase return input screen: discountInput is passed to c_2.J, and the returned
            // String goes into the LiveData returned by getCashDiscountInputLive. It is stored as
            // text, so any conversion to an amount happens wherever that LiveData is consumed.
            case 28:
                ActivityPurchaseReturnInputBinding activityPurchaseReturnInputBinding = (ActivityPurchaseReturnInputBindingImpl) viewDataBinding;
                String cashDiscount = c_2.J(activityPurchaseReturnInputBinding.discountInput);
                PurchaseReturnDetailViewModel purchaseReturnDetailViewModel = activityPurchaseReturnInputBinding.viewModel;
                if (purchaseReturnDetailViewModel != null) {
                    MutableLiveData cashDiscountData = purchaseReturnDetailViewModel.getCashDiscountInputLive();
                    if (cashDiscountData != null) {
                        cashDiscountData.setValue(cashDiscount);
                        return;
                    }
                    return;
                }
                return;
            // Every caseId other than 0 to 28 lands here, for example -1 or 29. Such a value works
            // only if the binding really is an ActivityPurchaseReturnInvoiceListBindingImpl;
            // otherwise the cast throws ClassCastException.
            default:
                ActivityPurchaseReturnInvoiceListBinding activityPurchaseReturnInvoiceListBinding = (ActivityPurchaseReturnInvoiceListBindingImpl) viewDataBinding;
                // IntentNavigator.getSearchText reads appBar, and the text becomes the searchQuery
                // value of the return invoice list view model, guarded by the same two null checks
                // as the other cases.
                String returnInvoiceQuery = IntentNavigator.getSearchText(activityPurchaseReturnInvoiceListBinding.appBar);
                PurchaseReturnInvoiceListViewModel purchaseReturnInvoiceListViewModel = activityPurchaseReturnInvoiceListBinding.viewModel;
                if (purchaseReturnInvoiceListViewModel != null) {
                    MutableLiveData returnInvoiceQueryData = purchaseReturnInvoiceListViewModel.searchQuery;
                    if (returnInvoiceQueryData != null) {
                        returnInvoiceQueryData.setValue(returnInvoiceQuery);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
