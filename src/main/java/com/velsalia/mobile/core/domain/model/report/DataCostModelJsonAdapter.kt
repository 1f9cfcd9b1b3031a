/*
 * Reads and writes DataCostModel as a JSON object with the keys total and costList. total goes
 * through a BigDecimal adapter, and costList goes through a list adapter that Moshi resolves once
 * at construction. fromJson clears one mask bit per key it sees and ignores unknown keys. If any
 * key was missing, it builds the object through the cached default-argument constructor. toJson
 * writes both keys, null values included, through their adapters.
 */
package com.velsalia.mobile.core.domain.model.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import binding.TextBindingAdapter
import java.lang.reflect.Constructor
import java.math.BigDecimal
import kotlin.jvm.internal.DefaultConstructorMarker

class DataCostModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DataCostModel>() {
    /**
     * Index 0 is total and index 1 is costList, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total", "costList")

    private val totalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java, emptySet(), "total")

    private val costListAdapter: JsonAdapter<List<CostModel>?> = moshi.adapter(
            TextBindingAdapter.newParameterizedType(List::class.java, CostModel::class.java),
            emptySet(),
            "costList")

    /**
     * Set lazily on first use. Concurrent first calls may each look the constructor up, which is
     * harmless.
     */
    @Volatile
    private var constructorCache: Constructor<DataCostModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "DataCostModel" + ")"

    override fun fromJson(reader: JsonReader): DataCostModel {
        var result: DataCostModel? = null
        // Bit 0 stands for total and bit 1 for costList; a cleared bit means the key was present,
        // even with a null value.
        var mask0 = -1
        var total: BigDecimal? = null
        var costList: List<CostModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    total = totalAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    costList = costListAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown keys are consumed in full, so the loop stays aligned on the next
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys seen gives -1 with bits 1 and 2 cleared, which is -4. An empty object leaves
        // -1, so both fields fall back to null defaults.
        if (mask0 == -4) {
            result = DataCostModel(
                total = total,
                costList = costList)
        } else {
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<DataCostModel> = constructorCache ?:
                    DataCostModel::class.java.getDeclaredConstructor(BigDecimal::class.java,
                    List::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                    .also { constructorCache = it }
            // mask0 goes to the constructor's Int parameter, and null goes to its
            // DefaultConstructorMarker slot.
            val localResult = localConstructor.newInstance(total, costList, mask0, null)
            result = localResult
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: DataCostModel?) {
        if (value == null) {
            // Reached only when called directly with null; a nullSafe() wrapper handles null
            // before this adapter is invoked.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        totalAdapter.toJson(writer, value.total)
        writer.name("costList")
        costListAdapter.toJson(writer, value.costList)
        writer.endObject()
    }
}
