package app.ui.dispatch;

import android.view.View;
import callback.IntCallback;
import com.velsalia.mobile.alpha.requestproduct.databinding.ActivityRequisitionInputBindingImpl;
import com.velsalia.mobile.alpha.garredex.databinding.ActivityBrabeDexInputBindingImpl;
import com.velsalia.mobile.alpha.vendor.databinding.BottomSheetInputVendorOutstandingBalanceBindingImpl;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.paymentterm.model.PaymentTermModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.login.databinding.BottomSheetInputAuthBindingImpl;
import com.google.android.material.datepicker.k_2;
import com.google.android.material.datepicker.n_2;
import com.google.android.material.datepicker.w_2;
import callback.CallbackHandler;
import callbacks.OnIndexSelectedListener;
import indexing.IndexCallback;
import app.login.LoginRequestTask;
import app.login.LoginViewModel;
import app.garredex.result.BrabeDexViewModel;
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

/**
 * Cases that shared the merged DispatchClickListener and that the program never builds: Material
 * date picker year-grid click (the former default: a picked year clamped to the calendar bounds,
 * under the library shrunk names), which the library handles itself, and kind 10, the saving toggle of
 * another version of a stock-transfer input binding that no file holds.
 */
final class DispatchClickListenerLibraryCopies {
    @Override public final void onClick(View view) {
        switch (0) {
      case 10:{ BrabeDexViewModel vm=((ActivityBrabeDexInputBindingImpl)t).viewModel; if(vm!=null){MutableLiveData<Boolean>f=vm.savingSource;f.setValue(!clickBoolean(f.getValue()));} break;}
      // A candidate before the start bound becomes the start bound, and one past the end bound
      // becomes the end bound. Otherwise it is kept as built from p.
      default:{
        // picked year, clamped to the calendar's allowed range
        w_2 dp=(w_2)t; n_2 current3=n_2.a(p,dp.m.f.b); k_2 mim=dp.m; com.google.android.material.datepicker.c_2 c=mim.e; n_2 cl=c.a; n_2 cand=current3.a.compareTo(cl.a)<0?cl:(current3.a.compareTo(c.b.a)>0?c.b:current3); mim.l(cand); mim.m(1); break;}
        }
    }
}
