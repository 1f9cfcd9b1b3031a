/*
 * Converts UnitModel to and from JSON. Reading collects each known field into a local variable and
 * tracks which defaulted fields appeared in a bit mask. If all of them appeared, the data class
 * constructor is called directly. Otherwise the defaults constructor is looked up by reflection,
 * cached, and used to fill in the missing ones. Writing always emits all five fields in a fixed
 * order.
 */
package com.velsalia.mobile.core.repository.productstock.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.math.BigDecimal

public class UnitModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UnitModel>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches below
   * must stay in the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "price", "ratio",
      "ratioName", "calculateGroupPrice")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "price")

  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "ratio")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ratioName")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "calculateGroupPrice")

  /**
   * Cached after the first reflective lookup so later reads skip getDeclaredConstructor; it is
   * volatile so other threads can see the cached value.
   */
  @Volatile
  private var constructorRef: Constructor<UnitModel>? = null

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("UnitModel").append(')') 
  }

  public override fun fromJson(reader: JsonReader): UnitModel {
    var name: String? = null
    var price: BigDecimal? = null
    var ratio: BigDecimal? = null
    var ratioName: String? = null
    var calculateGroupPrice: Boolean = false
    // Bits 2, 3 and 4 stand for ratio, ratioName and calculateGroupPrice, and a bit is cleared
    // when its field is read. A JSON null for ratio still clears bit 2, so ratio ends up null
    // rather than the default ZERO.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // name and price have no default, so a JSON null for either one throws right away.
        0 -> name =
            stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        1 -> price =
            bigDecimalAdapter.fromJson(reader) ?: throw unexpectedNull("price", "price", reader)
        2 -> {
          ratio = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          ratioName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          calculateGroupPrice =
              booleanAdapter.fromJson(reader) ?: throw unexpectedNull("calculateGroupPrice",
              "calculateGroupPrice", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe3 is -1 with bits 2, 3 and 4 cleared, meaning all three defaulted fields were
    // present. If the JSON has only name and price, mask0 stays -1 and the reflective path runs
    // instead.
    if (mask0 == 0xffffffe3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UnitModel(
          name = name ?: throw missingProperty("name", "name", reader),
          price = price ?: throw missingProperty("price", "price", reader),
          ratio = ratio, 
          ratioName = ratioName, 
          calculateGroupPrice = calculateGroupPrice
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UnitModel> = this.constructorRef ?:
          UnitModel::class.java.getDeclaredConstructor(String::class.java, BigDecimal::class.java,
          BigDecimal::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The mask tells the defaults constructor which arguments to replace with their declared
      // defaults, and the trailing null fills the marker parameter. Missing name or price still
      // throws first.
      return localConstructor.newInstance(name ?: throw missingProperty("name", "name", reader),
          price ?: throw missingProperty("price", "price", reader), ratio, ratioName,
          calculateGroupPrice, mask0, null)
    }
  }

  /**
   * A null value is rejected here, while a null ratio or ratioName is written as a JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: UnitModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("price")
    bigDecimalAdapter.toJson(writer, value_.price)
    writer.name("ratio")
    nullableBigDecimalAdapter.toJson(writer, value_.ratio)
    writer.name("ratioName")
    nullableStringAdapter.toJson(writer, value_.ratioName)
    writer.name("calculateGroupPrice")
    booleanAdapter.toJson(writer, value_.calculateGroupPrice)
    writer.endObject()
  }
}
