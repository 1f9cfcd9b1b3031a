/*
 * Holds four callbacks for the sales order address fragment, picked by the id given at
 * construction. Id 0 puts the customer loading headline and subtitle on the empty state view when
 * it receives true. Id 1 opens the customer input screen for the given customer summary, asking
 * for a result with request code 200. Id 2 shows the throwable from the first slot of a pair as an
 * error. Any other id shows a success toast for an added address and loads the customer details
 * again through the address view model.
 */
package salesorder;

import kotlin.Pair;
import kotlin.Unit;

import app.customer.model.CustomerSummaryUiModel;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.velsalia.mobile.alpha.customer.presentation.input.CustomerInputActivity;
import com.velsalia.mobile.alpha.salesorder.R;
import com.velsalia.mobile.alpha.salesorder.databinding.FragmentSalesOrderOtherAddressBinding;
import com.velsalia.mobile.alpha.salesorder.presentation.input.otheraddress.SalesOrderAddressFragment;
import com.velsalia.mobile.component.EmptyStateData;

import app.ui.base.ErrorDialogHelper;

import navigation.IntentNavigator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class SalesOrderAddressHandler implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final SalesOrderAddressFragment fragment;

    public /* synthetic */ SalesOrderAddressHandler(SalesOrderAddressFragment salesOrderAddressFragment, int i) {
        this.$r8$classId = i;
        this.fragment = salesOrderAddressFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.$r8$classId;
        SalesOrderAddressFragment salesOrderAddressFragment = this.fragment;
        switch (i) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(salesOrderAddressFragment, "this$0");
                // false leaves the empty state text as it was.
                if (booleanValue) {
                    FragmentSalesOrderOtherAddressBinding fragmentSalesOrderOtherAddressBinding = salesOrderAddressFragment.binding;
                    // The binding must still be set here; checkNotNull throws if it is null.
                    Intrinsics.checkNotNull(fragmentSalesOrderOtherAddressBinding);
                    String string = salesOrderAddressFragment.getString(R.string.string_loading_title_customer);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    EmptyStateData emptyStateData = fragmentSalesOrderOtherAddressBinding.emptyState;
                    emptyStateData.setTextHeadline(string);
                    emptyStateData.setSubheadlineText(salesOrderAddressFragment.getString(R.string.string_loading_subtitle_customer));
                }
                return unit;
            case 1:
                CustomerSummaryUiModel customer = (CustomerSummaryUiModel) obj;
                Intrinsics.checkNotNullParameter(salesOrderAddressFragment, "this$0");
                Intrinsics.checkNotNullParameter(customer, "it");
                FragmentActivity requireActivity = salesOrderAddressFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                Intent intent = new Intent(requireActivity, (Class<?>) CustomerInputActivity.class);
                // The summary travels in the intent under the key "customer_summary".
                intent.putExtra("customer_summary", customer);
                // Request code 200 identifies this launch when its result comes back.
                IntentNavigator.navigateForResult(salesOrderAddressFragment, intent, 200);
                return unit;
            case 2:
                Pair it = (Pair) obj;
                Intrinsics.checkNotNullParameter(salesOrderAddressFragment, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // Only the throwable is used; the pair's second value is not read here.
                ErrorDialogHelper.showThrowableError$default(salesOrderAddressFragment, (Throwable) it.getFirst(), null, null, null, null, 30);
                return unit;
            default:
                Unit unit2 = (Unit) obj;
                Intrinsics.checkNotNullParameter(salesOrderAddressFragment, "this$0");
                Intrinsics.checkNotNullParameter(unit2, "it");
                String string2 = salesOrderAddressFragment.getResources().getString(R.string.text_error_message_address_added_successfully);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                ErrorDialogHelper.showCustomToast$default(salesOrderAddressFragment, string2, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12);
                // Reloads the customer details so the view model receives them again after the
                // address was added.
                salesOrderAddressFragment.loadCustomerDetails(salesOrderAddressFragment.getAddressViewModel());
                return unit;
        }
    }
}
