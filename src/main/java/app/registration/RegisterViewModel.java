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
     * The names the form's binding reads and writes: the first field (the name, which formValid
     * holds), the second (the e-mail or phone number the account is signed in with, pendingLoad)
     * and the third (the password, nameInput). Each is the same object as the field it names.
     */
    public final MutableLiveData firstInputRawData = this.formValid;
    public final MutableLiveData firstInputText = this.formValid;
    public final MutableLiveData secondInputRawData = this.pendingLoad;
    public final MutableLiveData secondInputText = this.pendingLoad;
    public final MutableLiveData thirdInputRawData = this.nameInput;
    /*
     * The combined field (a code and its detail) reads firstInputData and writes its first part
     * back to combinationFirstText, the same object (codeInput), and its detail to
     * combinationSecondText; it shows errorMessage under the name error.
     */
    public final MutableLiveData combinationFirstText = this.codeInput;
    public final MutableLiveData firstInputData = this.codeInput;
    public final MutableLiveData combinationSecondText = new MutableLiveData();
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
        dj.a_2.p(context, "context");
        List<Integer> list = this.titleIds;
        ArrayList arrayList = new ArrayList(Ek.p_2.P1((Iterable) list));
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
