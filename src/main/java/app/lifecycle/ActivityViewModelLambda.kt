/*
 * Packs several zero-argument callbacks tied to one activity into one function object and picks
 * the behaviour by kind. The kinds build a saved-state view-model factory, report fully drawn,
 * build a fully-drawn reporter or a back-press dispatcher, or return the activity's own factory or
 * view-model store. invoke runs the chosen case on every call and returns its value.
 */
package app.lifecycle

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.SavedStateViewModelFactory
import kotlin.jvm.internal.Lambda

public class ActivityViewModelLambda(
    val owner: ComponentActivity,
    val kind: Int
) : Lambda<Any>(0), Function0<Any> {
    /**
     * Every call evaluates the case again, so kinds 0, 2 and 3 build a new object on each call.
     */
    override fun invoke(): Any {
        val o = owner
        var defaultViewModelProviderFactory = when (kind) {
            // Intent extras are passed only when the activity has an intent, so the saved-state
            // defaults come from the launch arguments; with no intent the factory gets null.
            0 -> SavedStateViewModelFactory(
                o.application,
                o,
                if (o.intent != null) o.intent.extras else null
            )

            // This case returns Unit at once and skips the final return.
            1 -> {
                o.reportFullyDrawn()
                return Unit
            }

            // The reporter's callback is a kind-1 instance, so reporting through it ends in the
            // activity's reportFullyDrawn.
            2 -> FullyDrawnReporter(o.reportFullyDrawnExecutor, ActivityViewModelLambda(o, 1))
            3 -> {
                val dispatcher = OnBackPressedDispatcher(d_2(o, 1))
                // The back-invoker observer is added only on API 33 and above, and only on the
                // main looper: from another thread the registration is posted to a main-thread
                // handler, otherwise it runs at once. The dispatcher is returned in both cases,
                // possibly before the posted registration runs.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        Handler(Looper.getMainLooper()).post(s_2(0, o, dispatcher))
                    } else {
                        ComponentActivity.`_access$addObserverForBackInvoker`(o, dispatcher)
                    }
                }
                dispatcher
            }

            // From kind 4 up, even kinds return the default view-model provider factory. Odd
            // kinds, and any unlisted kind including negative ones, fall to the store.
            4 -> o.defaultViewModelProviderFactory
            5 -> o.viewModelStore
            6 -> o.defaultViewModelProviderFactory
            7 -> o.viewModelStore
            8 -> o.defaultViewModelProviderFactory
            9 -> o.viewModelStore
            10 -> o.defaultViewModelProviderFactory
            11 -> o.viewModelStore
            12 -> o.defaultViewModelProviderFactory
            13 -> o.viewModelStore
            14 -> o.defaultViewModelProviderFactory
            15 -> o.viewModelStore
            16 -> o.defaultViewModelProviderFactory
            17 -> o.viewModelStore
            18 -> o.defaultViewModelProviderFactory
            19 -> o.viewModelStore
            20 -> o.defaultViewModelProviderFactory
            21 -> o.viewModelStore
            22 -> o.defaultViewModelProviderFactory
            23 -> o.viewModelStore
            24 -> o.defaultViewModelProviderFactory
            25 -> o.viewModelStore
            26 -> o.defaultViewModelProviderFactory
            27 -> o.viewModelStore
            28 -> o.defaultViewModelProviderFactory
            else -> o.viewModelStore
        }
        return defaultViewModelProviderFactory
    }
}
