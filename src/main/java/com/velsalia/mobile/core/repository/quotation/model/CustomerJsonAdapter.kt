/*
 * Converts Customer to and from JSON objects keyed name, id and customerNo. fromJson matches each
 * key against the options table, hands values to nullable String and Long adapters, and records in
 * mask0 whether id appeared. toJson always writes all three keys in a fixed order, nulls included.
 * When id is absent its Kotlin default must apply, so the defaults constructor is looked up
 * reflectively once and cached in constructorRef.
 */
package com.velsalia.mobile.core.repository.quotation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CustomerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Customer>() {
  /**
   * selectName returns 0, 1 or 2 by this order, which picks the branch in fromJson; -1 means an
   * unknown key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "id", "customerNo")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<Customer>? = null

  public override fun fromJson(reader: JsonReader): Customer {
    var name: String? = null
    var id: Long? = null
    var customerNo: String? = null
    // A set bit i means parameter i is missing. Only id has a default, so only bit 1 is cleared:
    // -1 and -3 gives -3 once id is read, even if its JSON value was null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> {
          id = nullableLongAdapter.fromJson(reader)
          // $mask =  inv(1 shl index)
          mask0 = mask0 and -3
        }
        2 -> customerNo = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing name or customerNo simply stay null; only a missing id needs the defaults
    // constructor, where the mask makes id fall back to 0.
    return if (mask0 == -3) {
      // All parameters with defaults are set, invoke the constructor directly
      Customer(
          name = name,
          id = id,
          customerNo = customerNo
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily looked up)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Customer> = this.constructorRef ?:
          Customer::class.java.getDeclaredConstructor(String::class.java, Long::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments are the three fields, then the mask, then null for the marker parameter.
      localConstructor.newInstance(
          name,
          id,
          customerNo,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Customer?) {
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
    writer.endObject()
  }

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Customer").append(')') }
}
