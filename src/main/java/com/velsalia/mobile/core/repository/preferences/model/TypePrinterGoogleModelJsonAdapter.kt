/*
 * Converts TypePrinterGoogleModel to and from a JSON object with "id" and "name" keys through
 * Moshi. Reading matches each key against the options table and hands its value to a nullable
 * adapter. Writing emits id, then name.
 */
package com.velsalia.mobile.core.repository.preferences.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("RedundantVisibilityModifier", "RedundantUnitReturnType")
public class TypePrinterGoogleModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TypePrinterGoogleModel>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is id, 1 is name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    public override fun fromJson(reader: JsonReader): TypePrinterGoogleModel {
        var id: Long? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing key leaves its field null, and a repeated key keeps the last value
                // read.
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields can still be null here, so the model is built from whatever keys were
        // present.
        return TypePrinterGoogleModel(
            id = id,
            name = name
        )
    }

    public override fun toJson(writer: JsonWriter, value_:
            TypePrinterGoogleModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        // A null id or name goes to the nullable adapter rather than being skipped here.
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(TypePrinterGoogleModel)"
}
