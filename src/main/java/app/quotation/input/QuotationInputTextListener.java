/*
 * Copies text from the two input fields of the quotation input binding into its
 * SalesProductSelectViewModel on each data-binding change. type 0 sends inputFieldFirst to remark,
 * and any other type sends inputFieldSecond to refreshEvent.
 */
package app.quotation.input;

import app.actions2.SalesProductSelectViewModel;

import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.f_2;
import com.velsalia.mobile.alpha.quotation.databinding.ActivityQuotationInputBindingImpl;
import androidx.databinding.InverseBindingListener;

public final class QuotationInputTextListener implements InverseBindingListener {
   public final int type;
   public final ActivityQuotationInputBindingImpl binding;

   public QuotationInputTextListener(ActivityQuotationInputBindingImpl binding, int type) {
      this.type = type;
      this.binding = binding;
   }

   @Override
   public final void onChange() {
      String text;
      MutableLiveData target;
      // If the binding has no view model yet, or the target LiveData is null, the edit is dropped.
      // Because setValue is used, onChange must run on the main thread.
      switch(this.type) {
      case 0:
         text = f_2.F(this.binding.inputFieldFirst);
         SalesProductSelectViewModel viewModel = this.binding.viewModel;
         if (viewModel != null) {
            target = viewModel.remark;
            if (target != null) {
               target.setValue(text);
            }
         }
         break;
      default:
         text = f_2.F(this.binding.inputFieldSecond);
         SalesProductSelectViewModel otherViewModel = this.binding.viewModel;
         if (otherViewModel != null) {
            target = otherViewModel.refreshEvent;
            if (target != null) {
               target.setValue(text);
            }
         }
      }

   }
}
