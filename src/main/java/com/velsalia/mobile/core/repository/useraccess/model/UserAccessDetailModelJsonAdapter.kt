/*
 * Converts between JSON objects and UserAccessDetailModel for Moshi. email, levelType and roleList
 * are required. A JSON null for any of them throws during the read loop, and a missing one throws
 * after the object ends. branchList may be null or absent. mask0 records whether branchList was
 * seen, which decides between the plain constructor and the cached defaults constructor.
 */
package com.velsalia.mobile.core.repository.useraccess.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types as TextBindingAdapter
import java.lang.reflect.Constructor

class UserAccessDetailModelJsonAdapter(moshi: Moshi) : JsonAdapter<UserAccessDetailModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of("email",
        "levelType",
        "roleList",
        "branchList")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "email")

    /**
     * roleList and branchList share a List<Long> type but use separate adapters, typed to match
     * each property's nullability.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> =
        moshi.adapter(TextBindingAdapter.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(), "roleList")

    private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> =
        moshi.adapter(TextBindingAdapter.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(), "branchList")

    @Volatile
    private var constructorRef: Constructor<UserAccessDetailModel>? = null

    override fun fromJson(reader: JsonReader): UserAccessDetailModel {
        var email: String? = null
        var levelType: String? = null
        var roleList: List<Long>? = null
        var branchList: List<Long>? = null
        // Starts with all bits set (-1). Bit 3, value 8, stands for branchList, the fourth
        // constructor parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    email = stringAdapter.fromJson(reader)
                    // An explicit null fails here and names the property; an absent key fails
                    // later, after endObject.
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader)
                    }
                }
                1 -> {
                    levelType = stringAdapter.fromJson(reader)
                    if (levelType == null) {
                        throw Util.unexpectedNull("levelType", "levelType", reader)
                    }
                }
                2 -> {
                    roleList = listOfLongAdapter.fromJson(reader)
                    if (roleList == null) {
                        throw Util.unexpectedNull("roleList", "roleList", reader)
                    }
                }
                3 -> {
                    branchList = nullableListOfLongAdapter.fromJson(reader)
                    // Clears bit 3 even for a JSON null, since an explicit null counts as
                    // supplied: -1 and 0xfffffff7 gives 0xfffffff7, which is -9.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With branchList present, mask0 is -9 and every argument is known, so the model is built
        // directly. With it absent, mask0 stays -1 and the else branch runs.
        return if (mask0 == 0xfffffff7.toInt()) {
            UserAccessDetailModel(
                email = email ?: throw Util.missingProperty("email", "email", reader),
                levelType = levelType ?: throw Util.missingProperty("levelType", "levelType", reader),
                roleList = roleList ?: throw Util.missingProperty("roleList", "roleList", reader),
                branchList = branchList
            )
        } else {
            // Looks up the constructor whose trailing Int mask and marker let set bits choose
            // declared defaults. Bits for parameters without a default have no effect, so a mask0
            // of -1 only makes branchList take its default of null.
            val localConstructor: Constructor<UserAccessDetailModel> = this.constructorRef ?:
                UserAccessDetailModel::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                email ?: throw Util.missingProperty("email", "email", reader),
                levelType ?: throw Util.missingProperty("levelType", "levelType", reader),
                roleList ?: throw Util.missingProperty("roleList", "roleList", reader),
                branchList,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all four names in declaration order, with branchList going through the nullable
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value_: UserAccessDetailModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("levelType")
        stringAdapter.toJson(writer, value_.levelType)
        writer.name("roleList")
        listOfLongAdapter.toJson(writer, value_.roleList)
        writer.name("branchList")
        nullableListOfLongAdapter.toJson(writer, value_.branchList)
        writer.endObject()
    }

    /**
     * The capacity 43 is the exact length of the label.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("UserAccessDetailModel").append(')') }
}
