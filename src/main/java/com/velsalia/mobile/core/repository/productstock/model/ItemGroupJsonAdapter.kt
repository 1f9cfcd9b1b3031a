/*
 * Turns JSON into ItemGroup and back. fromJson collects the four known keys into locals and
 * records in a bit mask which defaulted parameters appeared. If id, detailName and quantity all
 * appeared it calls the constructor directly. Otherwise it calls Kotlin's synthetic defaults
 * constructor, found by reflection and cached, so missing keys get the class defaults. toJson
 * writes all four properties through the same per-type adapters.
 */
package com.velsalia.mobile.core.repository.productstock.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import java.lang.reflect.Constructor
import java.math.BigDecimal

class ItemGroupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ItemGroup>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "detailName",
        "quantity",
        "unit"
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "detailName"
    )

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(
        BigDecimal::class.java,
        emptySet(),
        "quantity"
    )

    private val nullableGenericIdAndNameModelAdapter: JsonAdapter<GenericIdAndNameModel?> =
        moshi.adapter(
            GenericIdAndNameModel::class.java,
            emptySet(),
            "unit"
        )

    /**
     * Caches the reflected defaults constructor after the first lookup. Volatile makes a stored
     * value visible to other threads, but two first calls may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ItemGroup>? = null

    override fun fromJson(reader: JsonReader): ItemGroup {
        var id: Long? = null
        var detailName: String? = null
        var quantity: BigDecimal? = null
        var unit: GenericIdAndNameModel? = null
        // All bits start set. Bits 0, 1 and 2 stand for id, detailName and quantity, and a set bit
        // tells the defaults constructor to use that parameter's default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so it passes null rather than
                    // the default 0L.
                    id = nullableLongAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }

                1 -> {
                    detailName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }

                2 -> {
                    quantity = nullableBigDecimalAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }

                // unit has no default, so it takes no mask bit; if the key is absent it stays
                // null.
                3 -> unit = nullableGenericIdAndNameModelAdapter.fromJson(reader)

                -1 -> {
                    // selectName returns -1 for keys not in options; the name and its whole value
                    // are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -8 is all ones except the low three bits, so it means all three defaulted keys were
        // present. For input {"id":5}, only bit 0 is cleared, the mask ends at -2 and the
        // reflective path runs.
        return if (mask == -8) {
            ItemGroup(
                id = id,
                detailName = detailName,
                quantity = quantity,
                unit = unit
            )
        } else {
            val localConstructor = constructorRef ?: ItemGroup::class.java.getDeclaredConstructor(
                Long::class.javaObjectType,
                String::class.java,
                BigDecimal::class.java,
                GenericIdAndNameModel::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // With mask -2, bits 1 and 2 are set, so detailName becomes null and quantity becomes
            // BigDecimal.ZERO. The trailing null fills the default-marker slot.
            localConstructor.newInstance(id, detailName, quantity, unit, mask, null)
        }
    }

    /**
     * A null top-level value is rejected here; nullSafe() wraps this adapter to accept it.
     */
    override fun toJson(writer: JsonWriter, value_: ItemGroup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("detailName")
        nullableStringAdapter.toJson(writer, value_.detailName)
        writer.name("quantity")
        nullableBigDecimalAdapter.toJson(writer, value_.quantity)
        writer.name("unit")
        nullableGenericIdAndNameModelAdapter.toJson(writer, value_.unit)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ItemGroup)"
}
