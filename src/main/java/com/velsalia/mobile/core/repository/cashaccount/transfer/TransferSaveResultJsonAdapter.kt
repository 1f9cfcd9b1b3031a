/*
 * Converts TransferSaveResult to and from JSON with Moshi, reading object keys one by one and
 * handing the id value to a nullable Long adapter.
 */
package com.velsalia.mobile.core.repository.cashaccount.transfer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TransferSaveResultJsonAdapter(moshi: Moshi) : JsonAdapter<TransferSaveResult>() {
    /**
     * selectName returns 0 for "id" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    override fun fromJson(reader: JsonReader): TransferSaveResult {
        // Stays null when the id key is missing or its value is null.
        var id: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableLongAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return TransferSaveResult(
            id = id
        )
    }

    override fun toJson(writer: JsonWriter, value_: TransferSaveResult?) {
        // Only the result itself must be non-null; a null id still goes to nullableLongAdapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TransferSaveResult)"
}
