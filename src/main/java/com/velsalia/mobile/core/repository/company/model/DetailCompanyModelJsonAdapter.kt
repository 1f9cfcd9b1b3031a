/*
 * Converts DetailCompanyModel to and from a JSON object through Moshi. The options list fixes the
 * nineteen keys, and fromJson maps each key to its index in that list. It reads the value with the
 * adapter for that key's type into a local, skips keys not in the list, and builds the model once
 * the object closes. toJson writes every key in the same order using the same adapters. Every
 * field is nullable, so an absent key just leaves null. Nested objects are handled by adapters
 * that the passed Moshi instance supplies.
 */
package com.velsalia.mobile.core.repository.company.model

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.industrytype.IndustryTypeModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DetailCompanyModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DetailCompanyModel>() {
  /**
   * The position of each key here is the index selectName returns, so this order must match the
   * branches in fromJson; for example "industryType" is 11. A new key has to be appended here and
   * given its own branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "phone",
      "email", "address", "city", "province", "country", "zipCode", "startDate", "levelDistribution",
      "levelDistributionName", "industryType", "defaultCurrency", "employeeUser", "admin",
      "trial", "licenseEnd", "databaseId", "alias")

  /**
   * One String? adapter serves all thirteen string keys; the "name" argument only tells Moshi
   * which property to report in error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableIndustryTypeModelAdapter: JsonAdapter<IndustryTypeModel?> =
      moshi.adapter(IndustryTypeModel::class.java, emptySet(), "industryType")

  private val nullableGenericIdAndNameModelAdapter: JsonAdapter<GenericIdAndNameModel?> =
    moshi.adapter(GenericIdAndNameModel::class.java, emptySet(), "defaultCurrency")

  private val nullableDetailCompanySalesmanModelAdapter: JsonAdapter<DetailCompanySalesmanModel?> =
    moshi.adapter(DetailCompanySalesmanModel::class.java, emptySet(), "employeeUser")

  /**
   * javaObjectType requests the boxed Boolean adapter, so a JSON null reads as null instead of
   * failing; admin and trial share it.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "admin")

  /**
   * The boxed Long adapter lets a JSON null for databaseId read as null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "databaseId")

  /**
   * Each local starts as null, so a key missing from the JSON stays null in the result, and a key
   * that appears twice keeps the last value read.
   */
  override fun fromJson(reader: JsonReader): DetailCompanyModel {
    var name: String? = null
    var phone: String? = null
    var email: String? = null
    var address: String? = null
    var city: String? = null
    var province: String? = null
    var country: String? = null
    var zipCode: String? = null
    var startDate: String? = null
    var levelDistribution: String? = null
    var levelDistributionName: String? = null
    var industryType: IndustryTypeModel? = null
    var defaultCurrency: GenericIdAndNameModel? = null
    var employeeUser: DetailCompanySalesmanModel? = null
    var admin: Boolean? = null
    var trial: Boolean? = null
    var licenseEnd: String? = null
    var databaseId: Long? = null
    var alias: String? = null
    // beginObject throws unless the next token opens an object, so a bare JSON null reaching this
    // adapter fails unless it is wrapped with nullSafe.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a key that is not in options and leaves that name unconsumed,
      // which is why the unknown branch skips the name before the value.
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> phone = nullableStringAdapter.fromJson(reader)
        2 -> email = nullableStringAdapter.fromJson(reader)
        3 -> address = nullableStringAdapter.fromJson(reader)
        4 -> city = nullableStringAdapter.fromJson(reader)
        5 -> province = nullableStringAdapter.fromJson(reader)
        6 -> country = nullableStringAdapter.fromJson(reader)
        7 -> zipCode = nullableStringAdapter.fromJson(reader)
        8 -> startDate = nullableStringAdapter.fromJson(reader)
        9 -> levelDistribution = nullableStringAdapter.fromJson(reader)
        10 -> levelDistributionName = nullableStringAdapter.fromJson(reader)
        11 -> industryType = nullableIndustryTypeModelAdapter.fromJson(reader)
        12 -> defaultCurrency = nullableGenericIdAndNameModelAdapter.fromJson(reader)
        13 -> employeeUser = nullableDetailCompanySalesmanModelAdapter.fromJson(reader)
        14 -> admin = nullableBooleanAdapter.fromJson(reader)
        15 -> trial = nullableBooleanAdapter.fromJson(reader)
        16 -> licenseEnd = nullableStringAdapter.fromJson(reader)
        17 -> databaseId = nullableLongAdapter.fromJson(reader)
        18 -> alias = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects or arrays, which keeps
          // the reader positioned at the next key.
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace hands the reader back to any enclosing adapter at the right
    // token.
    reader.endObject()
    // Every constructor argument is nullable, so building the model cannot fail because a key was
    // missing.
    return DetailCompanyModel(
        name = name,
        phone = phone,
        email = email,
        address = address,
        city = city,
        province = province,
        country = country,
        zipCode = zipCode,
        startDate = startDate,
        levelDistribution = levelDistribution,
        levelDistributionName = levelDistributionName,
        industryType = industryType,
        defaultCurrency = defaultCurrency,
        employeeUser = employeeUser,
        admin = admin,
        trial = trial,
        licenseEnd = licenseEnd,
        databaseId = databaseId,
        alias = alias
    )
  }

  /**
   * A null model throws here instead of being written as JSON null; callers that need null support
   * wrap this adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: DetailCompanyModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options; a null field still has its name written, and
    // Moshi's writer then drops the pair unless serializeNulls is enabled.
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("province")
    nullableStringAdapter.toJson(writer, value_.province)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("zipCode")
    nullableStringAdapter.toJson(writer, value_.zipCode)
    writer.name("startDate")
    nullableStringAdapter.toJson(writer, value_.startDate)
    writer.name("levelDistribution")
    nullableStringAdapter.toJson(writer, value_.levelDistribution)
    writer.name("levelDistributionName")
    nullableStringAdapter.toJson(writer, value_.levelDistributionName)
    writer.name("industryType")
    nullableIndustryTypeModelAdapter.toJson(writer, value_.industryType)
    writer.name("defaultCurrency")
    nullableGenericIdAndNameModelAdapter.toJson(writer, value_.defaultCurrency)
    writer.name("employeeUser")
    nullableDetailCompanySalesmanModelAdapter.toJson(writer, value_.employeeUser)
    writer.name("admin")
    nullableBooleanAdapter.toJson(writer, value_.admin)
    writer.name("trial")
    nullableBooleanAdapter.toJson(writer, value_.trial)
    writer.name("licenseEnd")
    nullableStringAdapter.toJson(writer, value_.licenseEnd)
    writer.name("databaseId")
    nullableLongAdapter.toJson(writer, value_.databaseId)
    writer.name("alias")
    nullableStringAdapter.toJson(writer, value_.alias)
    writer.endObject()
  }

  /**
   * Fixed label shown when this adapter is printed.
   */
  override fun toString(): String = "GeneratedJsonAdapter(DetailCompanyModel)"
}
