package com.velsalia.mobile.alpha.deliveryorder.presentation.input

import app.ui.base.ErrorDialogDisplayer
import app.ui.base.showCustomToast

/** A failed check or request of the delivery order input, shown as the red toast. */
fun String.showSnackbarError(screen: ErrorDialogDisplayer) = screen.showCustomToast(this, "CUSTOM_TOAST_RED_ACCURATE_OVAL")

/** A notice of the delivery order input (a scanned item already listed ...), shown as the blue toast. */
fun String.showSnackbarToast(screen: ErrorDialogDisplayer) = screen.showCustomToast(this)
