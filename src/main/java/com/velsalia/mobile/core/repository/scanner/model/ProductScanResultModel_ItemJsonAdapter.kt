/*
 * Reads and writes the Item of a scan result as a JSON object with id, name, no and upcNo through
 * Moshi. All four fields are required and non-null: fromJson collects them in nullable locals
 * while scanning keys, then throws if any was absent. toJson writes them back in that same order.
 */
package com.velsalia.mobile.core.repository.scanner.model

import com.velsalia.mobile.core.repository.scanner.model.ProductScanResultModel.Item
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductScanResultModel_ItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Item>() {
  /**
   * Positions 0 to 3 here are the selectName results matched in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "no", "upcNo")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * One String adapter is shared by name, no and upcNo.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  override fun fromJson(reader: JsonReader): Item {
    var id: Long? = null
    var name: String? = null
    var no: String? = null
    var upcNo: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Names outside the options yield -1, and both the name and its value are skipped so unknown
      // keys are ignored.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null for any field throws unexpectedNull, so {"id":null} fails here before
        // the object ends.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> no = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("no", "no", reader)
        3 -> upcNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("upcNo", "upcNo", reader)
      }
    }
    reader.endObject()
    // Missing keys are caught only after endObject, so a body like {"id":1,"name":"A"} fails on no
    // with missingProperty.
    return Item(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        no = no ?: throw Util.missingProperty("no", "no", reader),
        upcNo = upcNo ?: throw Util.missingProperty("upcNo", "upcNo", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Item?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("no")
    stringAdapter.toJson(writer, value_.no)
    writer.name("upcNo")
    stringAdapter.toJson(writer, value_.upcNo)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ProductScanResultModel.Item").append(')')
  }
}
