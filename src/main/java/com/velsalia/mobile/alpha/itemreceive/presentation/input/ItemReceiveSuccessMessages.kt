package com.velsalia.mobile.alpha.itemreceive.presentation.input

import app.ui.base.BaseActivity
import app.ui.base.showCustomToast

/** The item receive success screen's messages, as the app's toasts: an error in red. */
fun BaseActivity.showError(message: String?) =
    showCustomToast(message.orEmpty(), "CUSTOM_TOAST_RED_ACCURATE_OVAL")

/** A print or share that went through. */
fun BaseActivity.showSuccess(message: String?) = showCustomToast(message.orEmpty(), "CUSTOM_TOAST_BLUE_LITE_OVAL")

/** A message in the app's toast style. */
fun BaseActivity.showMessageWithStyle(message: String?) = showMessage(message)
