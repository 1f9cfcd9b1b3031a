package agentcode;

import android.app.Activity;
import android.app.DatePickerDialog;

import androidx.databinding.InverseBindingListener;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import io.reactivex.rxjava3.functions.Action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.threeten.bp.LocalDate;

import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesPaymentInputBinding;
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesProductEditBinding;
import com.velsalia.mobile.alpha.salesman.databinding.ActivitySalesmanInputBinding;
import com.velsalia.mobile.alpha.salesman.databinding.ActivitySalesmanListBinding;
import com.velsalia.mobile.alpha.salesreturn.databinding.ActivitySyreRiaBinding;
import com.velsalia.mobile.alpha.salesreturn.databinding.ActivitySalesReturnInputBinding;
import com.velsalia.mobile.alpha.salesreturn.databinding.ActivitySearchInvoiceBinding;
import com.velsalia.mobile.alpha.itemreceive.presentation.home.ItemReceiveActivity;
import com.velsalia.mobile.alpha.purchase.list.PurchaseActivity;
import com.velsalia.mobile.alpha.salesreturn.input.SalesReturnInputActivity;
import com.velsalia.mobile.alpha.shipment.databinding.ActivityShipmentBinding;
import com.velsalia.mobile.alpha.tordania.databinding.ActivityTordaNiaHomeBinding;
import com.velsalia.mobile.alpha.vendor.databinding.ActivityVendorBinding;
import com.velsalia.mobile.component.databinding.ActivitySerialNumberListBinding;
import com.velsalia.mobile.component.databinding.BottomSheetInputApprovalBinding;
import com.velsalia.mobile.component.databinding.BottomSheetQuantityDateEditBinding;
import com.velsalia.mobile.component.databinding.FragmentShareWhatsappBinding;
import com.velsalia.mobile.login.databinding.ActivityLoginBinding;
import com.velsalia.mobile.login.databinding.ActivityResetPasswordBinding;
import com.velsalia.mobile.settings.databinding.ActivityAgentCodeAddBinding;
import com.velsalia.mobile.settings.databinding.ActivityCreateUserAccessBinding;
import com.velsalia.mobile.settings.databinding.ActivityFeedbackBinding;
import com.velsalia.mobile.settings.databinding.ActivityProfileAccountBinding;
import com.velsalia.mobile.settings.databinding.ActivityVoucherCodeAddBinding;
import com.velsalia.mobile.settings.databinding.BottomSheetUserDetailBinding;

import app.databinding.internal.Runnable2Step;
import app.quantity.QuantityDateEditDialog;
import app.quantity.QuantityDateViewModel;
import app.ui.callbacks.SearchListener;

/**
 * The bindings' second two-way listener (beside app.binding.listener.MultiBindingListener): when
 * the bound view changes, its value goes back into the view model's LiveData that the binding
 * shows in it. kind picks the binding, as the binding's constructor passes it.
 *
 * Screens (and a fragment) also hand it
 * themselves: as their app bar's listener a cancel closes
 * the screen; as a paged list's retry it retries the screen's adapter; as a save's end hook it
 * hides the loading dialog; as the sales-order form's item click (kind 12 of
 * SalesOrderInputFragment) it opens the product search. Other screen actions are not written (they throw).
 */
public final class ActionCallback implements Runnable2Step, InverseBindingListener, SearchListener, Action, Function0<Unit> {
    public final Object target;
    public final int kind;

    public ActionCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Writes the view's value only when the view model and its LiveData exist. */
    private static void post(MutableLiveData liveData, Object value) {
        if (liveData != null) {
            liveData.setValue(value);
        }
    }

    @Override
    public final void execute() {
        if (this.target instanceof Activity || this.target instanceof Fragment) {
            runScreenAction();
            return;
        }
        switch (this.kind) {
            case 0: {
                // The payment's remark.
                ActivitySalesPaymentInputBinding binding = (ActivitySalesPaymentInputBinding) this.target;
                String text = binding.remarkInput.getTextInput();
                if (binding.mViewModel != null) post(binding.mViewModel.getPaymentKeteranganInput(), text);
                return;
            }
            case 1: {
                // The product edit's discount percent (its rupiah side is BindingLiveDataSync's case 9).
                ActivitySalesProductEditBinding binding = (ActivitySalesProductEditBinding) this.target;
                String text = com.bumptech.glide.c_2.J(binding.discountInput);
                if (binding.mViewModel != null) post(binding.mViewModel.discountPercentInput, text);
                return;
            }
            case 2: {
                // The salesman's name, the first of its three inputs (phone and e-mail follow).
                ActivitySalesmanInputBinding binding = (ActivitySalesmanInputBinding) this.target;
                String text = binding.firstInput.getTextInput();
                if (binding.viewModel != null) post(binding.viewModel.name, text);
                return;
            }
            case 3: {
                ActivitySalesmanListBinding binding = (ActivitySalesmanListBinding) this.target;
                String text = binding.searchView.getTextInputSearch();
                if (binding.mViewModel != null) post(binding.mViewModel.searchQuery, text);
                return;
            }
            case 4: {
                // The return's notes.
                ActivitySyreRiaBinding binding = (ActivitySyreRiaBinding) this.target;
                String text = binding.inputFieldOutline.getTextInput();
                if (binding.viewModel != null) post(binding.viewModel.remarkText, text);
                return;
            }
            case 5: {
                // The return line's discount in rupiah (its percent side has its own listener).
                ActivitySalesReturnInputBinding binding = (ActivitySalesReturnInputBinding) this.target;
                String text = com.bumptech.glide.c_2.K(binding.discountPricePercent);
                if (binding.mViewModel != null) post(binding.mViewModel.cashDiscountInput, text);
                return;
            }
            case 6: {
                ActivitySearchInvoiceBinding binding = (ActivitySearchInvoiceBinding) this.target;
                String text = binding.searchBar.getTextInputSearch();
                if (binding.viewModel != null) post(binding.viewModel.searchText, text);
                return;
            }
            case 7: {
                ActivityTordaNiaHomeBinding binding = (ActivityTordaNiaHomeBinding) this.target;
                String text = binding.inlineSearch.getTextInputSearch();
                if (binding.viewModel != null) post(binding.viewModel.branchSearchText, text);
                return;
            }
            case 8: {
                ActivityShipmentBinding binding = (ActivityShipmentBinding) this.target;
                String text = binding.inlineSearch.getTextInputSearch();
                if (binding.mViewModel != null) post(binding.mViewModel.searchText, text);
                return;
            }
            case 11: {
                ActivityVendorBinding binding = (ActivityVendorBinding) this.target;
                String text = binding.searchView.getTextInputSearch();
                if (binding.mViewModel != null) post(binding.mViewModel.keyword, text);
                return;
            }
            case 12: {
                // The serial-number list's search, when the screen set no search listener of its own.
                ActivitySerialNumberListBinding binding = (ActivitySerialNumberListBinding) this.target;
                String text = binding.appBar.getTextInputSearch();
                if (binding.getViewModel() != null) post(binding.getViewModel().searchText, text);
                return;
            }
            case 13: {
                // The approval sheet's input.
                BottomSheetInputApprovalBinding binding = (BottomSheetInputApprovalBinding) this.target;
                String text = binding.inputField.getTextInput();
                if (binding.viewModel != null) post(binding.viewModel.inputText, text);
                return;
            }
            case 14: {
                BottomSheetQuantityDateEditBinding binding = (BottomSheetQuantityDateEditBinding) this.target;
                String text = binding.dateInput.getTextInput();
                if (binding.mViewModel != null) post(binding.mViewModel.dateInput, text);
                return;
            }
            case 16: {
                // The share sheet's second option: the number typed in (the first is the default number).
                FragmentShareWhatsappBinding binding = (FragmentShareWhatsappBinding) this.target;
                boolean checked = binding.radioCustom.isChecked();
                if (binding.viewModel != null) post(binding.viewModel.enabled, checked);
                return;
            }
            case 17: {
                // The login's e-mail.
                ActivityLoginBinding binding = (ActivityLoginBinding) this.target;
                String text = binding.emailField.getTextInput();
                if (binding.mViewModel != null) post(binding.mViewModel.emailText, text);
                return;
            }
            case 18: {
                // The reset's confirmation of the new password.
                ActivityResetPasswordBinding binding = (ActivityResetPasswordBinding) this.target;
                String text = binding.confirmPasswordField.getTextInput();
                if (binding.viewModel != null) post(binding.viewModel.confirmInput, text);
                return;
            }
            case 19: {
                ActivityAgentCodeAddBinding binding = (ActivityAgentCodeAddBinding) this.target;
                String text = binding.secondInputField.getTextInput();
                if (binding.viewModel != null) post(binding.viewModel.agentCode, text);
                return;
            }
            case 20: {
                ActivityCreateUserAccessBinding binding = (ActivityCreateUserAccessBinding) this.target;
                boolean checked = binding.enabledSwitch.isChecked();
                if (binding.mViewModel != null) post(binding.mViewModel.allPrivileges, checked);
                return;
            }
            case 21: {
                ActivityFeedbackBinding binding = (ActivityFeedbackBinding) this.target;
                String text = binding.inputFieldOutline.getTextInput();
                if (binding.viewModel != null) post(binding.viewModel.emailInput, text);
                return;
            }
            case 22: {
                // The profile's combined field: its typed half is the full name the form saves.
                ActivityProfileAccountBinding binding = (ActivityProfileAccountBinding) this.target;
                String text = binding.phoneInput.getTextInput2();
                if (binding.viewModel != null) post(binding.viewModel.updateStatus, text);
                return;
            }
            case 23: {
                ActivityVoucherCodeAddBinding binding = (ActivityVoucherCodeAddBinding) this.target;
                String text = binding.inputField.getTextInput();
                if (binding.viewModel != null) post(binding.viewModel.searchText, text);
                return;
            }
            case 24: {
                // The user detail sheet's "all branches" check box.
                BottomSheetUserDetailBinding binding = (BottomSheetUserDetailBinding) this.target;
                if (binding.viewModel != null) post(binding.viewModel.allSelected, binding.checkBox.isChecked());
                return;
            }
            default:
                throw new IllegalStateException("ActionCallback kind " + this.kind + " is not written");
        }
    }

    /** A screen's own callback: its kind means something only together with the screen. */
    private void runScreenAction() {
        if (this.target instanceof PurchaseActivity && this.kind == 29) {
            // The paged purchase list's retry.
            ((PurchaseActivity) this.target).purchaseByDayAdapter.retry();
        } else if (this.target instanceof ItemReceiveActivity && this.kind == 15) {
            // The paged receive list's retry.
            ((ItemReceiveActivity) this.target).homeAdapter.retry();
        } else if (this.target instanceof SalesReturnInputActivity && this.kind == 11) {
            // The save is over, whether it went through or not: the loading dialog its start opened closes.
            ((SalesReturnInputActivity) this.target).hideLoading();
        } else if (this.target instanceof QuantityDateEditDialog && this.kind == 30) {
            // The expiry field of the quantity and date sheet: a date picker that starts at the date
            // shown writes the picked date into the sheet's view model (scoped to the activity).
            Fragment sheet = (Fragment) this.target;
            QuantityDateViewModel viewModel = new ViewModelProvider(sheet.requireActivity()).get(QuantityDateViewModel.class);
            Object shownValue = viewModel.quantityInput.getValue();
            LocalDate shown = shownValue instanceof LocalDate ? (LocalDate) shownValue : LocalDate.now();
            new DatePickerDialog(sheet.requireContext(),
                    (picker, year, month, day) -> viewModel.quantityInput.setValue(LocalDate.of(year, month + 1, day)),
                    shown.getYear(), shown.getMonthValue() - 1, shown.getDayOfMonth()).show();
        } else if (this.target instanceof com.velsalia.mobile.alpha.salesorder.presentation.input.SalesOrderInputFragment && this.kind == 12) {
            // The order form's product list: the product search opens with the form's selection so
            // far (warehouse, branch, date, customer and lines), as the sales input's add does; the
            // order screen takes its result (request 1011) back to the form.
            com.velsalia.mobile.alpha.salesorder.presentation.input.SalesOrderInputFragment fragment =
                    (com.velsalia.mobile.alpha.salesorder.presentation.input.SalesOrderInputFragment) this.target;
            salesorder.input.SalesOrderInputViewModel presenter = fragment.getPresenterViewModel();
            com.velsalia.mobile.core.repository.customer.model.CustomerListModel customer =
                    presenter.getCustomerLiveData().getValue();
            com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel branch =
                    presenter.getBranchLiveData().getValue();
            com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel selection = new com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel(
                    presenter.getWarehouseLiveData().getValue(), branch,
                    presenter.transDateLiveData.getValue(), customer, new java.util.ArrayList<>(presenter.getProductList()));
            com.velsalia.mobile.core.utlis.PreferenceUtil.INSTANCE.setPreferencesObject("INTENT_KEY_SALES_SELECT_PRODUCT",
                    com.velsalia.mobile.core.repository.sales.model.SalesProductSelectIntent.class,
                    com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModelKt.asIntent(selection));
            android.content.Intent intent = new android.content.Intent(fragment.requireContext(),
                    com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductSearchActivity.class);
            intent.putExtra("EXTRA_FROM_SALES", true);
            intent.putExtra("EXTRA_BRANCH_ID", branch != null ? branch.getId() : null);
            intent.putExtra("EXTRA_SALESMAN_MODEL", presenter.getSalesmanLiveData().getValue());
            intent.putExtra("EXTRA_CUSTOMER_ID", (java.io.Serializable) (customer != null ? customer.getId() : null));
            ((app.ui.base.BaseResultActivity) fragment.requireActivity()).launchForResult(intent, 1011);
        } else {
            throw new IllegalStateException("ActionCallback kind " + this.kind + " of " + this.target.getClass().getName() + " is not written");
        }
    }

    /** As a screen's app-bar listener (AppBarBasic's back arrow): back, as the system back goes. */
    @Override
    public final Unit invoke() {
        if (this.target instanceof Fragment) {
            // A fragment's own action (the sales-order form's item click).
            runScreenAction();
            return Unit.INSTANCE;
        }
        ((Activity) this.target).onBackPressed();
        return Unit.INSTANCE;
    }

    /** A Single's end hook (doFinally). */
    @Override
    public final void run() {
        execute();
    }

    @Override
    public final void onChange() {
        execute();
    }

    /** A search bar's new query is its value. */
    @Override
    public final void onQueryChanged(CharSequence query) {
        execute();
    }

    /** Closing a binding's search leaves the value as it is; a screen's app bar closes the screen. */
    @Override
    public final void onCancel() {
        if (this.target instanceof Activity) {
            ((Activity) this.target).onBackPressed();
        }
    }
}
