/*
 * Keeps app settings in three Android stores: a plain SharedPreferences file named "alt_pref", a
 * separate file for the lock PIN, and a LiteSecuredPreference store whose reads are kept in an
 * in-memory map. The list and object helpers turn values into JSON with the app's Moshi instance
 * and store them as plain strings under a key from getKey. That key includes the current data id
 * and user email, so entries written under one account or data set are not found under another.
 * Callers pick the store with the encrypted flag, and reads and writes of one key must use the
 * same flag.
 */
package com.velsalia.mobile.core.utlis

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.NucleusModule
import com.velsalia.mobile.core.appmodule.app
import org.threeten.bp.LocalDateTime
import binding.TextBindingAdapter
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object PreferenceUtil {

    /**
     * Values are stored as String or Long and cast back on read, so one key must always be read
     * through getters of the same type. For example, a key first read by getPreferencesString and
     * then by getPreferencesLong fails the cast.
     */
    private val tempSecuredPreference = HashMap<String, Any>()

    const val LAST_SEARCH_KEYWORD = "LAST_SEARCH_KEYWORD"

    const val LAST_SELECTED_ID = "LAST_SELECTED_ID"

    const val LAST_SEARCH_KEYWORD_WAREHOUSE = "LAST_SEARCH_KEYWORD_WAREHOUSE"

    const val LAST_SELECTED_ID_WAREHOUSE = "LAST_SELECTED_ID_WAREHOUSE"

    const val LAST_PRODUCT_TRANSFER_SELECTED_ID = "LAST_PRODUCT_TRANSFER_SELECTED_ID"

    const val LAST_PRODUCT_TRANSFER_LIST_SELECTED_ID = "LAST_PRODUCT_TRANSFER_LIST_SELECTED_ID"

    const val LAST_PRODUCT_TRANSFER_SEARCH = "LAST_PRODUCT_TRANSFER_SEARCH"

    const val LAST_PRODUCT_TRANSFER_LIST_SEARCH = "LAST_PRODUCT_TRANSFER_LIST_SEARCH"

    const val PRODUCT_TRANSFER_LAST_BRANCH = "PRODUCT_TRANSFER_LAST_BRANCH"

    const val CUSTOMER_LOCKED_SALES_INVOICE = "CUSTOMER_LOCKED_SALES_INVOICE"

    //LAST SEARCH LIST
    const val LIST_OF_STRING_LAST_SEARCH = "LIST_OF_STRING_LAST_SEARCH"

    const val LIST_OF_STRING_LAST_SELECTED_ID = "LIST_OF_STRING_LAST_SELECTED_ID"

    const val LIST_OF_STRING_LAST_SEARCH_QUOTATION_BY_DATE = "LIST_OF_STRING_LAST_SEARCH_QUOTATION_BY_DATE"

    const val LIST_OF_STRING_LAST_SELECTED_ID_QUOTATION_BY_DATE = "LIST_OF_STRING_LAST_SELECTED_ID_QUOTATION_BY_DATE"

    const val LIST_OF_STRING_LAST_SEARCH_QUEUE_QUOTATION = "LIST_OF_STRING_LAST_SEARCH_QUEUE_QUOTATION"

    const val LIST_OF_STRING_LAST_SELECTED_ID_QUEUE_QUOTATION = "LIST_OF_STRING_LAST_SELECTED_ID_QUEUE_QUOTATION"

    const val LIST_OF_STRING_LAST_SEARCH_REQUISITION_BY_DATE = "LIST_OF_STRING_LAST_SEARCH_REQUISITION_BY_DATE"

    const val LIST_OF_STRING_LAST_SELECTED_ID_REQUISITION_BY_DATE = "LIST_OF_STRING_LAST_SELECTED_ID_REQUISITION_BY_DATE"

    const val LIST_OF_STRING_LAST_SEARCH_REQUISITION_ONPROCESS = "LIST_OF_STRING_LAST_SEARCH_REQUISITION_ONPROCESS"

    const val LIST_OF_STRING_LAST_SELECTED_ID_REQUISITION_ONPROCESS = "LIST_OF_STRING_LAST_SELECTED_ID_REQUISITION_ONPROCESS"

    const val LIST_OF_STRING_LAST_SEARCH_REQUISITION_QUEUE = "LIST_OF_STRING_LAST_SEARCH_REQUISITION_QUEUE"

    const val LIST_OF_STRING_LAST_SELECTED_ID_REQUISITION_QUEUE = "LIST_OF_STRING_LAST_SELECTED_ID_REQUISITION_QUEUE"

    const val LIST_OF_STRING_LAST_SEARCH_INVOICE_BY_DATE = "LIST_OF_STRING_LAST_SEARCH_INVOICE_BY_DATE"

    const val LIST_OF_STRING_LAST_SELECTED_ID_INVOICE_BY_DATE = "LIST_OF_STRING_LAST_SELECTED_ID_INVOICE_BY_DATE"

    const val LIST_OF_STRING_LAST_SEARCH_OUTSTANDING = "LIST_OF_STRING_LAST_SEARCH_OUTSTANDING"

    const val LIST_OF_STRING_LAST_SELECTED_ID_OUTSTANDING = "LIST_OF_STRING_LAST_SELECTED_ID_OUTSTANDING"

    const val LIST_OF_STRING_LAST_SEARCH_OVERDUE = "LIST_OF_STRING_LAST_SEARCH_OVERDUE"

    const val LIST_OF_STRING_LAST_SELECTED_ID_OVERDUE = "LIST_OF_STRING_LAST_SELECTED_ID_OVERDUE"

    const val LIST_OF_STRING_LAST_SEARCH_SEVEN_OVERDUE = "LIST_OF_STRING_LAST_SEARCH_SEVEN_OVERDUE"

    const val LIST_OF_STRING_LAST_SELECTED_ID_SEVEN_OVERDUE = "LIST_OF_STRING_LAST_SELECTED_ID_SEVEN_OVERDUE"

    const val LIST_OF_STRING_LAST_SEARCH_INVOICE = "LIST_OF_STRING_LAST_SEARCH_INVOICE"

    const val LIST_OF_STRING_LAST_SELECTED_ID_INVOICE = "LIST_OF_STRING_LAST_SELECTED_ID_INVOICE"

    const val LIST_OF_STRING_LAST_SEARCH_PRODUCT_UNIT = "LIST_OF_STRING_LAST_SEARCH_PRODUCT_UNIT"

    const val LIST_OF_STRING_LAST_SELECTED_PRODUCT_UNIT = "LIST_OF_STRING_LAST_SELECTED_PRODUCT_UNIT"

    const val LIST_OF_STRING_LAST_SEARCH_STOCK_CORRECTION = "LIST_OF_STRING_LAST_SEARCH_STOCK_CORRECTION"

    const val LIST_OF_STRING_LAST_SELECTED_ID_STOCK_CORRECTION = "LIST_OF_STRING_LAST_SELECTED_ID_STOCK_CORRECTION"

    const val LIST_OF_STRING_LAST_SEARCH_STOCK_OPNAME = "LIST_OF_STRING_LASTL_SEARCH_STOCK_OPNAME"

    const val LIST_OF_STRING_LAST_SELECTED_ID_STOCK_OPNAME = "LIST_OF_STRING_LAST_SELECTED_ID_STOCK_OPNAME"

    const val LIST_OF_STRING_LAST_SEARCH_SALES_RETURN = "LIST_OF_STRING_LAST_SEARCH_SALES_RETURN"

    const val LIST_OF_STRING_LAST_SELECTED_ID_SALES_RETURN = "LIST_OF_STRING_LAST_SELECTED_ID_SALES_RETURN"

    const val LIST_OF_STRING_LAST_SEARCH_SALES_RETURN_INVOICE = "LIST_OF_STRING_LAST_SEARCH_SALES_RETURN_INVOICE"

    const val LIST_OF_STRING_LAST_SELECTED_ID_SALES_RETURN_INVOICE = "LIST_OF_STRING_LAST_SELECTED_ID_SALES_RETURN_INVOICE"

    //END OF LAST SEARCH LIST

    const val RATING_APP = "RATING_APP"

    const val SHOW_CUSTOMER_ADDRESS = "SHOW_CUSTOMER_ADDRESS"

    /**
     * Used only as a prefix joined directly to the phone number, with no separator.
     */
    private const val TIME_REMAINING_OTP = "TIME_REMAINING_OTP"

    /**
     * Used only as a prefix, joined with "." to the caller's prefix to make the start-time key.
     */
    private const val FORGOT_PASSWORD_OTP = "FORGOT_PASSWORD_OTP"

    const val HAS_ONBOARDING = "HAS_ONBOARDING"

    const val LOGIN_LAST_USER = "LOGIN_LAST_USER"

    const val LOGIN_LAST_USER_EMAIL = "LOGIN_LAST_USER_EMAIL"

    const val IS_GOOGLE_LOGIN = "IS_GOOGLE_LOGIN"

    const val IS_FACEBOOK_LOGIN = "IS_FACEBOOK_LOGIN"

    const val BRANCH_SELECTED_INPUT_COST = "BRANCH_SELECTED_INPUT_COST"

    const val BRANCH_SELECTED_SALES_RETURN = "BRANCH_SELECTED_SALES_RETURN"

    const val BRANCH_SELECTED_MODEL = "BRANCH_SELECTED_MODEL"

    const val FRESH_CHAT_USER_RESTORE = "FRESH_CHAT_USER_RESTORE"

    const val SURVEI_USER_EMAIL = "SURVEI_USER_EMAIL"

    const val LANGUAGE_KEY = "LANGUAGE_KEY"

    const val IMG_TEMP_PREFERENCE = "TempImgPreferences"

    const val SEARCH_PREFERENCE = "TitanSearchPreferences"

    const val CHANGE_EMAIL_ENABLE = "CHANGE_EMAIL_ENABLE"

    /**
     * Looks up the store again on each call and needs app() to be set up with a context.
     */
    private fun getPreference(): SharedPreferences {
        return app().context
            .getSharedPreferences("alt_pref", Context.MODE_PRIVATE)
    }

    /**
     * Kept apart from "alt_pref", so remove and removeKey never touch the PIN entry.
     */
    private fun getPinPreference(): SharedPreferences {
        return app().context
            .getSharedPreferences(PIN_LOCK, Context.MODE_PRIVATE)
    }

    private const val PIN_LOCK = "com.amirarcane.lockscreen"

    /**
     * Builds a new LiteSecuredPreference on every call, so only tempSecuredPreference carries
     * state between calls.
     */
    private fun getSecuredPreference(): LiteSecuredPreference {
        return LiteSecuredPreference(app().context)
    }

    /**
     * Joins the raw key with the SHA-256 hex of the data id and of the user email. For example,
     * key "LAST_SELECTED_ID" becomes that text followed by two 64-character hex strings. The
     * module values are read on each call, so the same key maps to a different entry after either
     * value changes.
     */
    private fun getKey(key: String): String {
        val accurateModule = AccurateModule
        val accurateDataId = generateSha256(accurateModule.dataId.toString()) ?: accurateModule.dataId
        val nucleusModule = NucleusModule
        val userEmail = generateSha256(nucleusModule.userEmail) ?: nucleusModule.userEmail
        return key + accurateDataId + userEmail
    }

    /**
     * Reads from the plain store only. A missing entry becomes "[]", so it yields an empty list,
     * and stored JSON "null" also gives an empty list. The element type is passed to Moshi as a
     * type built from MutableList and model.
     */
    fun <T> getPreferencesList(key: String, model: Class<T>): List<T> {
        var json = getPreferencesString(getKey(key))
        json = json.ifEmpty { "[]" } // kalo json kosong gamungkin

        val listMyData = TextBindingAdapter.newParameterizedType(MutableList::class.java, model)
        val jsonAdapter = app().moshi.adapter<List<T>>(listMyData)

        return jsonAdapter.fromJson(json) ?: listOf()
    }

    /**
     * Writes JSON under the same getKey form that getPreferencesList reads, so both calls must
     * pass the same key and model.
     */
    fun <T> setPreferencesList(key: String, model: Class<T>, value: List<T>) {
        val listMyData = TextBindingAdapter.newParameterizedType(MutableList::class.java, model)
        val jsonAdapter = app().moshi.adapter<List<T>>(listMyData)
        val json = jsonAdapter.toJson(value)

        setPreferencesString(getKey(key), json)
    }

    /**
     * A missing entry is parsed from "{}". The !! throws if the stored JSON decodes to null.
     */
    fun <T> getPreferencesObject(key: String, model: Class<T>): T {
        var json = getPreferencesString(getKey(key))
        json = json.ifEmpty { "{}" } // kalo json kosong gamungkin

        val jsonAdapter = app().moshi.adapter(model)

        return jsonAdapter.fromJson(json)!!
    }

    /**
     * Gives a one-time read: the entry is cleared before parsing, because Android treats putString
     * with null as a remove. A second call then sees "{}", and if parsing fails the stored value
     * is already gone.
     */
    fun <T> getPreferencesObjectNull(key: String, model: Class<T>): T? {
        var json = getPreferencesString(getKey(key))
        json = json.ifEmpty { "{}" } // kalo json kosong gamungkin
        setPreferencesString(getKey(key), null)

        val jsonAdapter = app().moshi.adapter(model)

        return jsonAdapter.fromJson(json)
    }

    /**
     * Stores the object in the plain store as JSON under the scoped key. Read it back with
     * getPreferencesObject or getPreferencesObjectNull.
     */
    fun <T> setPreferencesObject(key: String, model: Class<T>, value: T) {
        val jsonAdapter = app().moshi.adapter(model)
        val json = jsonAdapter.toJson(value)

        setPreferencesString(getKey(key), json)
    }

    fun getPreferences(key: String, encrypted: Boolean = false): String? {
        return if (encrypted) {
            // After the first read, secured values are cached in memory for the rest of the
            // process, so later reads skip the secured store. setPreferencesLong,
            // setPreferencesString and remove update this cache.
            val value: String? = if (tempSecuredPreference.containsKey(key)) {
                tempSecuredPreference[key] as String
            } else {
                val valData = getSecuredPreference().getString(key)
                tempSecuredPreference[key] = valData
                valData
            }
            value
        } else {
            // Returns null when the key is absent from the plain store.
            getPreference().getString(key, null)
        }
    }

    /**
     * Returns "" when the key is missing from either store. On the secured path that "" is also
     * cached and is returned until a setter or remove replaces it.
     */
    fun getPreferencesString(key: String, encrypted: Boolean = false): String {
        return if (encrypted) {
            val value: String = if (tempSecuredPreference.containsKey(key)) {
                tempSecuredPreference[key] as String
            } else {
                val valData = getSecuredPreference().getString(key, "")
                tempSecuredPreference[key] = valData
                valData
            }
            value
        } else {
            getPreference().getString(key, null) ?: ""
        }
    }

    /**
     * The second argument is only the default for a missing key. The value always comes from the
     * plain store, whatever the flag says.
     */
    fun getPreferencesBoolean(key: String, encrypted: Boolean = false): Boolean {
        return getPreference().getBoolean(key, encrypted)
    }

    fun getPreferencesInt(key: String, setDefault: Int = 0): Int {
        return getPreference().getInt(key, setDefault)
    }

    /**
     * Returns "" when no PIN is stored. The stored value is the SHA-256 hex of the PIN, so check a
     * typed PIN by hashing it with generateSha256 and comparing.
     */
    fun getPreferencesLockPin(key: String): String? {
        return getPinPreference().getString(key, "")
    }

    /**
     * A missing secured key is cached as 0L, the same value the plain path returns for a missing
     * key.
     */
    fun getPreferencesLong(key: String, encrypted: Boolean = false): Long {
        return if (encrypted) {
            val value: Long = if (tempSecuredPreference.containsKey(key)) {
                tempSecuredPreference[key] as Long
            } else {
                val valData = getSecuredPreference().getLong(key, 0L)
                tempSecuredPreference[key] = valData
                valData
            }
            value
        } else {
            getPreference().getLong(key, 0L)
        }
    }

    /**
     * Reads the secured store directly, without the cache and without getKey. An empty result
     * becomes "[]".
     */
    fun getPreferencesStringJson(key: String): String {
        val json = getSecuredPreference().getString(key)
        return json.ifEmpty { "[]" } // kalo json kosong gamungkin
    }

    /**
     * For example, phone "abc" reads the key "TIME_REMAINING_OTPabc", and the default is 0L when
     * unset.
     */
    fun getPreferencesTimeRemainingOtp(mobilePhone: String): Long {
        return getPreference().getLong(TIME_REMAINING_OTP + mobilePhone, 0L)
    }

    /**
     * Takes the full stored key, with no getKey scoping. On the secured path the cache entry is
     * dropped as well, so the next read goes back to the store.
     */
    fun remove(key: String, encrypted: Boolean = false) {
        if (encrypted) {
            tempSecuredPreference.remove(key)
            getSecuredPreference().remove(key)
        } else {
            getPreference().edit { remove(key) }
        }
    }

    /**
     * Use this for entries written by the list and object helpers, whose stored key is built by
     * getKey.
     */
    fun removeKey(key: String) {
        getPreference().edit { remove(getKey(key)) }
    }

    fun removeLockPin(key: String) {
        getPinPreference().edit { remove(key) }
    }

    fun setPreferencesBoolean(key: String, value: Boolean) {
        getPreference().edit {
            putBoolean(key, value)
        }
    }

    fun setPreferencesInt(key: String, value: Int) {
        getPreference().edit {
            putInt(key, value)
        }
    }

    /**
     * Only the SHA-256 hex is stored. If SHA-256 is unavailable, generateSha256 returns the PIN
     * text unchanged.
     */
    fun setPreferencesLockPin(key: String, value: String) {
        getPinPreference().edit { putString(key, generateSha256(value)) }
    }

    /**
     * Writes the store first and then the cache, so later encrypted reads return this value
     * without going back to the store.
     */
    fun setPreferencesLong(key: String, value: Long, encrypted: Boolean = false) {
        if (encrypted) {
            getSecuredPreference().put(key, value)
            tempSecuredPreference[key] = value
        } else {
            getPreference().edit {
                putLong(key, value)
            }
        }
    }

    /**
     * On the secured path, null is written to the store and then removed from both cache and store
     * through remove. On the plain path, putString with null deletes the key.
     */
    fun setPreferencesString(key: String, value: String?, encrypted: Boolean = false) {
        if (encrypted) {
            getSecuredPreference().put(key, value)
            if (value != null) {
                tempSecuredPreference[key] = value
            } else {
                remove(key, true)
            }
        } else {
            getPreference().edit { putString(key, value) }
        }
    }

    fun setPreferencesTimeRemainingOtp(value: Long, mobilePhone: String) {
        getPreference().edit {
            putLong(TIME_REMAINING_OTP + mobilePhone, value)
        }
    }

    /**
     * Masks each signed byte to 0..255 and pads it to two lowercase hex digits. For example, byte
     * -1 gives "ff", byte 10 gives "a" padded to "0a", and a 32-byte digest gives 64 characters.
     */
    private fun bytesToHexString(bytes: ByteArray): String {
        val sb = StringBuffer()
        for (i in bytes.indices) {
            val hex = Integer.toHexString(0xFF and bytes[i].toInt())
            if (hex.length == 1) {
                sb.append('0')
            }
            sb.append(hex)
        }
        return sb.toString()
    }

    /**
     * Hashes the UTF-8 bytes of value. If the algorithm is missing, it returns the input
     * unchanged, so getKey and the PIN then hold plain text.
     */
    fun generateSha256(value: String): String {
        return try {
            val digest = MessageDigest.getInstance("SHA-256")
            digest.update(value.toByteArray())
            bytesToHexString(digest.digest())
        } catch (e: NoSuchAlgorithmException) {
            value
        }
    }

    /**
     * The key is FORGOT_PASSWORD_OTP + "." + prefix, and the pattern must match the one
     * setPreferenceStartTimeOTP writes. A missing entry passes null to the parser.
     */
    fun getPreferenceStartTimeOTP(prefix: String): LocalDateTime? {
        val value = getPreference().getString(FORGOT_PASSWORD_OTP + "." + prefix, null)
        return DateUtils.formatStringToDateTime(value, "dd MMMM yyyy HH:mm:ss", null)
    }

    /**
     * store start time for forgot password
     */
    fun setPreferenceStartTimeOTP(prefix: String, value: LocalDateTime) {
        // For example, prefix "reset" stores the time under "FORGOT_PASSWORD_OTP.reset", as text
        // with seconds precision.
        getPreference().edit {
            putString(
                FORGOT_PASSWORD_OTP + "." + prefix,
                DateUtils.dateToString(value, "dd MMMM yyyy HH:mm:ss")
            )
        }
    }
}
