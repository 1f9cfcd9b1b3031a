/*
 * Forwards text changes on the owner's field to the delegate that the owner's b returns: that
 * delegate's b before each change and its a after it. The on-change callback is left to the
 * adapter.
 */
package app.textfield;

import android.text.Editable;

import com.google.android.material.internal.TextWatcherAdapter;

public final class EditTextWatcher extends TextWatcherAdapter {
    public final EndIconOwner owner;

    public EditTextWatcher(EndIconOwner endIconOwner) {
        this.owner = endIconOwner;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        this.owner.b().a();
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        this.owner.b().b();
    }
}
