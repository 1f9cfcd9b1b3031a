/*
 * Runs one text-formatting update on an EditText with a stored EditTextUpdate as a Runnable,
 * through either NumberTextUtil or RupiahTextUtil.
 */
package com.velsalia.mobile.core.utlis;

import android.widget.EditText;

import androidx.lifecycle.combined.EditTextUpdate;

public final class TextFormatRunnable implements Runnable {

    public final EditText editText;

    public final EditTextUpdate watcher;

    /** Selects the number or rupiah formatter. */
    public final int kind;

    public TextFormatRunnable(EditText editText, EditTextUpdate watcher, int kind) {
        this.kind = kind;
        this.editText = editText;
        this.watcher = watcher;
    }

    @Override
    public final void run() {
        // Kind 0 calls NumberTextUtil.runUpdate and any other value calls
        // RupiahTextUtil.applyUpdate; both receive the same field and watcher.
        switch (kind) {
            case 0:
                NumberTextUtil.runUpdate(editText, watcher);
                return;
            default:
                RupiahTextUtil.applyUpdate(editText, watcher);
                return;
        }
    }
}
