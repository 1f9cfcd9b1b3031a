/*
 * Keeps short recent-entry lists in preferences as Moshi JSON, each stored under the caller's key
 * joined with the current data id and user email, so lists are kept apart per data set and per
 * user. Every change reads, edits and writes back the whole list. New values go to the front;
 * values already present, or whose text is blank or "null", are skipped. The set*Preference entry
 * points then drop index 3, so at most three remain. Read and write come in pairs for strings,
 * GenericIdAndNameModel, ProductWarehouseListModel and a caller-given class, and a list must be
 * read with the pair that wrote it.
 */
package com.velsalia.mobile.core.utlis

import android.annotation.SuppressLint
import android.content.Context
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.NucleusModule
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType

class SearchUtil {

    /**
     * For key "product" and data id "12", the stored key is "product12" followed by the user's
     * email; a change of user or data set reads a different list.
     */
    private fun getKey(key: String) =
        key + AccurateModule.dataId + NucleusModule.userEmail

    private fun <T> setStringListDataGeneric(value: T, key: String, clazz: Class<T>) {
        val list = readFromPreferencesGeneric(key, clazz)

        // contains uses equals, so T needs value equality for duplicates to be caught.
        if (!list.contains(value) && value.toString().isNotEmpty() && value.toString()
                .isNotBlank() && value.toString() != "null"
        ) {
            list.add(0, value)
        }

        writeToPreferencesGeneric(list, key, clazz)
    }

    private fun <T> setStringListDataGeneric(
        value: T,
        key: String,
        clazz: Class<T>,
        isSame: (T, ArrayList<T>) -> Boolean = { inputValue, currentList ->
            !currentList.contains(inputValue) && inputValue.toString().trim()
                .isNotEmptyOrNull() && inputValue.toString() != "null"
        }
    ) {
        val list = readFromPreferencesGeneric(key, clazz)

        // The predicate answers whether to add: the default accepts only values not yet in the
        // list whose trimmed text passes isNotEmptyOrNull and is not "null".
        if (isSame(value, list)) {
            list.add(0, value)
        }

        writeToPreferencesGeneric(list, key, clazz)
    }

    @SuppressLint("CheckResult")
    private fun <T> writeToPreferencesGeneric(list: ArrayList<T>, key: String) {
        // The element type is fixed to GenericIdAndNameModel whatever T is, so callers of this
        // un-classed pair must pass that model.
        val type: ParameterizedType =
            Types.newParameterizedType(MutableList::class.java, GenericIdAndNameModel::class.java)
        val adapter: JsonAdapter<ArrayList<T>> = app().moshi.adapter(
            type
        )

        val listJson: String = adapter.toJson(list)
        setPreferencesGeneric(key, listJson)
    }


    @SuppressLint("CheckResult")
    private fun <T> writeToPreferencesWarehouse(list: ArrayList<T>, key: String) {
        // Same as writeToPreferencesGeneric but with ProductWarehouseListModel elements.
        val type: ParameterizedType =
            Types.newParameterizedType(
                MutableList::class.java,
                ProductWarehouseListModel::class.java
            )
        val adapter: JsonAdapter<ArrayList<T>> = app().moshi.adapter(
            type
        )

        val listJson: String = adapter.toJson(list)
        setPreferencesGeneric(key, listJson)
    }

    fun <T> readFromPreferencesGeneric(key: String): ArrayList<T> {
        val type: ParameterizedType =
            Types.newParameterizedType(MutableList::class.java, GenericIdAndNameModel::class.java)
        val adapter: JsonAdapter<ArrayList<T>> = app().moshi.adapter(
            type
        )
        val json = PreferenceUtil.getPreferencesStringJson(getKey(key))
        // A null decode throws here instead of giving an empty list.
        return adapter.fromJson(json)!!
    }

    fun <T> readFromPreferencesGeneric(key: String, clazz: Class<T>): ArrayList<T> {
        // Builds List<clazz>, so elements decode as the caller's class.
        val type: ParameterizedType = Types.newParameterizedType(MutableList::class.java, clazz)
        val adapter: JsonAdapter<List<T>> = app().moshi.adapter(
            type
        )
        val json = PreferenceUtil.getPreferencesStringJson(getKey(key))
        return (adapter.fromJson(json) ?: listOf()) as ArrayList<T>
    }

    fun <T> readFromPreferencesWarehouse(key: String): ArrayList<T> {
        val type: ParameterizedType =
            Types.newParameterizedType(
                MutableList::class.java,
                ProductWarehouseListModel::class.java
            )
        val adapter: JsonAdapter<ArrayList<T>> = app().moshi.adapter(
            type
        )
        val json = PreferenceUtil.getPreferencesStringJson(getKey(key))
        return adapter.fromJson(json)!!
    }

    fun readFromPreferences(key: String): ArrayList<String> {
        val type: ParameterizedType =
            Types.newParameterizedType(MutableList::class.java, String::class.java)
        val adapter: JsonAdapter<ArrayList<String>> = app().moshi.adapter(
            type
        )
        val json = PreferenceUtil.getPreferencesStringJson(getKey(key))
        return adapter.fromJson(json)!!
    }

    fun removePreferences(key: String) {
        // Removes the entry from the "TitanSearchPreferences" file under the same composed key;
        // apply writes asynchronously.
        val pref = app().context.getSharedPreferences("TitanSearchPreferences", Context.MODE_PRIVATE)
        val editor = pref.edit()
        editor.remove(getKey(key)).apply()
    }

    private fun <T> removeGenericListData(position: Int, key: String, clazz: Class<T>) {
        val list = readFromPreferencesGeneric(key, clazz)
        // position must be within the list or removeAt throws IndexOutOfBoundsException.
        list.removeAt(position)
        writeToPreferencesGeneric(list, key, clazz)
    }

    fun <T> removeGenericListData(position: Int, key: String) {
        // Any failure, such as a missing list or a bad position, is ignored and nothing is
        // written.
        try {
            val list = readFromPreferencesGeneric<T>(key)
            list.removeAt(position)
            writeToPreferencesGeneric(list, key)
        } catch (ex: Exception) {

        }
    }

    fun <T> removeWarehouseListData(position: Int, key: String) {
        val list = readFromPreferencesWarehouse<T>(key)
        list.removeAt(position)
        writeToPreferencesWarehouse(list, key)
    }

    fun removeStringListData(position: Int, key: String) {
        val list = readFromPreferences(key)
        list.removeAt(position)
        writeToPreferences(list, key)
    }

    fun <T> setTripleListPreferenceGeneric(
        value: T,
        key: String,
        clazz: Class<T>,
        isSame: (T, ArrayList<T>) -> Boolean = { inputValue, currentList ->
            !currentList.contains(inputValue) && inputValue.toString().trim()
                .isNotEmptyOrNull() && inputValue.toString() != "null"
        }
    ) {
        // The value is added and written before the size check, so a full list briefly holds four
        // entries: [a,b,c] plus d becomes [d,a,b,c], then index 3 is removed to leave [d,a,b].
        setStringListDataGeneric(value, key, clazz, isSame)

        val list = readFromPreferencesGeneric(key, clazz)
        if (list.count() > 3) {
            removeGenericListData(3, key, clazz)
        }
    }

    fun setTripleListPreference(value: String, key: String) {
        setStringListData(value, key)

        // Re-read because setStringListData has already written the new list.
        val list = readFromPreferences(key)

        if (list.count() > 3) {
            removeStringListData(3, key)
        }
    }

    fun <T> setTwoListPreferenceGeneric(value: T, key: String) {
        // Keeps at most three entries, the same as setTripleListPreference.
        setStringListDataGenerc(value, key)

        val list = readFromPreferencesGeneric<T>(key)

        if (list.count() > 3) {
            removeGenericListData<T>(3, key)
        }
    }


    fun <T> setTwoListPreferenceWarehouse(value: T, key: String) {
        // Same add-to-front and trim to three, through the warehouse adapter.
        setStringListDataWarehouse(value, key)

        val list = readFromPreferencesWarehouse<T>(key)

        if (list.count() > 3) {
            removeWarehouseListData<T>(3, key)
        }
    }

    @SuppressLint("CheckResult")
    fun writeToPreferences(list: ArrayList<String>, key: String) {

        val type: ParameterizedType =
            Types.newParameterizedType(MutableList::class.java, String::class.java)
        val adapter: JsonAdapter<ArrayList<String>> = app().moshi.adapter(
            type
        )
        val listJson: String = adapter.toJson(list)
        // Writes under the composed key, as setPreferencesGeneric does.
        PreferenceUtil.setPreferencesString(getKey(key), listJson)
    }

    private fun setStringListData(keyword: String, key: String) {
        val list = readFromPreferences(key)
        // A keyword already in the list keeps its old position; it is not moved to the front.
        if (!list.contains(keyword) && keyword.isNotEmpty() && keyword.isNotBlank() && keyword != "null") {
            list.add(0, keyword)
        }

        writeToPreferences(list, key)
    }

    private fun <T> setStringListDataGenerc(value: T, key: String) {
        val list = readFromPreferencesGeneric<T>(key)

        if (!list.contains(value) && value.toString().isNotEmpty() && value.toString()
                .isNotBlank() && value.toString() != "null"
        ) {
            list.add(0, value)
        }

        writeToPreferencesGeneric(list, key)
    }

    private fun <T> setStringListDataWarehouse(value: T, key: String) {
        val list = readFromPreferencesWarehouse<T>(key)

        if (!list.contains(value) && value.toString().isNotEmpty() && value.toString()
                .isNotBlank() && value.toString() != "null"
        ) {
            list.add(0, value)
        }

        writeToPreferencesWarehouse(list, key)
    }

    fun updateStringListData(keywordList: ArrayList<String>?, key: String) {
        val list: ArrayList<String> = readFromPreferences(key)
        // The stored list is read only to be cleared; a null keywordList stores an empty list, and
        // the read still throws if nothing decodes.
        list.clear()
        keywordList?.let { list.addAll(it) }

        writeToPreferences(list, key)
    }

    @SuppressLint("CheckResult")
    private fun <T> writeToPreferencesGeneric(
        list: ArrayList<T>,
        key: String,
        clazz: Class<T>
    ) {
        // Must match the clazz used by readFromPreferencesGeneric(key, clazz) for the same key.
        val type: ParameterizedType = Types.newParameterizedType(MutableList::class.java, clazz)
        val adapter: JsonAdapter<ArrayList<T>> = app().moshi.adapter(
            type
        )

        val listJson: String = adapter.toJson(list)
        setPreferencesGeneric(key, listJson)
    }

    /**
     * Generic and warehouse writes go through here, so they share getKey's composition with the
     * reads.
     */
    private fun setPreferencesGeneric(key: String, value: String) {
        PreferenceUtil.setPreferencesString(getKey(key), value)
    }


}
