/*
 * Reads and writes StockAdjustmentSaveModel as JSON through Moshi, and all six fields are
 * required. fromJson dispatches each key by its index in options and throws at once on an explicit
 * JSON null. After the object closes, it throws for any key that never appeared, so it either
 * returns a complete model or fails. toJson writes the six keys in a fixed order using the same
 * per-type adapters.
 */
package com.velsalia.mobile.core.repository.productstock.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalDate

class StockAdjustmentSaveModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StockAdjustmentSaveModel>() {
    /**
     * Each position here is the index handled by the when in fromJson, so reordering this list
     * means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "warehouseId",
            "transDate",
            "itemId",
            "quantity",
            "description",
            "branchId",
        )

    /**
     * Requests the primitive long type. The same adapter is shared by warehouseId, itemId and
     * branchId.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType!!,
            emptySet(),
            "warehouseId",
        )

    /**
     * The Moshi instance must be able to supply a LocalDate adapter, otherwise constructing this
     * adapter fails.
     */
    private val localDateAdapter: JsonAdapter<LocalDate> =
        moshi.adapter(
            LocalDate::class.java,
            emptySet(),
            "transDate",
        )

    private val bigDecimalAdapter: JsonAdapter<java.math.BigDecimal> =
        moshi.adapter(
            java.math.BigDecimal::class.java,
            emptySet(),
            "quantity",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "description",
        )

    override fun fromJson(reader: JsonReader): StockAdjustmentSaveModel {
        reader.beginObject()

        // The locals start as null so that a key missing from the JSON can be detected after the
        // loop.
        var warehouseId: Long? = null
        var transDate: LocalDate? = null
        var itemId: Long? = null
        var quantity: java.math.BigDecimal? = null
        var description: String? = null
        var branchId: Long? = null

        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            // An unknown key has both its name and its value skipped so the reader stays aligned.
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }

            when (index) {
                0 -> {
                    warehouseId = longAdapter.fromJson(reader)
                    // A present-but-null value fails here with unexpectedNull, which is a
                    // different error from the missingProperty thrown for an absent key.
                    if (warehouseId == null) {
                        throw Util.unexpectedNull("warehouseId", "warehouseId", reader)
                    }
                }
                1 -> {
                    transDate = localDateAdapter.fromJson(reader)
                    if (transDate == null) {
                        throw Util.unexpectedNull("transDate", "transDate", reader)
                    }
                }
                2 -> {
                    itemId = longAdapter.fromJson(reader)
                    if (itemId == null) {
                        throw Util.unexpectedNull("itemId", "itemId", reader)
                    }
                }
                3 -> {
                    quantity = bigDecimalAdapter.fromJson(reader)
                    if (quantity == null) {
                        throw Util.unexpectedNull("quantity", "quantity", reader)
                    }
                }
                4 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                }
                5 -> {
                    branchId = longAdapter.fromJson(reader)
                    if (branchId == null) {
                        throw Util.unexpectedNull("branchId", "branchId", reader)
                    }
                }
            }
        }

        // The missing-key checks below run in field order, so an object lacking both itemId and
        // branchId reports itemId.
        reader.endObject()

        // check required values
        if (warehouseId == null) throw Util.missingProperty("warehouseId", "warehouseId", reader)
        if (transDate == null) throw Util.missingProperty("transDate", "transDate", reader)
        if (itemId == null) throw Util.missingProperty("itemId", "itemId", reader)
        if (quantity == null) throw Util.missingProperty("quantity", "quantity", reader)
        if (description == null) throw Util.missingProperty("description", "description", reader)
        if (branchId == null) throw Util.missingProperty("branchId", "branchId", reader)

        // Every local has passed its null check, so smart casts let the non-null constructor
        // accept them.
        return StockAdjustmentSaveModel(
            warehouseId = warehouseId,
            transDate = transDate,
            itemId = itemId,
            quantity = quantity,
            description = description,
            branchId = branchId,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: StockAdjustmentSaveModel?,
    ) {
        // A null model is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The keys are written in the same order as options.
        writer.beginObject()

        writer.name("warehouseId")
        longAdapter.toJson(writer, value_.warehouseId)

        writer.name("transDate")
        localDateAdapter.toJson(writer, value_.transDate)

        writer.name("itemId")
        longAdapter.toJson(writer, value_.itemId)

        writer.name("quantity")
        bigDecimalAdapter.toJson(writer, value_.quantity)

        writer.name("description")
        stringAdapter.toJson(writer, value_.description)

        writer.name("branchId")
        longAdapter.toJson(writer, value_.branchId)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StockAdjustmentSaveModel)"
}
