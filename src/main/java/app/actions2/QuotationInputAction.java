/*
 * Runs one action on a quotation input screen, chosen by a fixed id and triggered with no
 * arguments. Branches read and write the screen's view model LiveData. They also start other
 * screens with request codes 1010 (customer list) and 1011 (product search), so the activity can
 * tell the results apart. Product search requires a customer to be chosen first. Without one, a
 * notification sheet is shown instead, and its apply button is bound to another instance of this
 * class that opens the customer list. Action 2 is the only branch that returns something other
 * than Unit.
 */
package app.actions2;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import dialog.DialogFactory;
import app.notification.NotificationSheet;
import app.save.dialog.AdditionToSave;
import app.approval.ui2.ScreenEventHandler;

import com.velsalia.mobile.alpha.quotation.databinding.ActivityQuotationInputBinding;
import com.velsalia.mobile.alpha.quotation.presentation.input.QuotationInputActivity;
import com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductSearchActivity;
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectIntent;
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel;
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModelKt;
import com.velsalia.mobile.core.utlis.Constants;
import com.velsalia.mobile.core.utlis.PreferenceUtil;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

/**
 * Zero-argument callback whose work is picked by actionId. Each branch acts on the owning
 * quotation input activity and returns Unit, except action 2, which returns a new
 * ProductQuotationAdapter.
 */
public final class QuotationInputAction implements Function0 {
    /**
     * Ids 0–3 have their own branches. Id 4, which the customer-missing sheet uses, and any other
     * value fall through to the customer-list branch.
     */
    public final int actionId;


    @Override
    public final Object invoke() {

        Unit unit = Unit.INSTANCE;

        // Action ids: 0 flips price-with-tax, 1 opens product search or asks for a customer first,
        // 2 builds the product list adapter, 3 uploads attachments, and any other id opens the customer
        // list.
        switch (actionId){
            case 0:{
                QuotationInputActivity activity = this.activity;

                int i = QuotationInputActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MutableLiveData<Boolean> priceWithTax = activity.getViewModel().priceWithTax;
                Boolean value = activity.getViewModel().priceWithTax.getValue();
                Intrinsics.checkNotNull(value);
                // Toggles the stored flag: true becomes false and false becomes true. The
                // checkNotNull above throws if priceWithTax was never given a value, so the view
                // model must set it before this action runs.
                priceWithTax.setValue(Boolean.valueOf(!value.booleanValue()));
                return unit;
            }
            case 1:{
                QuotationInputActivity activity = this.activity;

                int i = QuotationInputActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CustomerListModel value = activity.getViewModel().customer.getValue();
                // A customer counts as missing when there is no customer, its id is null, or the
                // id is -1 or 0. For example, a placeholder customer with id -1 leads to the sheet
                // rather than the search.
                Long id = value != null ? value.getId() : null;
                if (id == null || id.longValue() == -1 || id.longValue() == 0) {
                    int i2 = NotificationSheet.defaultValue;
                    String string = activity.getResources().getString(2132017827);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String string2 = activity.getResources().getString(2132017826);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    String string3 = activity.getResources().getString(2132017825);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    NotificationSheet sheet = DialogFactory.create(2131231502, string, string2, string3, false, null, 48);
                    // Apply maps to id 4, which reaches the default branch and opens the customer
                    // list with request code 1010. Close uses FeatureProvider case 0, which only
                    // returns Unit, so closing just dismisses the sheet.
                    sheet.onApplyClicked = new QuotationInputAction(activity, 4);
                    sheet.onCloseClicked = new FeatureProvider(0);
                    sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
                } else {
                    SalesProductSelectViewModel viewModel = activity.getViewModel();
                    ProductWarehouseListModel value2 = viewModel.warehouse.getValue();
                    BranchSelectionModel value3 = viewModel.branch.getValue();
                    LocalDate value4 = viewModel.date.getValue();
                    CustomerListModel value5 = viewModel.customer.getValue();
                    ArrayList value6 = viewModel.products.getValue();
                    Intrinsics.checkNotNull(value6);
                    // Takes a snapshot of warehouse, branch, date, customer and products into the
                    // selection. Products must be non-null or checkNotNull throws; the other
                    // fields may be null.
                    viewModel.selection = new SalesProductSelectModel(value2, value3, value4, value5, value6);
                    // The selection is saved to preferences under this key before the search
                    // screen starts, so that the screen can read the current state when it opens.
                    PreferenceUtil.INSTANCE.setPreferencesObject("INTENT_KEY_SALES_SELECT_PRODUCT", SalesProductSelectIntent.class, SalesProductSelectModelKt.asIntent(activity.getViewModel().selection));
                    Intent intent = new Intent(activity, (Class<?>) SalesProductSearchActivity.class);
                    intent.putExtra("EXTRA_FROM_SALES", true);
                    intent.putExtra("EXTRA_FROM_QUOTATION", true);
                    intent.putExtra("EXTRA_FROM_SALES_ORDER_SERIAL", true);
                    BranchSelectionModel value7 = activity.getViewModel().branch.getValue();
                    // Branch and customer ids are sent as possibly-null extras. The customer id
                    // was already checked above, but the branch may still be missing.
                    intent.putExtra("EXTRA_BRANCH_ID", value7 != null ? value7.getId() : null);
                    CustomerListModel value8 = activity.getViewModel().customer.getValue();
                    intent.putExtra("EXTRA_CUSTOMER_ID", value8 != null ? value8.getId() : null);
                    intent.putExtra("EXTRA_SALESMAN_MODEL", activity.getViewModel().salesman.getValue());
                    // Request code 1011 marks the result as coming from product search, unlike
                    // 1010 for the customer pick.
                    activity.launchForResult(intent, 1011);
                }
                return unit;
            }
            case 2:{
                QuotationInputActivity activity = this.activity;

                int i = QuotationInputActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ScreenEventHandler screenEventHandler = new ScreenEventHandler(activity, 21);
                // Each call builds a new adapter with its own event handler bound to this
                // activity.
                return new ProductQuotationAdapter(screenEventHandler);
            }
            case 3:{
                QuotationInputActivity activity = this.activity;

                int i = QuotationInputActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SalesProductSelectViewModel viewModel2 = activity.getViewModel();
                AdditionToSave additionToSave = activity.pendingResult;
                ActivityQuotationInputBinding activityQuotationInputBinding = activity.binding;

                // binding is set later in the activity's life. If it is still null, the intrinsic
                // below throws an uninitialized-property error naming "binding", and the throw
                // null after it is never reached.
                if (activityQuotationInputBinding != null) {
                    MultiAttachment multiAttachmentQuotationInput = activityQuotationInputBinding.attachmentView;
                    Intrinsics.checkNotNullExpressionValue(multiAttachmentQuotationInput, "multiAttachmentQuotationInput");
                    // Uploads the current attachments together with the pending save result and
                    // the warehouse-changed flag that the activity holds at this moment.
                    viewModel2.uploadAttachment(multiAttachmentQuotationInput, additionToSave, activity.isWarehouseChanged);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            default:{
                QuotationInputActivity activity = this.activity;

                int i = QuotationInputActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Constants constants = Constants.INSTANCE;
                Intent intent2 = new Intent(activity, (Class<?>) constants.getCustomerListActivity());
                intent2.putExtra("EXTRA_FROM_MENU", false);
                // Request code 1010 lets the activity recognise the returning customer selection.
                activity.launchForResult(intent2, 1010);
                return unit;
            }

        }


    }

    /**
     * The screen every action reads from and writes to. It is checked for null only when invoke
     * runs.
     */
    public final QuotationInputActivity activity;

    /**
     * Arguments arrive as (activity, id), in the same order as the creation of the apply handler
     * in case 1.
     */
    public QuotationInputAction(QuotationInputActivity activity, int i) {
        this.actionId = i;
        this.activity = activity;
    }



}
