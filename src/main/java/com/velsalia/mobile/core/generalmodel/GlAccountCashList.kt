/*
 * Parcelable cash account entry with an emptiness check.
 */
package com.velsalia.mobile.core.generalmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GlAccountCashList(
    val id: Long= 0,
    val no: String= "",
    val name: String= "",
    val suspended: Boolean= false): Parcelable
{

    // Ignores suspended, so a default instance reports empty.
    val empty get() =( id==0L) && no.length==0 && name.length==0
}
