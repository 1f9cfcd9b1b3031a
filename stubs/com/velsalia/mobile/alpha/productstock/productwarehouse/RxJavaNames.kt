// Stand-in: RxJava 3's Single, Maybe, Observable and CompositeDisposable members under the shrunk
// names (l, f, d, o, c) that the warehouse list screen (ProductWarehouseActivity) calls.
package com.velsalia.mobile.alpha.productstock.productwarehouse

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate

/** Single.map. */
fun <T : Any, R : Any> Single<T>.l(mapper: Function<in T, out R>): Single<R> = map(mapper)

/** Single.filter: a Maybe, empty when the value fails the test. */
fun <T : Any> Single<T>.f(predicate: Predicate<in T>): Maybe<T> = filter(predicate)

/** Maybe.doFinally. */
fun <T : Any> Maybe<T>.d(action: Action): Maybe<T> = doFinally(action)

/** Maybe.subscribe(onSuccess, onError, onComplete), onSubscribe told first. */
fun <T : Any> Maybe<T>.o(onSuccess: Consumer<in T>, onError: Consumer<in Throwable>, onComplete: Action, onSubscribe: Consumer<in Disposable>): Disposable =
    doOnSubscribe(onSubscribe).subscribe(onSuccess, onError, onComplete)

/** Observable.subscribe(onNext, onError, onComplete), onSubscribe told first. */
fun <T : Any> Observable<T>.o(onNext: Consumer<in T>, onError: Consumer<in Throwable>, onComplete: Action, onSubscribe: Consumer<in Disposable>): Disposable =
    doOnSubscribe(onSubscribe).subscribe(onNext, onError, onComplete)

/** CompositeDisposable.add. */
fun CompositeDisposable.c(disposable: Disposable): Boolean = add(disposable)
