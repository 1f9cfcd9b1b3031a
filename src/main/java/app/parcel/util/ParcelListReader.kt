package app.parcel.util

import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.velsalia.mobile.core.appmodule.Param

/**
 * Small helpers that adapters, view models and repositories share: the inflater of a list's
 * parent, a new LiveData, the paging parameters of a list request, message texts and the list
 * reading of the models' parcel creators.
 */
object ParcelListReader {

    /** The inflater of the parent a row is created in; the name is the checked parameter's. */
    @JvmStatic
    fun inflaterFrom(parent: ViewGroup, name: String): LayoutInflater = LayoutInflater.from(parent.context)

    @JvmStatic
    fun from(parent: ViewGroup, name: String): LayoutInflater = inflaterFrom(parent, name)

    @JvmStatic
    fun inflaterOf(parent: ViewGroup, name: String): LayoutInflater = inflaterFrom(parent, name)

    @JvmStatic
    fun getLayoutInflater(parent: ViewGroup, name: String): LayoutInflater = inflaterFrom(parent, name)

    /** A LiveData with no value yet. */
    @JvmStatic
    fun <T> create(): MutableLiveData<T> = MutableLiveData()

    @JvmStatic
    fun <T> createLiveData(): MutableLiveData<T> = MutableLiveData()

    @JvmStatic
    fun <T> newLiveData(): MutableLiveData<T> = MutableLiveData()

    /** The page and page size of a list request (see Param.addPaging). */
    @JvmStatic
    fun addPagingParams(page: Int, param: Param, pageKey: String, pageSize: Int, pageSizeKey: String) {
        param.addPaging(page, pageKey, pageSize, pageSizeKey)
    }

    @JvmStatic
    fun concat(text: String, value: Any?): String = text + value

    @JvmStatic
    fun concatNumber(text: String, value: Int): String = text + value

    /** Ends a toString that was built in a StringBuilder. */
    @JvmStatic
    fun appendAndToString(builder: StringBuilder, value: Long, end: String): String = builder.append(value).append(end).toString()

    /**
     * One item of a list that a creator reads back: the next [creator] item in [parcel] is added to
     * [list], and the loop index moves on by [step].
     */
    @JvmStatic
    fun <T> readNext(creator: Parcelable.Creator<T>, parcel: Parcel, list: MutableList<in T>, index: Int, step: Int): Int {
        list.add(creator.createFromParcel(parcel))
        return index + step
    }

    /** As [readNext], for a list of serializable items. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun addSerializable(parcel: Parcel, list: MutableList<*>, index: Int, step: Int): Int {
        (list as MutableList<Any?>).add(parcel.readSerializable())
        return index + step
    }
}
