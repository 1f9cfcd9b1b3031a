/*
 * Reads and writes BillingComponentModel as a JSON object whose only known key is "description".
 * fromJson matches each name against the options table and skips unknown keys together with their
 * values. toJson always writes the key, even when its value is null.
 */
package com.velsalia.mobile.core.repository.nextbill.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BillingComponentModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BillingComponentModel>() {
    private val options:  JsonReader.Options = JsonReader.Options.of("description")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

    override fun toString(): String {
        return buildString(43) { append("GeneratedJsonAdapter(BillingComponentModel)") }
    }

    override fun fromJson(reader: JsonReader): BillingComponentModel {
        reader.beginObject()
        var description: String? = null
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any other key. A missing
            // description stays null, and a repeated one keeps the last value read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> description = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return BillingComponentModel(
            description = description,
        )
    }

    override fun toJson(writer: JsonWriter, value_: BillingComponentModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }


}
