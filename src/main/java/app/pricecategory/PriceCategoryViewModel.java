package app.pricecategory;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import org.json.JSONObject;

import com.velsalia.mobile.component.pricecategory.model.PriceCategorySaveResult;
import com.velsalia.mobile.core.appmodule.Param;
import com.velsalia.mobile.core.repository.productstock.model.PriceCategory;
import com.velsalia.mobile.core.utlis.Event;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Unit;

import app.di7.AppDependencies;

import app.nextbill.NextBillService;

import app.ui.base.FilterSelectionViewModel;

import app.ui.callbacks.LambdaAction;

/** Price category dialog state. */
public final class PriceCategoryViewModel extends FilterSelectionViewModel {
    public final NextBillService repository;
    public final MutableLiveData nameText;
    public final MutableLiveData codeText;
    public final MediatorLiveData filteredName;
    public final MutableLiveData saveEvent;
    /**
     * Each Live field holds the same object as its backing field. A value set through either one
     * is seen through both.
     */
    public final MutableLiveData saveEventLive;
    public final MutableLiveData errorEvent;
    public final MutableLiveData errorEventLive;
    public final MutableLiveData savedResult;
    public final MutableLiveData savedResultLive;
    /** Whether no name is typed yet: the sheet then fits its content, else it takes half height. */
    public final MediatorLiveData<Boolean> isEmpty;
    /** The saved category, as the sheet hands it to its caller before it closes. */
    public final MediatorLiveData<Event<PriceCategory>> callBack;
    /** A confirm with no name typed: the sheet closes with nothing saved. */
    public final MutableLiveData<Event<Unit>> onSaveBatchCallback = new MutableLiveData<>();

    public PriceCategoryViewModel(NextBillService repository) {
        this.repository = repository;
        MutableLiveData nameText = new MutableLiveData("");
        this.nameText = nameText;
        MutableLiveData codeText = new MutableLiveData("");
        this.codeText = codeText;
        // filteredName is derived from nameText through LambdaAction 28. nameText and codeText
        // both start as empty strings.
        MediatorLiveData filteredName = Kg.a_2.V(nameText, new LambdaAction(28));
        this.filteredName = filteredName;
        MutableLiveData saveEvent = new MutableLiveData();
        this.saveEvent = saveEvent;
        this.saveEventLive = saveEvent;
        MutableLiveData errorEvent = new MutableLiveData();
        this.errorEvent = errorEvent;
        this.errorEventLive = errorEvent;
        MutableLiveData savedResult = new MutableLiveData();
        this.savedResult = savedResult;
        this.savedResultLive = savedResult;
        this.isEmpty = Kg.a_2.V(nameText, text -> text == null || ((String) text).isEmpty());
        this.callBack = Kg.a_2.V(savedResult, result -> {
            PriceCategorySaveResult saved = (PriceCategorySaveResult) result;
            return new Event<>(new PriceCategory(false, saved.getName(), saved.getDescription(), saved.getId()));
        });
    }

    /**
     * The sheet's confirm: saves a new price category with the typed name and, when not blank, its
     * description. The answer's "r" object is the saved category; PriceCategoryListHandler adds it
     * to the stored list and posts it (savedResult), or posts the failure (errorEvent).
     */
    public final void saveList() {
        Object typed = nameText.getValue();
        String name = typed == null ? "" : ((String) typed).trim();
        if (name.isEmpty()) {
            onSaveBatchCallback.setValue(new Event<>(Unit.INSTANCE));
            return;
        }
        Object description = codeText.getValue();
        Param param = new Param();
        if (description != null && !((String) description).trim().isEmpty()) {
            param.addString("description", (String) description);
        }
        param.addString("name", name);
        AppDependencies dependencies = (AppDependencies) repository.api;
        Disposable request = dependencies.accurateModule
                .postRequest("/accurate/api/price-category/save.do", param, 120L)
                .map(json -> {
                    dependencies.apiUtil.validateResponse(json);
                    JSONObject saved = dependencies.apiUtil.getResponseAsJson(json).getJSONObject("r");
                    return new PriceCategorySaveResult(saved.has("id") ? saved.getLong("id") : null,
                            saved.optString("name", name), saved.optString("description", ""));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(started -> new PriceCategoryListHandler(this, 0).invoke(started))
                .subscribe(result -> new PriceCategoryListHandler(this, 1).invoke(result),
                        error -> new PriceCategoryListHandler(this, 2).invoke(error));
        disposables.add(request);
    }
}
