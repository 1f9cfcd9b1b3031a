/*
 * Converts ProductListModel to and from JSON objects with Moshi, using one delegate adapter per
 * property type, all requested once in the constructor. fromJson matches each key by its index in
 * a fixed option list and reads the value through the matching delegate. For the eight constructor
 * parameters that have default values, it clears one mask bit when their key is seen. After the
 * object ends, the mask decides between calling the primary constructor directly and calling
 * Kotlin's synthetic defaults constructor by reflection, cached in a volatile field. toJson writes
 * every property back under the same key names in a fixed order.
 */
package com.velsalia.mobile.core.repository.productstock.model

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import render.ParcelHelper
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * Every delegate adapter is requested from moshi during construction, so a missing adapter for any
 * of the five property types shows up when this adapter is built rather than on the first read.
 */
class ProductListModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductListModel>() {

    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * depend on this order; inserting or reordering a name without renumbering those branches
     * would send values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "unit1", "unit2", "unit3", "unit4", "unit5", "quantity", "itemType", "id", "no", "upcNo",
        "name", "unitPrice", "branchPrice", "quantityInAllUnit", "quantityInclScrapInAllUnit",
        "availableToSellInAllUnit", "itemTypeName", "suspended"
    )

    /**
     * The last argument names the property this adapter was requested for; the same instance is
     * reused for unit2 to unit5.
     */
    private val nullableGenericIdAndNameModelAdapter: JsonAdapter<GenericIdAndNameModel?> =
        moshi.adapter(GenericIdAndNameModel::class.java, emptySet(), "unit1")

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "quantity")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "itemType")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * Same underlying type as the nullable BigDecimal adapter; only the declared Kotlin type
     * differs, and fromJson turns a null result from it into an unexpectedNull error.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "unitPrice")

    /**
     * Shared by all four nullable string keys, none of which is checked for null on read.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "quantityInAllUnit")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "suspended")

    @Volatile
    private var constructorRef: Constructor<ProductListModel>? = null

    override fun fromJson(reader: JsonReader): ProductListModel {
        reader.beginObject()
        // Every property starts null so that, after the loop, a null required property means its
        // key never appeared; a present null for those keys has already thrown unexpectedNull
        // inside the loop.
        var unit1: GenericIdAndNameModel? = null
        var unit2: GenericIdAndNameModel? = null
        var unit3: GenericIdAndNameModel? = null
        var unit4: GenericIdAndNameModel? = null
        var unit5: GenericIdAndNameModel? = null
        var quantity: BigDecimal? = null
        var itemType: String? = null
        var id: Long? = null
        var no: String? = null
        var upcNo: String? = null
        var name: String? = null
        var unitPrice: BigDecimal? = null
        var branchPrice: BigDecimal? = null
        var quantityInAllUnit: String? = null
        var quantityInclScrapInAllUnit: String? = null
        var availableToSellInAllUnit: String? = null
        var itemTypeName: String? = null
        // Starts as false rather than null, but the mask bit, not this value, decides whether the
        // JSON supplied it.
        var suspended: Boolean? = false
        // A cleared bit marks a parameter with a default value that was present in the JSON
        var mask: Int = 0b1111_1111_1111_1111_1111_1111_1111_1111.toInt()

        // A repeated key overwrites the earlier value, and its mask bit simply stays cleared.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed name and value together so the reader stays
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Bits 0 to 4 stand for unit1 to unit5, matching their parameter positions 0
                    // to 4; a present null still clears the bit, so an explicit null overrides the
                    // default.
                    unit1 = nullableGenericIdAndNameModelAdapter.fromJson(reader)
                    mask = mask and 0b1111_1111_1111_1111_1111_1111_1111_1110.toInt()
                }
                1 -> {
                    unit2 = nullableGenericIdAndNameModelAdapter.fromJson(reader)
                    mask = mask and 0b1111_1111_1111_1111_1111_1111_1111_1101.toInt()
                }
                2 -> {
                    unit3 = nullableGenericIdAndNameModelAdapter.fromJson(reader)
                    mask = mask and 0b1111_1111_1111_1111_1111_1111_1111_1011.toInt()
                }
                3 -> {
                    unit4 = nullableGenericIdAndNameModelAdapter.fromJson(reader)
                    mask = mask and 0b1111_1111_1111_1111_1111_1111_1111_0111.toInt()
                }
                4 -> {
                    unit5 = nullableGenericIdAndNameModelAdapter.fromJson(reader)
                    mask = mask and 0b1111_1111_1111_1111_1111_1111_1110_1111.toInt()
                }
                5 -> {
                    // quantity takes no part in the mask, so an absent key leaves it null and null
                    // is passed to the constructor.
                    quantity = nullableBigDecimalAdapter.fromJson(reader)
                }
                6 -> {
                    // A key present with a null value fails here with unexpectedNull, which is a
                    // separate error from the missingProperty raised after the loop when the key
                    // is absent.
                    itemType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "itemType", "itemType", reader
                    )
                }
                7 -> {
                    // The boxed Long stays null until the key is read, which lets an absent id be
                    // told apart from 0.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                }
                8 -> {
                    no = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "no", "no", reader
                    )
                }
                9 -> {
                    upcNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "upcNo", "upcNo", reader
                    )
                }
                10 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name", "name", reader
                    )
                }
                11 -> {
                    unitPrice = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "unitPrice", "unitPrice", reader
                    )
                }
                12 -> {
                    branchPrice = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "branchPrice", "branchPrice", reader
                    )
                    // Bit 12 is cleared only after a non-null price is read, which is what makes
                    // the cast in the direct constructor call hold.
                    mask = mask and 0b1111_1111_1111_1111_1110_1111_1111_1111.toInt()
                }
                13 -> {
                    quantityInAllUnit = nullableStringAdapter.fromJson(reader)
                }
                14 -> {
                    quantityInclScrapInAllUnit = nullableStringAdapter.fromJson(reader)
                }
                15 -> {
                    availableToSellInAllUnit = nullableStringAdapter.fromJson(reader)
                }
                16 -> {
                    itemTypeName = nullableStringAdapter.fromJson(reader)
                    // Bit 16 is cleared even for a null value, so an explicit null replaces any
                    // default.
                    mask = mask and 0b1111_1111_1111_1110_1111_1111_1111_1111.toInt()
                }
                17 -> {
                    suspended = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "suspended", "suspended", reader
                    )
                    // Bit 17 matches suspended's parameter position; once this branch runs,
                    // suspended is non-null, which the !! in the direct call relies on.
                    mask = mask and 0b1111_1111_1111_1101_1111_1111_1111_1111.toInt()
                }
            }
        }
        reader.endObject()
        // The expected value has exactly bits 0 to 4, 12, 16 and 17 cleared, so this branch runs
        // only when all eight defaulted keys were present. Example: JSON with only itemType, id,
        // no, upcNo, name and unitPrice leaves mask at -1, fails this test and uses all eight
        // defaults; JSON lacking only suspended leaves bit 17 set and defaults just that
        // parameter.
        return if (mask == 0b1111_1111_1111_1100_1110_1111_1110_0000.toInt()) {
            // Required keys that never appeared raise missingProperty here, checked in parameter
            // order.
            ProductListModel(
                unit1 = unit1,
                unit2 = unit2,
                unit3 = unit3,
                unit4 = unit4,
                unit5 = unit5,
                quantity = quantity,
                itemType = itemType ?: throw Util.missingProperty("itemType", "itemType", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                no = no ?: throw Util.missingProperty("no", "no", reader),
                upcNo = upcNo ?: throw Util.missingProperty("upcNo", "upcNo", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                unitPrice = unitPrice ?: throw Util.missingProperty("unitPrice", "unitPrice", reader),
                branchPrice = branchPrice as BigDecimal,
                quantityInAllUnit = quantityInAllUnit,
                quantityInclScrapInAllUnit = quantityInclScrapInAllUnit,
                availableToSellInAllUnit = availableToSellInAllUnit,
                itemTypeName = itemTypeName,
                suspended = suspended!!
            )
        } else {
            // Synthetic constructor that fills in defaults for the parameters flagged in the mask
            val constructorRef = this.constructorRef
                ?: ProductListModel::class.java.getDeclaredConstructor(
                    GenericIdAndNameModel::class.java,
                    GenericIdAndNameModel::class.java,
                    GenericIdAndNameModel::class.java,
                    GenericIdAndNameModel::class.java,
                    GenericIdAndNameModel::class.java,
                    BigDecimal::class.java,
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing mask tells the synthetic constructor which parameters to replace with
            // their defaults, so values passed for set bits, such as a null branchPrice, are not
            // used; the final null fills the DefaultConstructorMarker slot. The parameter type
            // list in the lookup must match the primary constructor exactly, including the
            // primitive long and boolean, or getDeclaredConstructor throws.
            constructorRef.newInstance(
                unit1,
                unit2,
                unit3,
                unit4,
                unit5,
                quantity,
                itemType ?: throw Util.missingProperty("itemType", "itemType", reader),
                id ?: throw Util.missingProperty("id", "id", reader),
                no ?: throw Util.missingProperty("no", "no", reader),
                upcNo ?: throw Util.missingProperty("upcNo", "upcNo", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                unitPrice ?: throw Util.missingProperty("unitPrice", "unitPrice", reader),
                branchPrice,
                quantityInAllUnit,
                quantityInclScrapInAllUnit,
                availableToSellInAllUnit,
                itemTypeName,
                suspended,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProductListModel?) {
        // Null is rejected rather than written, so nullable values must go through a nullSafe()
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every property is written under the key fromJson expects. Nullable values are handed to
        // their adapters as they are, and whether a null is kept in the output is up to the
        // writer's settings.
        writer.name("unit1")
        nullableGenericIdAndNameModelAdapter.toJson(writer, value_.unit1)
        writer.name("unit2")
        nullableGenericIdAndNameModelAdapter.toJson(writer, value_.unit2)
        writer.name("unit3")
        nullableGenericIdAndNameModelAdapter.toJson(writer, value_.unit3)
        writer.name("unit4")
        nullableGenericIdAndNameModelAdapter.toJson(writer, value_.unit4)
        writer.name("unit5")
        nullableGenericIdAndNameModelAdapter.toJson(writer, value_.unit5)
        writer.name("quantity")
        nullableBigDecimalAdapter.toJson(writer, value_.quantity)
        writer.name("itemType")
        stringAdapter.toJson(writer, value_.itemType)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("no")
        stringAdapter.toJson(writer, value_.no)
        writer.name("upcNo")
        stringAdapter.toJson(writer, value_.upcNo)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("unitPrice")
        bigDecimalAdapter.toJson(writer, value_.unitPrice)
        writer.name("branchPrice")
        // branchPrice uses the non-null adapter, matching the read path, which refuses a null
        // price.
        bigDecimalAdapter.toJson(writer, value_.branchPrice)
        writer.name("quantityInAllUnit")
        nullableStringAdapter.toJson(writer, value_.quantityInAllUnit)
        writer.name("quantityInclScrapInAllUnit")
        nullableStringAdapter.toJson(writer, value_.quantityInclScrapInAllUnit)
        writer.name("availableToSellInAllUnit")
        nullableStringAdapter.toJson(writer, value_.availableToSellInAllUnit)
        writer.name("itemTypeName")
        nullableStringAdapter.toJson(writer, value_.itemTypeName)
        writer.name("suspended")
        // Written as a JSON boolean, which the read path requires to be non-null.
        booleanAdapter.toJson(writer, value_.suspended)
        writer.endObject()
    }

    override fun toString(): String =
        ParcelHelper.buildString(38, "GeneratedJsonAdapter(ProductListModel)", "toString(...)")
}
