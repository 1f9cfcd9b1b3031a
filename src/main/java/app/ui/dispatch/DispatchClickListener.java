/*
 * Routes a click to one of several targets chosen by kind, casting target to the type that kind
 * expects and passing position where the callback takes an index. Some kinds act on a binding's
 * view model instead: toggling a requisition loading flag, saving a vendor balance form, or
 * starting a login.
 */
package app.ui.dispatch;

import android.view.View;

import callback.IntCallback;

import com.velsalia.mobile.alpha.biaya.databinding.ActivityInputCostDetailBindingImpl;
import com.velsalia.mobile.alpha.requestproduct.databinding.ActivityRequisitionInputBindingImpl;
import com.velsalia.mobile.alpha.vendor.databinding.BottomSheetInputVendorOutstandingBalanceBindingImpl;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.paymentterm.model.PaymentTermModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.login.databinding.BottomSheetInputAuthBindingImpl;

import callback.CallbackHandler;

import callbacks.OnIndexSelectedListener;

import app.callback5.IndexCallback;

import app.login.LoginRequestTask;
import app.login.LoginViewModel;

import app.requisition.ui.RequisitionSaveViewModel;

import app.callback2.ItemSelectionListener;

import callback.ClickTarget;

import kotlin.jvm.lambda.VendorInputFormViewModel;

import app.sales2.VendorOpenBalanceUiModel;

import java.math.BigDecimal;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Shared click listener; kind selects the action run against target, position is passed along where needed. */
public final class DispatchClickListener implements View.OnClickListener {
  public final int kind; public final Object target; public final int position;
  /**
   * Arguments arrive as position, kind, target, which differs from the field order.
   */
  public DispatchClickListener(int position, int kind, Object target){this.kind=kind;this.target=target;this.position=position;}
  @Override public final void onClick(View view){
    Object t=target; int p=position;
    switch(kind){
      // A target of the wrong type for its kind throws ClassCastException on click.
      case 0:((ActivityInputCostDetailBindingImpl)t).handleClick(p);break;
      case 1:((ClickTarget)t).onClick(p);break;
      case 2:((ClickTarget)t).onClick(p);break;
      case 3:((ItemSelectionListener)t).onItemSelected(p);break;
      case 4:((OnIndexSelectedListener)t).onIndexSelected(p);break;
      case 5:((IndexCallback)t).onIndexChanged(p);break;
      // A null flag counts as false, so the first click sets the flag to true.
      case 6:{ RequisitionSaveViewModel vm=((ActivityRequisitionInputBindingImpl)t).mViewModel; if(vm!=null){MutableLiveData<Boolean>f=vm.loadingFlag;f.setValue(!clickBoolean(f.getValue()));} break;}
      case 7:((app.callbacks6.IndexCallback)t).onItemSelected(p);break;
      case 8:((CallbackHandler)t).onItemClick(p);break;
      // Kinds with no case, such as 10, fall through and do nothing.
      case 9:((IntCallback)t).onChanged(p);break;
      // Nothing happens while the binding has no view model.
      case 11:{ VendorInputFormViewModel vm=((BottomSheetInputVendorOutstandingBalanceBindingImpl)t).mViewModel; if(vm!=null)vm.save(); break;}
      // Only when submitEnabled holds exactly TRUE does the click start the pre-login with a
      // LoginRequestTask; a false or null value posts a dialogEvent instead.
      case 12:{ LoginViewModel vm=((BottomSheetInputAuthBindingImpl)t).viewModel; if(vm!=null){ if(Intrinsics.areEqual(vm.submitEnabled.getValue(),Boolean.TRUE))vm.ensurePreLogin(new LoginRequestTask(0,vm,true)); else vm.dialogEvent.setValue(new Event<>(Unit.INSTANCE)); } break;}
    }
  }
  /**
   * Maps null to false, so the unboxing cannot fail.
   */
  private static boolean clickBoolean(Boolean b){return b!=null&&b;}
}
