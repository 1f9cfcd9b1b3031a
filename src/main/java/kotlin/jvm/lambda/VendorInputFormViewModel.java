package kotlin.jvm.lambda;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import livedata.LiveDataTransforms;

import com.velsalia.mobile.core.utlis.Event;

import java.math.BigDecimal;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import app.sales2.VendorOpenBalanceUiModel;
import kotlin.Unit;

public final class VendorInputFormViewModel extends ViewModel {

    public final MutableLiveData refreshTrigger = new MutableLiveData();

    /**
     * branches and vendorNames are both derived from refreshTrigger, so setting refreshTrigger
     * recomputes both lists together.
     */
    public final MediatorLiveData branches = LiveDataTransforms.map(refreshTrigger, new VendorInputMappers(0));
    public final MediatorLiveData vendorNames = LiveDataTransforms.map(refreshTrigger, new VendorInputMappers(1));

    public final MutableLiveData startDate;
    public final MediatorLiveData startDateText;

    public final MutableLiveData nameInput;
    public final MutableLiveData phoneInput;
    public final MutableLiveData currencyHint;

    public final MediatorLiveData nameValid;

    public final MutableLiveData selectedBranch;
    public final MutableLiveData selectedBranchView;

    public final MutableLiveData saveTrigger;
    public final MutableLiveData saveTriggerView;

    public final MutableLiveData errorState;
    public final MutableLiveData errorStateView;

    public final MediatorLiveData canSave;

    public final MutableLiveData navigation;

    /** The open balance's date as the sheet sets it (the same holder as startDate). */
    public final MutableLiveData stateLiveData;

    /** The open balance's amount as the price field reports it. */
    public final MutableLiveData<BigDecimal> amountLive = new MutableLiveData<>();

    /** The stored amount the price field shows again when an existing entry is edited. */
    public final MutableLiveData<Event<BigDecimal>> amountEvent = new MutableLiveData<>();

    /** Whether the entry can be saved: a date and an amount above zero. */
    public final MediatorLiveData<Event<Boolean>> canSubmit = new MediatorLiveData<>();

    /** While the entry is being saved. */
    public final MutableLiveData<Event<Boolean>> isSaving = new MutableLiveData<>();

    /** The sheet closes once the entry is saved. */
    public final MutableLiveData<Event<Unit>> dismissEvent = new MutableLiveData<>();

    /** The message shown under the fields; empty hides it. */
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    /** The saved entry (the edited one, or a new one with its own sequence). */
    public final MutableLiveData<Event<VendorOpenBalanceUiModel>> savedEvent = new MutableLiveData<>();

    public VendorInputFormViewModel() {
        StaticData data;
        // The StaticData instance is kept in data so that the currency hint below reads from the
        // same object.
        startDate = new MutableLiveData((data = StaticData.INSTANCE).getStartDate());
        startDateText = LiveDataTransforms.map(startDate, new VendorInputFormMappers(this, 1));
        nameInput = new MutableLiveData();
        phoneInput = new MutableLiveData();
        // The hint is "Ex: ", then the currency symbol passed through withDot, then " 88.888".
        currencyHint = new MutableLiveData("Ex: " + StringExtensionsKt.withDot(data.getCurrencySymbol()) + " 88.888");
        nameValid = LiveDataTransforms.map(nameInput, new VendorInputMappers(2));
        selectedBranch = new MutableLiveData();
        // The View field is the same object as selectedBranch, not a copy, so a write through
        // either one is seen by both. The same holds for saveTrigger and errorState.
        selectedBranchView = selectedBranch;
        saveTrigger = new MutableLiveData();
        saveTriggerView = saveTrigger;
        errorState = new MutableLiveData();
        errorStateView = errorState;
        // canSave is derived from refreshTrigger, not from nameInput, so it is only re-evaluated
        // on a refresh.
        canSave = LiveDataTransforms.map(refreshTrigger, new VendorInputFormMappers(this, 2));
        navigation = new MutableLiveData();
        stateLiveData = startDate;
        canSubmit.addSource(amountLive, value -> canSubmit.setValue(new Event<>(isComplete())));
        canSubmit.addSource(startDate, value -> canSubmit.setValue(new Event<>(isComplete())));
    }

    private boolean isComplete() {
        BigDecimal amount = amountLive.getValue();
        return startDate.getValue() instanceof LocalDate && amount != null && amount.signum() > 0;
    }

    /**
     * Saves the entry the sheet edits (held in selectedBranch; a new entry when there is none): its
     * date as dd/MM/yyyy, the amount, the description typed in nameInput and the default payment
     * term. An entry without a sequence gets one, so the list can tell it from the others.
     */
    public final void save() {
        if (!isComplete()) return;
        isSaving.setValue(new Event<>(Boolean.TRUE));
        Object held = selectedBranch.getValue();
        VendorOpenBalanceUiModel current = held instanceof VendorOpenBalanceUiModel ? (VendorOpenBalanceUiModel) held : VendorOpenBalanceUiModel.Companion.getEMPTY();
        int sequence = current.getSequence() == -1 ? kotlin.random.Random.Default.nextInt() : current.getSequence();
        String date = ((LocalDate) startDate.getValue()).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        Object description = nameInput.getValue();
        VendorOpenBalanceUiModel saved = new VendorOpenBalanceUiModel(current.getId(), sequence, date, amountLive.getValue(),
                description == null ? "" : description.toString(), current.getStatus(), current.getNumber(),
                StaticData.INSTANCE.getDefaultPaymentTerm().getId(), current.getCurrency());
        errorMessage.setValue("");
        savedEvent.setValue(new Event<>(saved));
        isSaving.setValue(new Event<>(Boolean.FALSE));
        dismissEvent.setValue(new Event<>(Unit.INSTANCE));
    }
}
