// Stands for a shrunk class of merged statics: a = RxJava 3's global error handler (RxJavaPlugins).
package com.bumptech.glide

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.plugins.RxJavaPlugins

object f_2 {
    @JvmStatic
    var a: Consumer<in Throwable>?
        get() = RxJavaPlugins.getErrorHandler()
        set(value) = RxJavaPlugins.setErrorHandler(value)
}
