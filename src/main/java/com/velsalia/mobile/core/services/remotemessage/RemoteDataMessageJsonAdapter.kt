/*
 * Reads and writes RemoteDataMessage as JSON with Moshi, passing the nested notifData object to
 * the ApprovalRemoteMessage adapter from the same Moshi instance. fromJson uses the same mask
 * scheme: reading a defaulted key clears its bit. If every such bit is cleared it calls the
 * primary constructor, and otherwise it sends the values and the mask through the cached
 * default-arguments constructor. Every property here is nullable, so explicit JSON nulls are kept
 * rather than rejected.
 */
package com.velsalia.mobile.core.services.remotemessage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoteDataMessageJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteDataMessage>() {

    /**
     * The order of these names sets the indices 0 to 5 that the when branches in fromJson use.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "notifType", "databaseId", "databaseAlias", "id", "notifData", "title"
    )
    /**
     * Shared by notifType, databaseAlias and title.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "notifType")
    /**
     * Uses the boxed Long class, so a JSON null reads as null; databaseId and id both use it.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(java.lang.Long::class.java, emptySet(), "databaseId")
    private val notifDataAdapter: JsonAdapter<ApprovalRemoteMessage?> = moshi.adapter(ApprovalRemoteMessage::class.java, emptySet(), "notifData")

    @Volatile
    private var constructorRef: Constructor<RemoteDataMessage>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RemoteDataMessage)"

    override fun fromJson(reader: JsonReader): RemoteDataMessage {
        reader.beginObject()
        // These locals start as null rather than at the defaults, because the mask, not these
        // values, decides which defaults apply.
        var notifType: String? = null
        var databaseId: Long? = null
        var databaseAlias: String? = null
        var id: Long? = null
        var notifData: ApprovalRemoteMessage? = null
        var title: String? = null
        // Bit i marks constructor parameter i as still missing, and all bits start set.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    notifType = stringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null is
                    // kept, while an absent key gets the default empty string.
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    databaseId = longAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    databaseAlias = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    id = longAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    // notifData has no default, so it clears no bit and stays null when the key is
                    // absent.
                    notifData = notifDataAdapter.fromJson(reader)
                }
                5 -> {
                    title = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
            }
        }
        reader.endObject()

        // Every property with a default was present, so the primary constructor can be used
        if (mask == -48) {
            // Reached only when bits 0 to 3 and bit 5 have been cleared from -1, which gives
            // 0xFFFFFFD0, or -48. Bit 4, for notifData, stays set.
            return RemoteDataMessage(
                notifType,
                databaseId,
                databaseAlias,
                id,
                notifData,
                title
            )
        }

        // Looked up once and then cached. The parameter types must follow the primary
        // constructor's order, then the int mask and the DefaultConstructorMarker.
        val constructor = this.constructorRef ?: RemoteDataMessage::class.java.getDeclaredConstructor(
            String::class.java,
            java.lang.Long::class.java,
            String::class.java,
            java.lang.Long::class.java,
            ApprovalRemoteMessage::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }

        // Example: a payload holding only notifType and id leaves bits 1, 2 and 5 set, so
        // databaseId becomes 0 and databaseAlias and title become empty strings.
        return constructor.newInstance(
            notifType, databaseId, databaseAlias, id, notifData, title, mask, null
        )
    }

    /**
     * Writes every property through the same adapters that fromJson uses, so notifData is written
     * by the ApprovalRemoteMessage adapter.
     */
    override fun toJson(writer: JsonWriter, value_: RemoteDataMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notifType")
        stringAdapter.toJson(writer, value_.notifType)
        writer.name("databaseId")
        longAdapter.toJson(writer, value_.databaseId)
        writer.name("databaseAlias")
        stringAdapter.toJson(writer, value_.databaseAlias)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("notifData")
        notifDataAdapter.toJson(writer, value_.notifData)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
