/*
 * Gathers small top-level helpers shared by Java and Kotlin callers. They cover wrapping values in
 * one-time Event objects set on MutableLiveData, looking up strings and drawables through app(),
 * mapping small integer codes to names, flags or keys, reading Serializable items from a Parcel,
 * and assembling strings with StringBuilder. The JvmName annotations give Java callers a UiHelper
 * class and distinct method names where overloads would otherwise share one erased signature. Many
 * functions only delegate to a single implementation, so changing that implementation changes
 * every alias.
 */
@file:JvmName("UiHelper")

package app.helpers

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.MutableLiveData
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.dashboard.DashboardActivity
import java.util.concurrent.atomic.AtomicInteger
import org.threeten.bp.temporal.TemporalField
import androidx.appcompat.content.res.AppCompatResources

/**
 * This uses LiveData.setValue, which must run on the main thread and throws IllegalStateException
 * elsewhere.
 */
fun postErrorEvent(error: Throwable, target: MutableLiveData<Event<Throwable>>) { target.value = Event(error) }

/** The failure posted to [target] as a one-time error event, called on the failure. */
@JvmName("postErrorEventTo")
fun Throwable.postErrorEvent(target: MutableLiveData<Event<Throwable>>) = postErrorEvent(this, target)

/**
 * Returns normally only for null. Any non-null AtomicInteger throws ClassCastException.
 */
fun assertNull(x: AtomicInteger?) {
    if (x != null) throw ClassCastException()
}

/**
 * Compares exactly and case-sensitively against the resource resolved in the app's language
 * context, not an activity's.
 */
fun isLocalizedEqual(resId: Int, value: String): Boolean {
    val localized = app().contextLanguage.getString(resId)
    return value == localized
}

fun isCompanyAdmin(data: StaticData): Boolean = data.company.admin.orFalse()

/**
 * Codes 1 to 3 map to names. Any other code, 0 included, yields the four-letter string "null"
 * rather than a Kotlin null.
 */
fun flexibilityName(i: Int) = when (i) {
    1 -> "INFLEXIBLE"
    2 -> "FLEXIBLE_UPPER_BOUND"
    3 -> "FLEXIBLE_LOWER_BOUND"

    else -> "null"
}

/**
 * Acts as the identity for 1 to 4. Anything else, for example 5, throws NullPointerException;
 * isFlagSet, isCodeExempt and getAccountSelectionKey behave the same way outside their range.
 */
fun toCode(i: Int): Int =
    when (i) {
        1 -> 1
        2 -> 2
        3 -> 3
        4 -> 4
        else -> throw NullPointerException()
    }

/**
 * True for codes 2 and 4.
 */
fun isFlagSet(i: Int): Boolean =
    when (i) {
        1 -> false
        2 -> true
        3 -> false
        4 -> true
        else -> throw NullPointerException()
    }

/**
 * True for codes 3 and 4.
 */
fun isCodeExempt(i: Int): Boolean =
    when (i) {
        1 -> false
        2 -> false
        3 -> true
        4 -> true
        else -> throw NullPointerException()
    }

fun getAccountSelectionKey(k: Int): String =
    when (k) {
        1 -> "account_selection_token"
        2 -> "account_selection_state"
        else -> throw NullPointerException()
    }

/**
 * Appends one Serializable from the parcel and returns sizeAcc + add; for example, 3 and 1 give 4
 * as the next loop index.
 */
fun readSerializableInto(parcel: Parcel, dest: ArrayList<Any?>, sizeAcc: Int, add: Int): Int {
    dest.add(parcel.readSerializable())
    return sizeAcc + add
}

/**
 * AppCompatResources resolves vector drawables on older API levels, and the result may be null.
 */
fun loadDrawable(resId: Int): Drawable? = AppCompatResources.getDrawable(app().context, resId)

/**
 * Neither fn nor the name is read. The inflater comes from parent.context, so it carries the
 * parent's theme.
 */
fun inflateLayout(fn: Function1<*, *>, @Suppress("UNUSED_PARAMETER") staticayoutName: String, parent: ViewGroup): LayoutInflater =
    LayoutInflater.from(parent.context)

/**
 * primary[i] is read first, so a bad i leaves liveData untouched. A bad j throws only after the
 * value is already set.
 */
@Suppress("UNCHECKED_CAST")
fun setValueAndGet(primary: List<Any?>, i: Int, liveData: MutableLiveData<*>, backup: List<Any?>, j: Int): Any? {
    (liveData as MutableLiveData<Any?>).value = primary[i]
    return backup[j]
}

fun getLocalizedString(resId: Int): String = app().contextLanguage.getString(resId)

/** The same lookup under the name part of the callers use. */
fun getString(id: Int): String = getLocalizedString(id)

/**
 * The capacity only presizes the buffer. For example, joinWithInt(16, "item", 3) gives "item3".
 */
fun joinWithInt(capacity: Int, s: String, l: Int): String = StringBuilder(capacity).append(s).append(l).toString()

/**
 * Sets the view's content description as a side effect, then returns value followed by l, for
 * example "Total" and 5 give "Total5".
 */
fun setDescriptionAndConcat(view: AppCompatTextView, desc: String, value: String, l: Int): String {
    view.contentDescription = desc
    return StringBuilder(value).append(l).toString()
}

fun appendChar(s: String, ch: Char): String = StringBuilder(s).append(ch).toString()

/**
 * Only activity and resId are used, so the strings resolve through the activity rather than
 * contextLanguage.
 */
fun getActivityStringChecked(@Suppress("UNUSED_PARAMETER") a: String, @Suppress("UNUSED_PARAMETER") b: String, activity: DashboardActivity, resId: Int, @Suppress("UNUSED_PARAMETER") tag: String): String =
    activity.getString(resId)

fun concatThree(a: String, b: String, c: String): String = a + b + c

fun concatField(s: String, field: TemporalField): String = StringBuilder(s).append(field).toString()

/**
 * Mutates the caller's builder and returns its whole content. For example, "a" with 12 and ';'
 * gives "a12;", and the same holds for the two variants below.
 */
fun appendLongAndChar(sb: StringBuilder, l: Long, ch: Char): String {
    sb.append(l)
    sb.append(ch)
    return sb.toString()
}

/**
 * A null value is appended as the text "null", so null and ';' give "null;".
 */
fun appendIntegerAndChar(sb: StringBuilder, value: Int?, ch: Char): String {
    sb.append(value)
    sb.append(ch)
    return sb.toString()
}

fun appendLongObjAndChar(sb: StringBuilder, l: Long?, ch: Char): String {
    sb.append(l)
    sb.append(ch)
    return sb.toString()
}

fun appendTwoStrings(sb: StringBuilder, s1: String, s2: String): String {
    sb.append(s1)
    sb.append(s2)
    return sb.toString()
}

/**
 * Returns the builder for further appends. For example, 7 and ',' start it as "7,".
 */
fun newBuilderWithIntAndChar(l: Int, ch: Char): StringBuilder = StringBuilder().append(l).append(ch)

fun newBuilderWithStringAndChar(s: String?, ch: Char): StringBuilder = StringBuilder().append(s).append(ch)

/**
 * target1 is set before source[idx] is read, so an out-of-range idx leaves target1 updated and
 * target2 unchanged.
 */
@Suppress("UNCHECKED_CAST")
fun postTwoValues(target1: MutableLiveData<*>, b: Any?, source: List<Any?>, idx: Int, target2: MutableLiveData<*>) {
    (target1 as MutableLiveData<Any?>).value = b
    (target2 as MutableLiveData<Any?>).value = source[idx]
}

fun DashboardActivity.startActivityOf(cls: Class<*>) {
    startActivity(Intent(this, cls))
}

/** Posts [value] to [target] as a one-time event (a label, a scanned serial, Unit for a bare signal). */
fun <T> postEvent(value: T, target: MutableLiveData<Event<T>>) { target.value = Event(value) }

/** One Serializable list item read into [dest] (the parcel creators' loop step); returns the next index. */
@Suppress("UNCHECKED_CAST")
fun <T> readListItem(parcel: Parcel, dest: ArrayList<T>, sizeAcc: Int, add: Int): Int {
    // The cast is unchecked, so an item of the wrong type is not detected here and fails only
    // where it is used.
    dest.add(parcel.readSerializable() as T)
    return sizeAcc + add
}

/** The same helpers under the names other callers give them. */
fun <T> postError(value: T, target: MutableLiveData<Event<T>>) = postEvent(value, target)

fun <T> handleError(value: T, target: MutableLiveData<Event<T>>) = postEvent(value, target)

fun <T> sendEvent(value: T, target: MutableLiveData<Event<T>>) = postEvent(value, target)

/**
 * Like the aliases below it, this delegates directly, so it follows the wrapped helper's behaviour
 * exactly.
 */
fun appendWithSuffix(sb: StringBuilder, l: Long, ch: Char): String = appendLongAndChar(sb, l, ch)

fun builderOf(s: String, ch: Char): StringBuilder = newBuilderWithStringAndChar(s, ch)

fun setDescription(view: AppCompatTextView, desc: String, value: String, l: Int): String = setDescriptionAndConcat(view, desc, value, l)

fun setContentDescriptionAndConcat(view: AppCompatTextView, desc: String, value: String, l: Int): String =
    setDescriptionAndConcat(view, desc, value, l)

fun createLayoutInflater(fn: Function1<*, *>, name: String, parent: ViewGroup): LayoutInflater = inflateLayout(fn, name, parent)

/** The same for an event stream typed as Event<Object> in Java (a view model's dismissEvent). */
@JvmName("postErrorEventToAny")
fun postErrorEvent(error: Throwable, target: MutableLiveData<Event<Any>>) { target.value = Event(error) }
