/*
 * Reads and writes UserAccessModel as a JSON object with Moshi. fromJson matches each key against
 * a fixed name table, decodes the value with one of four delegate adapters obtained once from the
 * Moshi instance, and then builds the model. toJson writes the nine properties in declaration
 * order. Whether roleList and branchList appeared decides between a direct constructor call and a
 * cached reflective default-argument constructor.
 */
package com.velsalia.mobile.core.domain.model.setting

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

import kotlin.collections.emptySet

class UserAccessModelJsonAdapter(moshi: Moshi) : JsonAdapter<UserAccessModel>() {
    /**
     * selectName returns indexes in this order, so the when branches 0 to 8 in fromJson depend on
     * it, and reordering here means renumbering there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "email",
        "levelTypeView",
        "roles",
        "branches",
        "mobile",
        "roleList",
        "branchList"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * Shared by name, levelTypeView, roles and branches; each call site rejects a null result
     * itself rather than relying on the adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Uses the same String type as stringAdapter, but its callers keep a null result for email and
     * mobile.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "email")

    private val nullableListOfGenericIdAndNameModelAdapter: JsonAdapter<List<GenericIdAndNameModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                GenericIdAndNameModel::class.java
            ), emptySet(), "roleList"
        )

    /**
     * Filled on the first use of the default-argument path and reused after that; Volatile makes
     * the stored value visible to other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UserAccessModel>? = null

    /**
     * The capacity of 37 equals the length of the resulting text.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("UserAccessModel").append(')')
    }

    override fun fromJson(reader: JsonReader): UserAccessModel {
        var id: Long? = null
        var name: String? = null
        var email: String?
        var levelTypeView: String?
        var roles: String?
        var branches: String?
        var mobile: String?
        var roleList: List<GenericIdAndNameModel>? = null
        var branchList: List<GenericIdAndNameModel>?
        // Bits cleared here mark defaulted constructor parameters that were present in the JSON
        var mask0 = -1
        reader.beginObject()
        // Optional fields start as null so that an absent key leaves them null, while required
        // ones stay null to signal their absence after the loop.
        email = null
        levelTypeView = null
        roles = null
        branches = null
        mobile = null
        branchList = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for a required field fails here with unexpectedNull, while
                // an absent key fails after the loop with missingProperty.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)

                2 -> email = nullableStringAdapter.fromJson(reader)

                3 -> levelTypeView = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "levelTypeView",
                    "levelTypeView",
                    reader
                )

                4 -> roles = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roles", "roles", reader)

                5 -> branches = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "branches",
                    "branches",
                    reader
                )

                6 -> mobile = nullableStringAdapter.fromJson(reader)
                7 -> {
                    roleList = nullableListOfGenericIdAndNameModelAdapter.fromJson(reader)
                    // Clears bit 7, the eighth constructor parameter, even when the value is null,
                    // so a null that is present counts as supplied.
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    branchList = nullableListOfGenericIdAndNameModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 7 and 8 cleared is -1 - 128 - 256 = -385, which means both list keys
        // appeared and no default is needed, so the primary constructor is called.
        if (mask0 == -385) {
            return UserAccessModel(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                email = email,
                levelTypeView = levelTypeView ?: throw Util.missingProperty("levelTypeView", "levelTypeView", reader),
                roles = roles ?: throw Util.missingProperty("roles", "roles", reader),
                branches = branches ?: throw Util.missingProperty("branches", "branches", reader),
                mobile = mobile,
                roleList = roleList,
                branchList = branchList
            )
        }
        // Otherwise the synthetic constructor takes the nine properties, an Int mask whose set
        // bits mark parameters to default, and a marker. For example, a missing branchList leaves
        // mask0 = -129, so bit 8 stays set and branchList gets its null default.
        val localConstructor: Constructor<UserAccessModel> = this.constructorRef
            ?: UserAccessModel::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            email,
            levelTypeView ?: throw Util.missingProperty("levelTypeView", "levelTypeView", reader),
            roles ?: throw Util.missingProperty("roles", "roles", reader),
            branches ?: throw Util.missingProperty("branches", "branches", reader),
            mobile,
            roleList,
            branchList,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserAccessModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all nine keys in declaration order; for a null email, mobile or list, whether the
        // key appears depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("levelTypeView")
        stringAdapter.toJson(writer, value_.levelTypeView)
        writer.name("roles")
        stringAdapter.toJson(writer, value_.roles)
        writer.name("branches")
        stringAdapter.toJson(writer, value_.branches)
        writer.name("mobile")
        nullableStringAdapter.toJson(writer, value_.mobile)
        writer.name("roleList")
        nullableListOfGenericIdAndNameModelAdapter.toJson(writer, value_.roleList)
        writer.name("branchList")
        nullableListOfGenericIdAndNameModelAdapter.toJson(writer, value_.branchList)
        writer.endObject()
    }
}
