package app.pricecategory;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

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
    }
}
