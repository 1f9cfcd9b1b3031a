/*
 * Handles dialog clicks by passing the dialog and the clicked id straight to Utils.cancelDialog.
 */
package com.velsalia.mobile.core.utlis;

import android.content.DialogInterface;

public final class UtilsDialogClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        Utils.cancelDialog(dialog, id);
    }
}
