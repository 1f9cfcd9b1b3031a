/*
 * Single Function1 whose id, fixed at construction, picks one of many callbacks for the billing
 * activation screen, all acting on the same activity and its view model. The callbacks launch the
 * voucher and agent-code add screens for a result, react to a chosen payment option and open an
 * external login in the browser. Others refresh the activate button when a watched value changes,
 * feed adapters new lists, handle the activation result and its errors, and start the loading
 * animation. Each call returns Unit.
 */
package billing.activation;

import android.content.Intent;

import androidx.recyclerview.widget.ListAdapter;

import common.GeneralHelper;

import com.velsalia.mobile.billing.BillingActivationInputActivity;
import com.velsalia.mobile.billing.agentcode.AgentCodeAddActivity;
import com.velsalia.mobile.billing.vouchercode.VoucherCodeAddActivity;
import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.appmodule.BillingStaticData;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.billing.model.ActivateAgentCodeModel;
import com.velsalia.mobile.core.repository.billing.model.ActivationCodeModel;
import com.velsalia.mobile.core.repository.billing.model.BillingExtLoginModel;
import com.velsalia.mobile.core.repository.billing.model.BillingResultModel;
import com.velsalia.mobile.core.repository.topup.model.TopUpCashModel;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.informationservice.detailpayment.detailpayment.DetailPaymentActivity;
import com.velsalia.mobile.settings.databinding.ActivityBillingActivationInputBinding;

import app.helpers.UiHelper;

import app.prepaid.PrepaidActivation;

import app.prepaid2.PrepaidInfoDialog;

import app.ui.adapter.PrepaidActivationAdapter;

import app.ui.base.ErrorDialogHelper;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import render.ParcelHelper;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;
import kotlin.text.StringsKt;

public final class BillingActivationInputCallback implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ BillingActivationInputActivity f$0;

    public /* synthetic */ BillingActivationInputCallback(BillingActivationInputActivity billingActivationInputActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = billingActivationInputActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String getApiFile;
        Unit unit = Unit.INSTANCE;
        final BillingActivationInputActivity this$0 = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                // The Unit argument is ignored. Only the pack selections currently held by the
                // view model are passed on.
                Unit it = (Unit) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intent intent = new Intent(this$0, (Class<?>) VoucherCodeAddActivity.class);
                // The vouchers picked so far are passed so the add screen opens with them; its result
                // comes back under request code 3.
                intent.putExtra("com.velsalia.mobile.alpha.extra.INTENT_KEY_VOUCHER_CODE", (Serializable) this$0.getViewModel().getPackSelections().getValue());
                this$0.launchForResult(intent, 3);
                return unit;
            case 1:
                PrepaidActivation it2 = (PrepaidActivation) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it2, "it");
                // The selection is stored first, whatever the option id, before the enable flag
                // and button are updated.
                this$0.getViewModel().selectPaymentMethod(it2);
                long id = it2.id;
                // Ids 0 and 1 enable prepaid and re-run the activation handling. Any other id
                // disables prepaid and skips that handling, and the button state is refreshed in
                // both paths.
                if (id == 0 || id == 1) {
                    this$0.getViewModel().isPrepaidEnabled.setValue(Boolean.TRUE);
                    ActivateAgentCodeModel value = (ActivateAgentCodeModel) this$0.getViewModel().activateAgentCode.getValue();
                    if (value != null) {
                        ActivationCodeModel packetActivationModel = value.getPacketActivationModel();
                        if (packetActivationModel != null) {
                            // A null pack value is stored as an empty string, so the pack name is
                            // always set whenever an activation model exists.
                            String packValue = it2.packValue;
                            if (packValue == null) {
                                packValue = "";
                            }
                            packetActivationModel.setPackName(packValue);
                        }
                    }
                    ActivateAgentCodeModel value2 = (ActivateAgentCodeModel) this$0.getViewModel().activateAgentCode.getValue();
                    if (value2 == null) {
                        // With no activation model yet, an empty one from createEmpty is passed
                        // on, so handleActivationResult always receives a non-null model.
                        value2 = ActivateAgentCodeModel.Companion.createEmpty();
                    }
                    this$0.handleActivationResult(value2);
                } else {
                    this$0.getViewModel().isPrepaidEnabled.setValue(Boolean.FALSE);
                }
                this$0.updateActivateButton();
                return unit;
            case 2:
                PrepaidActivation it3 = (PrepaidActivation) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it3, "it");
                long id2 = it3.id;
                // Option 1 opens the agent-code add screen with the current activation model and
                // expects its result under request code 2. Option 2 shows the prepaid info dialog,
                // and other ids do nothing.
                if (id2 == 1) {
                    Intent intent2 = new Intent(this$0, (Class<?>) AgentCodeAddActivity.class);
                    intent2.putExtra("com.velsalia.mobile.alpha.extra.INTENT_KEY_ACTIVATION_CODE", (Serializable) this$0.getViewModel().activateAgentCode.getValue());
                    this$0.launchForResult(intent2, 2);
                } else if (id2 == 2) {
                    PrepaidInfoDialog prepaidInfoDialog = new PrepaidInfoDialog();
                    prepaidInfoDialog.show(this$0.getSupportFragmentManager(), prepaidInfoDialog.getTag());
                }
                return unit;
            case 3:
                BillingExtLoginModel it4 = (BillingExtLoginModel) obj;
                Intrinsics.checkNotNullParameter(this$0, "$owner");
                Intrinsics.checkNotNullParameter(it4, "it");
                // Builds the browser address by appending the model's two parameters to a fixed
                // query as d and t, then hands it to navigateToBrowser.
                FunctionUtilKt.navigateToBrowser(this$0, "https://portal.example/integration/ext-login.do?d=" + it4.getDParam() + "&t=" + it4.getTParam());
                return unit;
            case 4:
                Boolean it5 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Cases 4 to 8 and 11 to 16 ignore the new value and only recompute the activate
                // button, so any watched field change refreshes it.
                this$0.updateActivateButton();
                return unit;
            case 5:
                String it6 = (String) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.updateActivateButton();
                return unit;
            case 6:
                String it7 = (String) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.updateActivateButton();
                return unit;
            case 7:
                String it8 = (String) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.updateActivateButton();
                return unit;
            case 8:
                String it9 = (String) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.updateActivateButton();
                return unit;
            case 9:
                List it10 = (List) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The adapter is a late-initialized field, so reaching this before it is set
                // throws instead of passing null on.
                ListAdapter detailPaymentAdapter = this$0.detailPaymnetAdapter;
                if (detailPaymentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("detailPaymnetAdapter");
                    throw null;
                }
                // A null list throws here, so the adapter only ever receives a real list.
                Intrinsics.checkNotNull(it10);
                detailPaymentAdapter.submitList(it10);
                return unit;
            case 10:
                List it11 = (List) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                PrepaidActivationAdapter prepaidActivationAdapter = this$0.prepaidActivationAdapter;
                if (prepaidActivationAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prepaidActivationAdapter");
                    throw null;
                }
                Intrinsics.checkNotNull(it11);
                prepaidActivationAdapter.submitList(it11);
                // After submitting, every row from 0 to the current item count is marked changed,
                // so rows are rebound even when their items are unchanged.
                prepaidActivationAdapter.notifyItemRangeChanged(0, prepaidActivationAdapter.getItemCount());
                return unit;
            case 11:
                String it12 = (String) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.updateActivateButton();
                return unit;
            case 12:
                String it13 = (String) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.updateActivateButton();
                return unit;
            case 13:
                String it14 = (String) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.updateActivateButton();
                return unit;
            case 14:
                String it15 = (String) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.updateActivateButton();
                return unit;
            case 15:
                String it16 = (String) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.updateActivateButton();
                return unit;
            case 16:
                String it17 = (String) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.updateActivateButton();
                return unit;
            case 17:
                BillingResultModel it18 = (BillingResultModel) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A result whose invoice status equals PENDING opens the detail payment screen
                // with the whole result and stores the company name for it. A missing invoice or
                // any other status stores the billing uid and completes activation instead.
                if (it18.getInvoice() != null) {
                    TopUpCashModel invoice = it18.getInvoice();
                    Intrinsics.checkNotNull(invoice);
                    if (Intrinsics.areEqual(invoice.getStatus(), "PENDING")) {
                        Intent intent3 = new Intent(this$0, (Class<?>) DetailPaymentActivity.class);
                        intent3.putExtra("com.velsalia.mobile.alpha.extra.INTENT_KEY_BILLING_ACTIVATE", it18);
                        // String.valueOf turns a missing company name into the text null rather
                        // than failing.
                        BillingStaticData.INSTANCE.setCompanyName(String.valueOf(this$0.getViewModel().companyName.getValue()));
                        this$0.startActivity(intent3);
                    } else {
                        StaticData.INSTANCE.setBillingUid(it18.getBillingUid());
                        this$0.getViewModel().completeActivation();
                    }
                } else {
                    StaticData.INSTANCE.setBillingUid(it18.getBillingUid());
                    this$0.getViewModel().completeActivation();
                }
                // The input screen closes in every branch, after the next screen has started or
                // activation has completed.
                this$0.finish();
                return unit;
            case 18:
                Throwable throwable2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                String message = throwable2.getMessage();
                if (message == null) {
                    message = "";
                }
                // A null message is tested as an empty string. Both tests go through
                // GeneralHelper.regionMatchesLowercase with Locale.ROOT and a fixed phrase, and
                // the unavailable test is checked first, so if both pass that key wins.
                boolean regionMatchesLowercase = GeneralHelper.regionMatchesLowercase(message, Locale.ROOT, "toLowerCase(...)", "prepaid is unavailable", false);
                String message2 = throwable2.getMessage();
                boolean regionMatchesLowercase2 = GeneralHelper.regionMatchesLowercase(message2 != null ? message2 : "", Locale.ROOT, "toLowerCase(...)", "tidak dapat menggunakan prepaid", false);
                if (regionMatchesLowercase) {
                    getApiFile = "BILLING_UNAVAILABLE_ERROR";
                } else if (regionMatchesLowercase2) {
                    getApiFile = "BILLING_ERROR";
                } else {
                    // Any other error is shown as a toast instead of the error dialog
                    String message3 = throwable2.getMessage();
                    if (message3 == null) {
                        message3 = "";
                    }
                    // A message passing the database-phrase test is replaced by a fixed localized
                    // string. Otherwise, unless the detail-payment flag reads as true, the text of
                    // one resource is swapped in the message for the text of another before it is
                    // shown.
                    if (GeneralHelper.regionMatchesLowercase(message3, Locale.ROOT, "toLowerCase(...)", "billing for database", false)) {
                        message3 = UiHelper.getLocalizedString(2132017858);
                    } else if (!PrimitiveExtensionsKt.orFalse((Boolean) this$0.getViewModel().isDetailPaymentSelected.getValue())) {
                        String prefix = ParcelHelper.getString(2132019462, "getString(...)");
                        String string = AppModuleKt.app().getContextLanguage().getString(2132019433);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        // The false argument to StringsKt.replace turns ignoreCase off, so only an
                        // exact-case match of the prefix is replaced.
                        message3 = StringsKt.replace(message3, prefix, string, false);
                    }
                    Intrinsics.checkNotNull(message3);
                    // This path returns after the toast, so showErrorDialog below runs only when
                    // one of the two phrase tests matched.
                    ErrorDialogHelper.showCustomToast(this$0, message3, "CUSTOM_TOAST_RED_ACCURATE_OVAL", 12);
                    return unit;
                }
                this$0.showErrorDialog(getApiFile);
                return unit;
            case 19:
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNull(throwable);
                // Errors in this case go straight to the shared throwable error display, with the
                // remaining arguments passed as null.
                ErrorDialogHelper.showThrowableError$default(this$0, throwable, null, null, null, null, 30);
                return unit;
            case 20:
                Disposable loadingEvent = (Disposable) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ActivityBillingActivationInputBinding activityBillingActivationInputBinding = this$0.binding;
                if (activityBillingActivationInputBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The animation file is set before play is called. Both steps re-check the
                // binding, which throws if the view was never bound.
                activityBillingActivationInputBinding.detailPaymentBinding.loadingAnimation.setAnimation("loading.json");
                ActivityBillingActivationInputBinding activityBillingActivationInputBinding2 = this$0.binding;
                if (activityBillingActivationInputBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBillingActivationInputBinding2.detailPaymentBinding.loadingAnimation.playAnimation();
                // The Disposable argument is not used; only the animation and the isLoading flag
                // change.
                this$0.getViewModel().isLoading.setValue(Boolean.TRUE);
                return unit;
            default:
                // Every id not handled above, including any outside 0 to 20, lands here and casts
                // its argument to Throwable.
                Throwable it20 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNull(it20);
                ErrorDialogHelper.showThrowableError$default(this$0, it20, null, null, null, null, 30);
                return unit;
        }
    }
}
