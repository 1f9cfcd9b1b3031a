/*
 * Converts ProductUnitSuccessModel to and from a JSON object with one "id" key. fromJson walks the
 * object's names, matches each against a prepared options list, reads the id as a primitive long
 * and skips any other key. toJson writes that single field back.
 */
package com.velsalia.mobile.core.repository.productstock.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("NAME_SHADOWING", "DEPRECATION")
public class ProductUnitSuccessModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductUnitSuccessModel>() {
  /**
   * selectName returns 0 when the name is "id" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!,
      emptySet(), "id")

  public override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(ProductUnitSuccessModel)")
  }

  public override fun fromJson(reader: JsonReader): ProductUnitSuccessModel {
    var id: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for id fails here, before the object is built.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If no "id" key appeared, a missing-property error is thrown; if the key repeats, the last
    // value wins.
    return ProductUnitSuccessModel(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ProductUnitSuccessModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
