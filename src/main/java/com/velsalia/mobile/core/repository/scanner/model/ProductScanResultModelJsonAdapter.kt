/*
 * Reads and writes ProductScanResultModel as a JSON object with the keys found, keywords and item
 * using Moshi. fromJson walks the object once, storing each known key in a local and skipping the
 * rest, then builds the model. toJson writes the three keys in fixed order and hands item to the
 * Item adapter that Moshi supplies.
 */
package com.velsalia.mobile.core.repository.scanner.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductScanResultModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductScanResultModel>() {
  /**
   * The order here fixes the selectName results 0, 1 and 2 that fromJson matches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("found", "keywords", "item")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "found")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "keywords")

  private val nullableItemAdapter: JsonAdapter<ProductScanResultModel.Item?> =
      moshi.adapter(ProductScanResultModel.Item::class.java, emptySet(), "item")

  override fun fromJson(reader: JsonReader): ProductScanResultModel {
    var found: Boolean? = null
    var keywords: String? = null
    var item: ProductScanResultModel.Item? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown names give -1 and are skipped along with their values, so extra fields in the body
      // do not break parsing.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // found maps to a primitive Boolean, so an explicit JSON null is rejected here, while
        // keywords and item accept null.
        0 -> found = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("found", "found", reader)
        1 -> keywords = nullableStringAdapter.fromJson(reader)
        2 -> item = nullableItemAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // A missing found key throws, whereas a missing keywords or item simply stays null.
    return ProductScanResultModel(
        found = found ?: throw Util.missingProperty("found", "found", reader),
        keywords = keywords,
        item = item
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductScanResultModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("found")
    booleanAdapter.toJson(writer, value_.found)
    writer.name("keywords")
    nullableStringAdapter.toJson(writer, value_.keywords)
    writer.name("item")
    nullableItemAdapter.toJson(writer, value_.item)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ProductScanResultModel").append(')')
  }
}
