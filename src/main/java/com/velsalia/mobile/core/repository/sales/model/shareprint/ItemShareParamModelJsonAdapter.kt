/*
 * Converts ItemShareParamModel to and from a JSON object with Moshi. fromJson accepts the keys in
 * any order and skips unknown keys. It records in mask0 whether the defaulted output was read.
 * When output was read, it calls the plain constructor. Otherwise it calls a defaults-mask
 * constructor, which it finds by reflection and caches in constructorRef.
 */
package com.velsalia.mobile.core.repository.sales.model.shareprint

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet
import java.lang.reflect.Constructor

class ItemShareParamModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ItemShareParamModel>() {
    /**
     * selectName returns indexes in this order, so the when branches 0, 1 and 2 depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "printLayoutId", "output")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "output")

    @Volatile
    private var constructorRef: Constructor<ItemShareParamModel>? = null

    override fun fromJson(reader: JsonReader): ItemShareParamModel {
        var id: Long? = null
        var printLayoutId: Long? = null
        var output: String? = null
        // All bits start set. Reading output clears bit value 4, and a bit still set means that
        // parameter takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. An explicit JSON null for any field
            // throws instead of falling back to a default.
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    printLayoutId = longAdapter.fromJson(reader)
                    if (printLayoutId == null) {
                        throw Util.unexpectedNull("printLayoutId", "printLayoutId", reader)
                    }
                }
                2 -> {
                    output = stringAdapter.fromJson(reader)
                    if (output == null) {
                        throw Util.unexpectedNull("output", "output", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":1,"printLayoutId":2} leaves mask0 at -1, so this branch is skipped and -1
        // goes to the mask constructor, which supplies output's default.
        if (mask0 == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ItemShareParamModel(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                printLayoutId = printLayoutId ?: throw Util.missingProperty("printLayoutId",
                        "printLayoutId", reader),
                output = output!!
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<ItemShareParamModel> = this.constructorRef ?:
        ItemShareParamModel::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // A missing id or printLayoutId throws before the constructor runs. The trailing null
        // fills the marker parameter.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            printLayoutId ?: throw Util.missingProperty("printLayoutId", "printLayoutId",
                    reader),
            output,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ItemShareParamModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("printLayoutId")
        longAdapter.toJson(writer, value_.printLayoutId)
        writer.name("output")
        stringAdapter.toJson(writer, value_.output)
        writer.endObject()
    }

    /**
     * 41 is the exact length of "GeneratedJsonAdapter(ItemShareParamModel)": 21 + 19 + 1.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("ItemShareParamModel").append(')') }
}
