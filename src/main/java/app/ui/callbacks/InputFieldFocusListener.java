/*
 * A focus listener for the basic input field. It switches the edit text between focused and
 * unfocused styling, honouring the field's password mode, and then reports the focus state through
 * the field's onInputChanged callback.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import adapters.BindingAdapters;

import com.velsalia.mobile.component.InputFieldBasicNewUi;
import com.velsalia.mobile.component.databinding.InputfieldBasicNewUiBinding;

import kotlin.jvm.functions.Function1;

public final class InputFieldFocusListener implements View.OnFocusChangeListener {
    public final AppCompatEditText editText;

    public final InputFieldBasicNewUi inputField;

    public final InputfieldBasicNewUiBinding binding;

    public InputFieldFocusListener(AppCompatEditText editText, InputFieldBasicNewUi inputField, InputfieldBasicNewUiBinding binding) {

        this.editText = editText;
        this.inputField = inputField;
        this.binding = binding;

    }

    @Override
    public void onFocusChange(View focus, boolean hasFocus) {
        int defaultFlags = InputFieldBasicNewUi.defaultFlags;
        AppCompatEditText editText = this.editText;
        
        InputFieldBasicNewUi inputField = this.inputField;
        InputfieldBasicNewUiBinding binding = this.binding;
        Boolean passwordMode = inputField.passwordMode;
        if (hasFocus) {
            BindingAdapters.applyFocusedState(editText, passwordMode);
            // Only the focus-gain path changes the password icon background; losing focus leaves
            // whatever background was last set.
            binding.ivPassword.setBackgroundResource(2131232183);
        } else {
            BindingAdapters.applyUnfocusedState(editText, passwordMode);
        }

        Function1 onInputChanged = inputField.onInputChanged;
        // Fires on both gain and loss, after the styling, with hasFocus as its argument.
        onInputChanged.invoke(hasFocus);
    }
}
