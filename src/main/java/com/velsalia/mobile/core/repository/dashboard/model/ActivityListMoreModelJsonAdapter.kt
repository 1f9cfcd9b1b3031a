/*
 * Reads and writes ActivityListMoreModel as a JSON object through Moshi. The list key must be
 * present and non-null, and this is checked in two places. An explicit null fails while the value
 * is being read. An absent key fails only after the whole object has been consumed. nextOffset and
 * hasNext are optional and stay null when missing. Converting the elements is left to whatever
 * adapter Moshi supplies for ActivityListModel.
 */
package com.velsalia.mobile.core.repository.dashboard.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ActivityListMoreModelJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityListMoreModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of("list", "nextOffset", "hasNext")

    /**
     * Builds the parameterized type MutableList<ActivityListModel>, so Moshi returns a list
     * adapter that delegates each element.
     */
    private val listOfActivityListModelAdapter: JsonAdapter<MutableList<ActivityListModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                ActivityListModel::class.java
            ), emptySet(), "list"
        )

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "nextOffset")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasNext")

    /**
     * Capacity 43 is 21 prefix characters, 21 for the class name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ActivityListMoreModel").append(')')
    }
    override fun fromJson(reader: JsonReader): ActivityListMoreModel {
        var list: MutableList<ActivityListModel>? = null
        var nextOffset: Long? = null
        var hasNext: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for list throws here with the property name, because the model needs
                // a non-null list.
                0 -> list = listOfActivityListModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "list", "list", reader
                )

                1 -> nextOffset = nullableLongAdapter.fromJson(reader)
                2 -> hasNext = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value too keeps the reader positioned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ActivityListMoreModel(
            list = list ?: throw Util.missingProperty("list", "list", reader),
            nextOffset = nextOffset,
            hasNext = hasNext
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActivityListMoreModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        listOfActivityListModelAdapter.toJson(writer, value_.list)
        writer.name("nextOffset")
        nullableLongAdapter.toJson(writer, value_.nextOffset)
        writer.name("hasNext")
        nullableBooleanAdapter.toJson(writer, value_.hasNext)
        writer.endObject()
    }
}
