/*
 * Converts ProductScannerFilterModel to and from a JSON object with six named properties. Reading
 * matches each name against a fixed options table, decodes the value with a nullable adapter
 * shared by all fields of that type, and records in a bit mask which properties appeared. When all
 * six appeared it calls the primary constructor; otherwise it calls the synthetic defaults
 * constructor through reflection, which is looked up once and then cached. Writing emits all six
 * names in a fixed order.
 */
package com.velsalia.mobile.core.navigator.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductScannerFilterModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductScannerFilterModel>() {
    /**
     * The order of these names fixes the indexes that selectName returns, so index 0 is keywords
     * and index 5 is itemType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("keywords", "branchId",
        "categoryId", "requairedItemGrup", "inventoryOnly", "itemType")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "keywords")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "branchId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "requairedItemGrup")

    /**
     * The capacity of 47 equals the length of the text built here.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ProductScannerFilterModel").append(')')
    }

    /**
     * The defaults constructor is cached here; two threads may race to fill it, but both look up
     * the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ProductScannerFilterModel>? = null

    override fun fromJson(reader: JsonReader): ProductScannerFilterModel {
        var _reader = reader
        var keywords: String? = null
        var branchId: Long? = null
        var categoryId: Long? = null
        var requairedItemGrup: Boolean? = null
        var inventoryOnly: Boolean? = null
        var itemType: String? = null
        // All bits start set, and bit i is cleared once the option at index i has been read, even
        // when its JSON value is null.
        var mask0 = -1
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    // Keys that are not in the options table are skipped along with their values,
                    // so extra keys do not stop decoding.
                    _reader.skipValue()
                }
                0 -> {
                    keywords = nullableStringAdapter.fromJson(_reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    branchId = nullableLongAdapter.fromJson(_reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    categoryId = nullableLongAdapter.fromJson(_reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    requairedItemGrup = nullableBooleanAdapter.fromJson(_reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    inventoryOnly = nullableBooleanAdapter.fromJson(_reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    itemType = nullableStringAdapter.fromJson(_reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
            }
        }
        _reader.endObject()
        // Clearing the six low bits of -1 leaves -64. For example, if only keywords and branchId
        // are present, the mask is -4, so this check fails.
        return if (mask0 == -64) {
            // All parameters with defaults are present.
            ProductScannerFilterModel(
                keywords = keywords,
                branchId = branchId,
                categoryId = categoryId,
                requairedItemGrup = requairedItemGrup,
                inventoryOnly = inventoryOnly,
                itemType = itemType
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ProductScannerFilterModel> =
                this.constructorRef ?: ProductScannerFilterModel::class.java.getDeclaredConstructor(
                    String::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // The mask passed here keeps a bit set for each absent property, which tells the
            // constructor to use that property's default. The trailing null fills the marker
            // parameter.
            localConstructor.newInstance(
                keywords,
                branchId,
                categoryId,
                requairedItemGrup,
                inventoryOnly,
                itemType,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProductScannerFilterModel?) {
        // A null model is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including null ones. Whether a null value keeps its name in
        // the output depends on the writer's settings.
        writer.beginObject()
        writer.name("keywords")
        nullableStringAdapter.toJson(writer, value_.keywords)
        writer.name("branchId")
        nullableLongAdapter.toJson(writer, value_.branchId)
        writer.name("categoryId")
        nullableLongAdapter.toJson(writer, value_.categoryId)
        writer.name("requairedItemGrup")
        nullableBooleanAdapter.toJson(writer, value_.requairedItemGrup)
        writer.name("inventoryOnly")
        nullableBooleanAdapter.toJson(writer, value_.inventoryOnly)
        writer.name("itemType")
        nullableStringAdapter.toJson(writer, value_.itemType)
        writer.endObject()
    }
}
