package app.registration;

import app.actions2.DispatchFunction;

import android.content.Context;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.combined.CombinedLiveData2;

import java.util.ArrayList;
import java.util.List;

import util.ListUtils;

import com.velsalia.mobile.alpha.registration.R;
import com.velsalia.mobile.core.utlis.PreferenceUtil;

import app.ui.base.FilterSelectionViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterViewModel extends FilterSelectionViewModel {
    public final MutableLiveData pendingLoad = new MutableLiveData();
    public final MutableLiveData nameInput = new MutableLiveData();
    public final MutableLiveData codeInput = new MutableLiveData();
    public final MediatorLiveData titleCombined = Kg.a_2.V(new CombinedLiveData2(this.nameInput, this.codeInput), new DispatchFunction(9));
    /**
     * getTitles returns titles in this order. Two ids give two titles.
     */
    public final List titleIds = ListUtils.listOf(new Integer[]{2132018725, 2132018726});
    public final MutableLiveData errorMessage = new MutableLiveData();
    public final MutableLiveData formValid = new MutableLiveData();
    public final MutableLiveData isLoading = new MutableLiveData();
    public final MutableLiveData searchQuery = new MutableLiveData("");
    /*
     * The names the form's binding reads and writes: the first field (the password's confirmation,
     * codeInput, which titleCombined compares with the password), the second (the e-mail or phone
     * number the account is signed in with, pendingLoad) and the third (the password, nameInput).
     * Each is the same object as the field it names.
     */
    public final MutableLiveData firstInputRawData = this.codeInput;
    public final MutableLiveData firstInputText = this.codeInput;
    public final MutableLiveData secondInputRawData = this.pendingLoad;
    public final MutableLiveData secondInputText = this.pendingLoad;
    public final MutableLiveData thirdInputRawData = this.nameInput;
    /*
     * The combined field: its select half reads firstInputData and writes it back to
     * combinationFirstText, the same object (nothing on this screen picks it); the name typed
     * beside it goes to combinationSecondText, formValid, which the form requires. Under it shows
     * error (errorMessage): why the sign-up was refused.
     */
    public final MutableLiveData combinationFirstText = new MutableLiveData();
    public final MutableLiveData firstInputData = this.combinationFirstText;
    public final MutableLiveData combinationSecondText = this.formValid;
    public final MutableLiveData error = this.errorMessage;
    /** The language names the language sheet lists, in the order of languageCodes. */
    public final MutableLiveData languageList = new MutableLiveData();
    /** The codes the app's language setting takes, as Constants.LANGUAGE reads them. */
    public final List languageCodes = ListUtils.listOf(new String[]{"in", "en", "zh"});
    public final MutableLiveData otpSuccess;
    public final MutableLiveData registerSuccess;

    public RegisterViewModel() {
        this.disposables.clear();
        // isLoading starts as false. otpSuccess and registerSuccess start with no value, so their
        // observers get nothing until a callback sets one.
        this.isLoading.setValue(Boolean.FALSE);
        new Throwable();
        this.otpSuccess = new MutableLiveData();
        this.registerSuccess = new MutableLiveData();
    }

    /**
     * Each id is resolved through the given context, so the strings follow that context's locale.
     * The result is as long as titleIds.
     */
    public final ArrayList getTitles(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        List<Integer> list = this.titleIds;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) list, 10));
        for (Integer num : list) {
            arrayList.add(context.getString(num.intValue()));
        }
        return arrayList;
    }

    /**
     * The names of languageCodes, read through the given context so they follow its locale.
     */
    public final ArrayList getLanguages(Context context) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(context.getString(R.string.cmd_select_language_indonesian));
        arrayList.add(context.getString(R.string.cmd_select_language_english));
        arrayList.add(context.getString(R.string.cmd_select_language_chinese));
        return arrayList;
    }

    /** Stores the picked language code as the app's language setting. */
    public final void onLanguageSelected(String code) {
        PreferenceUtil.INSTANCE.setPreferencesString(PreferenceUtil.LANGUAGE_KEY, code, false);
    }

    /**
     * The form changed or was submitted: the message of the last failed attempt no longer
     * applies to it.
     */
    public final void updateSubmit() {
        this.errorMessage.setValue(null);
    }
}
