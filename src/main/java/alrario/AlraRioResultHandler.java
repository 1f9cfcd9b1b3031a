/*
 * Handles three view-model outcomes for the AlraRio payment screen, chosen by caseId. Case 0
 * follows a loading flag: it starts or stops the skeleton shimmer and copies the flag into the
 * view model's enabled state. Case 1 shows a save error in the payment receipt module, with an
 * action bound to the view model. Other cases handle a successful save: they store the branch,
 * mark several screens for refresh, finish this activity with result 888 and open the payment
 * receipt screen with the allocation and a payment summary.
 */
package alrario;

import android.content.Intent;
import android.os.Parcelable;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.sales.databinding.ActivityAlraRioBinding;
import com.velsalia.mobile.alpha.sales.detail.invoice.SalesInvoiceDetailActivity;
import com.velsalia.mobile.alpha.sales.detail.outstanding.AlraRioActivity;
import com.velsalia.mobile.alpha.sales.list.SalesHomeListActivity;
import com.velsalia.mobile.alpha.sales.list.outstandingall.OutstandingAllActivity;
import com.velsalia.mobile.alpha.sales.paymentreceipt.PaymentReceiptActivity;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.generalmodel.ErrorModuleCategory;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.sales.model.PaymentMethodModel;
import com.velsalia.mobile.core.repository.sales.model.PaymentModel;
import com.velsalia.mobile.core.utlis.Constants;
import com.velsalia.mobile.core.utlis.PreferenceUtil;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.presentation.ScreenAction;
import app.ui.base.ErrorDialogHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class AlraRioResultHandler implements Function1<Object, Unit> {
    public final int caseId;
    public final AlraRioActivity activity;
    public final AlraRioViewModel3 viewModel;

    public AlraRioResultHandler(AlraRioActivity activity, AlraRioViewModel3 viewModel, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        AlraRioActivity activity = this.activity;
        AlraRioViewModel3 viewModel = this.viewModel;
        switch (this.caseId) {
            case 0: {
                boolean booleanValue = (Boolean) obj;
                boolean z = AlraRioActivity.isSevenOverdue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(viewModel, "$this_with");
                // enabled ends up equal to the incoming flag: true while the shimmer runs and
                // false once it stops.
                MutableLiveData enabled = viewModel.isEnabled();
                Boolean value;
                if (booleanValue) {
                    ActivityAlraRioBinding binding = activity.activityAlraRioBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityAlraRioBinding");
                        throw null;
                    }
                    ShimmerFrameLayout shimmer = binding.layoutSkelecton.shimmerLayout;
                    Intrinsics.checkNotNullExpressionValue(shimmer, "containerShimmerAlraRio");
                    shimmer.startShimmer();
                    value = Boolean.TRUE;
                } else {
                    ActivityAlraRioBinding binding = activity.activityAlraRioBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityAlraRioBinding");
                        throw null;
                    }
                    ShimmerFrameLayout shimmer = binding.layoutSkelecton.shimmerLayout;
                    Intrinsics.checkNotNullExpressionValue(shimmer, "containerShimmerAlraRio");
                    shimmer.stopShimmer();
                    value = Boolean.FALSE;
                }
                enabled.setValue(value);
                return unit;
            }
            case 1: {
                Throwable error = (Throwable) obj;
                boolean z2 = AlraRioActivity.isSevenOverdue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(viewModel, "$this_with");
                // A null error throws here, before any dialog opens.
                Intrinsics.checkNotNull(error);
                ErrorDialogHelper.showThrowableError$default(activity, error, new ErrorActionCategory.Save(), ErrorModuleCategory.PaymentReceipt.INSTANCE, null, new ScreenAction(viewModel, 14), 8);
                return unit;
            }
            default: {
                Boolean saved = (Boolean) obj;
                boolean z3 = AlraRioActivity.isSevenOverdue;
                Intrinsics.checkNotNullParameter(viewModel, "$this_with");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only a true value acts. false does nothing, and null throws on unboxing.
                if (saved) {
                    PreferenceUtil util = PreferenceUtil.INSTANCE;
                    BranchSelectionModel value = viewModel.getSelectedBranch().getValue();
                    // With no branch selected, the default branch model is stored, so the
                    // preference always receives a value.
                    BranchSelectionModel model = value == null ? BranchSelectionModel.Companion.getDefault() : value;
                    util.setPreferencesObject("BRANCH_SELECTED_MODEL", BranchSelectionModel.class, model);
                    // Sets a process-wide flag on the Constants singleton before this screen
                    // closes.
                    Constants.INSTANCE.setIS_EXTRA_KEY_PAYMENT_RECEIVE_DATA(true);
                    // flag the screen matching each shared code to reload
                    switch (activity.isFromSalesInvoiceDetail ? 10 : 0) {
                        case 10:
                            SalesInvoiceDetailActivity.refreshOnResume = true;
                            break;
                        default:
                            OutstandingAllActivity.Companion.setRefreshOnResume(true);
                            break;
                    }
                    switch (activity.isFromSalesInvoiceDetail ? 10 : 0) {
                        case 10:
                            SalesInvoiceDetailActivity.refreshOnResume = true;
                            break;
                        default:
                            OutstandingAllActivity.Companion.setRefreshOnResume(true);
                            break;
                    }
                    // The sales home list is always flagged for refresh, whichever screen this one
                    // was opened from.
                    SalesHomeListActivity.needsRefresh = true;
                    // The result is set and finish is called before the receipt screen is
                    // launched; the launch still uses this activity as its context.
                    activity.setResult(888);
                    activity.finish();
                    Intent intent = new Intent(activity, PaymentReceiptActivity.class);
                    // The overdue flag is the inverse of isFromSalesInvoiceDetail.
                    intent.putExtra("INTENT_KEY_FROM_SALES_OVERDUE", !activity.isFromSalesInvoiceDetail);
                    intent.putExtra("EXTRA_COST_SALES_PAYMENT", (Parcelable) activity.getViewModel().getLastAllocation().getValue());
                    AlraRioViewModel3 receiveViewModel = activity.getViewModel();
                    // A null amount becomes zero, and the text amount is parsed after currency
                    // formatting is removed.
                    BigDecimal amount = PrimitiveExtensionsKt.orZero(receiveViewModel.getAmounts().getAmount().getValue());
                    BigDecimal amountFromText = StringExtensionsKt.removeFormatCurrency(receiveViewModel.getAmountText().getValue());
                    BigDecimal totalAmount = receiveViewModel.getSalesResultModel().getTotalAmount();
                    Object paymentMethod = receiveViewModel.getPaymentMethod().getValue();
                    // A payment method must be chosen by now; a null value throws here.
                    Intrinsics.checkNotNull(paymentMethod);
                    String name = ((PaymentMethodModel) paymentMethod).getName();
                    // PaymentModel receives the total, the amount, the method name and the text
                    // amount; its remaining five slots are null.
                    intent.putExtra("INTENT_KEY", new PaymentModel(totalAmount, amount, name, amountFromText, null, null, null, null, null));
                    // Request code 200 identifies this launch when its result comes back.
                    activity.launchForResult(intent, 200);
                }
                return unit;
            }
        }
    }

    /**
     * This constructor fixes caseId to 2, which falls into the default branch, so the instance
     * always handles the save result.
     */
    public AlraRioResultHandler(AlraRioViewModel3 viewModel, AlraRioActivity activity) {
        this.caseId = 2;
        this.viewModel = viewModel;
        this.activity = activity;
    }
}
