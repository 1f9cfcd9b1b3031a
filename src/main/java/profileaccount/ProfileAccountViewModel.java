/*
 * Holds the profile screen's state as MutableLiveData and runs the profile requests against
 * ProfileRepository. Each request method builds a ConsumerSingleObserver from two
 * ProfileViewModelCallback branches, one for success and one for error, and registers it in the
 * inherited disposables. The callbacks write their results back into this object's LiveData
 * fields, lastError and message, which the screen observes. Several public fields are second names
 * for one LiveData object, so they are assigned only after the fields they copy exist.
 */
package profileaccount;

import app.purchase.detail3.CallbackAdapter;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.repository.profile.ProfileRepository;
import com.velsalia.mobile.core.repository.profile.model.ProfileModel;

import app.ui.base.FilterSelectionViewModel;

import app.login.FunctionDelegate;

import java.util.List;

import app.printer5.PreferenceValidator;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import kotlin.collections.EmptyList;
import com.velsalia.mobile.core.repository.profile.model.ProfileRequest;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileAccountViewModel extends FilterSelectionViewModel {
    public final MutableLiveData profileUserState;
    public final MutableLiveData updateStatus;
    public final MutableLiveData<ProfileModel> profileData;
    public final MutableLiveData emailData;
    public final MutableLiveData mobileData;
    /**
     * The selectable gender texts, which start empty. Both getGenderLabel and saveProfile treat
     * index 0 as male.
     */
    public List genderOptions;
    public final MutableLiveData phoneOtpResult;
    public final MutableLiveData emailVerifyResult;
    public final MutableLiveData emailVerifiedStatus;
    public final MutableLiveData mobileVerified;
    public final MutableLiveData updateLoading;
    public final MutableLiveData loadingFlag;
    public final MutableLiveData profileLoading;
    /**
     * Starts as an empty Throwable rather than null, so getDialogState returns an object even
     * before any request has failed.
     */
    public Throwable lastError;
    /**
     * Text for the screen's toasts, set by some callback branches. It starts empty.
     */
    public String message;
    public final MutableLiveData resendEmailLoading;
    public final MutableLiveData mobileOtpResult;
    public final MutableLiveData updatedProfile;
    public final MutableLiveData resendEmailStatus;
    public final MutableLiveData resendMobileStatus;
    public final MutableLiveData emailOtpResult;
    public final MutableLiveData otpVerifyStatus;
    public final MutableLiveData emailVerifyStatus;
    public final MutableLiveData mobileVerifyStatus;
    public final MutableLiveData mobileUpdateStatus;
    /*
     * The names the profile screen and its observers read. Each is the same object as the field
     * the request callbacks and the binding use, so a write through one name is seen through the
     * other: the gender and full-name texts of the combined field, the helper texts under the
     * e-mail and mobile fields, the loaded flag, the save result, the e-mail and mobile
     * availability answers, and the OTP check.
     */
    public final MutableLiveData loadingState;
    public final MutableLiveData errorState;
    public final MutableLiveData fullNameState;
    public final MutableLiveData emailHelperText;
    public final MutableLiveData mobileHelperText;
    public final MutableLiveData isProfileLoaded;
    public final MutableLiveData checkEmailState;
    public final MutableLiveData updateProfileState;
    public final MutableLiveData updateEmailState;
    public final MutableLiveData isMobileValid;
    public final MutableLiveData validateEmailState;
    /** The mobile number's validation result; no request of this screen answers it yet. */
    public final MutableLiveData validateMobileState = new MutableLiveData();

    public ProfileAccountViewModel() {
        this.profileUserState = new MutableLiveData(null);
        this.updateStatus = new MutableLiveData();
        this.profileData = new MutableLiveData(null);
        // profileData was just created holding null, so profileModel is null here and emailData
        // always starts as null.
        ProfileModel profileModel = (ProfileModel) this.profileData.getValue();
        this.emailData = new MutableLiveData(profileModel != null ? profileModel.getEmail() : null);
        this.mobileData = new MutableLiveData();
        this.genderOptions = EmptyList.INSTANCE;
        this.phoneOtpResult = new MutableLiveData(null);
        this.emailVerifyResult = new MutableLiveData(null);
        this.emailVerifiedStatus = new MutableLiveData(null);
        this.mobileVerified = new MutableLiveData(null);
        Boolean bool = Boolean.FALSE;
        this.updateLoading = new MutableLiveData(bool);
        this.loadingFlag = new MutableLiveData(bool);
        this.profileLoading = new MutableLiveData();
        this.lastError = new Throwable();
        this.message = "";
        this.resendEmailLoading = new MutableLiveData(null);
        this.mobileOtpResult = new MutableLiveData(null);
        this.updatedProfile = new MutableLiveData();
        this.resendEmailStatus = new MutableLiveData();
        this.resendMobileStatus = new MutableLiveData();
        this.emailOtpResult = new MutableLiveData();
        this.otpVerifyStatus = new MutableLiveData();
        this.emailVerifyStatus = new MutableLiveData();
        this.mobileVerifyStatus = new MutableLiveData();
        this.mobileUpdateStatus = new MutableLiveData();
        // These second names must come after the fields they point to are created. Assigned any
        // earlier, they would copy null.
        this.loadingState = this.profileUserState;
        this.errorState = this.updateStatus;
        // errorState and fullNameState both point at updateStatus, so setting one also changes the
        // other.
        this.fullNameState = this.updateStatus;
        this.emailHelperText = this.emailVerifyResult;
        this.mobileHelperText = this.phoneOtpResult;
        this.isProfileLoaded = this.profileLoading;
        // checkEmailState is updateLoading, which saveProfile's callbacks set. Likewise,
        // updateProfileState is emailVerifiedStatus (branch 4), updateEmailState is mobileVerified
        // (branch 6) and validateEmailState is otpVerifyStatus (branches 20 and 21).
        this.checkEmailState = this.updateLoading;
        this.updateProfileState = this.emailVerifiedStatus;
        this.updateEmailState = this.mobileVerified;
        this.isMobileValid = this.loadingFlag;
        this.validateEmailState = this.otpVerifyStatus;
    }

    /** The failure of the last request, which the screen shows when a check ends badly. */
    public final Throwable getDialogState() {
        return this.lastError;
    }

    // First option is used for male profiles, the second one otherwise.
    public final String getGenderLabel() {
        ProfileModel profileModel = (ProfileModel) this.profileData.getValue();
        Boolean male = profileModel != null ? profileModel.getMale() : null;
        // Throws when no profile is loaded or its male value is null, because checkNotNull rejects
        // null.
        Intrinsics.checkNotNull(male);
        // Needs at least two options, since first fails on an empty list and get(1) fails on a
        // one-item list.
        return (String) (male.booleanValue() ? CollectionsKt.first(this.genderOptions) : this.genderOptions.get(1));
    }

    public final void loadProfile() {
        // firstOrError turns the repository stream into a Single of its first profile. If the
        // stream completes without a profile, the Single fails instead.
        Single profileUser = ProfileRepository.INSTANCE.profileUser().firstOrError();
        ProfileViewModelCallback profileViewModelCallback = new ProfileViewModelCallback(this, 0);
        profileUser.getClass();
        // Success goes to branch 0, which stores the profile and sets profileLoading to TRUE.
        // Errors go to branch 1, which stores lastError and sets profileLoading to FALSE.
        ConsumerSingleObserver consumerPair = new ConsumerSingleObserver(new FunctionDelegate(28, profileViewModelCallback), new FunctionDelegate(29, new ProfileViewModelCallback(this, 1)));
        profileUser.subscribe(consumerPair);
        // Keeping the observer in the composite means disposing the composite also disposes this
        // observer and stops its callbacks.
        CompositeDisposable compositeDisposable = this.disposables;
        compositeDisposable.add(consumerPair);
        compositeDisposable.add(consumerPair);
    }

    public final void resendVerificationEmail() {
        Single resendVerificationEmail = ProfileRepository.INSTANCE.resendVerificationEmail().firstOrError();
        // Branch 8 sets a fixed message and sets resendEmailStatus to TRUE. Branch 9 stores the
        // error, uses its toString text as the message and sets resendEmailStatus to FALSE.
        ProfileViewModelCallback profileViewModelCallback = new ProfileViewModelCallback(this, 8);
        ProfileViewModelCallback profileViewModelCallback2 = new ProfileViewModelCallback(this, 9);
        resendVerificationEmail.getClass();
        ConsumerSingleObserver consumerPair = new ConsumerSingleObserver(new CallbackForwarder(6, profileViewModelCallback), new CallbackForwarder(7, profileViewModelCallback2));
        resendVerificationEmail.subscribe(consumerPair);
        CompositeDisposable compositeDisposable = this.disposables;
        compositeDisposable.add(consumerPair);
        compositeDisposable.add(consumerPair);
    }

    public final void refreshProfile() {
        Single profileUser = ProfileRepository.INSTANCE.profileUser().firstOrError();
        // The first profile from profileUser is mapped through this adapter before the result
        // reaches branches 14 and 15. Those set mobileOtpResult to a Pair of TRUE and the
        // response, or of FALSE and an empty ResendVerifOtp.
        CallbackAdapter callbackAdapter = new CallbackAdapter(20, new PreferenceValidator(28));
        ConsumerSingleObserver consumerPair = new ConsumerSingleObserver(new CallbackForwarder(12, new ProfileViewModelCallback(this, 14)), new CallbackForwarder(13, new ProfileViewModelCallback(this, 15)));
        // The resend request is an Observable: its first answer is the one this Single hands on.
        profileUser.flatMapObservable(callbackAdapter).firstOrError().subscribe(consumerPair);
        CompositeDisposable compositeDisposable = this.disposables;
        compositeDisposable.add(consumerPair);
        compositeDisposable.add(consumerPair);
    }

    /**
     * Saves the form: the full name (the nickname is its text up to and including the first
     * space), e-mail, mobile and gender (male when the first gender option is picked). Results go
     * to branches 2 and 3, which set updatedProfile and checkEmailState.
     */
    public final void saveProfile() {
        // String.valueOf turns a null field into the text "null", so an empty form still sends a
        // request with "null" as its name, e-mail or mobile.
        String fullName = String.valueOf(this.fullNameState.getValue());
        int spaceIndex = fullName.indexOf(' ');
        // Example: "ab cd" has its space at index 2, so the nickname is "ab " with the trailing
        // space. With no space, the whole text is used.
        String nickName = spaceIndex != -1 ? fullName.substring(0, spaceIndex + 1) : fullName;
        // The isEmpty check comes first, so get(0) is never reached on an empty list. After that,
        // male is true only when the text in profileUserState equals the first option.
        boolean male = !this.genderOptions.isEmpty()
                && String.valueOf(this.profileUserState.getValue()).equals(this.genderOptions.get(0));
        ProfileRequest profileRequest = new ProfileRequest(fullName, nickName, String.valueOf(this.emailData.getValue()),
                String.valueOf(this.mobileData.getValue()), male);
        ConsumerSingleObserver consumerPair = new ConsumerSingleObserver(new CallbackForwarder(0, new ProfileViewModelCallback(this, 2)),
                new CallbackForwarder(1, new ProfileViewModelCallback(this, 3)));
        // singleOrError fails if the save stream emits no item or more than one. The request runs
        // on the io scheduler, and results arrive on the main thread, where the callbacks'
        // setValue calls must run.
        ProfileRepository.INSTANCE.saveProfile(profileRequest).singleOrError()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(consumerPair);
        // Disposing the composite cancels the save and its callbacks.
        this.disposables.add(consumerPair);
    }
}
