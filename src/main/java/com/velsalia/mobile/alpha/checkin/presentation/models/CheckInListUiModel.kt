/*
 * Holds one check-in list row (store name, contact name, id and display create date), with Moshi
 * generating its JSON adapter, and derives fixed row styling plus a sortName computed from
 * storeName.
 */
package com.velsalia.mobile.alpha.checkin.presentation.models

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.velsalia.mobile.alpha.checkin.R
import com.velsalia.mobile.core.utlis.extension.toSortName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CheckInListUiModel(
    val storeName:String,
    val contactName:String,
    val id: Long,
    val createDateView:String
) {
    /**
     * Every row gets the same background, extra colour and name colour, whatever its field values.
     */
    @get:DrawableRes
    val setBg:Int
        get() = R.drawable.container_bg_rounded_red_solid

    @get:ColorRes
    val contentExtraColor:Int
        get() = R.color.red_exit

    @get:ColorRes
    val sortNameColor:Int
        get() = R.color.text_red

    val sortName:String
        get() = storeName.toSortName()


}
