package errors

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions

/**
 * The error consumer a subscription gets when its code gives none (RxJava's own default): the
 * failure goes to RxJavaPlugins as an OnErrorNotImplementedException. Under the names the
 * components and screens use.
 */
object ErrorHandlers {

    @JvmField
    val DEFAULT: Consumer<Throwable> = Functions.ON_ERROR_MISSING

    @JvmField
    val DEFAULT_ERROR: Consumer<Throwable> = DEFAULT

    @JvmField
    val unhandled: Consumer<Throwable> = DEFAULT

    @JvmField
    val onErrorMissing: Consumer<Throwable> = DEFAULT

    @JvmField
    val defaultHandler: Consumer<Throwable> = DEFAULT

    @JvmField
    val missingErrorHandler: Consumer<Throwable> = DEFAULT
}
