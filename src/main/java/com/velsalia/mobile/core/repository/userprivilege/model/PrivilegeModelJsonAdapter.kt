/*
 * Reads and writes PrivilegeModel as a JSON object with the keys create, delete, edit, view and
 * enable. fromJson collects each key into a nullable local and skips unknown keys. After endObject
 * it requires all five. toJson writes all five in the order of options through one shared boolean
 * adapter.
 */
package com.velsalia.mobile.core.repository.userprivilege.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PrivilegeModelJsonAdapter(moshi: Moshi) : JsonAdapter<PrivilegeModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("create", "delete", "edit", "view", "enable")

    /**
     * Uses the primitive boolean type. One adapter is reused for all five fields, and "create"
     * only labels it for Moshi.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "create")

    override fun fromJson(reader: JsonReader): PrivilegeModel {
        var create: Boolean? = null
        var delete: Boolean? = null
        var edit: Boolean? = null
        var view: Boolean? = null
        var enable: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index follows the order in options, create 0 through enable 4, and -1 means an
            // unknown key. If a key repeats, its last value wins.
            when (reader.selectName(options)) {
                // A JSON null for a present key fails at once with unexpectedNull instead of
                // defaulting to false.
                0 -> create =
                    booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("create", "create", reader)
                1 -> delete =
                    booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("delete", "delete", reader)
                2 -> edit =
                    booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("edit", "edit", reader)
                3 -> view =
                    booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("view", "view", reader)
                4 -> enable =
                    booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("enable", "enable", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well lets the next loop step start at a name.
                    reader.skipValue()
                }
            }
        }
        // Absent keys are detected only after the object is fully read. For example, an object
        // with just create, delete, edit and view fails here with missingProperty for enable.
        reader.endObject()
        return PrivilegeModel(
            create = create ?: throw missingProperty("create", "create", reader),
            delete = delete ?: throw missingProperty("delete", "delete", reader),
            edit = edit ?: throw missingProperty("edit", "edit", reader),
            view = view ?: throw missingProperty("view", "view", reader),
            enable = enable ?: throw missingProperty("enable", "enable", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: PrivilegeModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("create")
        booleanAdapter.toJson(writer, value.create)
        writer.name("delete")
        booleanAdapter.toJson(writer, value.delete)
        writer.name("edit")
        booleanAdapter.toJson(writer, value.edit)
        writer.name("view")
        booleanAdapter.toJson(writer, value.view)
        writer.name("enable")
        booleanAdapter.toJson(writer, value.enable)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PrivilegeModel)"
}
