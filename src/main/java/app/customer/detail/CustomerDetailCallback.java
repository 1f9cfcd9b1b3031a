/*
 * Carries out one of the customer detail screen's UI reactions, picked by the kind number fixed at
 * construction. invoke casts its single argument to the type that branch expects, acts on the
 * stored activity, and always returns Unit. The branches show confirm dialogs, error and toast
 * messages, the loading dialog and bottom sheets, set the activity result, or launch other screens
 * with request code 100. Others open mail, dialer and clipboard actions. An argument of the wrong
 * type for the kind ends in a ClassCastException, and a null argument fails the not-null checks in
 * most branches.
 */
package app.customer.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.customer.model.ConfirmSuspendedUiState;
import app.customer.model.CustomerDetailUiModel;
import app.customer.model.CustomerSummaryUiModel;
import app.customer.model.SuspendedStatus;
import app.customer.detail2.CustomerDetailOtherSheet;
import app.dialog2.ConfirmDeleteDialog;
import app.dispatch10.LambdaDispatcher;
import app.hpp.setup.SwitchLambda;
import com.velsalia.mobile.alpha.sales.detail.outstanding.AlraRioSalesActivity;
import app.notification.NotificationSheet;
import app.save.dialog.ResultSave;
import app.save.dialog.SaveSuccessBottomSheet;
import dialog.DialogFactory;
import app.ui.base.BaseActivity;
import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.alpha.customer.presentation.detail.CustomerDetailActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.navigator.model.SyreRiaExtraDomain;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.sales.model.Customer;
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnResultSaveModel;
import com.velsalia.mobile.core.utlis.HtmlTextUtil;

import java.math.BigDecimal;
import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

/**
 * Implements Kotlin's Function1 so one instance can be passed wherever a one-argument callback is
 * expected; because the type is raw, the argument arrives as Object and each branch casts it.
 */
public final class CustomerDetailCallback implements Function1 {

    // selects which of the activity's callbacks this instance runs
    public final int kind;
    /**
     * Every branch reads strings from, shows dialogs on, or sets results for this activity, and
     * each branch checks it for null before use.
     */
    public final CustomerDetailActivity activity;

    public CustomerDetailCallback(final CustomerDetailActivity customerDetailActivity, final int n) {
        this.kind = n;
        this.activity = customerDetailActivity;
    }

    @Override
    public final Object invoke(final Object o) {
        final Unit unit = Unit.INSTANCE;
        final int kind = this.kind;
        final CustomerDetailActivity customerDetailActivity = this.activity;
        // Kinds 0 to 17 have their own cases; any other value, negatives included, falls to the
        // default branch, which expects a ConfirmSuspendedUiState.
        switch (kind) {
            default: {
                final ConfirmSuspendedUiState uiState = (ConfirmSuspendedUiState) o;
                final int default_ZERO = CustomerDetailActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(customerDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(uiState, "it");
                final boolean currentIsSuspended = uiState.currentIsSuspended;
                // The title and message ids both depend on whether the customer is suspended now,
                // so the two states get different wording; the message also formats in the
                // customer name.
                final String title = customerDetailActivity.getString(currentIsSuspended ? 2132018910 : 2132018907);
                final String message = customerDetailActivity.getString(currentIsSuspended ? 2132020529 : 2132020526, uiState.customerName);
                final ConfirmDeleteDialog dialog = new ConfirmDeleteDialog(customerDetailActivity, title, message, null, null, 24);
                // The listener is set before show so the dialog's actions already reach
                // CustomerDetailAction kind 0, which also receives the dialog itself; kind 17
                // below uses kind 1 with the same dialog class.
                dialog.listener = new CustomerDetailAction(customerDetailActivity, dialog, 0);
                dialog.show();
                return unit;
            }
            case 0: {
                final Pair pair = (Pair) o;
                final int default_ZERO = CustomerDetailActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(customerDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(pair, "it");
                // Only the pair's first value is read here, as the Throwable; the whole pair and
                // the activity go into the LambdaDispatcher passed along with the error.
                ErrorDialogHelper.showThrowableError(customerDetailActivity, (Throwable) pair.getFirst(), null, null, null, new LambdaDispatcher(26, pair, customerDetailActivity), 14);
                return unit;
            }
            case 1: {
                final Integer n2 = (Integer) o;
                final int default_ZERO = CustomerDetailActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(customerDetailActivity, "this$0");
                // The argument is a string resource id, and it is resolved to text here rather
                // than by the caller.
                final String string = customerDetailActivity.getString(n2);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ErrorDialogHelper.showCustomToast(customerDetailActivity, string, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12);
                // Result code 999 is set with no data and without finishing, so the screen stays
                // open and the caller receives 999 only when it later closes.
                customerDetailActivity.setResult(999, (Intent) null);
                return unit;
            }
            case 2: {
                final Pair pair = (Pair) o;
                final int default_ZERO = CustomerDetailActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(customerDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(pair, "it");
                final Throwable throwable = (Throwable) pair.getFirst();
                // The second value is read as any Number and narrowed with intValue, then resolved
                // to text and wrapped as a Custom error action category.
                final int intValue = ((Number) pair.getSecond()).intValue();
                ErrorDialogHelper.showThrowableError(customerDetailActivity, throwable, new ErrorActionCategory.Custom(customerDetailActivity.getString(intValue)), null, null, null, 28);
                return unit;
            }
            case 3: {
                final boolean booleanValue = (boolean) o;
                final int default_ZERO = CustomerDetailActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(customerDetailActivity, "this$0");
                // true opens the loading dialog; false goes through resetDialogs on BaseActivity.
                if (booleanValue) {
                    ErrorDialogHelper.showLoadingDialog(customerDetailActivity, null, 3);
                }
                else {
                    ((BaseActivity)customerDetailActivity).resetDialogs();
                }
                return unit;
            }
            case 4: {
                final String s = (String) o;
                final int default_ZERO = CustomerDetailActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(customerDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(s, "it");
                final Intent intent = new Intent();
                intent.putExtra("extra_deleted_customer_name", s);
                // The result is set before finish so the caller gets code 999 together with the
                // deleted customer's name in that extra.
                customerDetailActivity.setResult(999, intent);
                customerDetailActivity.finish();
                return unit;
            }
            case 5: {
                // Only the arrival of the Unit matters here; it carries no data.
                final Unit result = (Unit) o;
                final int default_ZERO = CustomerDetailActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(customerDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(result, "it");
                final String string2 = customerDetailActivity.getString(2132020590);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                ErrorDialogHelper.showCustomToast(customerDetailActivity, string2, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12);
                // Like kind 1, this sets code 999 but leaves the screen open; unlike kind 4, no
                // intent data is attached.
                customerDetailActivity.setResult(999);
                return unit;
            }
            case 6: {
                final CustomerSummaryUiModel summary = (CustomerSummaryUiModel) o;
                final int default_ZERO = CustomerDetailActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(customerDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(summary, "it");
                // This Customer keeps totalSalesCredits from the summary, unlike kind 7, which
                // passes null in that position.
                final Customer customer = new Customer(summary.name, summary.id, summary.number, summary.totalSalesCredits);
                final Intent intent2 = new Intent(customerDetailActivity, AlraRioSalesActivity.class);
                intent2.putExtra("EXTRA_CUSTOMER_DATA", customer);
                // Branch id -1 is passed instead of the customer's branch, and the from-activity
                // extra marks this screen as the origin.
                intent2.putExtra("EXTRA_BRANCH_ID", -1);
                intent2.putExtra("EXTRA_FROM_ACTIVITY", "EXTRA_CUSTOMER_DETAIL_ALL_ACTIVITY");
                // Request code 100 is the same one kind 7 uses.
                customerDetailActivity.launchForResult(intent2, 100);
                return unit;
            }
            case 7: {
                final CustomerDetailUiModel detailUiModel = (CustomerDetailUiModel) o;
                final int default_ZERO = CustomerDetailActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(customerDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(detailUiModel, "it");
                final CustomerSummaryUiModel summaryUiModel = detailUiModel.summaryUiModel;
                final SyreRiaExtraDomain.Customer returnCustomer = new SyreRiaExtraDomain.Customer(summaryUiModel.name, summaryUiModel.id, summaryUiModel.number);
                // branch of the customer, or the first active branch when it is not found
                BranchSelectionModel branchSelectionModel2 = null;
                // With summary branchId 5 and active branch ids [3, 5], the loop stops on id 5;
                // with ids [3, 7] nothing matches and the fallback below picks id 3. Branches
                // whose id is null never match.
                for (final Object next : StaticData.INSTANCE.getActiveBranchSelectionList()) {
                    final Long id = ((BranchSelectionModel)next).getId();
                    if (id != null && id.longValue() == summaryUiModel.branchId) {
                        branchSelectionModel2 = (BranchSelectionModel)next;
                        break;
                    }
                }
                // The fallback needs at least one active branch; on an empty list get(0) throws.
                if (branchSelectionModel2 == null) {
                    branchSelectionModel2 = (BranchSelectionModel)StaticData.INSTANCE.getActiveBranchSelectionList().get(0);
                }
                final Long id2 = branchSelectionModel2.getId();
                // A chosen branch whose id is null is sent as branch 0.
                final Long branchId = id2 != null ? id2.longValue() : 0L;
                final SalesReturnResultSaveModel.SalesCustomer salesCustomer = SalesReturnResultSaveModel.SalesCustomer.Companion.create(new Customer(summaryUiModel.name, summaryUiModel.id, summaryUiModel.number, null));
                final LocalDate now = LocalDate.now();
                Intrinsics.checkNotNullExpressionValue(now, "now(...)");
                // The outstanding total is read as a double and made positive, so -150.25 becomes
                // 150.25; passing through double means the BigDecimal keeps only double precision.
                final BigDecimal amount = BigDecimal.valueOf(Math.abs(detailUiModel.outstandingUiModel.total.doubleValue()));
                // Only branch, customer and amount come from the screen; the rest is id 0, today's
                // date, two empty strings, an empty list and a null last value.
                final SalesReturnResultSaveModel saveModel = new SalesReturnResultSaveModel(0L, branchId, salesCustomer, now, amount, "", "", new ArrayList(), null);
                final String name = branchSelectionModel2.getName();
                String s4 = name;
                // A branch with no name is passed on as an empty string rather than null.
                if (name == null) {
                    s4 = "";
                }
                // The boolean and list arguments are fixed, so each launch from this branch
                // differs only in customer, branch name and save model.
                final SyreRiaExtraDomain domain = new SyreRiaExtraDomain(returnCustomer, 0L, s4, false, true, saveModel, new ArrayList(), Boolean.FALSE);
                final Uri parse = Uri.parse("accurate-lite://syreria");
                // An implicit VIEW intent on a custom-scheme URI is used instead of naming an
                // activity class, so the system resolves which screen opens.
                final Intent intent3 = new Intent("android.intent.action.VIEW", parse);
                intent3.putExtra("EXTRA_FROM_SALES_OUTSTANDING", domain);
                customerDetailActivity.launchForResult(intent3, 100);
                return unit;
            }
            case 8: {
                final String s5 = (String) o;
                final int default_ZERO = CustomerDetailActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(customerDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(s5, "it");
                // The text is wrapped by HtmlTextUtil with the "title" and "black" arguments
                // before it is formatted into the message string.
                final String encode = HtmlTextUtil.Companion.encode(s5, "title", "black");
                final String string3 = customerDetailActivity.getResources().getString(2132017902);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                final String string4 = customerDetailActivity.getResources().getString(2132017822, encode);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                final NotificationSheet notificationSheet = DialogFactory.create(2131231897, string3, string4, null, false, null, 56);
                // The sheet is shown through the activity's fragment manager under the sheet's own
                // tag.
                notificationSheet.show(customerDetailActivity.getSupportFragmentManager(), notificationSheet.getTag());
                return unit;
            }
            case 9: {
                final ResultSave resultSave = (ResultSave) o;
                final int default_ZERO = CustomerDetailActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(customerDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(resultSave, "it");
                final SwitchLambda function1 = new SwitchLambda(12);
                // The sheet gets the saved result and a SwitchLambda of kind 12 as its callback;
                // the activity itself is not passed to it.
                final SaveSuccessBottomSheet saveSuccessBottomSheet = new SaveSuccessBottomSheet(resultSave, (kotlin.jvm.functions.Function1) function1);
                saveSuccessBottomSheet.show(customerDetailActivity.getSupportFragmentManager(), saveSuccessBottomSheet.getTag());
                return unit;
            }
            case 10: {
                final String s2 = (String) o;
                final int default_ZERO = CustomerDetailActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(customerDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(s2, "it");
                // The address becomes the scheme-specific part of a mailto URI with no fragment,
                // so SENDTO matches only handlers of mailto.
                final Uri uri = Uri.fromParts("mailto", s2, null);
                final Intent intent = new Intent("android.intent.action.SENDTO", uri);
                Object result;
                // startActivity can throw, for example ActivityNotFoundException when nothing
                // handles mailto; the catch turns any Throwable into a failure value instead of
                // crashing.
                try {
                    customerDetailActivity.startActivity(intent);
                    result = unit;
                }
                catch (Throwable throwable) {
                    result = ResultKt.createFailure(throwable);
                }
                // same check as Result.exceptionOrNull()
                final Throwable exceptionOrNull = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                // A failure opens the error dialog; on success nothing is shown and Unit is
                // returned.
                if (exceptionOrNull != null) {
                    ErrorDialogHelper.showThrowableError(customerDetailActivity, exceptionOrNull, null, null, null, null, 30);
                }
                return unit;
            }
            case 11: {
                final String s3 = (String) o;
                final int default_ZERO = CustomerDetailActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(customerDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(s3, "it");
                // Kinds 11, 13 and 15 all copy the given text and differ only in the label string
                // id passed to copyToClipboard.
                customerDetailActivity.copyToClipboard(2132018691, s3);
                return unit;
            }
            case 12: {
                final String s6 = (String) o;
                final int default_ZERO = CustomerDetailActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(customerDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(s6, "it");
                // Kinds 12 and 14 both hand the number to dialPhone unchanged.
                customerDetailActivity.dialPhone(s6);
                return unit;
            }
            case 13: {
                final String s7 = (String) o;
                final int default_ZERO = CustomerDetailActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(customerDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(s7, "it");
                customerDetailActivity.copyToClipboard(2132019190, s7);
                return unit;
            }
            case 14: {
                final String s8 = (String) o;
                final int default_ZERO = CustomerDetailActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(customerDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(s8, "it");
                customerDetailActivity.dialPhone(s8);
                return unit;
            }
            case 15: {
                final String s9 = (String) o;
                final int default_ZERO = CustomerDetailActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(customerDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(s9, "it");
                customerDetailActivity.copyToClipboard(2132018752, s9);
                return unit;
            }
            case 16: {
                final SuspendedStatus suspendedStatus = (SuspendedStatus) o;
                final int default_ZERO = CustomerDetailActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(customerDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(suspendedStatus, "it");
                final CustomerDetailOtherSheet customerDetailOtherSheet = new CustomerDetailOtherSheet();
                final Bundle arguments = new Bundle();
                // The status is stored as a Parcelable argument under arg_ui_model, so the sheet
                // can read it back from its arguments.
                arguments.putParcelable("arg_ui_model", suspendedStatus);
                customerDetailOtherSheet.setArguments(arguments);
                customerDetailOtherSheet.show(customerDetailActivity.getSupportFragmentManager(), customerDetailOtherSheet.getTag());
                return unit;
            }
            case 17: {
                final String s10 = (String) o;
                final int default_ZERO = CustomerDetailActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(customerDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(s10, "it");
                final String title = customerDetailActivity.getString(2132018905);
                // Unlike the default branch, the title is fixed and the message formats in only
                // the given name; the listener here is CustomerDetailAction kind 1.
                final String message = customerDetailActivity.getString(2132020524, s10);
                final ConfirmDeleteDialog dialog = new ConfirmDeleteDialog(customerDetailActivity, title, message, null, null, 24);
                dialog.listener = new CustomerDetailAction(customerDetailActivity, dialog, 1);
                dialog.show();
                return unit;
            }
        }
    }
}
