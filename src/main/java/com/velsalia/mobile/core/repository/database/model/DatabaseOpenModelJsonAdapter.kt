/*
 * Converts DatabaseOpenModel to and from a JSON object with two string fields, session and host.
 * Reading matches each key against a fixed option list by position and fills local variables, then
 * builds the model only after the object is closed. Writing emits both fields in the same order
 * through one shared string adapter.
 */
package com.velsalia.mobile.core.repository.database.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class DatabaseOpenModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DatabaseOpenModel>() {
    /**
     * Option indices must match the when branches in fromJson: 0 is session and 1 is host.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
      "session",
      "host"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "session")

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun fromJson(reader: JsonReader): DatabaseOpenModel {
        var session: String? = null
        var host: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice keeps its later value. An explicit JSON null fails at once,
            // while an absent key fails only after endObject below.
            when (reader.selectName(options)) {
                0 -> session = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("session", "session",
                    reader)
                1 -> host = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("host", "host", reader)
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DatabaseOpenModel(
                session = session ?: throw Util.missingProperty("session", "session", reader),
                host = host ?: throw Util.missingProperty("host", "host", reader)
            )
    }

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "Incorrect types in method signature")
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: DatabaseOpenModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("session")
        stringAdapter.toJson(writer, value_.session)
        writer.name("host")
        stringAdapter.toJson(writer, value_.host)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "DatabaseOpenModel" + ")"
}
