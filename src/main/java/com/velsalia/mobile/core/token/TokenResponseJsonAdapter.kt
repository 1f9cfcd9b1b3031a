/*
 * Converts between JSON objects and TokenResponse with Moshi's streaming reader and writer,
 * delegating each value to a String, nullable String or TokenResponseUser adapter built once in
 * the constructor. Keys are matched by their position in options, and unknown keys are skipped.
 * Reading gathers fields into local nullables and checks the required ones only after the object
 * closes, so key order in the input does not matter. Writing emits the fields in a fixed order.
 */
package com.velsalia.mobile.core.token

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// registrasi adapter untuk fasilitas Json parsing
class TokenResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TokenResponse>() {
    /**
     * Indices 0 to 3 here are the branch numbers selectName returns in fromJson, so reordering
     * these names requires reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "access_token",
        "refresh_token",
        "token_type",
        "user"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "accessToken"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "refreshToken"
    )
    private val userAdapter: JsonAdapter<TokenResponseUser> = moshi.adapter(
        TokenResponseUser::class.java,
        emptySet(), "user"
    )

    // Membaca data Json
    override fun fromJson(reader: JsonReader): TokenResponse {
        // Null here means the key has not been seen yet; the checks after endObject turn a
        // still-null required field into a missing-property error.
        var accessToken: String? = null
        var refreshToken: String? = null
        var tokenType: String? = null
        var user: TokenResponseUser? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    accessToken = stringAdapter.fromJson(reader)
                    if (accessToken == null)
                        throw Util.unexpectedNull("accessToken",
                            "access_token", reader)
                }
                1 -> {
                    // nilai boleh null
                    refreshToken = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    tokenType = stringAdapter.fromJson(reader)
                    if (tokenType == null)
                        throw Util.unexpectedNull("tokenType",
                            "token_type", reader)
                }
                3 -> {
                    user = userAdapter.fromJson(reader)
                    if (user == null)
                        throw Util.unexpectedNull("user", "user", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone leaves the value unread, so skipValue must follow to keep the
                    // reader aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (accessToken == null) throw Util.missingProperty(
            "accessToken",
            "access_token", reader
        )
        if (tokenType == null) throw Util.missingProperty(
            "tokenType",
            "token_type", reader
        )
        if (user == null) throw Util.missingProperty("user", "user", reader)
        // An absent or null refresh_token reaches the constructor as null, while the other three
        // were shown to be non-null above.
        return TokenResponse(
            accessToken = accessToken,
            refreshToken = refreshToken,
            tokenType = tokenType,
            user = user
        )
    }

    // Menulis ke dalam data Json
    override fun toJson(writer: JsonWriter, value: TokenResponse?) {
        // A null value is refused rather than written as JSON null; callers that need that must
        // wrap the adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value.accessToken)
        writer.name("refresh_token")
        nullableStringAdapter.toJson(writer, value.refreshToken)
        writer.name("token_type")
        stringAdapter.toJson(writer, value.tokenType)
        writer.name("user")
        userAdapter.toJson(writer, value.user)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TokenResponse)"
}
