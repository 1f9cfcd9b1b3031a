package com.velsalia.mobile.alpha.purchaseorder.presentation.input

import android.view.View

/** A tap on the view runs [listener] (the purchase order input's payment term label). */
fun View.setClickListener(listener: () -> Unit) = setOnClickListener { listener() }
