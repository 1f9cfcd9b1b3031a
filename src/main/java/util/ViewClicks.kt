package util

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

/** The view's clicks, at most one a second, so a double tap runs its action once. */
fun View.throttleClick(): Observable<Unit> = clicks().throttleFirst(1, TimeUnit.SECONDS)
