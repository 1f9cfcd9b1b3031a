/*
 * Holds one employee record that a Moshi-generated adapter reads from JSON and that can pass
 * between Android components as a Parcelable.
 */
package com.velsalia.mobile.alpha.checkin.data.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable with no default, so a key that is absent or null in the JSON comes
 * through as null. The property Id keeps its capital letter as its JSON key.
 */
@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class Employee(
    val bankAccount: String?,
    val bankAccountName: String?,
    val joinDateView: String?,
    val calculatePtkp: Boolean?,
    val bankName: String?,
    val npwpNo: String?,
    val branch: Branch?,
    val nikNo: String?,
    val suspended: Boolean?,
    val number: String?,
    val joinDate: String?,
    val name: String?,
    val salesman: Boolean?,
    val Id: Long?
) : Parcelable
