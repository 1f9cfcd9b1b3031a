package app.checkin.input;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.alpha.checkin.domain.models.CheckinResultSaveModel;
import com.velsalia.mobile.core.utlis.Event;

import app.parcel.util.ParcelListReader;

import app.checkin.usecase.CheckInRepository;
import kotlin.Pair;

/**
 * Each *Live field is the same object as its backing field, so a value set through either is seen
 * through both.
 */
public final class CheckInResultViewModel extends FilterSelectionViewModel {
  public final CheckInRepository repository;
  public final MutableLiveData isLoading;
  public final MutableLiveData loadingState;
  public final MutableLiveData saveSuccess;
  public final MutableLiveData checkinResult;
  public final MutableLiveData checkinResultLive;
  public final MutableLiveData branchSelection;
  public final MutableLiveData branchSelectionLive;
  public final MutableLiveData resultEvent;
  public final MutableLiveData resultEventLive;
  public final MutableLiveData saveModel;
  public final MutableLiveData photoSource;
  public final MutableLiveData photoSourceLive;
  public final MutableLiveData validation;
  public final MutableLiveData errorEvent;
  public final MutableLiveData navigation;
  public final MutableLiveData navigationLive;
  public CheckInResultViewModel(CheckInRepository repository){
    this.repository=repository;
    new MutableLiveData();
    // isLoading starts FALSE, and loadingState refers to the same object.
    this.isLoading=new MutableLiveData(Boolean.FALSE);
    this.loadingState=this.isLoading;
    this.saveSuccess=new MutableLiveData();
    this.checkinResult=new MutableLiveData(); this.checkinResultLive=this.checkinResult;
    this.branchSelection=new MutableLiveData(); this.branchSelectionLive=this.branchSelection;
    this.resultEvent=new MutableLiveData(); this.resultEventLive=this.resultEvent;
    this.saveModel=new MutableLiveData();
    this.photoSource=ParcelListReader.createLiveData(); this.photoSourceLive=this.photoSource;
    this.validation=new MutableLiveData();
    this.errorEvent=new MutableLiveData();
    this.navigation=new MutableLiveData(); this.navigationLive=this.navigation;
  }
  /**
   * Does nothing while saveModel is null; otherwise it posts the current model paired with s.
   */
  public final void notifyResult(String s){
    CheckinResultSaveModel m=(CheckinResultSaveModel)saveModel.getValue();
    if(m!=null){ resultEvent.setValue(new Event<>(new Pair(m,s))); }
  }
}
