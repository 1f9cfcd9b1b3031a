/*
 * Converts UserAccessList to and from a JSON object keyed userRoleId, fullName and id. fromJson
 * matches each key against the prebuilt options and hands its value to a nullable Long or String
 * adapter obtained from Moshi. toJson writes the three keys in that fixed order.
 */
package com.velsalia.mobile.core.repository.cashaccount.main.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserAccessListJsonAdapter(moshi: Moshi) : JsonAdapter<UserAccessList>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("userRoleId", "fullName", "id")

    /**
     * One nullable Long adapter serves both userRoleId and id.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "userRoleId")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "fullName")

    override fun fromJson(reader: JsonReader): UserAccessList {
        reader.beginObject()
        // A key missing from the input leaves its property null, and a repeated key keeps its last
        // value.
        var userRoleId: Long? = null
        var fullName: String? = null
        var id: Long? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key. An unknown
            // key is skipped together with its value, so extra fields do not stop parsing.
            when (reader.selectName(options)) {
                0 ->
                    userRoleId = nullableLongAdapter.fromJson(reader)

                1 ->
                    fullName = nullableStringAdapter.fromJson(reader)

                2 ->
                    id = nullableLongAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserAccessList(userRoleId, fullName, id)
    }

    override fun toJson(writer: JsonWriter, value: UserAccessList?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userRoleId")
        nullableLongAdapter.toJson(writer, value.userRoleId)

        writer.name("fullName")
        nullableStringAdapter.toJson(writer, value.fullName)

        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserAccessList)"
}
