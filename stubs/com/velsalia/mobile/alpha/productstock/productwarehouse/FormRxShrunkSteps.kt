// Stands for the RxJava 3 member that the warehouse form (ProductWarehouseFormActivity) calls on its
// Single requests by the shrunk name `o`: the subscribe of an onNext/onError/onComplete/onSubscribe
// observer (RxJava's LambdaObserver). Each takes the step class that the form hands it.
package com.velsalia.mobile.alpha.productstock.productwarehouse

import consumers.NoOpConsumer
import formcallbacks.SaveResultConsumer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import observers.ActivityErrorConsumer
import results.SaveErrorConsumer

internal fun <T : Any> Single<T>.o(
    onNext: NoOpConsumer, onError: ActivityErrorConsumer, onComplete: Action, onSubscribe: Consumer<in Disposable>
): Disposable = toObservable().subscribeWith(LambdaObserver<T>(onNext, onError, onComplete, onSubscribe))

internal fun <T : Any> Single<T>.o(
    onNext: SaveResultConsumer, onError: SaveErrorConsumer, onComplete: Action, onSubscribe: Consumer<in Disposable>
): Disposable = toObservable().subscribeWith(LambdaObserver<T>(onNext, onError, onComplete, onSubscribe))
