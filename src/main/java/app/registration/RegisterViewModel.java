package app.registration;

import app.actions2.DispatchFunction;

import android.content.Context;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.combined.CombinedLiveData2;

import java.util.ArrayList;
import java.util.List;

import util.ListUtils;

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
}
