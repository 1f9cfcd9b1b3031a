/*
 * Holds the state of the check-in result screen as LiveData: a saved check-in model, a loading
 * flag, and one-shot Event streams for the branch or transaction choice, the result, validation,
 * errors and navigation. Several streams are exposed twice, with the Live field pointing at the
 * same object as its source, so setters and observers share one stream. saveModel must be set
 * before notifyResult can post anything.
 */
package app.checkin.input;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.alpha.checkin.domain.models.CheckinResultSaveModel;
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;

import app.parcel.util.ParcelListReader;

import app.checkin.usecase.CheckInRepository;
import kotlin.Pair;
import kotlin.Unit;
import app.save.dialog.ResultSave;

public final class CheckInResultViewModel extends FilterSelectionViewModel {
  public final CheckInRepository repository;
  public final MutableLiveData isLoading;
  public final MutableLiveData loadingState;
  public final MutableLiveData<Event<String>> saveSuccess;
  public final MutableLiveData<Event<Unit>> checkinResult;
  public final MutableLiveData<Event<Unit>> checkinResultLive;
  public final MutableLiveData<Event<String>> branchSelection;
  public final MutableLiveData<Event<String>> branchSelectionLive;
  public final MutableLiveData<Event<Pair<CheckinResultSaveModel, String>>> resultEvent;
  public final MutableLiveData<Event<Pair<CheckinResultSaveModel, String>>> resultEventLive;
  public final MutableLiveData<CheckinResultSaveModel> saveModel;
  public final MutableLiveData photoSource;
  /** The photo path the success screen keeps for its next step. */
  public final MutableLiveData<Event<String>> photoSourceLive;
  public final MutableLiveData<Event<Pair<CheckinResultSaveModel, CustomerListModel>>> validation;
  /**
   * Filled by the error kind of CheckInSaveResultCallback, which pairs a fresh Save category with
   * the throwable.
   */
  public final MutableLiveData<Event<Pair<ErrorActionCategory.Save, Throwable>>> errorEvent;
  public final MutableLiveData<Event<ResultSave>> navigation;
  public final MutableLiveData<Event<ResultSave>> navigationLive;
  public CheckInResultViewModel(CheckInRepository repository){
    this.repository=repository;
    new MutableLiveData();
    // Starts at false, so the flag reads as not loading before any save begins.
    this.isLoading=new MutableLiveData(Boolean.FALSE);
    // loadingState is the same object as isLoading, not a copy, so setting either one changes
    // both.
    this.loadingState=this.isLoading;
    this.saveSuccess=new MutableLiveData<>();
    this.checkinResult=new MutableLiveData<>(); this.checkinResultLive=this.checkinResult;
    this.branchSelection=new MutableLiveData<>(); this.branchSelectionLive=this.branchSelection;
    this.resultEvent=new MutableLiveData<>(); this.resultEventLive=this.resultEvent;
    this.saveModel=new MutableLiveData<>();
    this.photoSource=ParcelListReader.createLiveData(); this.photoSourceLive=this.photoSource;
    this.validation=new MutableLiveData<>();
    this.errorEvent=new MutableLiveData<>();
    this.navigation=new MutableLiveData<>(); this.navigationLive=this.navigation;
  }
  /**
   * Pairs the current saveModel with s and posts the pair on resultEvent.
   */
  public final void notifyResult(String s){
    CheckinResultSaveModel m=saveModel.getValue();
    // With no saved model yet, nothing is posted and s is dropped; after saveCustomer has run,
    // notifyResult("x") posts the pair (model, "x").
    if(m!=null){ resultEvent.setValue(new Event<>(new Pair<>(m,s))); }
  }

  /**
   * Keeps the customer picked for the check-in on its model and posts "SI", so the sales input
   * opens for that customer.
   */
  public final void saveCustomer(CheckinResultSaveModel model, CustomerListModel customer){
    // The copy keeps every field of model and replaces only the customer. It is set before
    // saveSuccess, so any observer reacting to that event already finds the updated model in
    // saveModel.
    saveModel.setValue(model.copy(model.getId(), model.getAddress(), model.getNoPhone(), model.getStoreName(), customer, model.getAddressModel(), model.getContactName()));
    saveSuccess.setValue(new Event<>("SI"));
  }
  /** The three follow-ups a check-in offers; each posts the type its next screen opens for. */
  public final void openQuotation(){ branchSelection.setValue(new Event<>("SQ")); }
  public final void openSalesOrder(){ branchSelection.setValue(new Event<>("SO")); }
  public final void openSalesInvoice(){ branchSelection.setValue(new Event<>("SI")); }

  /** Posts the type whose transaction screen opens next (SuccessCheckInAction kinds 2 to 4). */
  public final void selectTransaction(String type){ branchSelection.setValue(new Event<>(type)); }
}
