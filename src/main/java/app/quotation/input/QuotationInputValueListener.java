package app.quotation.input;

import app.actions2.SalesProductSelectViewModel;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.quotation.databinding.ActivityQuotationInputBindingImpl;
import androidx.databinding.InverseBindingListener;

/**
 * For type 0, the checkbox state goes to priceWithTax. For any other type, discountPercentField
 * text goes to discountValue. Nothing is written when the binding has no view model or the target
 * is null.
 */
public final class QuotationInputValueListener implements InverseBindingListener {
   public final int type;
   public final ActivityQuotationInputBindingImpl binding;

   public QuotationInputValueListener(ActivityQuotationInputBindingImpl binding, int type) {
      this.type = type;
      this.binding = binding;
   }

   @Override
   public final void onChange() {
      String text;
      MutableLiveData target;
      SalesProductSelectViewModel viewModel;
      switch(this.type) {
      case 0:
         boolean checked = this.binding.checkBox.isChecked();
         viewModel = this.binding.viewModel;
         if (viewModel != null) {
            target = viewModel.priceWithTax;
            if (target != null) {
               target.setValue(checked);
            }
         }
         break;
      default:
         text = com.bumptech.glide.c_2.K(this.binding.discountPercentField);
         viewModel = this.binding.viewModel;
         if (viewModel != null) {
            target = viewModel.discountValue;
            if (target != null) {
               target.setValue(text);
            }
         }
      }

   }
}
