/*
 * Reads and writes ImageModel as a JSON object of five optional fields. One adapter is shared by
 * the three strings and another by the two longs. fromJson records which fields were present in a
 * bit mask. When all five are present, it calls the constructor directly. Otherwise it passes the
 * mask to the defaults constructor, which is found by reflection and cached in constructorRef, so
 * absent fields get their declared defaults.
 */
package com.velsalia.mobile.core.repository.productstock.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ImageModelJsonAdapter(moshi: Moshi) : JsonAdapter<ImageModel>() {
  /**
   * The option order matches the when branches in fromJson and the bit each branch clears in
   * mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("originalName", "itemId",
      "fileName", "thumbnailPath", "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "originalName")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "itemId")

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ImageModel").append(')') }

  public override fun fromJson(reader: JsonReader): ImageModel {
    var originalName: String? = null
    var itemId: Long? = null
    var fileName: String? = null
    var thumbnailPath: String? = null
    var id: Long? = null
    // mask0 starts with every bit set, and reading a field clears its bit: originalName is bit 0
    // and id is bit 4. A bit that is still set tells the defaults constructor to use the declared
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          originalName = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null stays null
          // instead of becoming "".
          mask0 = mask0 and 0x0001.inv()
        }
        1 -> {
          itemId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x0002.inv()
        }
        2 -> {
          fileName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0004.inv()
        }
        3 -> {
          thumbnailPath = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0008.inv()
        }
        4 -> {
          id = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x0010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This value means the low five bits are all clear, so every field was present. Example: JSON
    // holding only itemId and id gives -1 and not 0x2 and not 0x10 = 0xffffffed, so the reflective
    // path is taken.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters were read, so call the primary constructor directly
      return ImageModel(
        originalName,
        itemId,
        fileName,
        thumbnailPath,
        id
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ImageModel> = this.constructorRef ?:
          ImageModel::class.java.getDeclaredConstructor(String::class.java, Long::class.javaObjectType,
          String::class.java, String::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // The trailing null fills the marker parameter.
      return localConstructor.newInstance(
        originalName,
          itemId,
          fileName,
          thumbnailPath,
          id,
          mask0,
        null
      )
    }
  }

  /**
   * Volatile so that a constructor cached by one thread is seen by other threads.
   */
  @Volatile
  private var constructorRef: Constructor<ImageModel>? = null

  /**
   * Field values may be null and are passed straight to the nullable adapters; only a null model
   * throws.
   */
  public override fun toJson(writer: JsonWriter, value_: ImageModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("originalName")
    nullableStringAdapter.toJson(writer, value_.originalName)
    writer.name("itemId")
    nullableLongAdapter.toJson(writer, value_.itemId)
    writer.name("fileName")
    nullableStringAdapter.toJson(writer, value_.fileName)
    writer.name("thumbnailPath")
    nullableStringAdapter.toJson(writer, value_.thumbnailPath)
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
