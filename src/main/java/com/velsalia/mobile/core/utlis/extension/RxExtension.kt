/*
 * Extension functions that set where RxJava streams run and where their results arrive, and that
 * treat LiveData as a typed holder. The Rx helpers subscribe on a background scheduler and deliver
 * results on the Android main thread. The LiveData helpers either build a MediatorLiveData that
 * forwards emissions by count, or change a held MutableList in place and then reassign the same
 * value so observers run. The typed getters cast the held value and return false, zero, "",
 * today's date or BigDecimal.ZERO when it is null.
 */
package com.velsalia.mobile.core.utlis.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.InterruptedIOException
import java.math.BigDecimal
import org.threeten.bp.LocalDate
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.exceptions.CompositeException

/**
 * Subscribes on a new thread for each subscription rather than on the shared IO pool, and delivers
 * results on the main thread.
 */
fun <T : Any> Observable<T>.mainThread():Observable<T> = subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())

fun <T : Any> Observable<T>.threadIO():Observable<T> = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/** The same for a Single, which the repositories and view models chain as often. */
fun <T : Any> Single<T>.threadIO():Single<T> = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())


/**
 * If the emitter is already disposed, the error goes straight to RxJavaPlugins.onError instead of
 * to the emitter.
 */
fun <T : Any>SingleEmitter<T>.sendError(error: Throwable) = if (isDisposed) RxJavaPlugins.onError(error)  else onError(error)

/**
 * Whether [t] is one of the exceptions raised when a running stream gets interrupted or disposed.
 */
fun isDisposedException(t:Throwable):Boolean =
    (t is UndeliverableException || t is CompositeException
        || t is InterruptedException || t is InterruptedIOException )


/**
 * The counter starts at 1, so the first n values only advance it and are not forwarded. For
 * example, with n = 2 the first and second values are dropped and the third and later values pass.
 * If n is 0 or less, every value passes.
 */
fun <T> LiveData<T>.skip(n: Int = 1):MutableLiveData<T>{
    val result = MediatorLiveData<T>()
    var skipVar = 1
      result.addSource(this) {
        if (skipVar <= n)
            skipVar++
        else
            result.value = it
    }
    return result
}


/**
 * With n = 2, the first and second values are forwarded and later ones are ignored, although the
 * source stays attached. If n is 0 or less, nothing is forwarded.
 */
fun <T> LiveData<T>.take(n: Int):MutableLiveData<T>{
    val result = MediatorLiveData<T>()
    var takeVar = 1
    result.addSource(this) {
        if (takeVar <= n) {
            takeVar++
            result.value = it
        }
    }
    return result
}


fun <T : Any>Flowable<T>.threadIO():Flowable<T> = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/**
 * Assigning the same instance again makes observers run after the list was changed in place.
 * Because this uses setValue, it must be called on the main thread.
 */
fun <T> MutableLiveData<T>.notifyObserver() {
    this.value = this.value
}

/**
 * A null value throws instead of creating a list, so the LiveData must hold a list before any of
 * these list helpers run.
 */
fun <T: Any> MutableLiveData<MutableList<T>>.add(element: T) {
    this.value?.add(element) ?: throw RuntimeException("MutableList LiveData not Initialized")
    this.notifyObserver()
}

fun <T: Any> MutableLiveData<MutableList<T>>.add(index: Int, element: T) {
    this.value?.add(index, element) ?: throw RuntimeException("MutableList LiveData not Initialized")
    this.notifyObserver()
}

fun <T: Any> MutableLiveData<MutableList<T>>.addAll(elements: Collection<T>) {
    this.value?.addAll(elements) ?: throw RuntimeException("MutableList LiveData not Initialized")
    this.notifyObserver()
}

fun <T: Any> MutableLiveData<MutableList<T>>.clear() {
    this.value?.clear() ?: throw RuntimeException("MutableList LiveData not Initialized")
    this.notifyObserver()
}

fun <T: Any> MutableLiveData<MutableList<T>>.get(index: Int): T = this.value?.get(index) ?: throw RuntimeException("MutableList LiveData not Initialized")
fun <T: Any> MutableLiveData<MutableList<T>>.isEmpty(): Boolean = this.value?.isEmpty() ?: throw RuntimeException("MutableList LiveData not Initialized")
fun <T: Any> MutableLiveData<MutableList<T>>.isNotEmpty(): Boolean = this.value?.isNotEmpty() ?: throw RuntimeException("MutableList LiveData not Initialized")
/**
 * The argument is a position, not a value, and is removed with removeAt.
 */
fun <T: Any> MutableLiveData<MutableList<T>>.delete(element: Int) {
    this.value?.removeAt(element) ?: throw RuntimeException("MutableList LiveData not Initialized")
    this.notifyObserver()
}

/**
 * A null value counts as false, so toggling an empty LiveData stores and returns true.
 */
fun MutableLiveData<Boolean>.toggle(): Boolean {
    val value = !getBoolean()
    this.value = value
    return value
}

/**
 * These read the value through getString, so a value that is not a String throws
 * ClassCastException, and a null value counts as "".
 */
fun LiveData<*>.isNotBlank(): Boolean = getString().isNotBlank()
fun LiveData<*>.isNotEmpty(): Boolean = getString().isNotEmpty()
fun LiveData<*>.isEmpty(): Boolean = getString().isEmpty()

fun LiveData<*>.getBoolean(): Boolean = (value as Boolean?).orFalse()
fun LiveData<*>.getString(): String = value as String? ?: stringEmpty
fun LiveData<*>.getLong(): Long = (value as Long?).orZero()
/**
 * A null value yields the date at the moment of each read, and nothing is stored back.
 */
fun LiveData<*>.getLocalDate(): LocalDate = value as LocalDate? ?: LocalDate.now()

fun LiveData<*>.getBigDecimal(): BigDecimal = value as BigDecimal? ?: BigDecimal.ZERO

/** The same reads in the property form part of the callers use (JVM names apart from the functions'). */
@get:JvmName("stringValue")
val LiveData<*>.string: String get() = getString()
@get:JvmName("booleanValue")
val LiveData<*>.boolean: Boolean get() = getBoolean()
@get:JvmName("bigDecimalValue")
val LiveData<*>.bigDecimal: BigDecimal get() = getBigDecimal()

private const val stringEmpty = ""

/** Emits RequestStateModel.Initial first, then each answer as RequestStateModel.Success. */
fun <T : Any> Observable<T>.toInitial(): Observable<com.velsalia.mobile.core.utlis.RequestStateModel<T>> =
    map<com.velsalia.mobile.core.utlis.RequestStateModel<T>> { com.velsalia.mobile.core.utlis.RequestStateModel.Success(it) }
        .startWithItem(com.velsalia.mobile.core.utlis.RequestStateModel.Initial)

/** The text a LiveData holds, "" for none, in the call form that takes the LiveData as argument. */
@JvmName("getStringOf")
fun getString(liveData: LiveData<*>): String = liveData.getString()
