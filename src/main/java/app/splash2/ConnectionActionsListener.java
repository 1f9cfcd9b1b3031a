/*
 * Adapts two callbacks to DialogCallbacks: cancelling runs the first constructor argument and
 * confirming runs the second.
 */
package app.splash2;

import app.dialog2.DialogCallbacks;

import kotlin.jvm.functions.Function0;

public final class ConnectionActionsListener implements DialogCallbacks {
    public final Function0 connectAction;
    public final Function0 disconnectAction;

    public ConnectionActionsListener(Function0 splashFinishCallback, Function0 function0) {
        this.connectAction = splashFinishCallback;
        this.disconnectAction = function0;
    }

    /**
     * The field called connectAction is the one run on cancel.
     */
    @Override // app.dialog2.DialogCallbacks
    public final void onCancel() {
        this.connectAction.invoke();
    }

    @Override // app.dialog2.DialogCallbacks
    public final void onConfirm() {
        this.disconnectAction.invoke();
    }
}
