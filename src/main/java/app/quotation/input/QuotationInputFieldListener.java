/*
 * Copies edited text from the quotation input binding into its SalesProductSelectViewModel when
 * data binding reports a change. type selects the field: 0 reads discountPercentField into
 * discountInput, and any other value reads combinationField's text into pending.
 */
package app.quotation.input;

import app.actions2.SalesProductSelectViewModel;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.quotation.databinding.ActivityQuotationInputBindingImpl;

import Qf.j_2;
import androidx.databinding.InverseBindingListener;

public final class QuotationInputFieldListener implements InverseBindingListener {
   public final int type;
   public final ActivityQuotationInputBindingImpl binding;

   public QuotationInputFieldListener(ActivityQuotationInputBindingImpl binding, int type) {
      this.type = type;
      this.binding = binding;
   }

   @Override
   public final void onChange() {
      String text;
      SalesProductSelectViewModel viewModel;
      MutableLiveData target;
      // A missing view model or a null target LiveData leaves the change unwritten. setValue
      // requires the main thread.
      switch(this.type) {
      case 0:
         text = com.bumptech.glide.c_2.J(this.binding.discountPercentField);
         viewModel = this.binding.viewModel;
         if (viewModel != null) {
            target = viewModel.discountInput;
            if (target != null) {
               target.setValue(text);
            }
         }
         break;
      default:
         text = this.binding.combinationField.getTextInput2();
         viewModel = this.binding.viewModel;
         if (viewModel != null) {
            target = viewModel.pending;
            if (target != null) {
               target.setValue(text);
            }
         }
      }

   }
}
