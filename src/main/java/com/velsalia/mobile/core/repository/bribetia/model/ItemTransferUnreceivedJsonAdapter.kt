/*
 * Converts ItemTransferUnreceived to and from a JSON object with seventeen keys, passing each
 * value to a nullable adapter that Moshi supplies when the adapter is built. fromJson accepts keys
 * in any order and skips unknown ones. Each known key clears one bit in a mask, so a key that is
 * missing can be told apart from one set to null. When all seventeen keys were read it calls the
 * constructor directly. Otherwise it looks up the synthetic defaults constructor once by
 * reflection, caches it, and passes the mask so absent properties get the class's default values.
 */
package com.velsalia.mobile.core.repository.bribetia.model

import binding.TextBindingAdapter
import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumber
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.math.BigDecimal
import kotlin.jvm.internal.DefaultConstructorMarker

class ItemTransferUnreceivedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ItemTransferUnreceived>() {
    /**
     * The position of each name is the index selectName returns, and index n maps to bit (1 shl n)
     * in the fromJson mask. Adding or reordering a key means changing this list, the when branches
     * and the mask constants together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("no", "name", "upc", "id", "unit1",
        "unit2", "unit3", "unit4", "unit5", "ratio1", "ratio2", "ratio3", "ratio4",
        "ratio5", "manageSN", "manageExpired", "detailSerialNumber")

    /**
     * One adapter serves all three string keys (no, name, upc). The trailing name only labels the
     * first property that uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "no")

    /**
     * The boxed Long type lets a JSON null come back as null instead of failing as a primitive
     * would.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "id")

    /**
     * Shared by unit1 through unit5.
     */
    private val nullableProductUnitModelAdapter: JsonAdapter<ProductUnitModel?> =
        moshi.adapter(ProductUnitModel::class.java, emptySet(), "unit1")

    /**
     * Shared by ratio1 through ratio5.
     */
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "ratio1")

    /**
     * Boxed Boolean so manageSN and manageExpired can be null; both keys share this adapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "manageSN")

    /**
     * List is passed together with DetailSerialNumber so Moshi resolves an adapter for the element
     * type, not for a raw List.
     */
    private val nullableListOfDetailSerialNumberAdapter:
            JsonAdapter<List<DetailSerialNumber>?> = moshi.adapter(TextBindingAdapter.parameterizedType(List::class.java,
        DetailSerialNumber::class.java), emptySet(), "detailSerialNumber")

    /**
     * Filled lazily by the first fromJson call that has a key missing. Volatile makes a reference
     * written by one thread visible to the others. Two threads may both perform the lookup, but
     * they store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ItemTransferUnreceived>? = null

    override fun fromJson(reader: JsonReader): ItemTransferUnreceived {
        // Starts as all ones (-1). Each key that is read clears its own bit, so any bit still set
        // marks a property that never appeared.
        var _mask0 = -1
        // Every local starts as null, so a missing key and an explicit JSON null give the same
        // value here. Only the mask tells them apart.
        var no: String? = null
        var name: String? = null
        var upc: String? = null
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
        var detailSerialNumber: List<DetailSerialNumber>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of the name in options, or -1 when the name is not one of the
            // seventeen.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Both the name and its value must be consumed, or the next hasNext/selectName
                    // would land in the middle of the skipped value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    no = this.nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read was null, so an explicit null is
                    // kept and not replaced by a default.
                    _mask0 = _mask0 and 0b1.inv()
                }
                1 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0b10.inv()
                }
                2 -> {
                    upc = this.nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0b100.inv()
                }
                3 -> {
                    id = this.nullableLongAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0b1000.inv()
                }
                4 -> {
                    unit1 = this.nullableProductUnitModelAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0b10000.inv()
                }
                5 -> {
                    unit2 = this.nullableProductUnitModelAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0b100000.inv()
                }
                6 -> {
                    unit3 = this.nullableProductUnitModelAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0b1000000.inv()
                }
                7 -> {
                    unit4 = this.nullableProductUnitModelAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0b10000000.inv()
                }
                8 -> {
                    unit5 = this.nullableProductUnitModelAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0b100000000.inv()
                }
                9 -> {
                    ratio1 = this.nullableBigDecimalAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0b1000000000.inv()
                }
                10 -> {
                    ratio2 = this.nullableBigDecimalAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0b10000000000.inv()
                }
                11 -> {
                    ratio3 = this.nullableBigDecimalAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0b100000000000.inv()
                }
                12 -> {
                    ratio4 = this.nullableBigDecimalAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0b1000000000000.inv()
                }
                13 -> {
                    ratio5 = this.nullableBigDecimalAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0b10000000000000.inv()
                }
                14 -> {
                    manageSN = this.nullableBooleanAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0b100000000000000.inv()
                }
                15 -> {
                    manageExpired = this.nullableBooleanAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0b1000000000000000.inv()
                }
                16 -> {
                    detailSerialNumber =
                        this.nullableListOfDetailSerialNumberAdapter.fromJson(reader)
                    // Bit 16 is the highest of the seventeen key bits (0 to 16).
                    _mask0 = _mask0 and 0b10000000000000000.inv()
                }
            }
        }
        reader.endObject()
        // -1 is 0xffffffff, and clearing bits 0 through 16 leaves 0xfffe0000. Equality therefore
        // means every key appeared at least once, so no defaults are needed.
        if (_mask0 == 0xfffe0000.toInt()) {
            // Fast path: a plain constructor call with no reflection.
            return ItemTransferUnreceived(
                no = no,
                name = name,
                upc = upc,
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
                detailSerialNumber = detailSerialNumber)
        }
        // The parameter list mirrors the seventeen properties, followed by an Int mask and a
        // DefaultConstructorMarker. Kotlin emits that signature for constructors with default
        // arguments. The constructor is resolved once and then reused from constructorRef.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<ItemTransferUnreceived> =
            this.constructorRef ?: ItemTransferUnreceived::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, Long::class.javaObjectType,
                ProductUnitModel::class.java, ProductUnitModel::class.java, ProductUnitModel::class.java,
                ProductUnitModel::class.java, ProductUnitModel::class.java, BigDecimal::class.java,
                BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
                BigDecimal::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                List::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                this.constructorRef = it
            }

        // Set bits in the mask tell the constructor which arguments to ignore in favour of
        // defaults, and the trailing null fills the marker slot. Example: if only
        // detailSerialNumber is absent, the mask is 0xfffe0000 or 0x10000 = 0xffff0000, so only
        // that property takes its default.
        return localConstructor.newInstance(no, name, upc, id, unit1, unit2, unit3, unit4, unit5,
            ratio1, ratio2, ratio3, ratio4, ratio5, manageSN, manageExpired, detailSerialNumber,
            _mask0, null)
    }

    /**
     * A null value is rejected here. Callers that need to write null must wrap the adapter with
     * nullSafe(), which handles null before this method runs.
     */
    override fun toJson(writer: JsonWriter, value_: ItemTransferUnreceived?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All seventeen keys are written in the same order as options, and null properties are
        // passed to their adapters too. Whether a key with a null value appears in the output
        // depends on the writer's null handling.
        writer.beginObject()
        writer.name("no")
        this.nullableStringAdapter.toJson(writer, value_.no)

        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)

        writer.name("upc")
        this.nullableStringAdapter.toJson(writer, value_.upc)

        writer.name("id")
        this.nullableLongAdapter.toJson(writer, value_.id)

        writer.name("unit1")
        this.nullableProductUnitModelAdapter.toJson(writer, value_.unit1)

        writer.name("unit2")
        this.nullableProductUnitModelAdapter.toJson(writer, value_.unit2)

        writer.name("unit3")
        this.nullableProductUnitModelAdapter.toJson(writer, value_.unit3)

        writer.name("unit4")
        this.nullableProductUnitModelAdapter.toJson(writer, value_.unit4)

        writer.name("unit5")
        this.nullableProductUnitModelAdapter.toJson(writer, value_.unit5)

        writer.name("ratio1")
        this.nullableBigDecimalAdapter.toJson(writer, value_.ratio1)

        writer.name("ratio2")
        this.nullableBigDecimalAdapter.toJson(writer, value_.ratio2)

        writer.name("ratio3")
        this.nullableBigDecimalAdapter.toJson(writer, value_.ratio3)

        writer.name("ratio4")
        this.nullableBigDecimalAdapter.toJson(writer, value_.ratio4)

        writer.name("ratio5")
        this.nullableBigDecimalAdapter.toJson(writer, value_.ratio5)

        writer.name("manageSN")
        this.nullableBooleanAdapter.toJson(writer, value_.manageSN)

        writer.name("manageExpired")
        this.nullableBooleanAdapter.toJson(writer, value_.manageExpired)

        writer.name("detailSerialNumber")
        this.nullableListOfDetailSerialNumberAdapter.toJson(writer, value_.detailSerialNumber)

        writer.endObject()
    }

    /**
     * Only a readable label for logs and debugging; it has no effect on serialization.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ItemTransferUnreceived)"
}
