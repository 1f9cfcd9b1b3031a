/*
 * Lazily moves values from an older SharedPreferences file to a second one. Getters prefer the
 * second file; otherwise they copy an older value across, delete it from the older file and return
 * it. put writes only to the second file, after removing the older key. Subclasses supply the
 * context and both file names.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import encoding.CharEncoder
import java.nio.charset.StandardCharsets
import java.util.UUID

abstract class MigratingPreferences {

    protected abstract fun context(): Context
    protected abstract val olderPreferenceName: String
    protected abstract val securePreferenceName: String

    companion object {
        /**
         * Runs block on a new editor and commits with apply, which updates memory at once and
         * writes to disk later.
         */
        fun applyEdit(prefs: SharedPreferences, block: SharedPreferences.Editor.() -> Unit) {
            prefs.edit().apply(block).apply()
        }
    }

    private val preference: SharedPreferences by lazy {
        context().getSharedPreferences(olderPreferenceName, Context.MODE_PRIVATE)
    }
    private val securePreference: SharedPreferences by lazy {
        context().getSharedPreferences(securePreferenceName, Context.MODE_PRIVATE)
    }

    /**
     * Deletes the key from both files, so a later getter cannot migrate an older value back.
     */
    fun remove(key: String) {
        if (preference.contains(key)) {
            preference.edit().remove(key).apply()
        }

        if (securePreference.contains(key)) {
            securePreference.edit().remove(key).apply()
        }
    }


    /**
     * Only the second file is cleared; keys still in the older file stay and are migrated on their
     * next read.
     */
    fun clear() {
        applyEdit(securePreference)  {
            clear()
        }
    }

    /**
     * Removes the older copy first so a later read cannot migrate it over this value.
     */
    fun put(key: String, value: Any?) {
        if (preference.contains(key)) {
            applyEdit(preference) {
                remove(key)
            }
        }

        val write: SharedPreferences.Editor.() -> Unit = when (value) {
            is String -> { { putString(key, value) } }
            is Int -> { { putInt(key, value) } }
            is Boolean -> { { putBoolean(key, value) } }
            is Float -> { { putFloat(key, value) } }
            is Long -> { { putLong(key, value) } }
            else -> {
                println("Unknown preference type error when doing migration")
                // Returns without touching the second file, so any value already stored there for
                // the key stays.
                return
            }
        }
        applyEdit(securePreference, write)
    }

    fun getString(key: String, defaultValue: String = ""): String = readWithMigration(
        key = key,
        defaultValue = defaultValue,
        read = { prefs, k, d -> prefs.getString(k, d) ?: d },
        writeToSecurePrefs = { editor, k, value -> editor.putString(k, value) }
    )

    fun getInt(key: String, defValue: Int = 0): Int = readWithMigration(
        key = key,
        defaultValue = defValue,
        read = { prefs, k, d -> prefs.getInt(k, d) },
        writeToSecurePrefs = { editor, k, value -> editor.putInt(k, value) }
    )

    fun getBoolean(key: String, defValue: Boolean = false): Boolean = readWithMigration(
        key = key,
        defaultValue = defValue,
        read = { prefs, k, d -> prefs.getBoolean(k, d) },
        writeToSecurePrefs = { editor, k, value -> editor.putBoolean(k, value) }
    )

    fun getLong(key: String, defValue: Long = 0L): Long = readWithMigration(
        key = key,
        defaultValue = defValue,
        read = { prefs, k, d -> prefs.getLong(k, d) },
        writeToSecurePrefs = { editor, k, value -> editor.putLong(k, value) }
    )

    fun getHex(key: String, defaultValue: String = ""): String {
        @Suppress("TooGenericExceptionCaught")
        fun encodedToHex(value: String): String {
            if (value.isBlank()) return ""
            try {
                val parts = String(Base64.decode(value, Base64.NO_WRAP), StandardCharsets.UTF_8).split("O")
                val uuid = UUID(parts[1].toLong(), parts[0].toLong()).toString()
                val builder = StringBuilder()
                for (c in uuid.toCharArray()) {
                    builder.append(CharEncoder.encode(c))
                }
                return builder.toString()
            } catch (unexpected: Throwable) {
                return ""
            }
        }

        if (securePreference.contains(key)) {
            return securePreference.getString(key, defaultValue) ?: defaultValue
        }

        if (preference.contains(key)) {
            val previousValue = preference.getString(key, defaultValue)

            // A blank older value is neither converted nor removed, so the default is returned and
            // the old entry stays.
            if (previousValue != null && previousValue.isNotBlank()) {
                // If decoding fails, the empty string is still stored and returned, and the older
                // entry is deleted.
                val hexValue = encodedToHex(previousValue)
                applyEdit(securePreference) {
                    putString(key, hexValue)
                }

                applyEdit(preference) {
                    remove(key)
                }

                return hexValue
            }
        }

        return defaultValue
    }

    /**
     * Shared path for the typed getters. It reads the second file if it has the key; otherwise it
     * copies the older value with the given writer and deletes it from the older file.
     */
    private fun <T : Any> readWithMigration(
        key: String,
        defaultValue: T,
        read: (SharedPreferences, String, T) -> T,
        writeToSecurePrefs: (SharedPreferences.Editor, String, T) -> SharedPreferences.Editor
    ): T {
        return if (securePreference.contains(key)) {
            read(securePreference, key, defaultValue)
        } else if (preference.contains(key)) {
            val previousValue = read(preference, key, defaultValue)
            // SharedPreferences updates its in-memory map at apply, so the next read finds the key
            // in the second file.
            writeToSecurePrefs(securePreference.edit(), key, previousValue).apply()
            applyEdit(preference) { remove(key) }
            previousValue
        } else {
            defaultValue
        }
    }
}
