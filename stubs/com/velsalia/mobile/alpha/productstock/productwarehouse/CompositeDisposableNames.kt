// Stand-in: RxJava 3's CompositeDisposable member under the shrunk name (c) that the warehouse
// screens call.
package com.velsalia.mobile.alpha.productstock.productwarehouse

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/** add(d). */
fun CompositeDisposable.c(d: Disposable) = add(d)
