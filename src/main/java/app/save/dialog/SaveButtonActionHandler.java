/*
 * Maps an action code to a tap on the multi-save button. Code 0 runs the button's own save, and
 * any other code opens a save-and-draft chooser sheet over the hosting activity. The chooser gets
 * a callback tied back to the same button, plus the button's current editable flag.
 */
package app.save.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.FragmentActivity;

import app.saveddraft.ui.SaveAndDraftSheet;

import com.velsalia.mobile.component.multi_save_button.MultiSaveButton;

import kotlin.jvm.internal.Intrinsics;

// Runs the save button action selected by actionType.
public final class SaveButtonActionHandler implements Function0 {

    /**
     * 0 saves directly; every other value opens the chooser.
     */
    public final int actionType;
    public final MultiSaveButton button;

    public SaveButtonActionHandler(MultiSaveButton multiSaveButton, int i) {
        this.actionType = i;
        this.button = multiSaveButton;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.actionType;
        MultiSaveButton multiSaveButton = this.button;
        switch (i) {
            case 0: {
                int defaultIndex = MultiSaveButton.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(multiSaveButton, "this$0");
                multiSaveButton.onSaveClick();
                break;
            }
            default: {
                int defaultIndex = MultiSaveButton.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(multiSaveButton, "this$0");
                FragmentActivity activity = multiSaveButton.hostActivity;
                // With no host activity, nothing is shown and the tap has no effect.
                if (activity != null) {
                    boolean isEditable = multiSaveButton.isEditable;
                    SaveOptionCallback saveOptionCallback = new SaveOptionCallback(multiSaveButton, 0);
                    SaveAndDraftSheet saveAndDraftSheet = new SaveAndDraftSheet(saveOptionCallback, isEditable);
                    // The sheet is shown through the activity's fragment manager, with the new
                    // sheet's own tag as the transaction tag.
                    saveAndDraftSheet.show(activity.getSupportFragmentManager(), saveAndDraftSheet.getTag());
                    break;
                }
                break;
            }
        }
        return unit;
    }
}
