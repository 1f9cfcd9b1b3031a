/*
 * Copies user edits from many data-bound screens back into their view models' LiveData, acting as
 * the reverse half of two-way data binding. One class serves every screen. Each instance pairs a
 * ViewDataBinding with an integer kind, and onChange switches on kind to pick the binding's
 * generated class. It reads the current text or checked state from one widget and writes it with
 * setValue into one MutableLiveData field of that binding's view model. execute only forwards to
 * onChange, so both listener interfaces share one path, and the three list-row branches write into
 * the binding's own variable instead. No state is kept between calls beyond the two final fields,
 * so one instance can fire any number of times.
 */
package app.quotation.input;

import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.InverseBindingListener;

import app.registration.RegisterViewModel;

import app.sales.ProductSearchViewModel;

import app.salesinvoice.list.InvoiceAllViewModel;

import app.dispatch2.OutstandingAllViewModel;

import app.salesorder.SalesOrderFilterViewModel;

import app.salesorder.search.SalesOrderSearchViewModel;

import app.requisition.search.SearchRequisitionViewModel;

import app.salesreturn.select.SalesReturnCalculator;

import app.salesman.input.SalesmanInputViewModel;

import app.sellingprice.adjustment.PriceAdjustmentViewModel;

import app.pricecategory.PriceCategoryViewModel;

import app.login.LoginViewModel;

import app.vendor.search.VendorSearchViewModel;

import app.sales.common.ProductSalesViewModel;

import app.sales.productedit.SalesProductViewModel;

import salesproduct.SalesProductSearchViewModel;

import shipment.ShipmentViewModel;

import app.serialnumber.SerialNumberViewModel2;

import app.quavolor.WhatsAppNumberViewModel;

import attachment2.AttachmentViewModel;

import createdatabase.CreateNewDatabaseViewModel;

import ralraren.RalraRenViewModel2;

import alrario.AlraRioViewModel2;


import viewmodel.factory.SearchGarreDexViewModel;

import quotation.adapter.QuotationSearchViewModel;

import adapters.BindingAdapters;

import helpers.BindingHelper;



import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.quotation.databinding.ActivityQuotationSearchBinding;
import com.velsalia.mobile.alpha.quotation.databinding.ActivityQuotationSearchBindingImpl;
import com.velsalia.mobile.alpha.registration.databinding.ActivityRegisterBinding;
import com.velsalia.mobile.alpha.registration.databinding.ActivityRegisterBindingImpl;
import com.velsalia.mobile.alpha.registration.databinding.ItemGreetingUserBindingImpl;
import com.velsalia.mobile.alpha.requestproduct.databinding.ActivitySearchRequisitionBinding;
import com.velsalia.mobile.alpha.requestproduct.databinding.ActivitySearchRequisitionBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ActivityInoviceAllBinding;
import com.velsalia.mobile.alpha.sales.databinding.ActivityInoviceAllBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ActivityOutstandingAllBinding;
import com.velsalia.mobile.alpha.sales.databinding.ActivityOutstandingAllBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ActivityAlraRioSalesBinding;
import com.velsalia.mobile.alpha.sales.databinding.ActivityAlraRioSalesBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesProductBinding;
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesProductBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesProductEditBinding;
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesProductEditBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesProductInputBinding;
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesProductInputBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesProductSearchBinding;
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesProductSearchBindingImpl;
import com.velsalia.mobile.alpha.salesman.databinding.ActivitySalesmanInputBinding;
import com.velsalia.mobile.alpha.salesman.databinding.ActivitySalesmanInputBindingImpl;
import com.velsalia.mobile.alpha.salesorder.databinding.FragmentSalesOrderAllListBinding;
import com.velsalia.mobile.alpha.salesorder.databinding.FragmentSalesOrderAllListBindingImpl;
import com.velsalia.mobile.alpha.salesorder.databinding.FragmentSalesOrderSearchBinding;
import com.velsalia.mobile.alpha.salesorder.databinding.FragmentSalesOrderSearchBindingImpl;
import com.velsalia.mobile.alpha.salesreturn.databinding.BottomSheetSelectProductInvoiceBinding;
import com.velsalia.mobile.alpha.salesreturn.databinding.BottomSheetSelectProductInvoiceBindingImpl;
import com.velsalia.mobile.alpha.tordania.databinding.PercentEditLayoutBinding;
import com.velsalia.mobile.alpha.tordania.databinding.PercentEditLayoutBindingImpl;
import com.velsalia.mobile.alpha.shipment.databinding.BottomSheetShipmentInputBinding;
import com.velsalia.mobile.alpha.shipment.databinding.BottomSheetShipmentInputBindingImpl;
import com.velsalia.mobile.alpha.ralraren.databinding.ActivityRalraRenScannerBinding;
import com.velsalia.mobile.alpha.ralraren.databinding.ActivityRalraRenScannerBindingImpl;
import com.velsalia.mobile.alpha.garredex.databinding.ActivitySearchJalbeVioBinding;
import com.velsalia.mobile.alpha.garredex.databinding.ActivitySearchJalbeVioBindingImpl;
import com.velsalia.mobile.alpha.vendor.databinding.ActivityVendorSearchBinding;
import com.velsalia.mobile.alpha.vendor.databinding.ActivityVendorSearchBindingImpl;
import com.velsalia.mobile.component.ListOneLine;
import com.velsalia.mobile.component.databinding.BottomSheetDialogAttachmentBinding;
import com.velsalia.mobile.component.databinding.BottomSheetDialogAttachmentBindingImpl;
import com.velsalia.mobile.component.databinding.BottomSheetPriceCategoryBinding;
import com.velsalia.mobile.component.databinding.BottomSheetPriceCategoryBindingImpl;
import com.velsalia.mobile.component.databinding.FragmentSerialNumberBinding;
import com.velsalia.mobile.component.databinding.FragmentSerialNumberBindingImpl;
import com.velsalia.mobile.component.databinding.FragmentShareWhatsappBinding;
import com.velsalia.mobile.component.databinding.FragmentShareWhatsappBindingImpl;
import com.velsalia.mobile.component.databinding.ItemSerialNumberBindingImpl;
import com.velsalia.mobile.login.databinding.ActivityLoginBinding;
import com.velsalia.mobile.login.databinding.ActivityLoginBindingImpl;
import com.velsalia.mobile.login.databinding.BottomSheetInputAuthBinding;
import com.velsalia.mobile.login.databinding.BottomSheetInputAuthBindingImpl;
import com.velsalia.mobile.selectdatabase.databinding.ActivityCreateNewDatabaseBinding;
import com.velsalia.mobile.selectdatabase.databinding.ActivityCreateNewDatabaseBindingImpl;
import com.velsalia.mobile.selectdatabase.databinding.ItemIndustryLevelBindingImpl;

/**
 * Two-way binding callback: copies the current text or checked state of a bound view
 * back into the matching LiveData of the binding's view model.
 */
public final class BindingLiveDataSync implements InverseBindingListener, app.databinding.internal.Runnable2Step {
    /**
     * Chooses the branch of onChange and so fixes which generated binding class the binding must
     * be: 0 expects ActivityQuotationSearchBindingImpl, 26 expects ActivityLoginBindingImpl, and
     * so on. A kind paired with a binding of another class makes the cast in that case throw
     * ClassCastException on the first change, not at construction. Values with no case of their
     * own go to default and must come with an ItemIndustryLevelBindingImpl.
     */
    public final int kind;
    /**
     * The binding whose widget is read and whose view model variable is written. It is read afresh
     * on every change, so a view model assigned to the binding after this listener was built is
     * still found by the next call.
     */
    public final ViewDataBinding binding;

    /**
     * Stores the pair as given and checks neither, so a null binding or a mismatched kind only
     * shows up when onChange first runs.
     */
    public BindingLiveDataSync(ViewDataBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    /** As a Runnable2Step (the two-way adapters' listener type) it runs the same copy. */
    @Override
    public final void execute() {
        onChange();
    }

    /**
     * Called by data binding whenever the bound widget reports a change. Each view-model case
     * takes the same steps: cast, read the widget, fetch the view model variable, and call
     * setValue only if both it and its LiveData field are non-null. MutableLiveData.setValue must
     * run on the main thread and notifies active observers before it returns, so this method must
     * be called on the main thread, and observer code runs inside this call.
     */
    @Override
    public final void onChange() {
        int kind = this.kind;
        ViewDataBinding viewBinding = this.binding;
        // Every case ends in return, so exactly one branch runs per call and there is no
        // fall-through from one screen's case into the next.
        switch (kind) {
            case 0:
                {
                    // The Impl object is held as the base binding type. This works because
                    // searchBar and viewModel are reached through that type, so they must be
                    // declared there and not only on the Impl.
                    ActivityQuotationSearchBinding binding = (ActivityQuotationSearchBindingImpl) viewBinding;
                    // The widget is read before the view model is checked. When the view model is
                    // null, the read still happens but nothing is written.
                    String text = BindingHelper.getSearchText(binding.searchBar);
                    QuotationSearchViewModel quotationSearchViewModel = binding.viewModel;
                    // A null view model means none has been set on the binding yet. The edit is
                    // then dropped, and the LiveData only catches up on the next change event from
                    // the search bar.
                    if (quotationSearchViewModel != null) {
                        MutableLiveData query = quotationSearchViewModel.query;
                        if (query != null) {
                            // Example: once getSearchText returns "abc", query holds "abc".
                            // setValue stores and dispatches even when the new value equals the
                            // old one, so observers are notified on every change event, not only
                            // on real differences.
                            query.setValue(text);
                        }
                    }
                    return;
                }
            case 1:
                {
                    ActivityRegisterBinding binding = (ActivityRegisterBindingImpl) viewBinding;
                    // Only thirdInputField is wired through this kind. Its text goes into
                    // nameInput, so a change in that one field updates the name held by
                    // RegisterViewModel.
                    String text = BindingAdapters.getInputText(binding.thirdInputField);
                    RegisterViewModel registerViewModel = binding.mViewModel;
                    if (registerViewModel != null) {
                        MutableLiveData nameInput = registerViewModel.nameInput;
                        if (nameInput != null) {
                            nameInput.setValue(text);
                        }
                    }
                    return;
                }
            case 2:
                {
                    // The list-row cases (2, 25 and default) have no view model. They copy the
                    // row's text into the binding's own text variable instead of a LiveData.
                    ItemGreetingUserBindingImpl itemGreetingUserBindingImpl = (ItemGreetingUserBindingImpl) viewBinding;
                    ListOneLine listOneLine = itemGreetingUserBindingImpl.listItem;
                    // Throws when listItem is null, with a message naming the parameter "view",
                    // rather than failing later on the getTextItem call.
                    Intrinsics.checkNotNullParameter(listOneLine, "view");
                    // Writes through the binding's generated setter instead of a LiveData, so the
                    // value is kept on the binding itself and needs no view model or further null
                    // checks.
                    itemGreetingUserBindingImpl.setUserName(listOneLine.getTextItem());
                    return;
                }
            case 3:
                {
                    ActivitySearchRequisitionBinding binding = (ActivitySearchRequisitionBindingImpl) viewBinding;
                    // Here the widget passed to getSearchText is the toolbar field, and the text
                    // becomes the keyword of SearchRequisitionViewModel.
                    String text = BindingHelper.getSearchText(binding.toolbar);
                    SearchRequisitionViewModel searchRequisitionViewModel = binding.mViewModel;
                    if (searchRequisitionViewModel != null) {
                        MutableLiveData keyword = searchRequisitionViewModel.keyword;
                        if (keyword != null) {
                            keyword.setValue(text);
                        }
                    }
                    return;
                }
            case 4:
                {
                    ActivityInoviceAllBinding binding = (ActivityInoviceAllBindingImpl) viewBinding;
                    // Cases 4, 5, 8 and 13 all read through BindingAdapters.getSearchViewText.
                    // Each writes a differently named LiveData, so renaming a field in one view
                    // model touches only its own case.
                    String text = BindingAdapters.getSearchViewText(binding.searchView);
                    InvoiceAllViewModel invoiceAllViewModel = binding.mViewModel;
                    if (invoiceAllViewModel != null) {
                        MutableLiveData searchText = invoiceAllViewModel.searchText;
                        if (searchText != null) {
                            searchText.setValue(text);
                        }
                    }
                    return;
                }
            case 5:
                {
                    ActivityOutstandingAllBinding binding = (ActivityOutstandingAllBindingImpl) viewBinding;
                    // The widget here is inlineSearch rather than searchView. Its text lands in
                    // searchQuery of OutstandingAllViewModel.
                    String text = BindingAdapters.getSearchViewText(binding.inlineSearch);
                    OutstandingAllViewModel outstandingAllViewModel = binding.mViewModel;
                    if (outstandingAllViewModel != null) {
                        MutableLiveData searchQuery = outstandingAllViewModel.searchQuery;
                        if (searchQuery != null) {
                            searchQuery.setValue(text);
                        }
                    }
                    return;
                }
            case 7:
                {
                    ActivityAlraRioSalesBinding binding = (ActivityAlraRioSalesBindingImpl) viewBinding;
                    // The text of noteInputField is stored in mutableReferenceNo, so each edit of
                    // that field replaces the reference number held by AlraRioViewModel2. Case 18
                    // reads its field through the same f_2.F helper.
                    String text = com.bumptech.glide.f_2.F(binding.noteInputField);
                    AlraRioViewModel2 alraRioViewModel2 = binding.mViewModel;
                    if (alraRioViewModel2 != null) {
                        MutableLiveData mutableReferenceNo = alraRioViewModel2.mutableReferenceNo;
                        if (mutableReferenceNo != null) {
                            mutableReferenceNo.setValue(text);
                        }
                    }
                    return;
                }
            case 8:
                {
                    ActivitySalesProductBinding binding = (ActivitySalesProductBindingImpl) viewBinding;
                    // Same steps as case 4, but the target is searchText of
                    // ProductSearchViewModel.
                    String text = BindingAdapters.getSearchViewText(binding.searchView);
                    ProductSearchViewModel productSearchViewModel = binding.mViewModel;
                    if (productSearchViewModel != null) {
                        MutableLiveData searchText = productSearchViewModel.searchText;
                        if (searchText != null) {
                            searchText.setValue(text);
                        }
                    }
                    return;
                }
            case 9:
                {
                    ActivitySalesProductEditBinding binding = (ActivitySalesProductEditBindingImpl) viewBinding;
                    // Cases 10 and 16 read their discountInput through c_2.J, while this case uses
                    // c_2.K. Keep that pairing when changing either screen. The result goes into
                    // discountAmount.
                    String text = com.bumptech.glide.c_2.K(binding.discountInput);
                    SalesProductViewModel salesProductViewModel = binding.mViewModel;
                    if (salesProductViewModel != null) {
                        MutableLiveData discountAmount = salesProductViewModel.discountAmount;
                        if (discountAmount != null) {
                            discountAmount.setValue(text);
                        }
                    }
                    return;
                }
            case 10:
                {
                    ActivitySalesProductInputBinding binding = (ActivitySalesProductInputBindingImpl) viewBinding;
                    // The discount is kept as a String in discountPercentText. No parsing or range
                    // check happens here, so any conversion to a number is left to whatever reads
                    // that LiveData.
                    String text = com.bumptech.glide.c_2.J(binding.discountInput);
                    ProductSalesViewModel productSalesViewModel = binding.mViewModel;
                    if (productSalesViewModel != null) {
                        MutableLiveData discountPercentText = productSalesViewModel.discountPercentText;
                        if (discountPercentText != null) {
                            discountPercentText.setValue(text);
                        }
                    }
                    return;
                }
            case 11:
                {
                    ActivitySalesProductSearchBinding binding = (ActivitySalesProductSearchBindingImpl) viewBinding;
                    // The product search screen reads its searchBar the same way as case 0 and
                    // writes searchQuery of SalesProductSearchViewModel.
                    String text = BindingHelper.getSearchText(binding.searchBar);
                    SalesProductSearchViewModel salesProductSearchViewModel = binding.mViewModel;
                    if (salesProductSearchViewModel != null) {
                        MutableLiveData searchQuery = salesProductSearchViewModel.searchQuery;
                        if (searchQuery != null) {
                            searchQuery.setValue(text);
                        }
                    }
                    return;
                }
            case 12:
                {
                    ActivitySalesmanInputBinding binding = (ActivitySalesmanInputBindingImpl) viewBinding;
                    // The text of secondInput is written to the phone LiveData of
                    // SalesmanInputViewModel, whatever the local variable below is called.
                    String text = BindingAdapters.getInputText(binding.secondInput);
                    SalesmanInputViewModel salesmanInputViewModel = binding.viewModel;
                    if (salesmanInputViewModel != null) {
                        MutableLiveData salesmanName = salesmanInputViewModel.phone;
                        if (salesmanName != null) {
                            salesmanName.setValue(text);
                        }
                    }
                    return;
                }
            case 13:
                {
                    FragmentSalesOrderAllListBinding binding = (FragmentSalesOrderAllListBindingImpl) viewBinding;
                    // The list fragment's search view feeds branchSearchText of
                    // SalesOrderFilterViewModel rather than a general search field.
                    String text = BindingAdapters.getSearchViewText(binding.searchView);
                    SalesOrderFilterViewModel salesOrderFilterViewModel = binding.mViewModel;
                    if (salesOrderFilterViewModel != null) {
                        MutableLiveData branchSearchText = salesOrderFilterViewModel.branchSearchText;
                        if (branchSearchText != null) {
                            branchSearchText.setValue(text);
                        }
                    }
                    return;
                }
            case 14:
                {
                    FragmentSalesOrderSearchBinding binding = (FragmentSalesOrderSearchBindingImpl) viewBinding;
                    // The search text is taken from topAppBar through BindingHelper.getSearchText,
                    // the same getter used by cases 0, 3, 11, 19 and 20.
                    String text = BindingHelper.getSearchText(binding.topAppBar);
                    SalesOrderSearchViewModel salesOrderSearchViewModel = binding.mViewModel;
                    if (salesOrderSearchViewModel != null) {
                        MutableLiveData searchText = salesOrderSearchViewModel.searchText;
                        if (searchText != null) {
                            searchText.setValue(text);
                        }
                    }
                    return;
                }
            case 15:
                {
                    BottomSheetSelectProductInvoiceBinding binding = (BottomSheetSelectProductInvoiceBindingImpl) viewBinding;
                    // This is the only case that reads a boolean. isChecked of selectAllCheckBox
                    // is boxed when passed to setValue, so the stored value is always true or
                    // false, never null.
                    boolean checked = binding.selectAllCheckBox.isChecked();
                    SalesReturnCalculator salesReturnCalculator = binding.viewModel;
                    if (salesReturnCalculator != null) {
                        // The checked state is written to the loading LiveData of
                        // SalesReturnCalculator. Its observers see true after the box is ticked
                        // and false after it is cleared.
                        MutableLiveData loading = salesReturnCalculator.loading;
                        if (loading != null) {
                            loading.setValue(checked);
                        }
                    }
                    return;
                }
            case 16:
                {
                    PercentEditLayoutBinding binding = (PercentEditLayoutBindingImpl) viewBinding;
                    // This case uses the same getter as case 10, so both percent inputs read their
                    // text the same way. Here the text is stored in discountInputText of
                    // PriceAdjustmentViewModel.
                    String text = com.bumptech.glide.c_2.J(binding.discountInput);
                    PriceAdjustmentViewModel priceAdjustmentViewModel = binding.viewModel;
                    if (priceAdjustmentViewModel != null) {
                        MutableLiveData discountInputText = priceAdjustmentViewModel.discountInputText;
                        if (discountInputText != null) {
                            discountInputText.setValue(text);
                        }
                    }
                    return;
                }
            case 17:
                {
                    BottomSheetShipmentInputBinding binding = (BottomSheetShipmentInputBindingImpl) viewBinding;
                    // Text from inputFieldNewBasic becomes inputText of ShipmentViewModel. As in
                    // the other cases, an unset view model silently drops the edit.
                    String text = BindingAdapters.getInputText(binding.inputFieldNewBasic);
                    ShipmentViewModel shipmentViewModel = binding.mViewModel;
                    if (shipmentViewModel != null) {
                        MutableLiveData inputText = shipmentViewModel.inputText;
                        if (inputText != null) {
                            inputText.setValue(text);
                        }
                    }
                    return;
                }
            case 18:
                {
                    ActivityRalraRenScannerBinding binding = (ActivityRalraRenScannerBindingImpl) viewBinding;
                    // Reads outlineInput through f_2.F, as case 7 does, and stores the result as
                    // remarks of RalraRenViewModel2.
                    String text = com.bumptech.glide.f_2.F(binding.outlineInput);
                    RalraRenViewModel2 ralraRenViewModel2 = binding.viewModel;
                    if (ralraRenViewModel2 != null) {
                        MutableLiveData remarks = ralraRenViewModel2.remarks;
                        if (remarks != null) {
                            remarks.setValue(text);
                        }
                    }
                    return;
                }
            case 19:
                {
                    ActivitySearchJalbeVioBinding binding = (ActivitySearchJalbeVioBindingImpl) viewBinding;
                    // The searchBar text becomes searchKeyword of SearchGarreDexViewModel. This is
                    // one of the cases where the binding class and view model names differ.
                    String text = BindingHelper.getSearchText(binding.searchBar);
                    SearchGarreDexViewModel searchGarreDexViewModel = binding.mViewModel;
                    if (searchGarreDexViewModel != null) {
                        MutableLiveData searchKeyword = searchGarreDexViewModel.searchKeyword;
                        if (searchKeyword != null) {
                            searchKeyword.setValue(text);
                        }
                    }
                    return;
                }
            case 20:
                {
                    ActivityVendorSearchBinding binding = (ActivityVendorSearchBindingImpl) viewBinding;
                    // The vendor search reads appBar rather than a searchBar field, so the widget
                    // passed to getSearchText differs from cases 0, 11 and 19.
                    String text = BindingHelper.getSearchText(binding.appBar);
                    VendorSearchViewModel vendorSearchViewModel = binding.viewModel;
                    if (vendorSearchViewModel != null) {
                        MutableLiveData searchQuery = vendorSearchViewModel.searchQuery;
                        if (searchQuery != null) {
                            searchQuery.setValue(text);
                        }
                    }
                    return;
                }
            case 21:
                {
                    BottomSheetDialogAttachmentBinding binding = (BottomSheetDialogAttachmentBindingImpl) viewBinding;
                    // Cases 21 and 24 read their field through BindingAdapters.getEditText.
                    // The search screens use getSearchViewText or BindingHelper.getSearchText
                    // instead, so keep the getter that matches the view type.
                    String text = BindingAdapters.getEditText(binding.inputField);
                    // The attachment input's text is written to statusLiveData of
                    // AttachmentViewModel.
                    AttachmentViewModel attachmentViewModel = binding.viewModel;
                    if (attachmentViewModel != null) {
                        MutableLiveData statusLiveData = attachmentViewModel.statusLiveData;
                        if (statusLiveData != null) {
                            statusLiveData.setValue(text);
                        }
                    }
                    return;
                }
            case 22:
                {
                    BottomSheetPriceCategoryBinding binding = (BottomSheetPriceCategoryBindingImpl) viewBinding;
                    // primaryInput is read with getInputText, and its text becomes nameText of
                    // PriceCategoryViewModel.
                    String text = BindingAdapters.getInputText(binding.primaryInput);
                    PriceCategoryViewModel priceCategoryViewModel = binding.mViewModel;
                    if (priceCategoryViewModel != null) {
                        MutableLiveData nameText = priceCategoryViewModel.nameText;
                        if (nameText != null) {
                            nameText.setValue(text);
                        }
                    }
                    return;
                }
            case 23:
                {
                    FragmentSerialNumberBinding binding = (FragmentSerialNumberBindingImpl) viewBinding;
                    // The serialInput text goes into serialNumber of SerialNumberViewModel2, and
                    // it replaces the previous value on each change event.
                    String text = BindingAdapters.getInputText(binding.serialInput);
                    SerialNumberViewModel2 serialNumberViewModel2 = binding.mViewModel;
                    if (serialNumberViewModel2 != null) {
                        MutableLiveData serialNumber = serialNumberViewModel2.serialNumber;
                        if (serialNumber != null) {
                            serialNumber.setValue(text);
                        }
                    }
                    return;
                }
            case 24:
                {
                    FragmentShareWhatsappBinding binding = (FragmentShareWhatsappBindingImpl) viewBinding;
                    // The phone number is kept as raw text in phone. Nothing here strips or checks
                    // its characters.
                    String text = BindingAdapters.getEditText(binding.phoneInput);
                    WhatsAppNumberViewModel whatsAppNumberViewModel = binding.viewModel;
                    if (whatsAppNumberViewModel != null) {
                        MutableLiveData phone = whatsAppNumberViewModel.phone;
                        if (phone != null) {
                            phone.setValue(text);
                        }
                    }
                    return;
                }
            case 25:
                {
                    ItemSerialNumberBindingImpl itemSerialNumberBindingImpl = (ItemSerialNumberBindingImpl) viewBinding;
                    ListOneLine listOneLine = itemSerialNumberBindingImpl.listItem;
                    // This follows the same row pattern as case 2. The binding's text is
                    // updated, and no view model is involved.
                    Intrinsics.checkNotNullParameter(listOneLine, "view");
                    // The row's text goes back into the binding through setText, not setUserName
                    // as in case 2, so each row layout uses its own setter.
                    itemSerialNumberBindingImpl.setText(listOneLine.getTextItem());
                    return;
                }
            case 26:
                {
                    // The login's password.
                    ActivityLoginBinding binding = (ActivityLoginBindingImpl) viewBinding;
                    // The password text is stored unchanged in passwordText of LoginViewModel.
                    String text = BindingAdapters.getInputText(binding.passwordField);
                    LoginViewModel loginViewModel = binding.mViewModel;
                    if (loginViewModel != null) {
                        MutableLiveData passwordText = loginViewModel.passwordText;
                        if (passwordText != null) {
                            passwordText.setValue(text);
                        }
                    }
                    return;
                }
            case 27:
                {
                    BottomSheetInputAuthBinding binding = (BottomSheetInputAuthBindingImpl) viewBinding;
                    // getCodeText is used only in this case. LoginViewModel is also the target of
                    // case 26, so one view model class receives edits from two bindings, each with
                    // its own listener instance and kind.
                    String text = BindingAdapters.getCodeText(binding.codeEditText);
                    LoginViewModel loginViewModel = binding.viewModel;
                    if (loginViewModel != null) {
                        MutableLiveData otpInput = loginViewModel.otpInput;
                        if (otpInput != null) {
                            otpInput.setValue(text);
                        }
                    }
                    return;
                }
            case 28:
                {
                    ActivityCreateNewDatabaseBinding binding = (ActivityCreateNewDatabaseBindingImpl) viewBinding;
                    // The name field's text becomes companyName of CreateNewDatabaseViewModel.
                    String text = BindingAdapters.getInputText(binding.nameInputField);
                    CreateNewDatabaseViewModel createNewDatabaseViewModel = binding.mViewModel;
                    if (createNewDatabaseViewModel != null) {
                        MutableLiveData companyName = createNewDatabaseViewModel.companyName;
                        if (companyName != null) {
                            companyName.setValue(text);
                        }
                    }
                    return;
                }
            default:
                {
                    // Reached for every kind value not matched above. Any listener built with such
                    // a kind must carry an ItemIndustryLevelBindingImpl, or this cast throws
                    // ClassCastException.
                    ItemIndustryLevelBindingImpl itemIndustryLevelBindingImpl = (ItemIndustryLevelBindingImpl) viewBinding;
                    // The row view here is oneLineView, not listItem as in cases 2 and 25.
                    ListOneLine listOneLine = itemIndustryLevelBindingImpl.oneLineView;
                    // This is the same row pattern as cases 2 and 25. The view is checked, and
                    // then its text is copied into the binding's text.
                    Intrinsics.checkNotNullParameter(listOneLine, "view");
                    itemIndustryLevelBindingImpl.setText(listOneLine.getTextItem());
                    return;
                }
        }
    }
}
