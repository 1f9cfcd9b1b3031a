/*
 * Builds and sends the check-in save from the input screen's view model state, or opens the photo
 * screen, depending on kind. The save path reads the selected customer, location data, address
 * parts, branch and remarks, and packs them into a CheckinSaveModel. It then subscribes to the
 * service call with handlers for subscribe, success, error and finish, all bound to the view
 * model. The subscription goes into the view model's disposables, so its lifetime follows that
 * container.
 */
package app.checkin.input;

import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import kotlin.Unit;

import android.content.Intent;
import android.net.Uri;

import com.velsalia.mobile.alpha.checkin.domain.models.CheckinSaveModel;
import com.velsalia.mobile.alpha.checkin.domain.models.PartialAddressSaveModel;
import com.velsalia.mobile.alpha.checkin.presentation.input.CheckInInputActivity;
import com.velsalia.mobile.alpha.checkin.presentation.photo.CheckInPhotoActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.extension.ImageExtKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.UriExtensionKt;

import app.checkin.detail.LambdaAdapter;


import app.common.ErrorConsumer;

import app.login.FunctionDelegate;

import checkin.photo.CheckInPhotoDomain;

import async.task.CheckInApiClient;
import async.task.CheckInResponseParser;

import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/** Check-in input actions: kind 0 saves the check-in, any other kind opens the photo screen. */
public final class CheckInSaveAction implements Function0 {
  public final int kind; public final CheckInInputActivity activity;
  public CheckInSaveAction(CheckInInputActivity activity, int kind){this.kind=kind;this.activity=activity;}
  @Override public final Object invoke(){ switch(kind){
    case 0:{ // save
      CheckInInputActivity this$0=activity; int DEFAULT_FLAGS=CheckInInputActivity.DEFAULT_FLAGS;
      Intrinsics.checkNotNullParameter(this$0,"this$0"); DataCheckInViewModel vm=this$0.getViewModel();
      // A salesman id is sent only when the current user is a salesman; otherwise it is null.
      boolean isSalesmen=StaticData.INSTANCE.isSalesmen(); Long salesmanId=isSalesmen?StaticData.INSTANCE.getGetSalesmen().getId():null;
      GenericIdAndNameModel sel=(GenericIdAndNameModel)vm.selectedCustomer.getValue(); boolean selEmpty=FunctionUtilKt.isZeroOrNull(sel!=null?sel.getId():null); Long customerId;
      // The customer id is sent only when a non-zero customer is selected and vm.isLoading reads
      // true; in every other case it is null.
      if(!selEmpty&&RxExtensionKt.getBoolean(vm.isLoading)){GenericIdAndNameModel s=(GenericIdAndNameModel)vm.selectedCustomer.getValue(); customerId=s!=null?s.getId():null;}else customerId=null;
      // With no location data or no URI, both the Base64 image and the file name below stay null.
      CheckInInputDomain loc=(CheckInInputDomain)vm.locationData.getValue(); String base64=null; if(loc!=null){ String uriStr=loc.extraUri; if(uriStr!=null){ base64=ImageExtKt.toBase64Image(uriStr); } }
      CheckInInputDomain loc2=(CheckInInputDomain)vm.locationData.getValue(); String photoName=null; if(loc2!=null){ String uriStr2=loc2.extraUri; if(uriStr2!=null){ Uri u=Uri.parse(uriStr2); if(u!=null)photoName=UriExtensionKt.getFilename(u); } }
      CheckInInputDomain loc3=(CheckInInputDomain)vm.locationData.getValue(); Double lng=loc3!=null?loc3.lng:null;
      // lat and lng are boxed, so a missing location sends null rather than 0.0.
      CheckInInputDomain loc4=(CheckInInputDomain)vm.locationData.getValue(); Double lat=loc4!=null?loc4.lat:null;
      // trim removes only whitespace, so the tail always begins with a comma before clearSpace
      // runs; when every part is empty, only the trailing space after the last comma is cut.
      String address=RxExtensionKt.getString(vm.addressText)+StringExtensionsKt.clearSpace(StringsKt.trim(", "+RxExtensionKt.getString(vm.cityText)+", "+RxExtensionKt.getString(vm.provinceText)+" "+RxExtensionKt.getString(vm.zipCodeText)+", "+RxExtensionKt.getString(vm.countryText)).toString());
      // The same vm.isLoading flag picks the search key: the selected customer's name when it is
      // true, and the typed searchQuery otherwise.
      String searchKey; if(RxExtensionKt.getBoolean(vm.isLoading)){GenericIdAndNameModel s2=(GenericIdAndNameModel)vm.selectedCustomer.getValue(); searchKey=s2!=null?s2.getName():null;}else searchKey=RxExtensionKt.getString(vm.searchQuery);
      String locFrom=RxExtensionKt.getString(vm.locationInput); String remarks=RxExtensionKt.getString(vm.remarksText);
      // A missing branch, or a branch with id zero, sends null.
      BranchSelectionModel bsel=(BranchSelectionModel)vm.selectedBranch.getValue(); Long branchId; if(FunctionUtilKt.isZeroOrNull(bsel!=null?bsel.getId():null)){branchId=null;}else{BranchSelectionModel b=(BranchSelectionModel)vm.selectedBranch.getValue();branchId=b!=null?b.getId():null;}
      // The partial address keeps each raw part separate, alongside the joined address string
      // above.
      PartialAddressSaveModel partial=new PartialAddressSaveModel(RxExtensionKt.getString(vm.addressText),RxExtensionKt.getString(vm.cityText),RxExtensionKt.getString(vm.provinceText),RxExtensionKt.getString(vm.zipCodeText),RxExtensionKt.getString(vm.countryText));
      // Arguments are positional, with lng before lat, and their order must match the
      // CheckinSaveModel constructor.
      CheckinSaveModel model=new CheckinSaveModel(salesmanId,customerId,base64,photoName,lng,lat,address,searchKey,locFrom,remarks,branchId,partial);
      // The save goes through the view model's check-in service, which posts it and parses the
      // answer, moved to the IO thread by threadIO.
      Single request=RxExtensionKt.threadIO(vm.checkInService.saveCheckIn(model));
      // The subscribe hook runs handler kind 1 when the request is subscribed, before the upstream
      // call starts.
      SingleDoOnSubscribe withSubscribe=new SingleDoOnSubscribe(request,new LambdaAdapter(10,new CheckInInputHandler(vm,1)));
      // doFinally runs the ErrorConsumer after success, after an error, and also on dispose.
      Single withFinally=new SingleDoFinally(withSubscribe,new ErrorConsumer(vm,12));
      // Handler kind 2 receives the success value, and handler kind 3 receives the error.
      ConsumerSingleObserver observer=new ConsumerSingleObserver(new LambdaAdapter(11,new CheckInInputHandler(vm,2)),new LambdaAdapter(12,new CheckInInputHandler(vm,3)));
      withFinally.subscribe(observer);
      CompositeDisposable disposables=vm.disposables;
      // Adding the observer lets the running request be disposed when the view model's disposables
      // are cleared.
      disposables.add(observer);
      disposables.add(observer);
      return Unit.INSTANCE;
    }
    default:{ // openPhoto
      CheckInInputActivity this$0=activity; int DEFAULT_FLAGS=CheckInInputActivity.DEFAULT_FLAGS;
      Intrinsics.checkNotNullParameter(this$0,"this$0"); Intent i=new Intent(this$0,CheckInPhotoActivity.class);
      // The photo screen gets the current URI, or null before any location data exists, and it is
      // started with request code 200, the same code used for the customer list.
      CheckInInputDomain d=(CheckInInputDomain)this$0.getViewModel().locationData.getValue(); i.putExtra("EXTRA_IMAGE_PATH",d!=null?d.extraUri:null);
      i.putExtra("EXTRA_CHECK_IN_PHOTO",new CheckInPhotoDomain(true,false,0.0,0.0,null,30));
      this$0.launchForResult(i,200); return Unit.INSTANCE; }
  }}
}
