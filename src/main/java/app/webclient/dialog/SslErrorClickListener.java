/*
 * Dialog button listener whose kind decides the action. Kind 0 passes the SSL error handler,
 * dialog and button to WebClientCustom.proceedSslError, and kind 1 passes them to cancelSslError.
 * Any other kind finishes the activity held by an ActivityHolder.
 */
package app.webclient.dialog;

import Rj.ActivityHolder;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import com.velsalia.mobile.core.utlis.webclient.WebClientCustom;

public final class SslErrorClickListener implements DialogInterface.OnClickListener{

    public final int kind;
    public final Object target;

    /**
     * The target must match the kind: an SslErrorHandler for kinds 0 and 1, and an ActivityHolder
     * otherwise, or onClick throws ClassCastException.
     */
    public SslErrorClickListener(Object sslErrorHandler, int kind) {
        this.kind = kind;
        target = sslErrorHandler;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                WebClientCustom.proceedSslError(
                        (SslErrorHandler) target,
                        dialog,
                        which
                );
                return;
            case 1:
                WebClientCustom.cancelSslError(
                        (SslErrorHandler) target,
                        dialog,
                        which
                );
                return;
            default:
                ((ActivityHolder) target).activity.finish();
        }
    }
}
