/*
 * Keeps the chip group's controller in step with its children. Each chip added directly to this
 * group is registered by id and wired to the controller, and each removed chip is unwired and
 * forgotten. Other children pass through untouched, and every event then goes to the optional
 * delegate.
 */
package app.chip;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.Map;
import java.util.Set;

import model.TaggedValue;
import chipgroup.ChipGroupController;

public final class SimpleChipGroupHierarchyListener implements ViewGroup.OnHierarchyChangeListener {

    public ViewGroup.OnHierarchyChangeListener delegate;
    public final ChipGroup chipGroup;

    public SimpleChipGroupHierarchyListener(ChipGroup chipGroup) {
        this.chipGroup = chipGroup;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        if (parent == chipGroup && child instanceof Chip) {
            // The controller keys chips by id, so a chip without one gets a generated id first;
            // otherwise all such chips would share the NO_ID key.
            if (child.getId() == View.NO_ID) {
                child.setId(View.generateViewId());
            }

            ChipGroupController chipGroupController = this.chipGroup.h;
            Chip chip = (Chip) child;
            ((Map) chipGroupController.checkables).put(chip.getId(), chip);
            // A chip that is already checked when added is checked through the controller, so the
            // group's checked state includes it.
            if (chip.isChecked()) {
                chipGroupController.check(chip);
            }

            chip.setInternalOnCheckedChangeListener(new TaggedValue(chipGroupController, 9));
        }
        if (delegate != null) {
            delegate.onChildViewAdded(parent, child);
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        if (parent == chipGroup && child instanceof Chip) {
            ChipGroupController chipGroupController = this.chipGroup.h;
            Chip chip = (Chip) child;
            // Removal clears the listener and drops the id from both the chip map and the checked
            // set, so a later chip reusing that id starts clean.
            chip.setInternalOnCheckedChangeListener(null);
            ((Map) chipGroupController.checkables).remove(chip.getId());
            ((Set) chipGroupController.checkedIds).remove(chip.getId());
        }
        if (delegate != null) {
            delegate.onChildViewRemoved(parent, child);
        }
    }
}
