/*
 * Converts SalesOutstandingAllModel to and from a JSON object with the keys customer,
 * totalPrimeOwing, count, age and dueDate, using one delegate adapter per value type taken from
 * the Moshi instance at construction. fromJson reads keys in any order into local nullables and
 * skips unknown keys. It then builds the model through the primary constructor, or, when
 * totalPrimeOwing was absent, through a defaults-applying constructor found by reflection and
 * cached in constructorRef. toJson writes all five keys in a fixed order.
 */
package com.velsalia.mobile.core.repository.sales.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.math.BigDecimal

class SalesOutstandingAllModelJsonAdapter(moshi: Moshi) : JsonAdapter<SalesOutstandingAllModel>() {
    /**
     * selectName returns the position of a matched key in this list, so this order must match the
     * 0 to 4 branches in fromJson; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customer", "totalPrimeOwing", "count", "age", "dueDate")
    private val customerAdapter: JsonAdapter<Customer> = moshi.adapter(Customer::class.java, emptySet(), "customer")
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal> = 
        moshi.adapter(BigDecimal::class.java, emptySet(), "totalPrimeOwing")
    /**
     * One Int adapter serves both count and age.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "count")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), 
        "dueDate")

    @Volatile
    private var constructorRef: Constructor<SalesOutstandingAllModel>? = null

    override fun fromJson(reader: JsonReader): SalesOutstandingAllModel {
        reader.beginObject()
        // Bits stay set for parameters that should take their default value
        var mask0 = -1
        var customer: Customer? = null
        var totalPrimeOwing: BigDecimal? = null
        var count: Int? = null
        var age: Int? = null
        var dueDate: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // A required key that is present with a null value fails at once, while a key that
                // never appears is only reported after the loop by missingProperty.
                0 -> customer = customerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customer",
                        "customer", reader)
                1 -> {
                    // Unlike the other fields, a null result is kept here rather than rejected.
                    totalPrimeOwing = nullableBigDecimalAdapter.fromJson(reader)
                    // Clearing bit 1 records that totalPrimeOwing was present, even as null: -1
                    // and (1 shl 1).inv() gives -3.
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
                        reader)
                3 -> age = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("age", "age", reader)
                4 -> dueDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dueDate",
                        "dueDate", reader)
            }
        }
        reader.endObject()
        // Only the totalPrimeOwing bit can be cleared, so -3 means it was given and the plain
        // constructor can receive every value directly.
        if (mask0 == (1 shl 1).inv()) {
            return SalesOutstandingAllModel(
                customer = customer ?: throw Util.missingProperty("customer", "customer", reader),
                totalPrimeOwing = totalPrimeOwing,
                count = count ?: throw Util.missingProperty("count", "count", reader),
                age = age ?: throw Util.missingProperty("age", "age", reader),
                dueDate = dueDate ?: throw Util.missingProperty("dueDate", "dueDate", reader)
            )
        }
        // totalPrimeOwing was absent: use the synthetic constructor so its default applies
        val localConstructor: Constructor<SalesOutstandingAllModel> = this.constructorRef
            ?: SalesOutstandingAllModel::class.java.getDeclaredConstructor(
                Customer::class.java,
                BigDecimal::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Kotlin applies a default only to parameters that declare one and whose mask bit is set,
        // so the untouched -1 mask lets totalPrimeOwing take its default while the required values
        // passed here are used as given; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            customer ?: throw Util.missingProperty("customer", "customer", reader),
            totalPrimeOwing,
            count ?: throw Util.missingProperty("count", "count", reader),
            age ?: throw Util.missingProperty("age", "age", reader),
            dueDate ?: throw Util.missingProperty("dueDate", "dueDate", reader),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: SalesOutstandingAllModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customer")
        customerAdapter.toJson(writer, value_.customer)
        writer.name("totalPrimeOwing")
        // The key is written even when totalPrimeOwing is null; what follows it depends on the
        // BigDecimal adapter.
        nullableBigDecimalAdapter.toJson(writer, value_.totalPrimeOwing)
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("age")
        intAdapter.toJson(writer, value_.age)
        writer.name("dueDate")
        stringAdapter.toJson(writer, value_.dueDate)
        writer.endObject()
    }

    /**
     * 46 is only the builder's initial capacity; the text can be any length.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("SalesOutstandingAllModel").append(')')
    }
}
