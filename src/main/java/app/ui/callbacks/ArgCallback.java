package app.ui.callbacks;

import app.ui.base.BaseDialogFragment;

/**
 * Pairs a dialog fragment with a variant number; declares no methods.
 */
public final class ArgCallback implements Callback {
    public final int variant;
    public final BaseDialogFragment callback;

    public ArgCallback(BaseDialogFragment baseDialogFragment, int i) {
        this.variant = i;
        this.callback = baseDialogFragment;
    }
}
