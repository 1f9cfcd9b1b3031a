package profileaccount;

import app.purchase.detail3.CallbackAdapter;

import androidx.lifecycle.L_2;

import com.velsalia.mobile.core.repository.profile.ProfileRepository;
import com.velsalia.mobile.core.repository.profile.model.ProfileModel;

import app.ui.base.FilterSelectionViewModel;

import app.login.FunctionDelegate;

import java.util.List;

import app.printer5.PreferenceValidator;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

/**
 * Holds the profile screen's state. ProfileViewModelCallback writes these fields and
 * ProfileAccountCallback reads them.
 */
public final class ProfileAccountViewModel extends FilterSelectionViewModel {
    public final L_2 profileUserState;
    public final L_2 updateStatus;
    public final L_2 profileData;
    public final L_2 emailData;
    public final L_2 mobileData;
    public List genderOptions;
    public final L_2 phoneOtpResult;
    public final L_2 emailVerifyResult;
    public final L_2 emailVerifiedStatus;
    public final L_2 mobileVerified;
    public final L_2 updateLoading;
    public final L_2 loadingFlag;
    public final L_2 profileLoading;
    public Throwable lastError;
    public String message;
    public final L_2 resendEmailLoading;
    public final L_2 mobileOtpResult;
    public final L_2 updatedProfile;
    public final L_2 resendEmailStatus;
    public final L_2 resendMobileStatus;
    public final L_2 emailOtpResult;
    public final L_2 otpVerifyStatus;
    public final L_2 emailVerifyStatus;
    public final L_2 mobileVerifyStatus;
    public final L_2 mobileUpdateStatus;

    public ProfileAccountViewModel() {
        this.profileUserState = new L_2(null);
        this.updateStatus = new L_2();
        this.profileData = new L_2(null);
        ProfileModel profileModel = (ProfileModel) this.profileData.getValue();
        // profileData was just created with null, so emailData always starts with null.
        this.emailData = new L_2(profileModel != null ? profileModel.getEmail() : null);
        this.mobileData = new L_2();
        this.genderOptions = Ek.u_2.a;
        this.phoneOtpResult = new L_2(null);
        this.emailVerifyResult = new L_2(null);
        this.emailVerifiedStatus = new L_2(null);
        this.mobileVerified = new L_2(null);
        Boolean bool = Boolean.FALSE;
        this.updateLoading = new L_2(bool);
        this.loadingFlag = new L_2(bool);
        this.profileLoading = new L_2();
        // lastError starts as an empty Throwable, so reading it before any failure gives a
        // non-null value.
        this.lastError = new Throwable();
        this.message = "";
        this.resendEmailLoading = new L_2(null);
        this.mobileOtpResult = new L_2(null);
        this.updatedProfile = new L_2();
        this.resendEmailStatus = new L_2();
        this.resendMobileStatus = new L_2();
        this.emailOtpResult = new L_2();
        this.otpVerifyStatus = new L_2();
        this.emailVerifyStatus = new L_2();
        this.mobileVerifyStatus = new L_2();
        this.mobileUpdateStatus = new L_2();
    }

    // First option is used for male profiles, the second one otherwise.
    public final String getGenderLabel() {
        ProfileModel profileModel = (ProfileModel) this.profileData.getValue();
        Boolean male = profileModel != null ? profileModel.getMale() : null;
        dj.a_2.m(male);
        // get(1) needs at least two entries in genderOptions, or it throws for a non-male profile.
        return (String) (male.booleanValue() ? Ek.s_2.g2(this.genderOptions) : this.genderOptions.get(1));
    }

    /**
     * Success goes to ProfileViewModelCallback branch 0, which sets profileData. Errors go to
     * branch 1.
     */
    public final void loadProfile() {
        Single profileUser = ProfileRepository.INSTANCE.profileUser();
        ProfileViewModelCallback profileViewModelCallback = new ProfileViewModelCallback(this, 0);
        profileUser.getClass();
        ConsumerSingleObserver consumerPair = new ConsumerSingleObserver(new FunctionDelegate(28, profileViewModelCallback), new FunctionDelegate(29, new ProfileViewModelCallback(this, 1)));
        profileUser.subscribe(consumerPair);
        CompositeDisposable compositeDisposable = this.disposables;
        compositeDisposable.add(consumerPair);
        compositeDisposable.add(consumerPair);
    }

    /**
     * Results go to branches 8 and 9, which set message and resendEmailStatus.
     */
    public final void resendVerificationEmail() {
        Single resendVerificationEmail = ProfileRepository.INSTANCE.resendVerificationEmail();
        ProfileViewModelCallback profileViewModelCallback = new ProfileViewModelCallback(this, 8);
        ProfileViewModelCallback profileViewModelCallback2 = new ProfileViewModelCallback(this, 9);
        resendVerificationEmail.getClass();
        ConsumerSingleObserver consumerPair = new ConsumerSingleObserver(new CallbackForwarder(6, profileViewModelCallback), new CallbackForwarder(7, profileViewModelCallback2));
        resendVerificationEmail.subscribe(consumerPair);
        CompositeDisposable compositeDisposable = this.disposables;
        compositeDisposable.add(consumerPair);
        compositeDisposable.add(consumerPair);
    }

    /**
     * This requests the same profile as loadProfile, but its results go to branches 14 and 15,
     * which set mobileOtpResult rather than profileData.
     */
    public final void refreshProfile() {
        Single profileUser = ProfileRepository.INSTANCE.profileUser();
        CallbackAdapter callbackAdapter = new CallbackAdapter(20, new PreferenceValidator(28));
        ConsumerSingleObserver consumerPair = new ConsumerSingleObserver(new CallbackForwarder(12, new ProfileViewModelCallback(this, 14)), new CallbackForwarder(13, new ProfileViewModelCallback(this, 15)));
        profileUser.flatMap(callbackAdapter).i(consumerPair);
        CompositeDisposable compositeDisposable = this.disposables;
        compositeDisposable.add(consumerPair);
        compositeDisposable.add(consumerPair);
    }
}
