/*
 * Runs one of two dialog actions of the check-in input screen on the activity's view model. Kind 0
 * posts a Unit event on mutableCode, and every other kind posts the view model's branchSelections
 * on mutableBranch.
 */
package app.checkin.input;

import kotlin.Unit;

import app.ui.callbacks.Action2;

import com.velsalia.mobile.alpha.checkin.presentation.input.CheckInInputActivity;
import com.velsalia.mobile.core.utlis.Event;

/** Dialog actions of the check-in input screen, one per kind. */
public final class CheckInEventCallback implements Action2 {
  public final int kind; public final CheckInInputActivity activity;
  public CheckInEventCallback(CheckInInputActivity activity, int kind){this.kind=kind;this.activity=activity;}
  @Override
    public final void perform() {
    // Only 0 has its own case, so any other kind value, negative or large, takes the branch path.
    switch(kind){
      case 0:{ CheckInInputActivity this$0=activity; int DEFAULT_FLAGS=CheckInInputActivity.DEFAULT_FLAGS;
        this$0.getViewModel().mutableCode.setValue(new Event<>(Unit.INSTANCE)); return; }
      default:{ CheckInInputActivity this$0=activity; int DEFAULT_FLAGS=CheckInInputActivity.DEFAULT_FLAGS;
        DataCheckInViewModel VM=this$0.getViewModel();
        VM.mutableBranch.setValue(new Event<>(VM.branchSelections)); return; }
    }
  }
}
