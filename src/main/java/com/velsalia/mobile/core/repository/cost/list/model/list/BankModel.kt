/*
 * Describes the bank attached to a cost entry and is parcelable so it can travel inside CostModel
 * between Android components. Equality needs id, no and name to all match.
 */
package com.velsalia.mobile.core.repository.cost.list.model.list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankModel(
    val id: Long,
    val no: String,
    val name: String
) : Parcelable {

    override fun toString(): String {
        return buildString {
            append("BankModel(")
            append("id=").append(id).append(", ")
            append("no=").append(no).append(", ")
            append("name=").append(name)
            append(")")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BankModel) return false

        return id == other.id &&
                no == other.no &&
                name == other.name
    }

    override fun hashCode(): Int {
        // Each step multiplies the running result by 31 before adding the next field's hash, so
        // the field order changes the result.
        var result = id.hashCode()
        result = 31 * result + no.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }
}
