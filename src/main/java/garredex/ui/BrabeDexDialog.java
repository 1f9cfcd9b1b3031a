package garredex.ui;

import androidx.fragment.app.DialogFragment;

import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;

import app.address.BrabeDexSaveUiModel;

/**
 * The dialog shown after an opname result is saved: which of its two actions show, the saved
 * result and the branch of its order list. ResultDialogAction runs its actions.
 */
public class BrabeDexDialog extends DialogFragment {
    public boolean showFirstAction;
    public boolean showSecondAction;
    public BrabeDexSaveUiModel resultOpname;
    public BranchSelectionModel branch;
}
