package app.callbacks;

import android.content.Intent;

import app.dialog2.ConfirmDeleteDialog;
import app.dialog2.ConfirmDialogListener;

import com.velsalia.mobile.alpha.biaya.inputcost.detail.InputCostDetailActivity;

/**
 * The cost line's delete confirmation (kind 0): a confirm hands the line back to the cost input
 * as deleted (result 802, the code CostDetailEventHandler's delete outcome uses); a cancel keeps
 * it. The dialog dismisses itself after either.
 */
public final class ClickCallback implements ConfirmDialogListener {
    public final boolean confirmDelete;
    public final InputCostDetailActivity activity;
    public final ConfirmDeleteDialog dialog;
    public final int kind;

    public ClickCallback(boolean confirmDelete, InputCostDetailActivity activity, ConfirmDeleteDialog dialog, int kind) {
        this.confirmDelete = confirmDelete;
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onCancel() {}

    @Override
    public void onConfirm() {
        if (confirmDelete) {
            activity.setResult(802, new Intent().putExtra("extra_cost_detail", activity.getCostDetailExtra()));
            activity.finish();
        }
    }
}
