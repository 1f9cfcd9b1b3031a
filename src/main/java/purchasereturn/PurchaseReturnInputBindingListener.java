/*
 * Carries edits in the purchase return input views back into the view model, as the return half of
 * two-way data binding. Index 0 copies the checkbox state into getTaxable(), and any other index
 * copies the note field's text into getNoteText(). Neither does anything while the binding has no
 * view model or the getter returns null.
 */
package purchasereturn;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.purchasereturn.databinding.ActivityPurchaseReturnInputBinding;
import com.velsalia.mobile.alpha.purchasereturn.databinding.ActivityPurchaseReturnInputBindingImpl;

import app.purchasereturn3.PurchaseReturnDetailViewModel;

// Two-way binding listeners that push view changes back into the view model.
public final class PurchaseReturnInputBindingListener implements InverseBindingListener {
    public final int index;
    public final ActivityPurchaseReturnInputBindingImpl value;

    public PurchaseReturnInputBindingListener(ActivityPurchaseReturnInputBindingImpl activityPurchaseReturnInputBindingImpl, int index) {
        this.index = index;
        this.value = activityPurchaseReturnInputBindingImpl;
    }

    @Override
    public final void onChange() {
        ActivityPurchaseReturnInputBinding binding = this.value;
        switch (this.index) {
            case 0: {
                boolean checked = binding.checkBox.isChecked();
                PurchaseReturnDetailViewModel viewModel = binding.getViewModel();
                // Both null checks let a view change arrive while no view model or LiveData is
                // set, without throwing.
                if (viewModel != null) {
                    MutableLiveData isChecked = viewModel.getTaxable();
                    if (isChecked != null) {
                        isChecked.setValue(checked);
                    }
                }
                return;
            }
            default: {
                // The text is read from the note layout's inner EditText through the data binding
                // helper, which returns it as a String.
                String text = TextViewBindingAdapter.getTextString(binding.noteInput.getEditText());
                PurchaseReturnDetailViewModel viewModel = binding.getViewModel();
                if (viewModel != null) {
                    MutableLiveData note = viewModel.getNoteText();
                    if (note != null) {
                        note.setValue(text);
                    }
                }
                return;
            }
        }
    }
}
