/*
 * Drives several countdowns with one Android CountDownTimer subclass, choosing its behaviour from
 * `action` and casting the single `target` object to the matching screen or printer-discovery
 * type. onTick refreshes a "mm:ss" label once per interval for the two OTP screens and does
 * nothing for the other actions. onFinish runs the end-of-countdown work: a delivery order or item
 * receive autosave, stopping printer discovery, or marking an OTP as run out and recolouring its
 * labels. The action value and the target type must agree, because every branch casts `target`
 * without a check and a mismatch throws ClassCastException on the first callback that reaches it.
 * Nothing runs until start() is called on the instance.
 */
package app.deliveryorder2;

import android.content.res.ColorStateList;
import android.os.CountDownTimer;

import androidx.lifecycle.ViewModelKt;
import app.deliveryorder3.DeliveryOrderViewModel;
import app.deliveryorder3.SaveDeliveryInputJobKt;
import app.file.importer.ItemReceiveCreateViewModel;
import app.file.importer.SaveReceiveInputItemKt;
import app.printer.dialog.PrinterDiscovery;
import app.ui.base.BaseActivity;

import com.velsalia.mobile.alpha.deliveryorder.databinding.ActivityDeliveryOrderInputBinding;
import com.velsalia.mobile.alpha.deliveryorder.presentation.input.DeliveryOrderInputActivity;
import com.velsalia.mobile.alpha.itemreceive.databinding.ActivityItemReceiveInputBinding;
import com.velsalia.mobile.alpha.itemreceive.presentation.input.ItemReceiveInputActivity;
import com.velsalia.mobile.core.utlis.PreferenceUtil;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.login.databinding.ActivityInputVerifyOtpBinding;
import com.velsalia.mobile.otp.InputVerifyOtpActivity;
import com.velsalia.mobile.profileaccount.inputotp.InputOtpActivity;
import com.velsalia.mobile.settings.databinding.ActivityInputOtpBinding;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class CountDownActionTimer extends CountDownTimer {
    // 0: delivery order autosave, 1: item receive autosave, 2: printer discovery timeout,
    // 3: verify OTP countdown, otherwise: input OTP countdown
    public final int action;
    /**
     * Receiver of every callback; its runtime type is set by `action` and is never checked before
     * the casts.
     */
    public final Object target;

    /**
     * Printer-discovery timer with a caller-chosen length j and tick interval j2 in milliseconds;
     * action is fixed at 2, so onTick ignores the ticks and only onFinish matters.
     */
    public CountDownActionTimer(PrinterDiscovery printerDiscovery, long j, long j2) {
        super(j, j2);
        this.action = 2;
        this.target = printerDiscovery;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        ColorStateList colorStateList;
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            // Delivery order autosave runs only when the view model has detail items and its
            // isDraft value reads false through getBoolean, so an order with no items is never
            // saved from here.
            case 0: {
                DeliveryOrderInputActivity deliveryOrderInputActivity = (DeliveryOrderInputActivity) obj;
                if (!deliveryOrderInputActivity.getViewModel().getDetailItems().isEmpty()) {
                    DeliveryOrderViewModel deliveryViewModel = deliveryOrderInputActivity.getViewModel();
                    ActivityDeliveryOrderInputBinding activityDeliveryOrderInputBinding = deliveryOrderInputActivity.binding;
                    // binding is a late-initialised property; reading it before the activity sets
                    // it throws UninitializedPropertyAccessException, and the throw null after
                    // that call is never reached.
                    if (activityDeliveryOrderInputBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    com.velsalia.mobile.component.attachment.multi.MultiAttachment multiAttachment = activityDeliveryOrderInputBinding.attachment;
                    Intrinsics.checkNotNullExpressionValue(multiAttachment, "multiAttachmentDeliveryInput");
                    // The new-order flag comes from the view model here, whereas the item receive
                    // branch reads it from the activity.
                    boolean isNew = deliveryViewModel.isNewOrder();
                    deliveryViewModel.getClass();
                    if (!RxExtensionKt.getBoolean(deliveryViewModel.isDraft())) {
                        // The save job runs in viewModelScope with the default start mode, so it
                        // starts right away on that scope's dispatcher and is cancelled together
                        // with the view model.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(deliveryViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, SaveDeliveryInputJobKt.saveDeliveryInputJob(deliveryViewModel, multiAttachment, isNew));
                        break;
                    }
                }
                break;
            }
            // Item receive autosave has the same shape as action 0 but is gated on the view
            // model's isLoading instead of isDraft, so a save is skipped while isLoading reads
            // true.
            case 1: {
                ItemReceiveInputActivity itemReceiveInputActivity = (ItemReceiveInputActivity) obj;
                int marker = ItemReceiveInputActivity.DEFAULT_VALUE;
                if (!itemReceiveInputActivity.getViewModel().getDetailItems().isEmpty()) {
                    ItemReceiveCreateViewModel viewModel = itemReceiveInputActivity.getViewModel();
                    ActivityItemReceiveInputBinding activityItemReceiveInputBinding = itemReceiveInputActivity.binding;
                    if (activityItemReceiveInputBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    com.velsalia.mobile.component.attachment.multi.MultiAttachment receiveAttachment = activityItemReceiveInputBinding.attachment;
                    Intrinsics.checkNotNullExpressionValue(receiveAttachment, "multiAttachmentReceiveInput");
                    boolean isNew = itemReceiveInputActivity.isNew;
                    viewModel.getClass();
                    if (!RxExtensionKt.getBoolean(viewModel.isLoading)) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, SaveReceiveInputItemKt.saveReceiveInputJob(viewModel, receiveAttachment, isNew));
                        break;
                    }
                }
                break;
            }
            // Stops discovery first and only then fires the onStop callback, so whatever onStop
            // runs sees discovery already halted.
            case 2: {
                PrinterDiscovery printerDiscovery = (PrinterDiscovery) obj;
                printerDiscovery.stopDiscovery();
                printerDiscovery.onStop.invoke();
                break;
            }
            // On verify-OTP expiry this replaces the countdown text with a string resource, gives
            // the timer and resend labels the same colour resource, and sets otpExpired to true
            // for the activity to read.
            case 3: {
                InputVerifyOtpActivity inputVerifyOtpActivity = (InputVerifyOtpActivity) obj;
                ActivityInputVerifyOtpBinding activityInputVerifyOtpBinding = inputVerifyOtpActivity.binding;
                if (activityInputVerifyOtpBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityInputVerifyOtpBinding.setSecondValue("");
                ActivityInputVerifyOtpBinding activityInputVerifyOtpBinding2 = inputVerifyOtpActivity.binding;
                if (activityInputVerifyOtpBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityInputVerifyOtpBinding2.setSecondValue(inputVerifyOtpActivity.getString(2132018995));
                ActivityInputVerifyOtpBinding activityInputVerifyOtpBinding3 = inputVerifyOtpActivity.binding;
                if (activityInputVerifyOtpBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ColorStateList colorStateList2 = ContextCompat.getColorStateList(inputVerifyOtpActivity, 2131099711);
                activityInputVerifyOtpBinding3.secondText.setTextColor(colorStateList2);
                ActivityInputVerifyOtpBinding activityInputVerifyOtpBinding4 = inputVerifyOtpActivity.binding;
                if (activityInputVerifyOtpBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                colorStateList = ContextCompat.getColorStateList(inputVerifyOtpActivity, 2131099711);
                activityInputVerifyOtpBinding4.resendText.setTextColor(colorStateList);
                inputVerifyOtpActivity.otpExpired = true;
                break;
            }
            // On input-OTP expiry this stores zero remaining time against the current otp, or
            // against an empty string when otp is null. It then swaps the countdown label, held in
            // the binding's phone value, for a string resource and recolours two labels.
            default: {
                PreferenceUtil preferenceUtil = PreferenceUtil.INSTANCE;
                InputOtpActivity inputOtpActivity = (InputOtpActivity) obj;
                ActivityInputOtpBinding activityInputOtpBinding = inputOtpActivity.binding;
                if (activityInputOtpBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String str = activityInputOtpBinding.otp;
                if (str == null) {
                    str = "";
                }
                preferenceUtil.setPreferencesTimeRemainingOtp(0L, str);
                ActivityInputOtpBinding activityInputOtpBinding2 = inputOtpActivity.binding;
                if (activityInputOtpBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityInputOtpBinding2.setPhone("");
                inputOtpActivity.isTimerFinished = true;
                ActivityInputOtpBinding activityInputOtpBinding3 = inputOtpActivity.binding;
                if (activityInputOtpBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityInputOtpBinding3.setPhone(inputOtpActivity.getString(2132018995));
                ActivityInputOtpBinding activityInputOtpBinding4 = inputOtpActivity.binding;
                if (activityInputOtpBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ColorStateList colorStateList3 = ContextCompat.getColorStateList(inputOtpActivity, 2131099711);
                activityInputOtpBinding4.textView91.setTextColor(colorStateList3);
                ActivityInputOtpBinding activityInputOtpBinding5 = inputOtpActivity.binding;
                if (activityInputOtpBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ColorStateList colorStateList4 = ContextCompat.getColorStateList(inputOtpActivity, 2131099711);
                activityInputOtpBinding5.resendCodeText.setTextColor(colorStateList4);
                break;
            }
        }
    }

    /**
     * CountDownTimer calls this about once per interval; j is the number of milliseconds left.
     */
    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            // Autosave and printer discovery show no progress, so their ticks are ignored.
            case 0:
            case 1:
            case 2:
                return;
            case 3: {
                // Minutes and seconds are both taken modulo 60. For j = 125000 that is 2 minutes
                // and 125 % 60 = 5 seconds, giving "02:05". For j = 3725000 (1 h 2 min 5 s) the
                // text is also "02:05", because whole hours are dropped.
                String format = "%02d:%02d";
                Intrinsics.checkNotNull(format);
                // Arrays.copyOf just copies the two-element argument array passed as the varargs.
                String timeText = String.format(format, Arrays.copyOf(new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(j) % 60), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(j) % 60)}, 2));
                ActivityInputVerifyOtpBinding activityInputVerifyOtpBinding = ((InputVerifyOtpActivity) obj).binding;
                if (activityInputVerifyOtpBinding != null) {
                    activityInputVerifyOtpBinding.setSecondValue(timeText);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Builds the same "mm:ss" text as action 3 but passes the default locale explicitly,
            // and writes it into the binding's phone value, which the finish branch later
            // overwrites.
            default: {
                Locale locale = Locale.getDefault();
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                String remainingText = String.format(locale, "%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(timeUnit.toMinutes(j) % 60), Long.valueOf(timeUnit.toSeconds(j) % 60)}, 2));
                ActivityInputOtpBinding activityInputOtpBinding = ((InputOtpActivity) obj).binding;
                if (activityInputOtpBinding != null) {
                    activityInputOtpBinding.setPhone(remainingText);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }

    /**
     * Activity-bound timer that ticks every 1000 ms for j milliseconds; i must match the activity
     * subclass passed in, for example 0 with a delivery order input screen.
     */
    public CountDownActionTimer(long j, BaseActivity baseActivity, int i) {
        super(j, 1000L);
        this.action = i;
        this.target = baseActivity;
    }
}
