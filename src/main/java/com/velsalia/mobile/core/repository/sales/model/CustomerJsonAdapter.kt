/*
 * Reads and writes Customer as a JSON object with Moshi, matching keys by their position in
 * options and passing each value to a nullable adapter. fromJson records in mask1 which defaulted
 * parameters appeared. If both appeared, it calls the constructor directly. Otherwise it calls
 * Kotlin's synthetic defaults constructor, which it finds by reflection once and caches in
 * constructorRef. toJson writes the four keys in a fixed order.
 */
package com.velsalia.mobile.core.repository.sales.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class CustomerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Customer>() {
  /**
   * selectName returns an index into this list, so the order must match the branches in fromJson,
   * and unknown names give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "id",
      "customerNo", "totalSalesCredits")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "totalSalesCredits")

  /**
   * It is volatile so that a constructor found on one thread is seen by other threads, and a race
   * only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Customer>? = null

  override fun fromJson(reader: JsonReader): Customer {
    var name: String? = null
    var id: Long? = null
    var customerNo: String? = null
    var totalSalesCredits: BigDecimal? = null
    // When bit i is set, constructor parameter i takes its default. Starting at -1 sets every bit,
    // and each defaulted parameter found in the JSON clears its own bit.
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> {
          id = nullableLongAdapter.fromJson(reader)
          // Clears bit 1 (value 2) for id, so an explicit JSON null stays null, while a missing
          // key gives the default 0.
          mask1 = mask1 and 0xfffffffd.toInt()
            }
        2 -> customerNo = nullableStringAdapter.fromJson(reader)
        3 -> {
          totalSalesCredits = nullableBigDecimalAdapter.fromJson(reader)
          // Clears bit 3 (value 8) for totalSalesCredits.
          mask1 = mask1 and 0xfffffff7.toInt()
            }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
            }
      }
    }
    reader.endObject()
    // 0xfffffff5 is -1 with bits 1 and 3 cleared. For example, JSON with only id leaves
    // 0xfffffffd, so the code takes the reflective path and totalSalesCredits gets its null
    // default.
    return if (mask1 == 0xfffffff5.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Customer(
          name = name,
          id = id,
          customerNo = customerNo,
          totalSalesCredits = totalSalesCredits
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Customer> = this.constructorRef ?:
          Customer::class.java.getDeclaredConstructor(String::class.java, Long::class.javaObjectType, String::class.java,
          BigDecimal::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // The trailing null fills the marker slot. Bits 0 and 2 stay set, but name and customerNo
      // have no defaults, so the values read are used.
      localConstructor.newInstance(
          name,
          id,
          customerNo,
          totalSalesCredits,
          mask1,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Customer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("customerNo")
    nullableStringAdapter.toJson(writer, value_.customerNo)
    writer.name("totalSalesCredits")
    nullableBigDecimalAdapter.toJson(writer, value_.totalSalesCredits)
    writer.endObject()
  }

  /**
   * The capacity of 30 is only an initial size for the builder.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Customer").append(')') }
}
