// Stands for RxJava 3 members that the warehouse form (ProductWarehouseFormActivity) calls on its
// Single requests by shrunk names: `l` is map, `f` doOnSubscribe, `g` and `d` doFinally, `o` the
// subscribe of an onNext/onError/onComplete/onSubscribe observer (RxJava's LambdaObserver). Each
// takes the step class that the form hands it.
package com.velsalia.mobile.alpha.productstock.productwarehouse

import actions.DetailFinallyAction
import consumers.NoOpConsumer
import detail.DetailSubscribeConsumer
import formcallbacks.SaveResultConsumer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import loaders.DetailMapper
import observers.ActivityErrorConsumer
import progress.FinishLoadingAction
import results.SaveErrorConsumer
import results.SaveResponseMapper
import subscriptions.ActivityConsumer

internal fun Single<*>.l(mapper: DetailMapper): Single<Any> = map { mapper.apply(it) }

internal fun Single<*>.l(mapper: SaveResponseMapper): Single<Boolean> = map { mapper.apply(it) }

internal fun <T : Any> Single<T>.f(step: DetailSubscribeConsumer): Single<T> = doOnSubscribe(step)

internal fun <T : Any> Single<T>.f(step: ActivityConsumer): Single<T> = doOnSubscribe(step)

internal fun <T : Any> Single<T>.g(step: DetailFinallyAction): Single<T> = doFinally(step)

internal fun <T : Any> Single<T>.d(step: FinishLoadingAction): Single<T> = doFinally(step)

internal fun <T : Any> Single<T>.o(
    onNext: NoOpConsumer, onError: ActivityErrorConsumer, onComplete: Action, onSubscribe: Consumer<in Disposable>
): Disposable = toObservable().subscribeWith(LambdaObserver<T>(onNext, onError, onComplete, onSubscribe))

internal fun <T : Any> Single<T>.o(
    onNext: SaveResultConsumer, onError: SaveErrorConsumer, onComplete: Action, onSubscribe: Consumer<in Disposable>
): Disposable = toObservable().subscribeWith(LambdaObserver<T>(onNext, onError, onComplete, onSubscribe))
