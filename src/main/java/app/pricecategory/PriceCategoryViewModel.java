package app.pricecategory;

import androidx.lifecycle.K_2;
import androidx.lifecycle.L_2;

import app.nextbill.NextBillService;

import app.ui.base.FilterSelectionViewModel;

import app.ui.callbacks.LambdaAction;

/** Price category dialog state. */
public final class PriceCategoryViewModel extends FilterSelectionViewModel {
    public final NextBillService repository;
    public final L_2 nameText;
    public final L_2 codeText;
    public final K_2 filteredName;
    public final L_2 saveEvent;
    /**
     * Each Live field holds the same object as its backing field. A value set through either one
     * is seen through both.
     */
    public final L_2 saveEventLive;
    public final L_2 errorEvent;
    public final L_2 errorEventLive;
    public final L_2 savedResult;
    public final L_2 savedResultLive;

    public PriceCategoryViewModel(NextBillService repository) {
        this.repository = repository;
        L_2 nameText = new L_2("");
        this.nameText = nameText;
        L_2 codeText = new L_2("");
        this.codeText = codeText;
        // filteredName is derived from nameText through LambdaAction 28. nameText and codeText
        // both start as empty strings.
        K_2 filteredName = Kg.a_2.V(nameText, new LambdaAction(28));
        this.filteredName = filteredName;
        L_2 saveEvent = new L_2();
        this.saveEvent = saveEvent;
        this.saveEventLive = saveEvent;
        L_2 errorEvent = new L_2();
        this.errorEvent = errorEvent;
        this.errorEventLive = errorEvent;
        L_2 savedResult = new L_2();
        this.savedResult = savedResult;
        this.savedResultLive = savedResult;
    }
}
