/*
 * Supplies three actions for the create-bank screen, chosen by kind. Kinds 0 and 1 read a string
 * extra and an account model from the launching intent, and any other kind saves the bank. The
 * save reads the chip selections from the activity's binding and the field values from its
 * CreateBankViewModel, builds a CreateBankParam, and sends it through CreateBankRepository. Its
 * outcome comes back through RxFunctionAdapter into BankNameCheckHandler, which updates the view
 * model's loading state and last error.
 */
package app.cashbank.createbank;

import androidx.lifecycle.LiveData;

import com.velsalia.mobile.alpha.cashbank.create.CreateBankActivity;
import com.velsalia.mobile.alpha.cashbank.databinding.ActivityCreateBankBinding;
import com.velsalia.mobile.core.repository.cashaccount.createbank.CreateBankRepository;
import com.velsalia.mobile.core.repository.cashaccount.createbank.model.CreateBankParam;
import com.velsalia.mobile.core.repository.cashaccount.main.model.AccountListModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import core.livedata.TwoWayLiveData;
import io.reactivex.rxjava3.core.Observable;
import observers.ConsumerPair;
import schedulers.IoScheduler;
import mainthread.Schedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.ui.base.ErrorDialogHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.math.BigDecimal;
import java.util.List;

import org.threeten.bp.LocalDate;

public final class CreateBankActionFunction implements Function0 {
   /**
    * Fixed at construction. Only 0 and 1 have their own case, and every other value runs the save.
    */
   public final int kind;
   public final CreateBankActivity activity;

   public CreateBankActionFunction(CreateBankActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      CreateBankActivity activity = this.activity;
      switch (kind) {
         case 0: {
            int i = CreateBankActivity.DEFAULT_CODE;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
            // getStringExtra gives null when the intent lacks the extra, so callers must accept
            // null. The same holds for the parcelable read in kind 1.
            return activity.getIntent().getStringExtra("INTENT_KEY");
         }
         case 1: {
            int i = CreateBankActivity.DEFAULT_CODE;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
            return (AccountListModel) activity.getIntent().getParcelableExtra("EXTRA_CASH_BANK_MODEL");
         }
         default: {
            int i = CreateBankActivity.DEFAULT_CODE;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
            ErrorDialogHelper.showLoadingDialog(activity, null, 3);
            CreateBankViewModel viewModel = activity.getViewModel();
            ActivityCreateBankBinding binding = activity.binding;
            // If binding has not been assigned yet, this throws
            // UninitializedPropertyAccessException naming binding, rather than failing later on a
            // null dereference.
            if (binding == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            List<Long> checkedIds = binding.categoryChips.getCheckedIds();
            ActivityCreateBankBinding binding1 = activity.binding;
            if (binding1 == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            List<Long> checkedIds1 = binding1.typeChips.getCheckedIds();
            // Both lists must be non-null. The category chip ids are checked under the name
            // branchIds and the type chip ids under userIds.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(checkedIds, "branchIds");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(checkedIds1, "userIds");
            CreateBankRepository repository = CreateBankRepository.INSTANCE;
            Boolean value = (Boolean) viewModel.isNewView.getValue();
            // Here a null isNewView counts as new mode.
            boolean z = value != null ? value.booleanValue() : true;
            // Empty selections become null, so the request carries no list rather than an empty
            // one. For example, with no category chip checked, the first list is sent as null.
            List list = checkedIds.isEmpty() ? null : checkedIds;
            List list1 = checkedIds1.isEmpty() ? null : checkedIds1;
            LiveData openingDate = viewModel.openingDate;
            LiveData bankName = viewModel.bankName;
            LiveData accountId = viewModel.accountId;
            TwoWayLiveData balanceAmount = viewModel.balanceAmount;
            CreateBankParam param;
            // In new mode both chip lists are dropped, so only an edit sends the selections. A
            // missing bank name is sent as an empty string in both branches.
            if (z) {
               String name;
               param = new CreateBankParam((Long) accountId.getValue(), (name = (String) bankName.getValue()) == null ? "" : name, "CASH_BANK", PrimitiveExtensionsKt.orZero((BigDecimal) balanceAmount.input.getValue()), (LocalDate) openingDate.getValue(), null, null, true);
            } else {
               String name;
               param = new CreateBankParam((Long) accountId.getValue(), (name = (String) bankName.getValue()) == null ? "" : name, "CASH_BANK", PrimitiveExtensionsKt.orZero((BigDecimal) balanceAmount.input.getValue()), (LocalDate) openingDate.getValue(), list, list1, true);
            }
            // The request is subscribed on IoScheduler.IO and observed through
            // Schedulers.mainThread(). The handlers below call LiveData.setValue, which Android
            // allows only on the main thread.
            Observable single = repository.createBank(param).subscribeOn(IoScheduler.IO).observeOn(Schedulers.mainThread());
            // On success, each emitted value is cast to Boolean and written into isLoading. On
            // failure, the handler stores lastError and sets isLoading to false.
            BankNameCheckHandler saveHandler = new BankNameCheckHandler(viewModel, 0);
            RxFunctionAdapter successAdapter = new RxFunctionAdapter(0, saveHandler);
            BankNameCheckHandler errorHandler = new BankNameCheckHandler(viewModel, 1);
            RxFunctionAdapter errorAdapter = new RxFunctionAdapter(1, errorHandler);
            // ConsumerPair takes the success and error consumers. Adding it to the view model's
            // CompositeDisposable ends the subscription whenever that container is disposed or
            // cleared.
            ConsumerPair pair = new ConsumerPair(successAdapter, errorAdapter);
            single.subscribe(pair);
            CompositeDisposable disposables = viewModel.disposables;
            disposables.add(pair);
            return Unit.INSTANCE;
         }
      }
   }
}
