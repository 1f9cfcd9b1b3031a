package app.presentation.observers;

import android.widget.CompoundButton;
import com.google.android.material.chip.Chip;
import model.TaggedValue;
import chipgroup.ChipGroupController;
import checkable.CheckedStateListener;

/**
 * Material's own chip listener (a Chip's checked change passed to its chip group, then to the
 * chip's listener), which shared the merged BranchInputCheckedListener as its default case: moved
 * aside, since the library's Chip does this itself and the program builds the listener only for its
 * screens' kinds.
 */
final class BranchInputCheckedListenerLibraryCopies {
    public final Object target;

    BranchInputCheckedListenerLibraryCopies(Object target) {
        this.target = target;
    }

    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (0) {
            default:
                // The default case serves a Chip. The group controller is updated first, and then
                // the chip's own listener receives the event.
                Chip chip = (Chip) target;
                CheckedStateListener internalListener = chip.onCheckedChangeListenerInternal;
                if (internalListener != null) {
                    TaggedValue taggedValue = (TaggedValue) internalListener;
                    ChipGroupController chipGroupController = (ChipGroupController) taggedValue.payload;
                    // The group is notified only when check or uncheck reports a change. Uncheck
                    // receives the group's selectionRequired flag.
                    if (z ? chipGroupController.check(chip) : chipGroupController.uncheck(chip, chipGroupController.selectionRequired)) {
                        ((ChipGroupController) taggedValue.payload).notifyCheckedStateChanged();
                    }
                }
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.onCheckedChangeListener;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                    return;
                }
                return;
        }
    }
}
