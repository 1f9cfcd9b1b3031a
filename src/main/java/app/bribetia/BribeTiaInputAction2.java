/*
 * One action class serves two controls of the input screen, chosen by the kind given at
 * construction. Kind 0 opens the number selection screen for a result. Any other kind posts the
 * view model's transfer types to its submit trigger.
 */
package app.bribetia;

import android.content.Intent;

import com.velsalia.mobile.alpha.bribetia.input.BribeTiaInputActivity;
import com.velsalia.mobile.alpha.bribetia.input.selectnumber.presentation.SelectNumberActivity;
import com.velsalia.mobile.core.utlis.Event;

import app.ui.callbacks.Action2;

import java.util.ArrayList;
import java.util.List;

public final class BribeTiaInputAction2 implements Action2 {
    public final BribeTiaInputActivity owner;
    public final int kind;

    public BribeTiaInputAction2(BribeTiaInputActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void perform() {
        switch (kind) {
            case 0: {
                BribeTiaInputActivity activity = this.owner;
                Intent intent = new Intent(activity, SelectNumberActivity.class);
                // 200 is the request code this launch is tagged with, so a result handler has to
                // match the same code to pick up the selected number.
                activity.launchForResult(intent, 200);

                return;
            }
            default: {
                int ignored = BribeTiaInputActivity.NO_SELECTION;
                BribeTiaInputActivity activity = this.owner;
                BribeTiaViewModel viewModel = activity.getViewModel();
                List transferTypes = viewModel.transferTypes;
                // Wrapping the list in an Event lets an observer mark it as handled after its
                // first read, so a redelivered value is not acted on twice.
                viewModel.submitTrigger.setValue(new Event(transferTypes));

                return;
            }
        }
    }
}
