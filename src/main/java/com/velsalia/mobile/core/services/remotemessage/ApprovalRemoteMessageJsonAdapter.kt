/*
 * Converts ApprovalRemoteMessage to and from JSON with Moshi. fromJson reads each key of the
 * object once, keeps each property in a local variable and clears one mask bit for every defaulted
 * property it finds. When every such bit is cleared, it calls the primary constructor. Otherwise
 * it looks up Kotlin's default-arguments constructor by reflection, caches it and passes it the
 * mask, so missing properties take their declared defaults. toJson writes all five properties in
 * declaration order through the same per-type adapters.
 */
package com.velsalia.mobile.core.services.remotemessage

import com.velsalia.mobile.core.repository.dashboard.model.Widget
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApprovalRemoteMessageJsonAdapter(moshi: Moshi) : JsonAdapter<ApprovalRemoteMessage>() {

    /**
     * The position of each name in this list is the index selectName returns, so the when branches
     * 0 to 4 in fromJson must keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "urgentCount", "count", "message", "cogsDangerItemCount", "widgetList"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "urgentCount")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")
    /**
     * Uses the boxed Integer type, so a JSON null reads as null instead of being rejected as it is
     * for urgentCount and count.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "cogsDangerItemCount")
    private val widgetListAdapter: JsonAdapter<List<Widget>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Widget::class.java), emptySet(), "widgetList")

    /**
     * Holds the reflection lookup after its first use; volatile makes the stored reference visible
     * to other threads, and a concurrent first call only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ApprovalRemoteMessage>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ApprovalRemoteMessage)"

    override fun fromJson(reader: JsonReader): ApprovalRemoteMessage {
        reader.beginObject()
        var urgentCount: Int? = 0
        var count: Int? = 0
        var message: String? = null
        var cogsDangerItemCount: Int? = null
        var widgetList: List<Widget>? = listOf()
        // Bit i stands for constructor parameter i, and a set bit means that property was absent
        // and should take its default. All bits start set.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key that is not in options is dropped together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for this non-null property fails the parse instead of
                    // falling back to the default.
                    urgentCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urgentCount", "urgentCount", reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    // No mask bit is cleared because this parameter has no default, so a missing
                    // key just leaves null.
                    cogsDangerItemCount = nullableIntAdapter.fromJson(reader)
                }
                4 -> {
                    widgetList = widgetListAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
            }
        }
        reader.endObject()

        // Every property with a default was present, so the primary constructor can be used
        if (mask == -24) {
            // Reached only when bits 0, 1, 2 and 4 have been cleared from -1, which gives
            // 0xFFFFFFE8, or -24. Bit 3 stays set because cogsDangerItemCount never touches the
            // mask.
            return ApprovalRemoteMessage(
                urgentCount!!,
                count!!,
                message as String,
                cogsDangerItemCount,
                widgetList
            )
        }

        // The parameter list must match the primary constructor's order, followed by the int mask
        // and Kotlin's DefaultConstructorMarker.
        val constructor = this.constructorRef
            ?: ApprovalRemoteMessage::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaObjectType, // nullable Int
                List::class.java,
                Int::class.javaPrimitiveType, // mask
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // Parameters whose bit is still set get their declared defaults, so a null message here
        // becomes an empty string, and the trailing null fills the marker slot. Example: a payload
        // holding only count leaves the mask at 0xFFFFFFFD, so urgentCount becomes 0 and message
        // becomes empty.
        return constructor.newInstance(
            urgentCount,
            count,
            message,
            cogsDangerItemCount,
            widgetList,
            mask,
            null
        )
    }

    /**
     * Keys are always written in declaration order, whatever order they had when read.
     */
    override fun toJson(writer: JsonWriter, value_: ApprovalRemoteMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("urgentCount")
        intAdapter.toJson(writer, value_.urgentCount)
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("cogsDangerItemCount")
        nullableIntAdapter.toJson(writer, value_.cogsDangerItemCount)
        writer.name("widgetList")
        widgetListAdapter.toJson(writer, value_.widgetList)
        writer.endObject()
    }
}
