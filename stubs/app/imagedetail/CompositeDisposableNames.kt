// Stand-in: RxJava 3's CompositeDisposable members under the shrunk names (f, d) that the product
// detail observer calls.
package app.imagedetail

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/** clear(): disposes what it holds and stays usable. */
fun CompositeDisposable.f() = clear()

/** add(d). */
fun CompositeDisposable.d(d: Disposable) = add(d)
