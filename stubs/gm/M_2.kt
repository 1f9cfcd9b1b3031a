// Stands for kotlinx.coroutines.Dispatchers under a shrunk name: c is the IO dispatcher.
package gm

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object M_2 {
    @JvmField val c: CoroutineDispatcher = Dispatchers.IO
}
