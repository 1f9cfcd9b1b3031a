package app.presentation;

import app.session.holders.QuotationListRequest;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.base.FilterSelectionViewModel;

import app.purchasereturn3.SwitchFunction;

import java.util.List;

public final class ScreenViewModel extends FilterSelectionViewModel {

    public final MutableLiveData<String> searchQuery = new MutableLiveData<>("");

    public final MediatorLiveData<List<Object>> items;

    public final QuotationListRequest repository;

    /**
     * isLoading starts true, so observers see a loading state until it is changed.
     */
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(Boolean.TRUE);

    public final MutableLiveData<Boolean> hasError = new MutableLiveData<>(Boolean.FALSE);

    public final MutableLiveData<Boolean> canSubmit = new MutableLiveData<>(Boolean.FALSE);

    public final MutableLiveData<String> errorMessage;

    public final MutableLiveData<String> errorMessageSource;

    public final MutableLiveData<String> success;

    public final MutableLiveData<String> successSource;
    public final MutableLiveData<String> message = new MutableLiveData<>("");

    public final MutableLiveData<Boolean> reloadTrigger = new MutableLiveData<>();

    public final MutableLiveData<Integer> navigationSource;
    public final MutableLiveData<Integer> navigation;

    public final MutableLiveData<Object> dialogSource;
    public final MutableLiveData<Object> dialog;

    public ScreenViewModel(final QuotationListRequest repository) {
        this.repository = repository;
        this.errorMessageSource = new MutableLiveData<>();
        // errorMessage and errorMessageSource are the same instance, so a value set through either
        // field reaches observers of both.
        this.errorMessage = errorMessageSource;
        this.successSource = new MutableLiveData<>();
        // success and successSource share one instance, as do navigation and dialog with their
        // sources below.
        this.success = successSource;
        // created but never stored
        new MutableLiveData<>("");
        // items is built from reloadTrigger, which starts with no value.
        this.items = Kg.a_2.V(reloadTrigger, new SwitchFunction(22));
        this.navigationSource = new MutableLiveData<>();
        this.navigation = navigationSource;
        this.dialogSource = new MutableLiveData<>();
        this.dialog = dialogSource;

    }

}
