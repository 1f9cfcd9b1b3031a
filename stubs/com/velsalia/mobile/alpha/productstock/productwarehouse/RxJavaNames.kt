// Stand-in: RxJava 3's Maybe and Observable subscribe under the shrunk name (o) that the warehouse
// list screen (ProductWarehouseActivity) calls.
package com.velsalia.mobile.alpha.productstock.productwarehouse

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

/** Maybe.subscribe(onSuccess, onError, onComplete), onSubscribe told first. */
fun <T : Any> Maybe<T>.o(onSuccess: Consumer<in T>, onError: Consumer<in Throwable>, onComplete: Action, onSubscribe: Consumer<in Disposable>): Disposable =
    doOnSubscribe(onSubscribe).subscribe(onSuccess, onError, onComplete)

/** Observable.subscribe(onNext, onError, onComplete), onSubscribe told first. */
fun <T : Any> Observable<T>.o(onNext: Consumer<in T>, onError: Consumer<in Throwable>, onComplete: Action, onSubscribe: Consumer<in Disposable>): Disposable =
    doOnSubscribe(onSubscribe).subscribe(onNext, onError, onComplete)
