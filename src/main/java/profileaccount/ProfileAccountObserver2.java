package profileaccount;

import kotlin.Pair;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.velsalia.mobile.component.InputFieldBasicNewUi;
import com.velsalia.mobile.component.InputFieldCombinationNewUi;
import com.velsalia.mobile.core.base.exception.BugPotentialException;
import com.velsalia.mobile.core.repository.account.model.ResendVerifOtp;
import com.velsalia.mobile.core.repository.profile.ProfileRepository;
import com.velsalia.mobile.core.repository.profile.model.ProfileModel;
import com.velsalia.mobile.core.utlis.PreferenceUtil;
import com.velsalia.mobile.core.utlis.Utils;
import com.velsalia.mobile.profileaccount.ProfileAccountActivity;
import com.velsalia.mobile.settings.databinding.ActivityProfileAccountBinding;

import app.task.DispatchRunnable;
import app.ui.base.ErrorDialogHelper;
import kotlin.text.StringsKt;

/**
 * One observer class serves several streams. kind is fixed at construction and picks the branch in
 * onChanged, and with it the type the value is cast to. Kinds 0 and 1 take a Pair whose
 * second item is a ResendVerifOtp, 3 takes a ProfileModel, 4 and 5 take a String, and all others
 * take a Boolean. Pairing a kind with a stream of another type fails with ClassCastException on
 * the first value. A null value changes nothing except in kind 1, which still closes dialogs, and
 * kind 4, which resets the email field.
 */
public final class ProfileAccountObserver2 implements Observer {
    /**
     * Branch selector that never changes after construction. Codes 0 to 7 have their own branches;
     * any other code, negative ones included, falls into the default save-result branch, which
     * expects a Boolean.
     */
    public final int kind;
    /**
     * Screen that every branch acts on. Branches that touch the layout read activity.binding and
     * throw an uninitialized-property exception if the binding has not been set yet.
     */
    public final ProfileAccountActivity activity;

    /**
     * Stores both arguments without checking them. A null activity is caught only inside
     * onChanged, on the first value delivered, not here.
     */
    public ProfileAccountObserver2(ProfileAccountActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        int kind = this.kind;
        String mobileText = "";
        ProfileAccountActivity activity = this.activity;
        String noValue = null;
        // kind selects which of the activity's observed values this instance handles
        switch (kind) {
            case 0: {
                Pair valuePair = (Pair) o;
                // Throws NullPointerException when the constructor received a null activity. Every
                // branch makes this check before it reads the value.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null Pair does nothing at all, so dialogs stay as they are. A non-null Pair
                // resets dialogs first and then launches the OTP screen.
                if (valuePair != null) {
                    activity.resetDialogs();
                    ProfileModel profile;
                    ProfileModel profile1;
                    ResendVerifOtp otp;
                    activity.launchForResult(new Intent("android.intent.action.VIEW",
                                    Uri.parse(new StringBuilder("example-app://input_otp?phone=")
                                                    .append((profile = (ProfileModel) activity.getViewModel().profileData.getValue()) != null ? profile.getMobile() : null)
                                                    .append("&update-email=")
                                                    .append((profile1 = activity.getViewModel().profileData.getValue()) != null ? profile1.getUpdateEmail() : noValue).append("&useWa=").append((otp = (ResendVerifOtp) valuePair.getSecond()).getUseWhatsApp())
                                                    .append("&remainingTime=").append(otp.getRemainingTime()).toString())),
                            200);
                }
                return;
            }
            case 1: {
                Pair valuePair = (Pair) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // Unlike kind 0, dialogs are reset before the null check, so a null value still
                // closes them.
                activity.resetDialogs();
                if (valuePair != null) {
                    // Unboxes the first item as the success flag, so a null first item throws
                    // NullPointerException. The second item is cast to ResendVerifOtp only inside
                    // each branch.
                    boolean booleanValue = (Boolean) valuePair.getFirst();
                    Object otpValue = valuePair.getSecond();
                    Intent intent;
                    if (booleanValue) {
                        // On success the view model's message is shown in the
                        // CUSTOM_TOAST_BLUE_LITE_OVAL style.
                        ErrorDialogHelper.showCustomToast(activity, activity.getViewModel().message, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12);
                        PreferenceUtil util = PreferenceUtil.INSTANCE;
                        long currentTimeMillis = System.currentTimeMillis();
                        ProfileModel profile = (ProfileModel) activity.getViewModel().profileData.getValue();
                        String mobile;
                        if (profile != null) {
                            mobile = profile.getMobile();
                        } else {
                            mobile = null;
                        }
                        // Saves the current wall-clock time keyed by the profile's mobile number.
                        // The key falls back to the empty mobileText when the profile or its
                        // mobile is missing, so all such cases share one key.
                        util.setPreferencesTimeRemainingOtp(currentTimeMillis, mobile != null ? mobile : mobileText);
                        // confirmationDialog is a late-initialized property. Reaching this point
                        // before the activity has created the dialog throws instead of skipping
                        // the dismiss.
                        dialog.ConfirmationDialog dialog = activity.confirmationDialog;
                        if (dialog == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("confirmationDialog");
                            throw null;
                        }
                        dialog.dismiss();
                        ProfileModel profile1;
                        ProfileModel profile2;
                        ResendVerifOtp otp;
                        // The link has the same fields as kind 0 plus status=validation_email.
                        // This is the only place in the success path where otpValue is cast.
                        intent = new Intent("android.intent.action.VIEW",
                                        Uri.parse(new StringBuilder("example-app://input_otp?phone=")
                                                        .append((profile1 = (ProfileModel) activity.getViewModel().profileData.getValue()) != null ? profile1.getMobile() : null)
                                                        .append("&status=validation_email&update-email=")
                                                        .append((profile2 = (ProfileModel) activity.getViewModel().profileData.getValue()) != null ? profile2.getUpdateEmail() : noValue)
                                                        .append("&useWa=").append((otp = (ResendVerifOtp) otpValue).getUseWhatsApp())
                                                        .append("&remainingTime=").append(otp.getRemainingTime())
                                                        .toString()));
                    } else {
                        // On failure the OTP screen still opens unless remainingTime is exactly
                        // zero.
                        ResendVerifOtp otp = (ResendVerifOtp) otpValue;
                        String remainingTime = otp.getRemainingTime();
                        // parseLong decides the case. For example, "0" shows only the
                        // CUSTOM_TOAST_RED_ACCURATE_OVAL toast and returns without launching. "45"
                        // or a null remainingTime goes on to build the link. A non-numeric string
                        // such as "abc" throws NumberFormatException.
                        if (remainingTime != null && Long.parseLong(remainingTime) == 0L) {
                            ErrorDialogHelper.showCustomToast(activity, activity.getViewModel().message, "CUSTOM_TOAST_RED_ACCURATE_OVAL", 12);
                            return;
                        }
                        ProfileModel profile;
                        ProfileModel profile1;
                        // Same link as the success branch, built from the same ResendVerifOtp.
                        // Unlike that branch, it skips the toast, the stored send time and the
                        // dismissal of the confirmation dialog.
                        intent = new Intent("android.intent.action.VIEW",
                                        Uri.parse(new StringBuilder("example-app://input_otp?phone=")
                                                        .append((profile = (ProfileModel) activity.getViewModel().profileData.getValue()) != null ? profile.getMobile() : null)
                                                        .append("&status=validation_email&update-email=")
                                                        .append((profile1 = (ProfileModel) activity.getViewModel().profileData.getValue()) != null ? profile1.getUpdateEmail() : noValue)
                                                        .append("&useWa=").append(otp.getUseWhatsApp())
                                                        .append("&remainingTime=").append(otp.getRemainingTime())
                                                        .toString()));
                    }
                    // Both outcomes that get here launch with request code 200, the same code kind
                    // 0 uses.
                    activity.launchForResult(intent, 200);
                }
                return;
            }
            // Kind 2 handles the email-validation flag. false shows the view model's lastError
            // through ErrorDialogHelper; null is ignored.
            case 2: {
                Boolean validated = (Boolean) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                if (validated != null) {
                    if (validated) {
                        // On true, the change notice appears only if one of three holds:
                        // emailHasBeenValidatedElsewhere is set, the launching intent's INTENT_KEY
                        // extra equals EMAIL_HAS_BEEN_VALIDATED_OTHER_USER, or its data URI has
                        // cancel_verification=true. Otherwise dialogs are reset and the method
                        // returns. For example, a plain launch with no extra and no data only
                        // resets dialogs.
                        if (!activity.emailHasBeenValidatedElsewhere && !kotlin.jvm.internal.Intrinsics.areEqual(activity.getIntent().getStringExtra("INTENT_KEY"), "EMAIL_HAS_BEEN_VALIDATED_OTHER_USER")) {
                            Uri data = activity.getIntent().getData();
                            if (!kotlin.jvm.internal.Intrinsics.areEqual(data != null ? data.getQueryParameter("cancel_verification") : noValue, "true")) {
                                activity.resetDialogs();
                                return;
                            }
                        }
                        activity.resetDialogs();
                        String emailToUpdate;
                        // The notice's address is updatedEmailAddress when it is not blank.
                        // Otherwise it is the update-email query parameter of the intent's data.
                        // With neither available, the method returns after the reset and shows no
                        // notice.
                        if (!StringsKt.isBlank(activity.updatedEmailAddress)) {
                            emailToUpdate = activity.updatedEmailAddress;
                        } else {
                            Uri data = activity.getIntent().getData();
                            if (data == null) {
                                return;
                            }
                            emailToUpdate = data.getQueryParameter("update-email");
                            if (emailToUpdate == null) {
                                return;
                            }
                        }
                        activity.showEmailChangeNotice(emailToUpdate);
                    } else {
                        // The error shown is whatever the view model last stored as lastError; the
                        // Boolean itself carries no error detail.
                        ErrorDialogHelper.showThrowableError(activity, activity.getViewModel().lastError, null, null, null, null, 30);
                    }
                }
                return;
            }
            case 3: {
                // Kind 3 takes a loaded ProfileModel. The name field uses the model argument, but
                // the email and mobile text is reread from profileData, so the two can differ if
                // profileData holds another object.
                ProfileModel model = (ProfileModel) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                if (model != null) {
                    ActivityProfileAccountBinding binding = activity.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String genderLabel = activity.getViewModel().getGenderLabel();
                    InputFieldCombinationNewUi phoneInput = binding.phoneInput;
                    phoneInput.setTextInput1(genderLabel);
                    // The label colour depends on the gender label: one colour resource when it is
                    // non-blank, another when it is blank. The second resource is also used below
                    // to restore normal input text colour.
                    phoneInput.setLabelColor(!StringsKt.isBlank(activity.getViewModel().getGenderLabel()) ? 2131099997 : 2131099695);
                    phoneInput.setTextInput2(model.getFullName());
                    int length = String.valueOf(model.getFullName()).length();
                    // Moves the cursor to the end of the name just set. For example, "Ana Lee" has
                    // length 7, so the selection index is 7.
                    phoneInput.getBinding().inputfieldCombinationInputRight.setSelection(length);
                    LiveData profileLiveData = activity.getViewModel().profileData;
                    ProfileModel profile = (ProfileModel) profileLiveData.getValue();
                    String email;
                    String emailText;
                    if ((profile != null ? profile.getEmail() : null) != null) {
                        ProfileModel profile1 = (ProfileModel) profileLiveData.getValue();
                        if (profile1 != null) {
                            email = profile1.getEmail();
                        } else {
                            email = null;
                        }
                        emailText = String.valueOf(email);
                    } else {
                        ProfileModel profile1 = (ProfileModel) profileLiveData.getValue();
                        if ((profile1 != null ? profile1.getUpdateEmail() : null) == null) {
                            emailText = "";
                        } else {
                            ProfileModel profile2 = (ProfileModel) profileLiveData.getValue();
                            if (profile2 != null) {
                                email = profile2.getUpdateEmail();
                            } else {
                                email = null;
                            }
                            emailText = String.valueOf(email);
                        }
                    }
                    binding.email.setTextInput(emailText);
                    LiveData profileLiveData1 = activity.getViewModel().profileData;
                    ProfileModel profile1 = (ProfileModel) profileLiveData1.getValue();
                    String mobile;
                    // Same fallback order for the mobile number: confirmed, then pending update.
                    // When both are null, mobileText keeps its initial empty value. The result is
                    // written to binding.emailInput.
                    if ((profile1 != null ? profile1.getMobile() : null) != null) {
                        ProfileModel profile2 = (ProfileModel) profileLiveData1.getValue();
                        if (profile2 != null) {
                            mobile = profile2.getMobile();
                        } else {
                            mobile = null;
                        }
                        mobileText = String.valueOf(mobile);
                    } else {
                        ProfileModel profile2 = (ProfileModel) profileLiveData1.getValue();
                        if ((profile2 != null ? profile2.getUpdateMobile() : null) != null) {
                            ProfileModel profile3 = (ProfileModel) profileLiveData1.getValue();
                            if (profile3 != null) {
                                mobile = profile3.getUpdateMobile();
                            } else {
                                mobile = null;
                            }
                            mobileText = String.valueOf(mobile);
                        }
                    }
                    binding.emailInput.setTextInput(mobileText);
                    ViewDataBinding viewBinding = activity.binding;
                    if (viewBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View root = viewBinding.getRoot();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    // Posts a DispatchRunnable holding the model, the binding and the code 12 on
                    // the root view. It runs on the main thread no sooner than 200 ms later, after
                    // this method has returned.
                    root.postDelayed(new DispatchRunnable(model, binding, 12), 200L);
                    // Picks the dialog. If neither email nor mobile is verified, a plain
                    // confirmation with only a title and message appears. If an email exists, a
                    // verified and validated email goes to showVerificationPrompt and every other
                    // state builds a typed confirmation below. With no email but a mobile,
                    // showVerificationPrompt is used; with neither, no dialog appears.
                    if (!model.getVerifyEmail() && !model.getVerifyMobile()) {
                        String title = activity.getString(2132020909);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        String message = activity.getResources().getString(2132019837);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        activity.showConfirmationDialog("", title, message, true, false, "", false, "");
                    } else if (!model.getEmptyEmail()) {
                        if (model.getVerifyEmail() && model.getValidateEmail()) {
                            activity.showVerificationPrompt(model);
                        } else {
                            String type;
                            boolean showSecondary;
                            String secondaryLabel;
                            String title;
                            String message;
                            String buttonText;
                            // An unverified email gets a VERIFICATION_EMAIL dialog whose message
                            // includes the current email. It has a single button and an empty
                            // secondary label.
                            if (!model.getVerifyEmail()) {
                                message = activity.getResources().getString(2132019839, model.getEmail());
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                if (!model.getEmptyMobile()) {
                                    model.getVerifyEmail();
                                }
                                title = activity.getString(2132020911);
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                                buttonText = activity.getString(2132020917);
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(buttonText, "getString(...)");
                                type = "VERIFICATION_EMAIL";
                                showSecondary = false;
                                secondaryLabel = "";
                            } else {
                                // A verified but not validated email gets a VALIDATION_EMAIL
                                // dialog. Its message names the pending update email and the
                                // mobile number, and it adds a secondary button label.
                                if (model.getValidateEmail()) {
                                    return;
                                }
                                if (model.getEmptyMobile()) {
                                    title = activity.getString(2132020868);
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                                    message = activity.getString(2132019838, model.getUpdateEmail(), model.getMobile());
                                } else {
                                    title = activity.getString(2132020868);
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                                    message = activity.getString(2132019838, model.getUpdateEmail(), model.getMobile());
                                }
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                buttonText = activity.getString(2132020876);
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(buttonText, "getString(...)");
                                secondaryLabel = activity.getString(2132017361);
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(secondaryLabel, "getString(...)");
                                showSecondary = true;
                                type = "VALIDATION_EMAIL";
                            }
                            // Passes false and true as the fourth and fifth arguments, where the
                            // plain dialog above passes true and false, and supplies the button
                            // texts that dialog leaves empty.
                            activity.showConfirmationDialog(type, title, message, false, true, buttonText, showSecondary, secondaryLabel);
                        }
                    } else if (!model.getEmptyMobile()) {
                        activity.showVerificationPrompt(model);
                    }
                }
                return;
            }
            case 4: {
                // Kind 4 takes each new text of the email field. The text is compared with the
                // profile's confirmed email; if profileData is empty, that email counts as null.
                // lazyDefaults is read as a lazily computed Boolean, and while true it turns off
                // the first two branches that depend on that comparison.
                String newEmail = (String) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                if (newEmail != null) {
                    ProfileModel profile = (ProfileModel) activity.getViewModel().profileData.getValue();
                    String email;
                    if (profile != null) {
                        email = profile.getEmail();
                    } else {
                        email = null;
                    }
                    boolean same = kotlin.jvm.internal.Intrinsics.areEqual(email, newEmail);
                    kotlin.Lazy lazy = activity.lazyDefaults;
                    ActivityProfileAccountBinding binding;
                    // Changed text while lazyDefaults is false: the field is marked invalid, the
                    // save button is disabled and focus returns to binding.email. titleText is
                    // made visible and phoneOtpResult is set to a string resource. The method then
                    // skips to the shared titleText colouring at the end.
                    if (!same && !(Boolean) lazy.getValue()) {
                        activity.emailFieldValid = false;
                        ActivityProfileAccountBinding binding1 = activity.binding;
                        if (binding1 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding1.button.setEnabled(false);
                        ActivityProfileAccountBinding binding2 = activity.binding;
                        if (binding2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.email.focusInput();
                        ActivityProfileAccountBinding binding3 = activity.binding;
                        if (binding3 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.titleText.setVisibility(0);
                        activity.getViewModel().phoneOtpResult.setValue(activity.getResources().getString(2132019824));
                        binding = activity.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        // Text equal to the confirmed email while lazyDefaults is false is marked
                        // valid and enables saving. It then falls through to the checks below,
                        // which end in the unchanged-email branch.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(email, newEmail) && !(Boolean) lazy.getValue()) {
                            activity.emailFieldValid = true;
                            activity.clearEmailError();
                            activity.updateSaveButtonState(true);
                        }
                        // Empty text requires a loaded profile, or BugPotentialException is
                        // thrown. Empty text is blank, so the field is marked valid,
                        // binding.emailInput is disabled, recoloured and cleared, and the save
                        // button is enabled before returning.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(newEmail, "")) {
                            ProfileModel profile1 = (ProfileModel) activity.getViewModel().profileData.getValue();
                            if (profile1 == null) {
                                throw new BugPotentialException("Profile Null");
                            }
                            if (StringsKt.isBlank(newEmail)) {
                                activity.emailFieldValid = true;
                                activity.clearEmailError();
                                ActivityProfileAccountBinding binding1 = activity.binding;
                                if (binding1 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                InputFieldBasicNewUi emailInput = binding1.emailInput;
                                emailInput.setEnabledState(false);
                                emailInput.setTextColor(2131099997);
                                emailInput.clearInput();
                            } else {
                                if (profile1.getEmptyEmail()) {
                                    activity.emailFieldValid = true;
                                    activity.clearEmailError();
                                } else {
                                    activity.emailFieldValid = false;
                                    ActivityProfileAccountBinding binding1 = activity.binding;
                                    if (binding1 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding1.email.focusInput();
                                }
                                Object updateStatusValue = activity.getViewModel().updateStatus.getValue();
                                ProfileModel profile2 = (ProfileModel) activity.getViewModel().profileData.getValue();
                                if (kotlin.jvm.internal.Intrinsics.areEqual(updateStatusValue, profile2 != null ? profile2.getFullName() : noValue) && kotlin.jvm.internal.Intrinsics.areEqual(activity.getViewModel().profileUserState.getValue(), activity.getViewModel().getGenderLabel())) {
                                    activity.updateSaveButtonState(false);
                                    return;
                                }
                            }
                            activity.updateSaveButtonState(true);
                            return;
                        }
                        // Text that differs from the confirmed email and passes Utils.isEmail
                        // clears and disables binding.emailInput, then asks the repository whether
                        // the address exists. Nothing in this branch marks the field valid or
                        // invalid.
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(newEmail, email) && Utils.INSTANCE.isEmail(newEmail)) {
                            ActivityProfileAccountBinding binding1 = activity.binding;
                            if (binding1 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            InputFieldBasicNewUi emailInput = binding1.emailInput;
                            emailInput.setEnabledState(false);
                            emailInput.setTextColor(2131099997);
                            emailInput.clearInput();
                            ProfileAccountViewModel viewModel = activity.getViewModel();
                            io.reactivex.rxjava3.core.Observable observable = ProfileRepository.INSTANCE.checkEmailExist(newEmail);
                            ProfileViewModelCallback callback = new ProfileViewModelCallback(viewModel, 4);
                            CallbackForwarder forwarder = new CallbackForwarder(2, callback);
                            ProfileViewModelCallback callback1 = new ProfileViewModelCallback(viewModel, 5);
                            CallbackForwarder forwarder1 = new CallbackForwarder(3, callback1);
                            // getClass throws NullPointerException if the repository returned
                            // null, before anything is subscribed.
                            observable.getClass();
                            // The ConsumerPair is both the subscriber and the Disposable kept in
                            // the view model's CompositeDisposable. Clearing that container, as
                            // kind 5 does before judging new mobile text, cancels an email check
                            // still pending. Callback codes 4 and 5 are wrapped in forwarder codes
                            // 2 and 3.
                            observers.ConsumerPair pair = new observers.ConsumerPair(forwarder, forwarder1);
                            observable.subscribe(pair);
                            io.reactivex.rxjava3.disposables.CompositeDisposable disposables = viewModel.disposables;
                            disposables.add(pair);
                            return;
                        }
                        ProfileModel profile1 = (ProfileModel) activity.getViewModel().profileData.getValue();
                        // Unchanged text, with lazyDefaults either way, lands here. It restores
                        // binding.emailInput's unfocused style, hides titleText (8 is View.GONE)
                        // and empties phoneOtpResult. It then marks the field valid and re-enables
                        // and recolours binding.emailInput, but leaves the save button disabled.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(newEmail, profile1 != null ? profile1.getEmail() : null)) {
                            ActivityProfileAccountBinding binding1 = activity.binding;
                            if (binding1 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding1.emailInput.setUnfocusedStyle();
                            ActivityProfileAccountBinding binding2 = activity.binding;
                            if (binding2 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding2.button.setEnabled(false);
                            ActivityProfileAccountBinding binding3 = activity.binding;
                            if (binding3 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding3.email.refreshFocusStyle();
                            ActivityProfileAccountBinding binding4 = activity.binding;
                            if (binding4 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding4.titleText.setVisibility(8);
                            activity.getViewModel().phoneOtpResult.setValue("");
                            activity.emailFieldValid = true;
                            ActivityProfileAccountBinding binding5 = activity.binding;
                            if (binding5 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding5.emailInput.setEnabledState(true);
                            ActivityProfileAccountBinding binding6 = activity.binding;
                            if (binding6 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding6.emailInput.setTextColor(2131099695);
                            return;
                        }
                        // Only changed text that is not a well-formed email while lazyDefaults is
                        // true reaches here. It is handled like the first invalid branch but puts
                        // a different string resource into phoneOtpResult.
                        activity.emailFieldValid = false;
                        ActivityProfileAccountBinding binding1 = activity.binding;
                        if (binding1 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding1.button.setEnabled(false);
                        ActivityProfileAccountBinding binding2 = activity.binding;
                        if (binding2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.email.focusInput();
                        ActivityProfileAccountBinding binding3 = activity.binding;
                        if (binding3 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.titleText.setVisibility(0);
                        activity.getViewModel().phoneOtpResult.setValue(activity.getResources().getString(2132019825));
                        binding = activity.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // Shared tail of the two invalid branches: titleText gets a colour state list
                    // resource. Every other branch has already returned before this line.
                    binding.titleText.setTextColor(content.ColorResources.getColorStateList(activity, 2131100724));
                } else {
                    // A null text marks the email valid, sets loadingFlag to true and clears the
                    // email error, without reading the profile.
                    activity.emailFieldValid = true;
                    activity.getViewModel().loadingFlag.setValue(Boolean.TRUE);
                    activity.clearEmailError();
                }
                return;
            }
            case 5: {
                // Kind 5 takes each new text of the mobile field. There is no lazyDefaults check;
                // text that differs from the profile mobile is checked by character class, prefix
                // and length before any remote request.
                String newMobile = (String) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                if (newMobile != null) {
                    // Empty text requires a loaded profile, or BugPotentialException is thrown.
                    // Empty text is blank, so the mobile is marked valid, its error cleared,
                    // saving enabled and the email input reset.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(newMobile, "")) {
                        ProfileModel profile = (ProfileModel) activity.getViewModel().profileData.getValue();
                        if (profile == null) {
                            throw new BugPotentialException("Profile Null");
                        }
                        if (StringsKt.isBlank(newMobile)) {
                            activity.mobileFieldValid = true;
                            activity.clearMobileError();
                            activity.updateSaveButtonState(true);
                            activity.resetEmailInput();
                        } else {
                            if (profile.getEmptyMobile()) {
                                activity.mobileFieldValid = true;
                                activity.clearMobileError();
                            } else {
                                activity.mobileFieldValid = false;
                                ActivityProfileAccountBinding binding = activity.binding;
                                if (binding == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.emailInput.focusInput();
                            }
                            Object updateStatusValue = activity.getViewModel().updateStatus.getValue();
                            ProfileModel profile1 = (ProfileModel) activity.getViewModel().profileData.getValue();
                            if (kotlin.jvm.internal.Intrinsics.areEqual(updateStatusValue, profile1 != null ? profile1.getFullName() : noValue) && kotlin.jvm.internal.Intrinsics.areEqual(activity.getViewModel().profileUserState.getValue(), activity.getViewModel().getGenderLabel())) {
                                activity.updateSaveButtonState(false);
                            } else {
                                activity.updateSaveButtonState(true);
                            }
                        }
                    } else {
                        // Non-blank text equal to the profile mobile, and blank but non-empty text
                        // such as " ", skip validation and go to the valid state at the end.
                        if (!StringsKt.isBlank(newMobile)) {
                            ProfileModel profile = (ProfileModel) activity.getViewModel().profileData.getValue();
                            if (!kotlin.jvm.internal.Intrinsics.areEqual(newMobile, profile != null ? profile.getMobile() : null)) {
                                // Cancels every subscription in the view model's disposables,
                                // including a pending email check from kind 4, before the new
                                // number is judged.
                                activity.getViewModel().disposables.clear();
                                activity.resetEmailInput();
                                int messageId;
                                // Text that has non-digits and starts with the prefix string
                                // resource gets its own error and is marked invalid. Other text
                                // with non-digits returns at the next check with no message and
                                // mobileFieldValid unchanged.
                                if (!TextUtils.isDigitsOnly(newMobile)) {
                                    String prefix = activity.getString(2132019234);
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(prefix, "getString(...)");
                                    if (StringsKt.startsWith(newMobile, prefix, false)) {
                                        activity.mobileFieldValid = false;
                                        messageId = 2132019235;
                                        String errorMessage = activity.getString(messageId);
                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
                                        activity.showMobileError(errorMessage);
                                        return;
                                    }
                                }
                                if (!TextUtils.isDigitsOnly(newMobile)) {
                                    return;
                                }
                                // Digits-only text is checked in order. Without the prefix it gets
                                // one error, and with fewer than 10 characters another. From 10 to
                                // 13 characters it goes to the remote check, and above 13 it gets
                                // a third error. For example, a 12-digit number with the prefix is
                                // checked remotely, while a 14-digit one is rejected with no
                                // request.
                                String prefix = activity.getString(2132019234);
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(prefix, "getString(...)");
                                if (!StringsKt.startsWith(newMobile, prefix, false)) {
                                    activity.mobileFieldValid = false;
                                    messageId = 2132019829;
                                } else if (newMobile.length() < 10) {
                                    activity.mobileFieldValid = false;
                                    messageId = 2132019833;
                                } else {
                                    if (newMobile.length() <= 13) {
                                        // Follows the same subscription pattern as the email
                                        // check, with callback codes 6 and 7 and forwarder codes 4
                                        // and 5. mobileFieldValid is not set on this path.
                                        activity.clearMobileError();
                                        ProfileAccountViewModel viewModel = activity.getViewModel();
                                        io.reactivex.rxjava3.core.Observable observable = ProfileRepository.INSTANCE.checkPhoneNumberExist(newMobile);
                                        ProfileViewModelCallback callback = new ProfileViewModelCallback(viewModel, 6);
                                        CallbackForwarder forwarder = new CallbackForwarder(4, callback);
                                        ProfileViewModelCallback callback1 = new ProfileViewModelCallback(viewModel, 7);
                                        CallbackForwarder forwarder1 = new CallbackForwarder(5, callback1);
                                        observable.getClass();
                                        observers.ConsumerPair pair = new observers.ConsumerPair(forwarder, forwarder1);
                                        observable.subscribe(pair);
                                        io.reactivex.rxjava3.disposables.CompositeDisposable disposables = viewModel.disposables;
                                        disposables.add(pair);
                                        return;
                                    }
                                    activity.mobileFieldValid = false;
                                    messageId = 2132019236;
                                }
                                // The three prefix and length errors share this display;
                                // mobileFieldValid is already false at this point.
                                String errorMessage = activity.getString(messageId);
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
                                activity.showMobileError(errorMessage);
                                return;
                            }
                        }
                        // Valid state for unchanged or blank text: the mobile error is cleared and
                        // binding.email gets its unfocused style, is enabled and recoloured. The
                        // save button is disabled even though the field is valid.
                        activity.clearMobileError();
                        activity.mobileFieldValid = true;
                        ActivityProfileAccountBinding binding = activity.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.email.setUnfocusedStyle();
                        ActivityProfileAccountBinding binding1 = activity.binding;
                        if (binding1 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding1.email.setEnabledState(true);
                        ActivityProfileAccountBinding binding2 = activity.binding;
                        if (binding2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.email.setTextColor(2131099695);
                        ActivityProfileAccountBinding binding3 = activity.binding;
                        if (binding3 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.button.setEnabled(false);
                    }
                }
                return;
            }
            case 6: {
                // Kind 6 sets the email error state. true passes an empty message, 8 and false;
                // false passes a string resource, 0 and true; null is ignored.
                Boolean isValid = (Boolean) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                if (isValid != null) {
                    if (isValid) {
                        activity.setEmailErrorState("", 8, false);
                    } else {
                        String message = activity.getResources().getString(2132019823);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        activity.setEmailErrorState(message, 0, true);
                    }
                }
                return;
            }
            case 7: {
                // Kind 7 does the same for the mobile error state. It also sets the save button's
                // enabled state to the value itself, so a true result turns saving back on and a
                // false one turns it off.
                Boolean isValid = (Boolean) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                if (isValid != null) {
                    if (isValid) {
                        activity.setMobileErrorState("", 8, false);
                    } else {
                        String message = activity.getString(2132019828);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        activity.setMobileErrorState(message, 0, true);
                    }
                    ActivityProfileAccountBinding binding = activity.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.button.setEnabled(isValid);
                }
                return;
            }
            default: {
                // Every other kind handles the final save result. A null value does nothing, not
                // even resetting dialogs. On true the activity finishes with RESULT_OK (-1),
                // INTENT_KEY true and the view model message as EXTRA_MESSAGE_EDIT_ACCOUNT. On
                // false the message appears in the CUSTOM_TOAST_RED_ACCURATE_OVAL style and the
                // screen stays open.
                Boolean success = (Boolean) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                if (success != null) {
                    activity.resetDialogs();
                    if (success) {
                        Intent intent = new Intent();
                        intent.putExtra("INTENT_KEY", true);
                        intent.putExtra("EXTRA_MESSAGE_EDIT_ACCOUNT", activity.getViewModel().message);
                        activity.setResult(-1, intent);
                        activity.finish();
                    } else {
                        ErrorDialogHelper.showCustomToast(activity, activity.getViewModel().message, "CUSTOM_TOAST_RED_ACCURATE_OVAL", 12);
                    }
                }
                return;
            }
        }
    }
}
