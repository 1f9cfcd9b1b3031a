/*
 * Converts a PaymentTermModel to and from a JSON object keyed by its six property names, handing
 * each value to a nullable adapter obtained from the supplied Moshi instance. Reading matches each
 * key against a prebuilt option list by index, so unknown keys are skipped and absent ones stay
 * null. Writing emits the six names in declaration order. The three Boolean fields share one
 * adapter.
 */
package com.velsalia.mobile.core.repository.paymentterm.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentTermModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentTermModel>() {
    /**
     * These positions are the indices that selectName returns, so they must stay in step with the
     * branches of fromJson; for example, "netDays" is index 4 and lands in the netDays branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
	      "name", "cashOnDelivery", "defaultTerm", "netDays", "manualTerm")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
	      emptySet(),
	      "id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
	      emptySet(),
	      "cashOnDelivery"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
	      emptySet(),
	      "netDays"
    )

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PaymentTermModel").append(')') }

    override fun fromJson(reader: JsonReader): PaymentTermModel {
        var id: Long? = null
        var name: String? = null
        var cashOnDelivery: Boolean? = null
        var defaultTerm: Boolean? = null
        var netDays: Int? = null
        var manualTerm: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName gives -1 for a key that is not in options, and both the name and
                    // its value must be skipped so the reader stays positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
	      0 -> id = nullableLongAdapter.fromJson(reader)
	      1 -> name = nullableStringAdapter.fromJson(reader)
	      2 -> cashOnDelivery = nullableBooleanAdapter.fromJson(reader)
	      3 -> defaultTerm = nullableBooleanAdapter.fromJson(reader)
	      4 -> netDays = nullableIntAdapter.fromJson(reader)
	      5 -> manualTerm = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Every property is nullable, so an empty object {} yields a model with all six fields
        // null rather than failing.
        return PaymentTermModel(
            id = id,
	      name = name,
	      cashOnDelivery = cashOnDelivery,
	      defaultTerm = defaultTerm,
	      netDays = netDays,
	      manualTerm = manualTerm
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentTermModel?) {
        // A null model is rejected here, so callers that need null output must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("cashOnDelivery")
        nullableBooleanAdapter.toJson(writer, value_.cashOnDelivery)
        writer.name("defaultTerm")
        nullableBooleanAdapter.toJson(writer, value_.defaultTerm)
        writer.name("netDays")
        nullableIntAdapter.toJson(writer, value_.netDays)
        writer.name("manualTerm")
        nullableBooleanAdapter.toJson(writer, value_.manualTerm)
        writer.endObject()
    }
}
