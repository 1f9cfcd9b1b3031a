/*
 * Converts between JSON objects and TokenResponseUser with Moshi's streaming reader and writer,
 * delegating values to Long, String and nullable String adapters. Reading records which keys
 * arrived; id, name and email are required, while language has a constructor default. When
 * language is present the primary constructor is called directly; otherwise a reflective
 * constructor that takes a bitmask is used so the default applies. That constructor is looked up
 * once and kept in a volatile cache.
 */
package com.velsalia.mobile.core.token

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// registrasi adapter untuk fasilitas Json parsing
class TokenResponseUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TokenResponseUser>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "email",
        "language"
    )
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(), "id"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "name"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "language"
    )

    override fun toString(): String = "GeneratedJsonAdapter(TokenResponseUser)"

    // Membaca data Json
    override fun fromJson(reader: JsonReader): TokenResponseUser {
        var id: Long? = null
        var name: String? = null
        var email: String? = null
        var language: String? = null
        // Bit 3 (0x8) set means language was not read; -1 starts with every bit set, so every
        // default applies.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null)
                        throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null)
                        throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    email = stringAdapter.fromJson(reader)
                    if (email == null)
                        throw Util.unexpectedNull("email", "email", reader)
                }
                3 -> {
                    // nilai boleh null
                    language = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 3 marks language as supplied even when its JSON value is null,
                    // so an explicit null stays null instead of becoming empty.
                    mask0 = mask0 and 0x00000008.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Worked example: with language read, mask0 is -1 with bit 3 cleared, which equals
        // 0x8.inv(), so the plain constructor runs; without it, mask0 stays -1 and the else branch
        // lets the default fill language.
        if (mask0 == 0x00000008.inv()) {
            if (id == null) throw Util.missingProperty("id", "id", reader)
            if (name == null) throw Util.missingProperty("name", "name", reader)
            if (email == null) throw Util.missingProperty("email", "email", reader)
            return TokenResponseUser(id, name, email, language)
        } else {
            // Looks up the constructor taking the four field types plus an Int mask and Moshi's
            // marker type, and stores it for later calls.
            val localConstructor: Constructor<TokenResponseUser> = constructorCache
                ?: TokenResponseUser::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorCache = it }
            // language is passed as null here, and the set mask bit makes the constructor
            // substitute its default of an empty string; the trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                email ?: throw Util.missingProperty("email", "email", reader),
                language,
                mask0,
                null)
        }
    }

    @Volatile
    private var constructorCache: Constructor<TokenResponseUser>? = null

    // Menulis ke dalam data Json
    override fun toJson(writer: JsonWriter, value: TokenResponseUser?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("language")
        nullableStringAdapter.toJson(writer, value.language)
        writer.endObject()
    }
}
