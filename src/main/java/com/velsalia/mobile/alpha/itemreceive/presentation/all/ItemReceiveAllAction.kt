package com.velsalia.mobile.alpha.itemreceive.presentation.all

/** What the all-receives screen does next (its view model's navigate event). */
enum class ItemReceiveAllAction { REFRESH, Confirm, BACK }
