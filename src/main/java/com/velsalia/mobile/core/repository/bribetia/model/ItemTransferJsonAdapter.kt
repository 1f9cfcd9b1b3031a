/*
 * Converts ItemTransfer objects to and from JSON objects with Moshi, passing each property to a
 * delegate adapter that is built once in the constructor. Reading matches each name against a
 * fixed option table, stores the value in a local and clears one mask bit for each property seen.
 * When all seventeen bits are cleared, the primary constructor is called directly; otherwise a
 * cached reflective constructor receives the mask, so absent properties take their declared
 * defaults. Writing emits every property in one fixed order, whatever its value.
 */
package com.velsalia.mobile.core.repository.bribetia.model

import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumberList
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal
import binding.TextBindingAdapter

/**
 * An instance can serve repeated reads and writes; after construction, the only state that changes
 * is constructorRef.
 */
class ItemTransferJsonAdapter(moshi: Moshi) : JsonAdapter<ItemTransfer>() {
    @Volatile
    private var constructorRef: Constructor<ItemTransfer>? = null

    /**
     * Each name's position here is the index selectName returns, which fromJson maps to a local
     * and to a mask bit (index n uses bit 1 shl n), so reordering or inserting names must be
     * matched in the when branches and masks.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "no",
            "name",
            "upcNo",
            "id",
            "unit1",
            "unit2",
            "unit3",
            "unit4",
            "unit5",
            "ratio1",
            "ratio2",
            "ratio3",
            "ratio4",
            "ratio5",
            "manageSN",
            "manageExpired",
            "detailSerialNumber",
        )
    /**
     * The trailing string passed to moshi.adapter is a property name Moshi uses in error messages;
     * this one adapter serves all three String properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "no")
    /**
     * javaObjectType requests boxed java.lang.Long, so a JSON null or an absent id can be held as
     * null instead of failing as a primitive would.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    /**
     * Shared by unit1 through unit5.
     */
    private val nullableProductUnitModelAdapter: JsonAdapter<ProductUnitModel?> =
        moshi.adapter(ProductUnitModel::class.java, emptySet(), "unit1")
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "ratio1")
    /**
     * Boxed Boolean for the same reason as the Long adapter; shared by manageSN and manageExpired.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "manageSN")
    /**
     * Reads and writes detailSerialNumber as a JSON array of DetailSerialNumberList elements.
     */
    private val nullableListOfDetailSerialNumberListAdapter:
        JsonAdapter<List<DetailSerialNumberList>?> =
        moshi.adapter(
            TextBindingAdapter.newParameterizedType(
                List::class.java,
                DetailSerialNumberList::class.java,
            ),
            emptySet(),
            "detailSerialNumber",
        )

    /**
     * Expects the reader to be positioned at a JSON object; a value of any other kind makes
     * beginObject throw.
     */
    override fun fromJson(reader: JsonReader): ItemTransfer {
        // Each cleared bit marks a property that was present in the JSON.
        var mask = -1
        // Locals start as null, so a property missing from the JSON reaches the constructor as
        // null, but its mask bit stays set and the constructor substitutes the default instead.
        var no: String? = null
        var name: String? = null
        var upcNo: String? = null
        var id: Long? = null
        var unit1: ProductUnitModel? = null
        var unit2: ProductUnitModel? = null
        var unit3: ProductUnitModel? = null
        var unit4: ProductUnitModel? = null
        var unit5: ProductUnitModel? = null
        var ratio1: BigDecimal? = null
        var ratio2: BigDecimal? = null
        var ratio3: BigDecimal? = null
        var ratio4: BigDecimal? = null
        var ratio5: BigDecimal? = null
        var manageSN: Boolean? = null
        var manageExpired: Boolean? = null
        var detailSerialNumber: List<DetailSerialNumberList>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    no = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is an explicit null, so an
                    // explicit null stays null rather than being replaced by the default; if a
                    // name repeats, the later value overwrites the earlier one.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    upcNo = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    unit1 = nullableProductUnitModelAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    unit2 = nullableProductUnitModelAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    unit3 = nullableProductUnitModelAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    unit4 = nullableProductUnitModelAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    unit5 = nullableProductUnitModelAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    ratio1 = nullableBigDecimalAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    ratio2 = nullableBigDecimalAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    ratio3 = nullableBigDecimalAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    ratio4 = nullableBigDecimalAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    ratio5 = nullableBigDecimalAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    manageSN = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    manageExpired = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x8000.inv()
                }
                16 -> {
                    detailSerialNumber = nullableListOfDetailSerialNumberListAdapter.fromJson(reader)
                    mask = mask and 0x10000.inv()
                }
                -1 -> {
                    // selectName returns -1 for names outside options; both the name and its whole
                    // value, including any nested object or array, are skipped, so unknown fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0x1ffff covers bits 0 through 16, one per property, so this holds only when all 17 names
        // were seen; for example, JSON lacking only name leaves mask equal to 0x1ffff.inv() or 0x2
        // and falls through to the reflective path.
        if (mask == 0x1ffff.inv()) {
            return ItemTransfer(
                no = no,
                name = name,
                upcNo = upcNo,
                id = id,
                unit1 = unit1,
                unit2 = unit2,
                unit3 = unit3,
                unit4 = unit4,
                unit5 = unit5,
                ratio1 = ratio1,
                ratio2 = ratio2,
                ratio3 = ratio3,
                ratio4 = ratio4,
                ratio5 = ratio5,
                manageSN = manageSN,
                manageExpired = manageExpired,
                detailSerialNumber = detailSerialNumber,
            )
        }
        // Missing properties fall back to their defaults via the synthetic constructor.
        val localConstructor: Constructor<ItemTransfer> =
            this.constructorRef
                ?: ItemTransfer::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    ProductUnitModel::class.java,
                    ProductUnitModel::class.java,
                    ProductUnitModel::class.java,
                    ProductUnitModel::class.java,
                    ProductUnitModel::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
        // The parameter types in the lookup must match ItemTransfer's properties in order, or
        // getDeclaredConstructor throws NoSuchMethodException; the trailing mask tells the
        // constructor which parameters take defaults (a set bit means absent), and the final null
        // fills the marker parameter that only distinguishes this constructor's signature.
        return localConstructor.newInstance(
            no,
            name,
            upcNo,
            id,
            unit1,
            unit2,
            unit3,
            unit4,
            unit5,
            ratio1,
            ratio2,
            ratio3,
            ratio4,
            ratio5,
            manageSN,
            manageExpired,
            detailSerialNumber,
            mask,
            null,
        )
    }

    /**
     * Writes every property name even when its value is null; whether the null then appears in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value: ItemTransfer?,
    ) {
        // A null ItemTransfer is rejected here rather than written as JSON null; wrapping this
        // adapter with nullSafe() handles that case before this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order matches the options table, although fromJson accepts the names in any
        // order.
        writer.beginObject()
        writer.name("no")
        nullableStringAdapter.toJson(writer, value.no)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("upcNo")
        nullableStringAdapter.toJson(writer, value.upcNo)
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("unit1")
        nullableProductUnitModelAdapter.toJson(writer, value.unit1)
        writer.name("unit2")
        nullableProductUnitModelAdapter.toJson(writer, value.unit2)
        writer.name("unit3")
        nullableProductUnitModelAdapter.toJson(writer, value.unit3)
        writer.name("unit4")
        nullableProductUnitModelAdapter.toJson(writer, value.unit4)
        writer.name("unit5")
        nullableProductUnitModelAdapter.toJson(writer, value.unit5)
        writer.name("ratio1")
        nullableBigDecimalAdapter.toJson(writer, value.ratio1)
        writer.name("ratio2")
        nullableBigDecimalAdapter.toJson(writer, value.ratio2)
        writer.name("ratio3")
        nullableBigDecimalAdapter.toJson(writer, value.ratio3)
        writer.name("ratio4")
        nullableBigDecimalAdapter.toJson(writer, value.ratio4)
        writer.name("ratio5")
        nullableBigDecimalAdapter.toJson(writer, value.ratio5)
        writer.name("manageSN")
        nullableBooleanAdapter.toJson(writer, value.manageSN)
        writer.name("manageExpired")
        nullableBooleanAdapter.toJson(writer, value.manageExpired)
        writer.name("detailSerialNumber")
        nullableListOfDetailSerialNumberListAdapter.toJson(
            writer,
            value.detailSerialNumber,
        )
        writer.endObject()
    }

    /**
     * The fixed label identifies this adapter's target type in logs and debugger views.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ItemTransfer)"
    }
}
