package app.checkin.input;

import androidx.lifecycle.L_2;

import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.alpha.checkin.domain.models.CheckinResultSaveModel;
import com.velsalia.mobile.core.utlis.Event;

import app.parcel.util.ParcelListReader;

import app.checkin.usecase.CheckInRepository;

/**
 * Each *Live field is the same object as its backing field, so a value set through either is seen
 * through both.
 */
public final class CheckInResultViewModel extends FilterSelectionViewModel {
  public final CheckInRepository repository;
  public final L_2 isLoading;
  public final L_2 loadingState;
  public final L_2 saveSuccess;
  public final L_2 checkinResult;
  public final L_2 checkinResultLive;
  public final L_2 branchSelection;
  public final L_2 branchSelectionLive;
  public final L_2 resultEvent;
  public final L_2 resultEventLive;
  public final L_2 saveModel;
  public final L_2 photoSource;
  public final L_2 photoSourceLive;
  public final L_2 validation;
  public final L_2 errorEvent;
  public final L_2 navigation;
  public final L_2 navigationLive;
  public CheckInResultViewModel(CheckInRepository repository){
    this.repository=repository;
    new L_2();
    // isLoading starts FALSE, and loadingState refers to the same object.
    this.isLoading=new L_2(Boolean.FALSE);
    this.loadingState=this.isLoading;
    this.saveSuccess=new L_2();
    this.checkinResult=new L_2(); this.checkinResultLive=this.checkinResult;
    this.branchSelection=new L_2(); this.branchSelectionLive=this.branchSelection;
    this.resultEvent=new L_2(); this.resultEventLive=this.resultEvent;
    this.saveModel=new L_2();
    this.photoSource=ParcelListReader.createLiveData(); this.photoSourceLive=this.photoSource;
    this.validation=new L_2();
    this.errorEvent=new L_2();
    this.navigation=new L_2(); this.navigationLive=this.navigation;
  }
  /**
   * Does nothing while saveModel is null; otherwise it posts the current model paired with s.
   */
  public final void notifyResult(String s){
    CheckinResultSaveModel m=(CheckinResultSaveModel)saveModel.getValue();
    if(m!=null){ resultEvent.setValue(new Event<>(new Dk.g_2(m,s))); }
  }
}
