/*
 * Reads and writes LatestCashBank as a JSON object with the keys no, name and id, sharing one
 * adapter for both string values and using another for the id. Every property is nullable and has
 * no default, so fromJson needs no presence tracking: missing keys stay null and the constructor
 * is called directly.
 */
package com.velsalia.mobile.core.repository.sales.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LatestCashBankJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LatestCashBank>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("no", "name", "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "no")
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    override fun fromJson(reader: JsonReader): LatestCashBank {
        var no: String? = null
        var name: String? = null
        var id: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The name is not one of the three options, so it is skipped together with its
                    // whole value; when a known key repeats, the last value wins.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> no = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> id = nullableLongAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return LatestCashBank(
            no = no,
            name = name,
            id = id
        )
    }

    /**
     * Throws on a null value_; to write a missing LatestCashBank, wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: LatestCashBank?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("no")
        nullableStringAdapter.toJson(writer, value_.no)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LatestCashBank)"
}
