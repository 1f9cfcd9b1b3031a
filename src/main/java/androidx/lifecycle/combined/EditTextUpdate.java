/*
 * An immutable value holding an edit field's text, its selection bounds and a dirty flag, with
 * equality and hashing over all four fields, so two updates with the same contents compare equal.
 */
package androidx.lifecycle.combined;

import common.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class EditTextUpdate {
    public final boolean dirty;
    public final String text;
    public final int selectionStart;
    public final int selectionEnd;

    /**
     * The argument order differs from the field order: the selection bounds come first and dirty
     * comes last, so callers must not pass arguments in field order.
     */
    public EditTextUpdate(int selectionStart, int selectionEnd, String text, boolean dirty) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.dirty = dirty;
        this.text = text;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EditTextUpdate) {
                EditTextUpdate update = (EditTextUpdate) obj;
                if (this.dirty == update.dirty) {
                    if (!Intrinsics.areEqual(this.text, update.text)) {
                        return false;
                    }
                    if (this.selectionStart != update.selectionStart) {
                        return false;
                    }
                    if (this.selectionEnd != update.selectionEnd) {
                        return false;
                    }
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the flag
        // seeds the hash the same way a boxed Boolean would.
        if (this.dirty) {
            hashCode = 1231;
        } else {
            hashCode = 1237;
        }
        return ((HashCombiner.l(this.text, hashCode * 31, 31) + this.selectionStart) * 31) + this.selectionEnd;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EditTextUpdate(dirty=").append(this.dirty).append(", text=").append(this.text).append(", selectionStart=").append(this.selectionStart).append(", selectionEnd=");
        sb.append(this.selectionEnd);
        sb.append(')');
        return sb.toString();
    }
}
