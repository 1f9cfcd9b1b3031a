/*
 * Maps ApprovalCountModel to and from a two-key JSON object with Moshi. Both counts are optional
 * boxed integers and share one delegate adapter. fromJson keeps the last value seen for each key
 * and skips keys it does not know. toJson writes both names in the same order as the options list.
 */
package com.velsalia.mobile.core.repository.dashboard.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApprovalCountModelJsonAdapter(moshi: Moshi) : JsonAdapter<ApprovalCountModel>() {

    /**
     * Indexes 0 and 1 here match the numbered when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "urgentApprovalCount",
        "totalApprovalCount"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "urgentApprovalCount")

    /**
     * Capacity 40 is 21 prefix characters, 18 for the class name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ApprovalCountModel").append(')')
    }
    override fun fromJson(reader: JsonReader): ApprovalCountModel {
        var urgentApprovalCount: Int? = null
        var totalApprovalCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> urgentApprovalCount = nullableIntAdapter.fromJson(reader)
                1 -> totalApprovalCount = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader positioned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys leave the counts null, so {} becomes ApprovalCountModel(null, null), not
        // the zeros that empty() returns.
        return ApprovalCountModel(urgentApprovalCount, totalApprovalCount)
    }

    override fun toJson(writer: JsonWriter, value_: ApprovalCountModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("urgentApprovalCount")
        nullableIntAdapter.toJson(writer, value_.urgentApprovalCount)
        writer.name("totalApprovalCount")
        nullableIntAdapter.toJson(writer, value_.totalApprovalCount)
        writer.endObject()
    }
}
