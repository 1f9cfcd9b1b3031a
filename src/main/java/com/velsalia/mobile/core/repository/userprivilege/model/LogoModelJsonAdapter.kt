/*
 * Reads and writes LogoModel as a JSON object with the keys logo and logoUrl. fromJson fills
 * nullable locals and skips unknown keys. Only after endObject does it check that both were set.
 * toJson writes both keys in fixed order through one shared String adapter.
 */
package com.velsalia.mobile.core.repository.userprivilege.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class LogoModelJsonAdapter(moshi: Moshi) : JsonAdapter<LogoModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("logo", "logoUrl")

    /**
     * One String adapter serves both properties; "logo" is only the field name handed to Moshi.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "logo")

    override fun fromJson(reader: JsonReader): LogoModel {
        var logo: String? = null
        var logoUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for logo, 1 for logoUrl or -1 for any other key; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> logo =
                    stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("logo", "logo", reader)
                1 -> logoUrl =
                    stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("logoUrl", "logoUrl", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // An explicit null has already failed as unexpectedNull; an absent key is caught only
        // here, after the whole object is read.
        reader.endObject()
        return LogoModel(
            logo = logo ?: throw missingProperty("logo", "logo", reader),
            logoUrl = logoUrl ?: throw missingProperty("logoUrl", "logoUrl", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: LogoModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("logo")
        stringAdapter.toJson(writer, value.logo)
        writer.name("logoUrl")
        stringAdapter.toJson(writer, value.logoUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LogoModel)"
}
