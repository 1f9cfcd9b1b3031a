/*
 * Converts SalesProductFilterModel to and from a JSON object whose keys match its constructor
 * property names. Reading matches each key by its position in options and decodes it with an
 * adapter for its type. It records in a bitmask which defaulted properties were seen, and picks
 * the plain constructor or Kotlin's default-argument constructor from that mask. Writing emits all
 * twelve keys in a fixed order.
 */
package com.velsalia.mobile.core.repository.sales.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import org.threeten.bp.LocalDate

class SalesProductFilterModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SalesProductFilterModel>() {

    /**
     * The position of each name is the index that selectName returns, so the when branches in
     * fromJson must keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "warehouseId",
        "branchId",
        "productCategoryId",
        "keyword",
        "idProductLastSearch",
        "effectiveDate",
        "priceCategoryId",
        "discountCategoryId",
        "requiredItemGroup",
        "filterKeyword",
        "filterItemVariant",
        "filterInventory"
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "warehouseId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "keyword")

    /**
     * Resolved from the supplied Moshi, which must have an adapter for LocalDate, or construction
     * of this adapter fails.
     */
    private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> = moshi.adapter(LocalDate::class.java, emptySet(), "effectiveDate")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "requiredItemGroup")

    /**
     * Caches the reflected default-argument constructor after the first lookup. If two threads
     * race, each looks up the same constructor and one write wins.
     */
    @Volatile
    private var constructorRef: Constructor<SalesProductFilterModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SalesProductFilterModel)"

    /**
     * A JSON null for any of the three booleans throws; JSON null for the other fields yields
     * null. Keys not listed in options have both name and value skipped. Repeated keys overwrite,
     * so the last one wins.
     */
    override fun fromJson(reader: JsonReader): SalesProductFilterModel {
        var warehouseId: Long? = null
        var branchId: Long? = null
        var productCategoryId: Long? = null
        var keyword: String? = null
        var idProductLastSearch: String? = null
        var effectiveDate: LocalDate? = null
        var priceCategoryId: Long? = null
        var discountCategoryId: Long? = null
        // This false is only a placeholder. If the key is absent, its mask bit stays set and the
        // constructor default true applies instead.
        var requiredItemGroup: Boolean = false
        var filterKeyword: String? = null
        var filterItemVariant: Boolean = false
        var filterInventory: Boolean = false
        // Starts with every bit set. Bits 8 to 11 map to the constructor parameters at index 8 to
        // 11, the four with defaults, and each bit is cleared when its key is read.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> warehouseId = nullableLongAdapter.fromJson(reader)
                1 -> branchId = nullableLongAdapter.fromJson(reader)
                2 -> productCategoryId = nullableLongAdapter.fromJson(reader)
                3 -> keyword = nullableStringAdapter.fromJson(reader)
                4 -> idProductLastSearch = nullableStringAdapter.fromJson(reader)
                5 -> effectiveDate = nullableLocalDateAdapter.fromJson(reader)
                6 -> priceCategoryId = nullableLongAdapter.fromJson(reader)
                7 -> discountCategoryId = nullableLongAdapter.fromJson(reader)
                8 -> {
                    requiredItemGroup =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "requiredItemGroup", "requiredItemGroup",
                            reader
                        )
                    // 0x100 is bit 8, matching requiredItemGroup at constructor index 8. The next
                    // three branches clear bits 9, 10 and 11.
                    mask1 = mask1 and 0x100.inv()
                }
                9 -> {
                    filterKeyword = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x200.inv()
                }
                10 -> {
                    filterItemVariant =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "filterItemVariant",
                            "filterItemVariant",
                            reader
                        )
                    mask1 = mask1 and 0x400.inv()
                }
                11 -> {
                    filterInventory =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "filterInventory", "filterInventory",
                            reader
                        )
                    mask1 = mask1 and 0x800.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property with a default value was present, so the primary constructor can be used
        return if (mask1 == -3841) {
            SalesProductFilterModel(
                warehouseId,
                branchId,
                productCategoryId,
                keyword,
                idProductLastSearch,
                effectiveDate,
                priceCategoryId,
                discountCategoryId,
                requiredItemGroup,
                filterKeyword,
                filterItemVariant,
                filterInventory
            )
        } else {
            // The lookup signature is the twelve property types plus an int mask and
            // Util.DEFAULT_CONSTRUCTOR_MARKER. Any change to the constructor's parameters must be
            // mirrored here.
            val localConstructor: Constructor<SalesProductFilterModel> = constructorRef ?: SalesProductFilterModel::class.java.getDeclaredConstructor(
                *arrayOf<Class<*>>(
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    LocalDate::class.java,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    Boolean::class.javaPrimitiveType!!,
                    String::class.java,
                    Boolean::class.javaPrimitiveType!!,
                    Boolean::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER!!
                )
            ).also { constructorRef = it }
            // Each set bit tells the constructor to use that parameter's default instead of the
            // value passed, so placeholders for absent keys are ignored. The trailing null fills
            // the marker slot.
            localConstructor.newInstance(
                warehouseId,
                branchId,
                productCategoryId,
                keyword,
                idProductLastSearch,
                effectiveDate,
                priceCategoryId,
                discountCategoryId,
                requiredItemGroup,
                filterKeyword,
                filterItemVariant,
                filterInventory,
                mask1,
                null
            )
        }
    }

    /**
     * A null model is rejected; callers needing null output must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SalesProductFilterModel?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("warehouseId")
        // A null value is written as JSON null, and whether that name/value pair is kept depends
        // on the writer's serializeNulls setting.
        nullableLongAdapter.toJson(writer, value_.warehouseId)
        writer.name("branchId")
        nullableLongAdapter.toJson(writer, value_.branchId)
        writer.name("productCategoryId")
        nullableLongAdapter.toJson(writer, value_.productCategoryId)
        writer.name("keyword")
        nullableStringAdapter.toJson(writer, value_.keyword)
        writer.name("idProductLastSearch")
        nullableStringAdapter.toJson(writer, value_.idProductLastSearch)
        writer.name("effectiveDate")
        nullableLocalDateAdapter.toJson(writer, value_.effectiveDate)
        writer.name("priceCategoryId")
        nullableLongAdapter.toJson(writer, value_.priceCategoryId)
        writer.name("discountCategoryId")
        nullableLongAdapter.toJson(writer, value_.discountCategoryId)
        writer.name("requiredItemGroup")
        booleanAdapter.toJson(writer, value_.requiredItemGroup)
        writer.name("filterKeyword")
        nullableStringAdapter.toJson(writer, value_.filterKeyword)
        writer.name("filterItemVariant")
        booleanAdapter.toJson(writer, value_.filterItemVariant)
        writer.name("filterInventory")
        booleanAdapter.toJson(writer, value_.filterInventory)
        writer.endObject()
    }
}
