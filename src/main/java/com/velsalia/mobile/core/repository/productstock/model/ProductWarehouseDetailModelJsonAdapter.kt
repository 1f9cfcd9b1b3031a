/*
 * Reads and writes ProductWarehouseDetailModel as a JSON object with twelve keys. fromJson takes
 * the keys in any order and stores each into a nullable local through Moshi adapters that are
 * shared by value type. It then calls the constructor after the object closes. Only id may be null
 * or absent; every other key must appear with a non-null value or parsing throws. toJson writes
 * the same twelve keys in declaration order.
 */
package com.velsalia.mobile.core.repository.productstock.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel

class ProductWarehouseDetailModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductWarehouseDetailModel>() {

    /**
     * The positions in this list are the indexes fromJson matches: "id" is 0, "city" is 3 and
     * "scrapWarehouse" is 11, so reordering these strings without changing the when branches would
     * put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "name",
            "street",
            "city",
            "province",
            "zipCode",
            "country",
            "suspended",
            "useUserRoleAccessList",
            "useUserAccessList",
            "usedAllUser",
            "scrapWarehouse")

    /**
     * This adapter is built for the boxed Long type, so a JSON null for id comes back as null
     * instead of failing as it does for the required fields.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "suspended")

    /**
     * The adapter is requested as a parameterized MutableList of GenericIdAndNameModel, and one
     * instance serves both useUserRoleAccessList and useUserAccessList.
     */
    private val listOfGenericIdAndNameModelAdapter: JsonAdapter<List<GenericIdAndNameModel>> =
        moshi.adapter(Types.newParameterizedType(
            MutableList::class.java,
            GenericIdAndNameModel::class.java
        ),
            emptySet(),
            "useUserRoleAccessList"
        )

    override fun toString(): String = "GeneratedJsonAdapter(ProductWarehouseDetailModel)"

    override fun fromJson(reader: JsonReader): ProductWarehouseDetailModel {
        // After the loop, a null local means its key was absent; for id alone, it can also mean
        // the key was explicitly null.
        var id: Long? = null
        var name: String? = null
        var street: String? = null
        var city: String? = null
        var province: String? = null
        var zipCode: String? = null
        var country: String? = null
        var suspended: Boolean? = null
        var usedUserRoleAccessList: List<GenericIdAndNameModel>? = null
        var useUserAccessList: List<GenericIdAndNameModel>? = null
        var usedAllUser: Boolean? = null
        var scrapWarehouse: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unlike the other branches, this one accepts a JSON null, so a missing id and
                // "id": null both give a model whose id is null.
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name",
                    reader)
                2 -> street = stringAdapter.fromJson(reader) ?: throw unexpectedNull("street",
                    "street", reader)
                3 -> city = stringAdapter.fromJson(reader) ?: throw unexpectedNull("city", "city",
                    reader)
                4 -> province = stringAdapter.fromJson(reader) ?: throw unexpectedNull("province",
                    "province", reader)
                5 -> zipCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("zipCode",
                    "zipCode", reader)
                6 -> country = stringAdapter.fromJson(reader) ?: throw unexpectedNull("country",
                    "country", reader)
                7 -> suspended = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("suspended",
                    "suspended", reader)
                // The local usedUserRoleAccessList holds the useUserRoleAccessList key at index 8
                // and is passed as the constructor's useUserRoleAccessList argument.
                8 -> usedUserRoleAccessList =
                    listOfGenericIdAndNameModelAdapter.fromJson(reader)
                        ?: throw unexpectedNull("useUserRoleAccessList", "useUserRoleAccessList",
                            reader)
                9 -> useUserAccessList =
                    listOfGenericIdAndNameModelAdapter.fromJson(reader)
                        ?: throw unexpectedNull("useUserAccessList", "useUserAccessList",
                            reader)
                10 -> usedAllUser =
                    booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("usedAllUser", "usedAllUser", reader)
                11 -> scrapWarehouse =
                    booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("scrapWarehouse", "scrapWarehouse", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its whole value, nested objects or arrays
                    // included, leaves the reader at the next key.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // The arguments are positional, so their order must follow the model's parameter list; the
        // first absent key in that order is the one reported, for example street when only id and
        // name were sent.
        return ProductWarehouseDetailModel(id,
                name ?: throw missingProperty("name", "name", reader),
                street ?: throw missingProperty("street", "street", reader),
                city ?: throw missingProperty("city", "city", reader),
                province ?: throw missingProperty("province", "province", reader),
                zipCode ?: throw missingProperty("zipCode", "zipCode", reader),
                country ?: throw missingProperty("country", "country", reader),
                suspended ?: throw missingProperty("suspended", "suspended", reader),
                usedUserRoleAccessList ?: throw missingProperty("useUserRoleAccessList", "useUserRoleAccessList", reader),
                useUserAccessList ?: throw missingProperty("useUserAccessList", "useUserAccessList", reader),
                usedAllUser ?: throw missingProperty("usedAllUser", "usedAllUser", reader),
                scrapWarehouse ?: throw missingProperty("scrapWarehouse", "scrapWarehouse", reader))
    }

    override fun toJson(writer: JsonWriter, value: ProductWarehouseDetailModel?) {
        // Null input throws; wrap the adapter with nullSafe to write JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        // id is written through the nullable adapter, so a null id is passed to that adapter
        // rather than being rejected as it would be for a required field.
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("street")
        stringAdapter.toJson(writer, value.street)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("province")
        stringAdapter.toJson(writer, value.province)
        writer.name("zipCode")
        stringAdapter.toJson(writer, value.zipCode)
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.name("suspended")
        booleanAdapter.toJson(writer, value.suspended)
        writer.name("useUserRoleAccessList")
        listOfGenericIdAndNameModelAdapter.toJson(writer, value.useUserRoleAccessList)
        writer.name("useUserAccessList")
        listOfGenericIdAndNameModelAdapter.toJson(writer, value.useUserAccessList)
        writer.name("usedAllUser")
        booleanAdapter.toJson(writer, value.usedAllUser)
        writer.name("scrapWarehouse")
        booleanAdapter.toJson(writer, value.scrapWarehouse)
        writer.endObject()
    }

    
}
