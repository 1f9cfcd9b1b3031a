/*
 * Maps DataTopProductModel to and from a JSON object with the keys total and productList. The
 * adapters for both values are obtained from Moshi once, when this adapter is built. While
 * reading, each recognised key clears its bit in mask0, and unknown keys are skipped. The final
 * mask decides between a direct constructor call and the reflective default-argument constructor.
 * Writing always emits total, then productList.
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

class DataTopProductModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DataTopProductModel>() {
    /**
     * The list order fixes the indices 0 and 1 handled in fromJson; reordering it would swap the
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total", "productList")

    private val totalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java, emptySet(), "total")

    private val productListAdapter: JsonAdapter<List<TopProductModel>?> = moshi.adapter(
            TextBindingAdapter.newParameterizedType(List::class.java, TopProductModel::class.java),
            emptySet(),
            "productList")

    /**
     * Holds the reflective constructor after its first lookup, so later partial objects skip the
     * lookup.
     */
    @Volatile
    private var constructorCache: Constructor<DataTopProductModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "DataTopProductModel" + ")"

    override fun fromJson(reader: JsonReader): DataTopProductModel {
        var result: DataTopProductModel? = null
        // -1 means no key seen yet. Reading total clears bit 0, and reading productList clears bit
        // 1.
        var mask0 = -1
        var total: BigDecimal? = null
        var productList: List<TopProductModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    total = totalAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    productList = productListAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // selectName consumes nothing on a miss, so the name is skipped before the
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is the mask when both bits were cleared. JSON with only total gives -1 with bit 0
        // cleared, which is -2, and takes the else branch.
        if (mask0 == -4) {
            result = DataTopProductModel(
                total = total,
                productList = productList)
        } else {
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<DataTopProductModel> = constructorCache ?:
                    DataTopProductModel::class.java.getDeclaredConstructor(BigDecimal::class.java,
                    List::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                    .also { constructorCache = it }
            // Remaining set bits, here only bit 1 in that example, make productList use its null
            // default; the final null is the marker argument.
            val localResult = localConstructor.newInstance(total, productList, mask0, null)
            result = localResult
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: DataTopProductModel?) {
        // A null value is rejected unless the caller wraps the adapter in nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        totalAdapter.toJson(writer, value.total)
        writer.name("productList")
        productListAdapter.toJson(writer, value.productList)
        writer.endObject()
    }
}
