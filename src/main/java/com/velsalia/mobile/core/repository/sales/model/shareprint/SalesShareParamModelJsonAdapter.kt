/*
 * Converts SalesShareParamModel to and from a JSON object with Moshi. fromJson reads the keys in
 * any order into nullable locals. It clears one mask0 bit for each defaulted field it sees: output
 * and skipReprintValidation. When both fields appear, it calls the plain constructor. Otherwise it
 * passes mask0 to a constructor that is looked up by reflection and cached. toJson always writes
 * all four fields in declaration order.
 */
package com.velsalia.mobile.core.repository.sales.model.shareprint

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet
import java.lang.reflect.Constructor

class SalesShareParamModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<SalesShareParamModel>() {
    /**
     * The when branches 0 to 3 rely on this key order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("dataId", "printLayoutId", "output", "skipReprintValidation")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "dataId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "output")

    /**
     * Boxed Boolean, so JSON null is read as null instead of rejected.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(),
        "skipReprintValidation")

    @Volatile
    private var constructorRef: Constructor<SalesShareParamModel>? = null

    override fun fromJson(reader: JsonReader): SalesShareParamModel {
        var dataId: Long? = null
        var printLayoutId: Long? = null
        var output: String? = null
        var skipReprintValidation: Boolean? = null
        // Starts with every bit set. Output clears bit value 4 and skipReprintValidation clears 8.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicate key keeps the last value. Null for dataId, printLayoutId or output
            // throws unexpectedNull.
            when (reader.selectName(options)) {
                0 -> {
                    dataId = longAdapter.fromJson(reader)
                    if (dataId == null) {
                        throw Util.unexpectedNull("dataId", "dataId", reader)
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
                3 -> {
                    // An explicit null still clears bit 8, so it counts as provided rather than
                    // defaulted.
                    skipReprintValidation = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff3 is -1 with bits 4 and 8 cleared, meaning both defaulted fields appeared.
        // Example: only output present leaves mask0 at 0xfffffff7, so this branch is skipped and
        // skipReprintValidation takes its default.
        if (mask0 == 0xfffffff3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return SalesShareParamModel(
                dataId = dataId ?: throw Util.missingProperty("dataId", "dataId", reader),
                printLayoutId = printLayoutId ?: throw Util.missingProperty("printLayoutId",
                        "printLayoutId", reader),
                output = output!!,
                skipReprintValidation = skipReprintValidation
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<SalesShareParamModel> = this.constructorRef ?:
        SalesShareParamModel::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType, String::class.java, Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
        // A missing dataId or printLayoutId throws missingProperty before the instance is built.
        // output may still be null here, and the mask marks it for defaulting.
        return localConstructor.newInstance(
            dataId ?: throw Util.missingProperty("dataId", "dataId", reader),
            printLayoutId ?: throw Util.missingProperty("printLayoutId", "printLayoutId",
                    reader),
            output,
            skipReprintValidation,
            mask0,
            null
        )
    }

    /**
     * Null must be handled by a nullSafe wrapper. skipReprintValidation is written even when it is
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: SalesShareParamModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dataId")
        longAdapter.toJson(writer, value_.dataId)
        writer.name("printLayoutId")
        longAdapter.toJson(writer, value_.printLayoutId)
        writer.name("output")
        stringAdapter.toJson(writer, value_.output)
        writer.name("skipReprintValidation")
        nullableBooleanAdapter.toJson(writer, value_.skipReprintValidation)
        writer.endObject()
    }

    /**
     * 42 is the exact length of "GeneratedJsonAdapter(SalesShareParamModel)": 21 + 20 + 1.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("SalesShareParamModel").append(')') }
}
