/*
 * Holds screen state as LiveData and starts the account requests: a billing external login for
 * billingId, the database list, a verification-email resend, a refresh built on the user profile,
 * and a language change. Each loader builds an Rx chain and subscribes a ConsumerPair of two
 * result functions bound to this view model, which write outcomes back into its LiveData. All but
 * loadBillingLogin first wrap the source in a CostRetryObservable and a ChainedSource that carry
 * more such functions. Each subscription is kept in the inherited disposables container, so
 * disposing that container cancels requests still running.
 */
package app.database;

import androidx.lifecycle.MutableLiveData;
import com.velsalia.mobile.core.utlis.Event;

import app.account.ApiDataSource;
import app.account.ResponseParser;
import analytics.Analytics;
import app.purchase.detail3.CallbackAdapter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import observers.ConsumerPair;
import operators.ChainedSource;
import operators.CostRetryObservable;
import operators.MappedSingle;
import app.ui.base.FilterSelectionViewModel;
import app.callbacks2.CallbackDispatcher;
import app.userprofile.ApiHolderF;
import app.userprofile.ApiHolderE;
import app.userprofile.ApiHolderI;
import app.userprofile.ApiHolderD;
import app.userprofile.ApiHolderH;
import app.userprofile.ApiHolderG;
import app.userprofile.ApiHolderB;
import app.userprofile.ApiHolderC;
import app.userprofile.UserProfileLoader;
import app.voucher.ui.FunctionCallback;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.Param;
import com.velsalia.mobile.core.repository.billing.BillingRepository;
import com.velsalia.mobile.core.repository.database.DatabaseRepository;
import com.velsalia.mobile.core.repository.profile.ProfileRepository;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import java.util.Locale;

public final class AccountViewModel extends FilterSelectionViewModel {

    /**
     * userProfileLoader supplies the first stage of refreshSession: its fetchUserProfile stream is
     * what gets flat-mapped there.
     */
    public final UserProfileLoader userProfileLoader;
    /**
     * resendVerificationEmail casts this holder's api to ApiDataSource, so it must hold one or
     * that call throws ClassCastException before any request is made.
     */
    public final ApiHolderB profileApiHolder;
    public final ApiHolderC userProfileApi;
    public final ApiHolderD accountRequests;
    public final ApiHolderE accountPreferences;
    public final ApiHolderF accountActions;
    public final ApiHolderG accountUpdates;
    public final ApiHolderH accountSettings;
    public final ApiHolderI accountQueries;
    public final MutableLiveData accountState;
    public final MutableLiveData language;
    public final MutableLiveData billingId;
    public final MutableLiveData selectedDatabase;
    /**
     * Each mutableX/X pair below is bound to one and the same instance in the constructor, so the
     * unprefixed field is not a read-only copy: setting either one changes what observers of both
     * see.
     */
    public final MutableLiveData mutableLoading;
    public final MutableLiveData loading;
    public final MutableLiveData mutableError;
    public final MutableLiveData error;
    public final MutableLiveData mutableHost;
    public final MutableLiveData host;
    public final MutableLiveData mutableSession;
    public final MutableLiveData session;
    public final MutableLiveData mutableBillingLogin;
    public final MutableLiveData billingLogin;
    public final MutableLiveData mutableDatabases;
    public final MutableLiveData databases;
    public final MutableLiveData mutableVerificationEmailSent;
    public final MutableLiveData verificationEmailSent;
    public final MutableLiveData mutableUserProfile;
    public final MutableLiveData userProfile;
    public final MutableLiveData mutableLanguageUpdated;
    public final MutableLiveData<Event<Object>> languageUpdated;
    public final MutableLiveData mutableSessionRefreshed;
    public final MutableLiveData sessionRefreshed;
    public final MutableLiveData mutableMessage;
    public final MutableLiveData message;
    public final MutableLiveData mutableEmail;
    public final MutableLiveData email;
    public final MutableLiveData mutablePhone;
    public final MutableLiveData phone;
    public final MutableLiveData mutableUserName;
    public final MutableLiveData userName;
    public final MutableLiveData mutablePhoto;
    public final MutableLiveData photo;
    public final MutableLiveData mutableLogout;
    public final MutableLiveData<Event<Object>> logout;

    /*
     * The states the loaders' result functions (LiveDataSetterFunction, ResetEventRunnable,
     * ResendOtpHandler, CompanyDetailHandler) post and the database screen observes through
     * ActivityCallback. All start unset.
     */
    public final MutableLiveData<Object> loadingState = new MutableLiveData<>();
    public final MutableLiveData<Event<Object>> progressEvent = new MutableLiveData<>();
    public final MutableLiveData<Object> itemList = new MutableLiveData<>();
    public final MutableLiveData<Object> errorState = new MutableLiveData<>();
    public final MutableLiveData<Event<Object>> billingExtLoginState = new MutableLiveData<>();
    public final MutableLiveData<Event<Object>> billingExtLoginError = new MutableLiveData<>();
    public final MutableLiveData<Event<Object>> profileState = new MutableLiveData<>();
    public final MutableLiveData<Event<Object>> loginState = new MutableLiveData<>();
    public final MutableLiveData<Event<Object>> syncState = new MutableLiveData<>();
    public final MutableLiveData<Event<Object>> cancelEmailVerificationState = new MutableLiveData<>();
    public final MutableLiveData<Event<Object>> cancelPhoneVerificationState = new MutableLiveData<>();
    public final MutableLiveData<Event<Object>> cancelEmailValidationState = new MutableLiveData<>();
    public final MutableLiveData<Event<Object>> cancelPhoneValidationState = new MutableLiveData<>();
    public final MutableLiveData<Event<Object>> resendVerificationState = new MutableLiveData<>();
    public final MutableLiveData<Event<Object>> resendEmailValidationState = new MutableLiveData<>();
    /** The database the options sheet acts on; set when an admin opens it. */
    public final MutableLiveData selectedAlias = new MutableLiveData();
    public final MutableLiveData selectedId = new MutableLiveData();

    /**
     * Stores the dependencies and creates every LiveData; no request starts here, so each loader
     * runs only when the screen calls it.
     */
    public AccountViewModel(
            UserProfileLoader userProfileLoader,
            ApiHolderB profileApiHolder,
            ApiHolderC userProfileApi,
            ApiHolderD accountRequests,
            ApiHolderE accountPreferences,
            ApiHolderF accountActions,
            ApiHolderG accountUpdates,
            ApiHolderH accountSettings,
            ApiHolderI accountQueries) {
        this.userProfileLoader = userProfileLoader;
        this.profileApiHolder = profileApiHolder;
        this.userProfileApi = userProfileApi;
        this.accountRequests = accountRequests;
        this.accountPreferences = accountPreferences;
        this.accountActions = accountActions;
        this.accountUpdates = accountUpdates;
        this.accountSettings = accountSettings;
        this.accountQueries = accountQueries;
        this.accountState = new MutableLiveData();
        // Starts as the empty string rather than null, so a reader of language gets a String
        // before any value is set.
        this.language = new MutableLiveData("");
        // Seeded with 0L so the value loadBillingLogin casts to Long is present from the start;
        // without a stored id, that call sends 0.
        this.billingId = new MutableLiveData(0L);
        this.selectedDatabase = new MutableLiveData();
        this.mutableLoading = new MutableLiveData();
        this.loading = this.mutableLoading;
        this.mutableError = new MutableLiveData();
        this.error = this.mutableError;
        // Host and session are read from AccurateModule once, at construction; later changes there
        // reach these LiveData only if something sets them again.
        this.mutableHost = new MutableLiveData(AccurateModule.INSTANCE.getHost());
        this.host = this.mutableHost;
        this.mutableSession = new MutableLiveData(AccurateModule.INSTANCE.getSession());
        this.session = this.mutableSession;
        this.mutableBillingLogin = new MutableLiveData();
        this.billingLogin = this.mutableBillingLogin;
        this.mutableDatabases = new MutableLiveData();
        this.databases = this.mutableDatabases;
        this.mutableVerificationEmailSent = new MutableLiveData();
        this.verificationEmailSent = this.mutableVerificationEmailSent;
        this.mutableUserProfile = new MutableLiveData();
        this.userProfile = this.mutableUserProfile;
        this.mutableLanguageUpdated = new MutableLiveData();
        this.languageUpdated = this.mutableLanguageUpdated;
        this.mutableSessionRefreshed = new MutableLiveData();
        this.sessionRefreshed = this.mutableSessionRefreshed;
        this.mutableMessage = new MutableLiveData();
        this.message = this.mutableMessage;
        this.mutableEmail = new MutableLiveData();
        this.email = this.mutableEmail;
        this.mutablePhone = new MutableLiveData();
        this.phone = this.mutablePhone;
        this.mutableUserName = new MutableLiveData();
        this.userName = this.mutableUserName;
        this.mutablePhoto = new MutableLiveData();
        this.photo = this.mutablePhoto;
        this.mutableLogout = new MutableLiveData();
        this.logout = this.mutableLogout;
    }

    /** Asks the screen to confirm signing out: the screen observes logout. */
    public final void logout() {
        // LiveData.setValue must be called on the main thread, so logout is meant to be invoked
        // from UI code; the Event carries Unit as its content.
        this.mutableLogout.setValue(new Event<>(kotlin.Unit.INSTANCE));
    }

    /**
     * Requests the billing external login for the current billingId and hands the outcome to
     * LiveDataSetterFunction 22 and 23. Unlike the other loaders, it adds no threadIO,
     * CostRetryObservable or ChainedSource around the source, so no scheduling or extra result
     * functions are attached here.
     */
    public final void loadBillingLogin() {
        Observable billingLoginObservable =
                BillingRepository.INSTANCE.billingExtLogin((Long) this.billingId.getValue());

        ConsumerAdapter consumerAdapter = new ConsumerAdapter(15,
                new LiveDataSetterFunction(this, 22));
        ConsumerAdapter consumerAdapter2 = new ConsumerAdapter(16,
                new LiveDataSetterFunction(this, 23));

        // ConsumerPair joins the two adapters into the observer passed to subscribe; the same
        // object is the Disposable tracked below.
        ConsumerPair observer = new ConsumerPair(consumerAdapter, consumerAdapter2);
        billingLoginObservable.subscribe(observer);
        CompositeDisposable compositeDisposable = this.disposables;
        // delete drops the observer from the container without disposing it, and add then tracks
        // it, so the observer is held once and disposing the container cancels this request.
        compositeDisposable.delete(observer);
        compositeDisposable.add(observer);
    }

    /**
     * Loads the database list with threadIO applied, then passes it through two mapping stages
     * before the result functions see it.
     */
    public final void loadDatabases() {
        Observable databaseListObservable =
                RxExtensionKt.threadIO(DatabaseRepository.INSTANCE.list());

        // The same two wrappers, with their own function indices, surround the source in
        // resendVerificationEmail, refreshSession and updateLanguage too, so their order here
        // (retry wrapper inside, ChainedSource outside) matches those.
        CostRetryObservable costRetry = new CostRetryObservable(
                databaseListObservable,
                new ConsumerAdapter(22, new LiveDataSetterFunction(this, 0)));

        ChainedSource loadingChained = new ChainedSource(
                costRetry,
                new ResetEventRunnable(this, 0),
                0);

        // The two MappedSingle stages run ModuleLambda 0 and then ModuleLambda 1, in that order;
        // toStream turns the second back into an Observable so it can take the ConsumerPair.
        MappedSingle listMapped = new MappedSingle(
                loadingChained,
                new CallbackAdapter(21, new ModuleLambda(0)),
                0);

        Observable observable = new MappedSingle(
                listMapped,
                new CallbackAdapter(22, new ModuleLambda(1)),
                1).toStream();

        ConsumerAdapter databaseActionMapper1 = new ConsumerAdapter(23,
                new LiveDataSetterFunction(this, 1));
        ConsumerAdapter databaseActionMapper2 = new ConsumerAdapter(21,
                new LiveDataSetterFunction(this, 2));

        ConsumerPair subscription = new ConsumerPair(databaseActionMapper1, databaseActionMapper2);

        observable.subscribe(subscription);

        // addAll tracks the subscription in the same container that the other loaders use, here
        // without the delete step.
        disposables.addAll(new Disposable[]{subscription});
    }

    /**
     * Posts an empty Param to the resend-verification endpoint through the ApiDataSource's nucleus
     * and parses the reply with ResponseParser 6; result functions 9, 10 and 11 and
     * ResetEventRunnable 3 receive the outcome.
     */
    public final void resendVerificationEmail() {
        ApiDataSource api = (ApiDataSource) this.profileApiHolder.api;

        Param param = new Param();
        Observable request = api.nucleus.postRequest(
                "/api/user-profile-resend-verification-email.do", param);

        FunctionCallback callback = new FunctionCallback(8,
                new ResponseParser(api, 6));

        // Parsing is chained before threadIO is applied, so the parse step is part of the stream
        // that threadIO wraps.
        MappedSingle mapped = new MappedSingle(request, callback, 1);
        Observable threaded = RxExtensionKt.threadIO(mapped);

        CostRetryObservable costRetry = new CostRetryObservable(
                threaded,
                new ConsumerAdapter(0,
                        new LiveDataSetterFunction(this, 9)));

        ChainedSource loadingChained = new ChainedSource(
                costRetry,
                new ResetEventRunnable(this, 3),
                0);

        ConsumerAdapter consumerAdapter1 = new ConsumerAdapter(1,
                new LiveDataSetterFunction(this, 10));
        ConsumerAdapter consumerAdapter2 = new ConsumerAdapter(2,
                new LiveDataSetterFunction(this, 11));

        ConsumerPair observer = new ConsumerPair(consumerAdapter1, consumerAdapter2);

        loadingChained.subscribe(observer);
        CompositeDisposable compositeDisposable = this.disposables;
        compositeDisposable.delete(observer);
        compositeDisposable.add(observer);
    }

    /**
     * Fetches the user profile and flat-maps it through ResendOtpHandler 3; the wrapped stream
     * reports through LiveDataSetterFunction 27 and ResetEventRunnable 9, and its results reach
     * ResendOtpHandler 4 and 5.
     */
    public final void refreshSession() {
        // A new holder for each call is handed to the flatMap step and to both result handlers, so
        // those three share one object for this refresh, and two refreshes never share it.
        MutableLiveData profileData = new MutableLiveData();

        Observable profileObservable = this.userProfileLoader.fetchUserProfile();

        // flatMap lets the handler return a further Observable for each emitted profile, and that
        // Observable's items continue down the chain.
        Observable flatMapped = profileObservable.flatMap(
                new CallbackAdapter(24, new ResendOtpHandler(profileData, this, 3)));

        CostRetryObservable costRetry = new CostRetryObservable(
                flatMapped,
                new ConsumerAdapter(20,
                        new LiveDataSetterFunction(this, 27)));

        ChainedSource loadingChained = new ChainedSource(
                costRetry,
                new ResetEventRunnable(this, 9),
                0);

        ConsumerAdapter consumerAdapter1 = new ConsumerAdapter(21,
                new ResendOtpHandler(profileData, this, 4));
        ConsumerAdapter consumerAdapter2 = new ConsumerAdapter(22,
                new ResendOtpHandler(this, profileData, 5));

        ConsumerPair observer = new ConsumerPair(consumerAdapter1, consumerAdapter2);

        loadingChained.subscribe(observer);
        CompositeDisposable compositeDisposable = this.disposables;
        compositeDisposable.delete(observer);
        compositeDisposable.add(observer);
    }

    /**
     * Sends the requested language, or the device default when none is given, to
     * ProfileRepository.updateLanguage after converting it with toServerLang.
     */
    public final void updateLanguage(String language) {
        // An empty argument falls back to the default locale's language code, e.g. "" on a device
        // set to French resolves to "fr". language must not be null: length() would throw
        // NullPointerException.
        String requestedLanguage = language.length() > 0 ? language : null;
        if (requestedLanguage == null) {
            Locale locale = Locale.getDefault();
            requestedLanguage = locale.getLanguage();
        }

        String serverLang = FunctionUtilKt.toServerLang(requestedLanguage);

        Observable languageObservable =
                RxExtensionKt.threadIO(ProfileRepository.INSTANCE.updateLanguage(serverLang));

        CostRetryObservable costRetry = new CostRetryObservable(
                languageObservable,
                new ConsumerAdapter(23,
                        new LiveDataSetterFunction(this, 28)));

        ChainedSource loadingChained = new ChainedSource(
                costRetry,
                new ResetEventRunnable(this, 10),
                0);

        // CallbackDispatcher receives the original argument, not the resolved code, so for an
        // empty argument it gets "" rather than the locale's language.
        ConsumerAdapter consumerAdapter1 = new ConsumerAdapter(24,
                new CallbackDispatcher(26, this, language));
        ConsumerAdapter consumerAdapter2 = new ConsumerAdapter(25,
                new CompanyDetailHandler(this, 1));

        ConsumerPair observer = new ConsumerPair(consumerAdapter1, consumerAdapter2);

        loadingChained.subscribe(observer);
        CompositeDisposable compositeDisposable = this.disposables;
        compositeDisposable.delete(observer);
        compositeDisposable.add(observer);
    }
}
