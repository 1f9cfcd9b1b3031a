package livedata

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.livedata.CombinedLiveData

/**
 * Each value of the source passed through transform, as a mediator the caller may also feed.
 */
fun <X, Y> LiveData<X>.map(transform: (X) -> Y): MediatorLiveData<Y> =
    MediatorLiveData<Y>().also { result ->
        result.addSource(this) { result.value = transform(it) }
    }

/**
 * The source's values, each sent only once duration milliseconds pass without a newer one; a
 * value that is replaced within that time is dropped.
 */
fun <T> LiveData<T>.debounce(duration: Long): LiveData<T> {
    val handler = Handler(Looper.getMainLooper())
    return MediatorLiveData<T>().also { result ->
        var pending: Runnable? = null
        result.addSource(this) { value ->
            pending?.let { handler.removeCallbacks(it) }
            pending = Runnable { result.value = value }.also { handler.postDelayed(it, duration) }
        }
    }
}

/**
 * The latest values of this and other as a pair, once both hold a value.
 */
fun <A, B> LiveData<A>.combineWith(other: LiveData<B>): LiveData<Pair<A, B>> =
    CombinedLiveData(this, other)
