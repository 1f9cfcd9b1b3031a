/*
 * Converts DetailPrice to and from a JSON object with the keys unit, minQuantity, price and
 * minPrice. One helper adapter reads the nested unit, and another is shared by the three amounts.
 */
package com.velsalia.mobile.core.repository.productstock.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import java.math.BigDecimal

class DetailPriceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DetailPrice>() {

  /**
   * The order of these names sets the indices that selectName returns below, so index 0 is unit
   * through index 3 for minPrice.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "unit",
      "minQuantity",
      "price",
      "minPrice"
  )

  private val nullableProductUnitModelAdapter: JsonAdapter<ProductUnitModel?> =
      moshi.adapter(ProductUnitModel::class.java, emptySet(), "unit")

  /**
   * This single adapter serves minQuantity, price and minPrice.
   */
  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "minQuantity")

  /**
   * Any key that is missing leaves its field null, because no field is required.
   */
  override fun fromJson(reader: JsonReader): DetailPrice? {
    reader.beginObject()

    var unit: ProductUnitModel? = null
    var minQuantity: BigDecimal? = null
    var price: BigDecimal? = null
    var minPrice: BigDecimal? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> unit = nullableProductUnitModelAdapter.fromJson(reader)
        1 -> minQuantity = nullableBigDecimalAdapter.fromJson(reader)
        2 -> price = nullableBigDecimalAdapter.fromJson(reader)
        3 -> minPrice = nullableBigDecimalAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader in line for the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DetailPrice(
        unit = unit,
        minQuantity = minQuantity,
        price = price,
        minPrice = minPrice
    )
  }

  override fun toJson(writer: JsonWriter, value_: DetailPrice?) {
    // This adapter does not accept a null value itself; callers that need to write nulls must wrap
    // it with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four names are written in a fixed order, and null fields are passed to their helper
    // adapters.
    writer.beginObject()
    writer.name("unit")
    nullableProductUnitModelAdapter.toJson(writer, value_.unit)
    writer.name("minQuantity")
    nullableBigDecimalAdapter.toJson(writer, value_.minQuantity)
    writer.name("price")
    nullableBigDecimalAdapter.toJson(writer, value_.price)
    writer.name("minPrice")
    nullableBigDecimalAdapter.toJson(writer, value_.minPrice)
    writer.endObject()
  }

  /**
   * Always returns the same label; 33 is only the starting buffer size.
   */
  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("DetailPrice").append(')')
  }
}
