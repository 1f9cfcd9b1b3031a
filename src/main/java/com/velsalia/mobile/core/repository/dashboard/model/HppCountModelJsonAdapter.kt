/*
 * Reads and writes HppCountModel as JSON with Moshi. fromJson records in a bit mask whether
 * widgetList was present. If it was, the model is built through its normal constructor. If it was
 * not, the reflective defaults constructor is used so that the declared default list applies.
 * toJson writes both keys and throws on a null model.
 */
package com.velsalia.mobile.core.repository.dashboard.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import binding.TextBindingAdapter
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for [HppCountModel].
 */
class HppCountModelJsonAdapter(moshi: Moshi) : JsonAdapter<HppCountModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cogsDangerItemCount", "widgetList")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "cogsDangerItemCount")

    private val nullableListOfWidgetAdapter: JsonAdapter<List<Widget>?> =
            moshi.adapter<List<Widget>?>(TextBindingAdapter.newParameterizedType(List::class.java,
            Widget::class.java), emptySet(), "widgetList")

    @Volatile
    private var constructorRef: Constructor<HppCountModel>? = null

    override fun fromJson(reader: JsonReader): HppCountModel {
        var cogsDangerItemCount: Int? = null
        var widgetList: List<Widget>? = null
        // All bits start set; bit 1 stands for widgetList, the only parameter with a default, and
        // clearing it marks the key as present.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cogsDangerItemCount = nullableIntAdapter.fromJson(reader)
                1 -> {
                    widgetList = nullableListOfWidgetAdapter.fromJson(reader)
                    // Cleared even when the value is JSON null, so an explicit null is kept rather
                    // than replaced by the default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"cogsDangerItemCount":3,"widgetList":null} the mask is 0xfffffffd and the model
        // gets a null list. For {"cogsDangerItemCount":3} it stays -1 and takes the branch below,
        // which yields emptyList().
        return if (mask0 == 0xfffffffd.toInt()) {
            HppCountModel(
                cogsDangerItemCount = cogsDangerItemCount,
                widgetList = widgetList,
            )
        } else {
            // The constructor found by reflection is cached, and @Volatile makes a stored
            // reference visible to other threads. Its parameter types are the boxed Int, the list,
            // the primitive mask and Moshi's marker.
            val localConstructor: Constructor<HppCountModel> = this.constructorRef ?:
                    HppCountModel::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The trailing null fills the marker parameter, and the mask tells Kotlin which
            // arguments to replace with defaults.
            localConstructor.newInstance(
                cogsDangerItemCount,
                widgetList,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: HppCountModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cogsDangerItemCount")
        nullableIntAdapter.toJson(writer, value_.cogsDangerItemCount)
        writer.name("widgetList")
        nullableListOfWidgetAdapter.toJson(writer, value_.widgetList)
        writer.endObject()
    }

    /**
     * A capacity of 35 matches the length of "GeneratedJsonAdapter(HppCountModel)".
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("HppCountModel").append(')')
    }
}
