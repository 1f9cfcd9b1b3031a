package com.velsalia.mobile.alpha.productstock

import android.annotation.SuppressLint
import android.view.MotionEvent
import app.customer.input.ActionLambda
import com.velsalia.mobile.component.InlineSearch

/**
 * The stock list's search field: typing searches the list; a tap on its scanner icon (the field's
 * start icon) opens the barcode scanner from [context]; [activity] supplies the suspend filter and
 * receives the result. Focus alone opens nothing, so the list's first focus stays on the list.
 */
@SuppressLint("ClickableViewAccessibility")
fun InlineSearch.setFocusChangeHandler(context: ProductStockActivity, activity: ProductStockActivity) {
    val openScanner = ActionLambda(26, context, activity)
    updateModeQrCode(1)
    binding.etInputSearch.setOnTouchListener { field, event ->
        val icon = binding.etInputSearch.compoundDrawables[0]
        val onIcon = icon != null && event.x <= field.paddingLeft + icon.bounds.width()
        if (onIcon && event.action == MotionEvent.ACTION_UP) openScanner.invoke()
        onIcon
    }
}
