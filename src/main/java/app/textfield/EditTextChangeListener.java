/*
 * Rebinds an EndIconOwner to the EditText that a TextInputLayout currently holds. It moves the
 * owner's text watcher from the old field to the new one and clears the old field's focus listener
 * if it belongs to the delegate. It then lets the delegate returned by the owner's b bind to the
 * new field and passes that delegate to the owner's j.
 */
package app.textfield;

import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public final class EditTextChangeListener {
    public final EndIconOwner owner;

    public EditTextChangeListener(EndIconOwner endIconOwner) {
        this.owner = endIconOwner;
    }

    public final void updateEditText(TextInputLayout textInputLayout) {
        EditTextWatcher editTextWatcher;
        EndIconOwner endIconOwner = this.owner;
        // For the same field there is nothing to move, and adding the watcher again would register
        // it twice.
        if (endIconOwner.editText == textInputLayout.getEditText()) {
            return;
        }
        TextView textView = endIconOwner.editText;
        editTextWatcher = endIconOwner.editTextWatcher;
        if (textView != null) {
            endIconOwner.editText.removeTextChangedListener(editTextWatcher);
            // Only the delegate's own focus listener is removed; a listener set by other code
            // stays in place.
            if (endIconOwner.editText.getOnFocusChangeListener() == endIconOwner.b().e()) {
                endIconOwner.editText.setOnFocusChangeListener(null);
            }
        }
        endIconOwner.editText = textInputLayout.getEditText();
        TextView textView2 = endIconOwner.editText;
        if (textView2 != null) {
            textView2.addTextChangedListener(editTextWatcher);
        }
        // m runs even when the layout holds no field, so it receives null then.
        endIconOwner.b().m(endIconOwner.editText);
        endIconOwner.j(endIconOwner.b());
    }
}
