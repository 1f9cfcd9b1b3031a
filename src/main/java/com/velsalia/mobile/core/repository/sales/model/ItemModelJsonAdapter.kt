/*
 * Converts ItemModel to and from a JSON object with Moshi, handing each value to a shared nullable
 * adapter for its type. fromJson reads keys in any order into locals, skips unknown keys, and
 * keeps a bit mask of which of the thirteen properties from serialNumberType on were present. When
 * all of those were present it calls the primary constructor; otherwise it calls a constructor
 * found by reflection that takes the mask and fills in ItemModel's defaults, and caches that
 * constructor in constructorRef. toJson writes all twenty-two properties under the same names
 * fromJson accepts.
 */
package com.velsalia.mobile.core.repository.sales.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.math.BigDecimal
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The Moshi instance is used only to look up the value adapters once, at construction; the only
 * state kept between reads is the cached constructor.
 */
class ItemModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ItemModel>() {
    /**
     * selectName returns a matched name's position in this list, so this order must agree with the
     * branch numbers in fromJson and with the mask bits: index n clears bit n, so index 9 is 0x200
     * and index 21 is 0x200000.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "no",
        "name",
        "unit1",
        "unit2",
        "unit3",
        "unit4",
        "unit5",
        "id",
        "upcNo",
        "serialNumberType",
        "manageSN",
        "manageExpired",
        "groupId",
        "parentGroupId",
        "qty",
        "quantityWithUnit",
        "readableOrderQty",
        "detailName",
        "productDescUpc",
        "itemUnit",
        "detailId",
        "salesOrderDetailId"
    )

    /**
     * One adapter per value type is shared by every property of that type; this String? adapter
     * serves all eight string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "no")
    private val nullableProductUnitModelAdapter: JsonAdapter<ProductUnitModel?> =
        moshi.adapter(ProductUnitModel::class.java, emptySet(), "unit1")
    /**
     * javaObjectType asks for boxed java.lang.Long rather than the primitive, so the property type
     * can hold null; the Boolean adapter below does the same.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "manageSN")
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "qty")

    /**
     * Filled lazily, on the first read that lacks a key from serialNumberType on. Volatile makes
     * the stored Constructor visible to other threads. If two threads race, each finds an
     * equivalent Constructor, and the later write only replaces the earlier one.
     */
    @Volatile
    private var constructorRef: Constructor<ItemModel>? = null

    /**
     * Expects the reader to be at the start of a JSON object; beginObject throws JsonDataException
     * for any other token, and endObject closes the object once the loop has consumed every
     * member.
     */
    override fun fromJson(reader: JsonReader): ItemModel {
        var no: String? = null
        var name: String? = null
        var unit1: ProductUnitModel? = null
        var unit2: ProductUnitModel? = null
        var unit3: ProductUnitModel? = null
        var unit4: ProductUnitModel? = null
        var unit5: ProductUnitModel? = null
        var id: Long? = null
        var upcNo: String? = null
        var serialNumberType: String? = null
        var manageSN: Boolean? = null
        var manageExpired: Boolean? = null
        var groupId: Long? = null
        var parentGroupId: Long? = null
        var qty: BigDecimal? = null
        var quantityWithUnit: String? = null
        var readableOrderQty: String? = null
        var detailName: String? = null
        var productDescUpc: String? = null
        var itemUnit: ProductUnitModel? = null
        var detailId: Long? = null
        var salesOrderDetailId: Long? = null
        // Starts as all ones (-1), and a set bit means the constructor should use that parameter's
        // default. Only bits 9 to 21 are ever cleared, one per key read, so bits 0 to 8 and 22 to
        // 31 stay set throughout.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means the name is not in options, so the name and its whole value, nested
                    // objects or arrays included, are discarded and the loop stays on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }

                // Properties 0 to 8 have no mask bit, so a missing key just leaves null, which is
                // passed to the constructor as it is. In every branch, a key repeated in the
                // object overwrites the earlier value.
                0 -> no = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> unit1 = nullableProductUnitModelAdapter.fromJson(reader)
                3 -> unit2 = nullableProductUnitModelAdapter.fromJson(reader)
                4 -> unit3 = nullableProductUnitModelAdapter.fromJson(reader)
                5 -> unit4 = nullableProductUnitModelAdapter.fromJson(reader)
                6 -> unit5 = nullableProductUnitModelAdapter.fromJson(reader)
                7 -> id = nullableLongAdapter.fromJson(reader)
                8 -> upcNo = nullableStringAdapter.fromJson(reader)
                // From here on, reading option n clears bit n. A key sent with an explicit JSON
                // null still clears its bit, so the model gets null rather than its default.
                9 -> {
                    serialNumberType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }

                10 -> {
                    manageSN = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }

                11 -> {
                    manageExpired = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }

                12 -> {
                    groupId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }

                13 -> {
                    parentGroupId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }

                14 -> {
                    qty = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }

                15 -> {
                    quantityWithUnit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and
                            0x00008000.inv()
                }

                16 -> {
                    readableOrderQty = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00010000.inv()
                }

                17 -> {
                    detailName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00020000.inv()
                }

                18 -> {
                    productDescUpc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00040000.inv()
                }

                19 -> {
                    itemUnit = nullableProductUnitModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00080000.inv()
                }

                20 -> {
                    detailId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00100000.inv()
                }

                21 -> {
                    salesOrderDetailId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00200000.inv()
                }
            }
        }
        reader.endObject()
        // All defaulted properties (bits 9..21) were present: call the primary constructor directly.
        return if (mask0 == 0xffc001ff.toInt()) {
            @Suppress("UNCHECKED_CAST")
            ItemModel(
                no = no,
                name = name,
                unit1 = unit1,
                unit2 = unit2,
                unit3 = unit3,
                unit4 = unit4,
                unit5 = unit5,
                id = id,
                upcNo = upcNo,
                serialNumberType = serialNumberType,
                manageSN = manageSN,
                manageExpired = manageExpired,
                groupId = groupId,
                parentGroupId = parentGroupId,
                qty = qty,
                quantityWithUnit = quantityWithUnit,
                readableOrderQty = readableOrderQty,
                detailName = detailName,
                productDescUpc = productDescUpc,
                itemUnit = itemUnit,
                detailId = detailId,
                salesOrderDetailId = salesOrderDetailId,
            )
        } else {
            // At least one key from 9 to 21 was missing. For example, a payload that lacks only
            // qty leaves bit 14 set, so mask0 is 0xffc001ff | 0x4000 = 0xffc041ff; the constructor
            // then substitutes qty's default and takes every other argument as it was read.
            val localConstructorRef = constructorRef
            if (localConstructorRef == null) {
                // The argument types must match ItemModel's primary constructor exactly and in
                // order, followed by the Int mask and DefaultConstructorMarker. If the model's
                // constructor changes and this list does not, getDeclaredConstructor throws
                // NoSuchMethodException, and only on the first payload with a missing defaulted
                // key.
                @Suppress("UNCHECKED_CAST")
                val constructorRef = ItemModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    ProductUnitModel::class.java,
                    ProductUnitModel::class.java,
                    ProductUnitModel::class.java,
                    ProductUnitModel::class.java,
                    ProductUnitModel::class.java,
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    BigDecimal::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    ProductUnitModel::class.java,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                )
                // The result is cached and also returned from this branch, so newInstance runs on
                // the same Constructor either way. On this path, an exception thrown inside
                // ItemModel's constructor comes out wrapped in InvocationTargetException, unlike
                // on the direct call above.
                this.constructorRef = constructorRef
                constructorRef
            } else {
                localConstructorRef
            }.newInstance(
                no,
                name,
                unit1,
                unit2,
                unit3,
                unit4,
                unit5,
                id,
                upcNo,
                serialNumberType,
                manageSN,
                manageExpired,
                groupId,
                parentGroupId,
                qty,
                quantityWithUnit,
                readableOrderQty,
                detailName,
                productDescUpc,
                itemUnit,
                detailId,
                salesOrderDetailId,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Null is rejected here; callers that may hold a null ItemModel must wrap this adapter with
     * nullSafe(), which writes null before this method is reached.
     */
    override fun toJson(writer: JsonWriter, value_: ItemModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written in the order of options, nulls included. If the writer drops
        // null entries (Moshi's JsonWriter does unless serializeNulls is on), reading the output
        // back leaves those keys absent, so a defaulted property that was null returns as its
        // default rather than null.
        writer.beginObject()
        writer.name("no")
        nullableStringAdapter.toJson(writer, value_.no)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("unit1")
        nullableProductUnitModelAdapter.toJson(writer, value_.unit1)
        writer.name("unit2")
        nullableProductUnitModelAdapter.toJson(writer, value_.unit2)
        writer.name("unit3")
        nullableProductUnitModelAdapter.toJson(writer, value_.unit3)
        writer.name("unit4")
        nullableProductUnitModelAdapter.toJson(writer, value_.unit4)
        writer.name("unit5")
        nullableProductUnitModelAdapter.toJson(writer, value_.unit5)
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("upcNo")
        nullableStringAdapter.toJson(writer, value_.upcNo)
        writer.name("serialNumberType")
        nullableStringAdapter.toJson(writer, value_.serialNumberType)
        writer.name("manageSN")
        nullableBooleanAdapter.toJson(writer, value_.manageSN)
        writer.name("manageExpired")
        nullableBooleanAdapter.toJson(writer, value_.manageExpired)
        writer.name("groupId")
        nullableLongAdapter.toJson(writer, value_.groupId)
        writer.name("parentGroupId")
        nullableLongAdapter.toJson(writer, value_.parentGroupId)
        writer.name("qty")
        nullableBigDecimalAdapter.toJson(writer, value_.qty)
        writer.name("quantityWithUnit")
        nullableStringAdapter.toJson(writer, value_.quantityWithUnit)
        writer.name("readableOrderQty")
        nullableStringAdapter.toJson(writer, value_.readableOrderQty)
        writer.name("detailName")
        nullableStringAdapter.toJson(writer, value_.detailName)
        writer.name("productDescUpc")
        nullableStringAdapter.toJson(writer, value_.productDescUpc)
        writer.name("itemUnit")
        nullableProductUnitModelAdapter.toJson(writer, value_.itemUnit)
        writer.name("detailId")
        nullableLongAdapter.toJson(writer, value_.detailId)
        writer.name("salesOrderDetailId")
        nullableLongAdapter.toJson(writer, value_.salesOrderDetailId)
        writer.endObject()
    }

    /**
     * Describes only the adapter itself and has no effect on reading or writing JSON.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ItemModel)"
}
