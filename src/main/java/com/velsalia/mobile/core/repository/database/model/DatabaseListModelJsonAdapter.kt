/*
 * Reads and writes DatabaseListModel as a JSON object for Moshi, which finds this adapter through
 * the @JsonClass annotation on the model. fromJson walks the object once and matches each name
 * against options by index. It keeps the latest value per field and skips unknown names. Only
 * after endObject does it check that every required field was seen. toJson writes all ten fields
 * back in the same order as options. The Moshi given to the constructor must be able to supply a
 * LocalDate adapter, since construction asks it for one.
 */
package com.velsalia.mobile.core.repository.database.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import org.threeten.bp.LocalDate

class DatabaseListModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DatabaseListModel>() {
  /**
   * The index order here is the contract for the when branches in fromJson, from 0 for id to 9 for
   * accessibleUntil. Adding or moving a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "alias",
      "logoUrl", "expired", "sample", "trial", "trialEnd", "licenseEnd", "admin",
      "accessibleUntil")

  /**
   * There is one adapter per type, shared by every field of that type; for example, booleanAdapter
   * reads expired, sample, trial and admin.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "alias")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "expired")

  /**
   * trialEnd gets its own nullable adapter because it is the only field allowed to be null.
   */
  private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> =
      moshi.adapter<LocalDate?>(LocalDate::class.java, emptySet(), "trialEnd")

  private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter<LocalDate>(LocalDate::class.java,
      emptySet(), "licenseEnd")

  override fun toString(): String = "GeneratedJsonAdapter(DatabaseListModel)"

  override fun fromJson(reader: JsonReader): DatabaseListModel {
    // Null here means "not seen yet", which is how missing keys are told apart after the loop.
    var id: Long? = null
    var alias: String? = null
    var logoUrl: String? = null
    var expired: Boolean? = null
    var sample: Boolean? = null
    var trial: Boolean? = null
    var trialEnd: LocalDate? = null
    var licenseEnd: LocalDate? = null
    var admin: Boolean? = null
    var accessibleUntil: LocalDate? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails at once through unexpectedNull, e.g.
        // "id": null. A repeated key simply overwrites the earlier value.
        0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> alias = stringAdapter.fromJson(reader) ?: throw unexpectedNull("alias", "alias",
            reader)
        2 -> logoUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("logoUrl", "logoUrl",
            reader)
        3 -> expired = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("expired", "expired",
            reader)
        4 -> sample = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("sample", "sample", reader)
        5 -> trial = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("trial", "trial",
            reader)
        // There is no null check here, so "trialEnd": null and a missing trialEnd both leave null.
        6 -> trialEnd = nullableLocalDateAdapter.fromJson(reader)
        7 -> licenseEnd = localDateAdapter.fromJson(reader) ?: throw unexpectedNull("licenseEnd",
            "licenseEnd", reader)
        8 -> admin = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("admin", "admin", reader)
        9 -> accessibleUntil = localDateAdapter.fromJson(reader) ?:
            throw unexpectedNull("accessibleUntil", "accessibleUntil", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so both the name and its value are skipped
          // to keep the reader on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields that are still null were absent from the object; for example, JSON without
    // "admin" throws missingProperty for admin.
    return DatabaseListModel(
        id = id ?: throw missingProperty("id", "id", reader),
        alias = alias ?: throw missingProperty("alias", "alias", reader),
        logoUrl = logoUrl ?: throw missingProperty("logoUrl", "logoUrl", reader),
        expired = expired ?: throw missingProperty("expired", "expired", reader),
        sample = sample ?: throw missingProperty("sample", "sample", reader),
        trial = trial ?: throw missingProperty("trial", "trial", reader),
        trialEnd = trialEnd,
        licenseEnd = licenseEnd ?: throw missingProperty("licenseEnd", "licenseEnd", reader),
        admin = admin ?: throw missingProperty("admin", "admin", reader),
        accessibleUntil = accessibleUntil ?: throw missingProperty("accessibleUntil",
            "accessibleUntil", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DatabaseListModel?) {
    // A null model is refused outright; as the message says, callers wrap the adapter in
    // nullSafe() to write nulls.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("alias")
    stringAdapter.toJson(writer, value_.alias)
    writer.name("logoUrl")
    stringAdapter.toJson(writer, value_.logoUrl)
    writer.name("expired")
    booleanAdapter.toJson(writer, value_.expired)
    writer.name("sample")
    booleanAdapter.toJson(writer, value_.sample)
    writer.name("trial")
    booleanAdapter.toJson(writer, value_.trial)
    writer.name("trialEnd")
    nullableLocalDateAdapter.toJson(writer, value_.trialEnd)
    writer.name("licenseEnd")
    localDateAdapter.toJson(writer, value_.licenseEnd)
    writer.name("admin")
    booleanAdapter.toJson(writer, value_.admin)
    writer.name("accessibleUntil")
    localDateAdapter.toJson(writer, value_.accessibleUntil)
    writer.endObject()
  }
}
