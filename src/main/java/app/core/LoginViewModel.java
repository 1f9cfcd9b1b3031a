/*
 * Loads the last signed-in user from saved preferences, offers three fixed feedback categories and
 * sends the filled-in feedback form to the server. The constructor seeds every LiveData the screen
 * binds to. combinedState follows selectedItem, lastUser, emailInput and rememberMe through
 * SwitchingMapper kind 0. sendFeedback reads the selected category, the typed text and the user
 * into one request, and on the main thread reports progress and the outcome back through isBusy,
 * dialogMessage and errorEvent.
 */
package app.core;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.utlis.PreferenceUtil;
import com.velsalia.mobile.core.utlis.Utils;

import render.StringResourcesKt;

import java.util.ArrayList;

import android.os.Build;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.repository.feedback.FeedbackSaveParamModel;
import com.velsalia.mobile.core.utlis.DeviceUtils;
import com.velsalia.mobile.core.utlis.extension.ContextExtensionsKt;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import kotlin.Unit;

import app.ui.base.FilterSelectionViewModel;

import androidx.lifecycle.combined.CombinedLiveData2;

import livedata.LiveDataTransforms;

import app.notification.NotificationService;

public final class LoginViewModel extends FilterSelectionViewModel {
    public final NotificationService repository;
    public final MutableLiveData lastUser;
    public final MutableLiveData rememberMe;
    public final MutableLiveData emailInput;
    public final MutableLiveData loading;
    public final MutableLiveData selectedItem;
    public final MutableLiveData options;
    public final MediatorLiveData combinedState;
    public final MutableLiveData errorEvent;
    public final MutableLiveData dialogMessage;
    public final MutableLiveData<Boolean> isBusy;
    /**
     * Whether the feedback form's e-mail is invalid (FeedbackResultHandler sets it as the field is
     * checked): rememberMe, which the form's binding shows the message by and its check reads.
     */
    public final MutableLiveData<Boolean> hasEmailError;

    public LoginViewModel(NotificationService repository) {
        this.repository = repository;
        PreferenceUtil preferenceUtil = PreferenceUtil.INSTANCE;
        String preferences = preferenceUtil.getPreferences("LOGIN_LAST_USER", true);
        // A missing preference becomes an empty string, so isPhoneNumber and lastUser never see
        // null.
        if (preferences == null) {
            preferences = "";
        }
        String preferences2 = preferenceUtil.getPreferences("LOGIN_LAST_USER_EMAIL", true);
        String lastEmail = preferences2 == null ? "" : preferences2;
        // A last user saved as a phone number is shown as the saved e-mail instead.
        String lastUserName = Utils.INSTANCE.isPhoneNumber(preferences) ? lastEmail : preferences;
        this.lastUser = new MutableLiveData(lastUserName);
        this.rememberMe = new MutableLiveData(true);
        // This assigns the same LiveData object, not a copy, so a value set on either field shows
        // on both, and both start as true.
        this.hasEmailError = this.rememberMe;
        this.emailInput = new MutableLiveData("");
        this.loading = new MutableLiveData(false);
        this.selectedItem = new MutableLiveData(new GenericIdAndNameModel());
        // Builds three categories with ids 1, 2 and 3 whose names come from string resources, with
        // every other model field blank or zero.
        ArrayList arrayList = new ArrayList();
        Long l = 1L;
        String strI = StringResourcesKt.getString(R.string.txt_country, "getString(...)");
        arrayList.add(new GenericIdAndNameModel(l, strI, null, "", "", "", "", null, null, "", "", "", 0L, null, "", ""));
        Long l2 = 2L;
        String strI2 = StringResourcesKt.getString(R.string.missed_calls, "getString(...)");
        arrayList.add(new GenericIdAndNameModel(l2, strI2, null, "", "", "", "", null, null, "", "", "", 0L, null, "", ""));
        Long l3 = 3L;
        String strI3 = StringResourcesKt.getString(R.string.sms, "getString(...)");
        arrayList.add(new GenericIdAndNameModel(l3, strI3, null, "", "", "", "", null, null, "", "", "", 0L, null, "", ""));
        this.options = new MutableLiveData(arrayList);
        this.combinedState = LiveDataTransforms.map(new CombinedLiveData2(this.selectedItem, this.lastUser, this.emailInput, this.rememberMe), new SwitchingMapper(this, 0));
        this.errorEvent = new MutableLiveData();
        this.dialogMessage = new MutableLiveData();
        // isBusy holds no value until a send starts, and doFinally in sendFeedback sets it back to
        // false.
        this.isBusy = new MutableLiveData();
    }

    /**
     * Sends the feedback form: a one-line subject with the category and the app's version, and a
     * body with the sender, category, text, version and device. Busy while it runs; a sent form
     * posts dialogMessage and a failure errorEvent (FeedbackStateHandler's kinds).
     */
    public final void sendFeedback() {
        GenericIdAndNameModel category = (GenericIdAndNameModel) this.selectedItem.getValue();
        // A missing category or name gives an empty name, so the subject becomes "[Feedback] -  |
        // " followed by the version.
        String categoryName = category != null && category.getName() != null ? category.getName() : "";
        String text = this.emailInput.getValue() == null ? "" : (String) this.emailInput.getValue();
        String sender = this.lastUser.getValue() == null ? "" : (String) this.lastUser.getValue();
        String version = ContextExtensionsKt.composeVersion();
        // For example, a category named Sms with version V gives the subject "[Feedback] - Sms |
        // V".
        String subject = "[Feedback] - " + categoryName + " | " + version;
        // The labels are padded so the colons line up, and the emailInput value is sent as the
        // feedback text under "Feedback".
        String body = "From     : " + sender + "\nKategori : " + categoryName + "\nFeedback : " + text
                + "\nVersion  : " + version + "\nModel    : " + Build.MODEL + " " + DeviceUtils.INSTANCE.osVersion() + "\n";
        FeedbackSaveParamModel model = new FeedbackSaveParamModel(Long.valueOf(AccurateModule.INSTANCE.getDataId()), "feedback", "ALT", subject, body, sender, true);
        // observeOn moves the callbacks to the main thread, where the handlers and doFinally can
        // call setValue. doFinally also runs after an error or a disposal, so isBusy does not stay
        // set. Adding the subscription to the inherited disposables lets the view model dispose
        // the request along with its other work.
        disposables.add(repository.api.postFeedbackCreate(model)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> new FeedbackStateHandler(this, 1).invoke(d))
                .doFinally(() -> isBusy.setValue(Boolean.FALSE))
                .subscribe(result -> new FeedbackStateHandler(this, 2).invoke(Unit.INSTANCE),
                        error -> new FeedbackStateHandler(this, 3).invoke(error)));
    }
}
