// Stands for a shrunk class of merged statics: a = RxJava 3's global error handler (RxJavaPlugins), U = RxJavaPlugins.onError, kotlin.ranges (z, s0, n0, r, t), the image compressor's size constraint (m0). Its other members are the project's own binding adapters and mappers (stubs/README.md).
package com.bumptech.glide

import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.size
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.plugins.RxJavaPlugins

object f_2 {
    @JvmStatic
    var a: Consumer<in Throwable>?
        get() = RxJavaPlugins.getErrorHandler()
        set(value) = RxJavaPlugins.setErrorHandler(value)

    @JvmStatic fun U(error: Throwable) = RxJavaPlugins.onError(error)

    @JvmStatic fun z(from: Int, to: Int): IntProgression = from downTo to
    @JvmStatic fun s0(from: Int, to: Int): IntRange = from until to
    @JvmStatic fun n0(progression: IntProgression, step: Int): IntProgression = progression step step
    @JvmStatic fun r(value: Int, maximum: Int): Int = value.coerceAtMost(maximum)
    @JvmStatic fun t(value: Long, minimum: Long, maximum: Long): Long = value.coerceIn(minimum, maximum)

    /** The callers' one size setting (its value is not in the code; 2 MB, a guess). */
    @JvmStatic fun m0(compression: Compression) = compression.size(2_097_152)
}
