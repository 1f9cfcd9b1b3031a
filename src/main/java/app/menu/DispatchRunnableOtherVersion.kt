package app.menu

import app.ui.tasks.PrintDesignFragment
import com.velsalia.mobile.component.switchscanner.ScannerSwitch
import com.velsalia.mobile.core.utlis.glidemodule.loadImageAny
import scanner.ScannerSwitchThread
import java.util.concurrent.ExecutorService

/**
 * Actions 1 and 3 of DispatchRunnable moved aside: a scanner switch's worker thread and a print
 * design fragment's logo load of another version, which name a class and a binding field no file
 * holds (ScannerSwitchThread, imageLogoPrint); no file builds a DispatchRunnable of these actions.
 * Stays out of the build (README, What stays out).
 */
@Suppress("UNCHECKED_CAST")
internal class DispatchRunnableOtherVersion(val action: Int, val target: Any?, val argument: Any?) {
    fun run() {
        when (action) {
            1 -> {
                val scannerSwitch = target as ScannerSwitch
                val executor = argument as ExecutorService
                ScannerSwitchThread(scannerSwitch, executor).start()
            }
            3 -> {
                val fragment = target as PrintDesignFragment
                val url = argument as String
                // binding!! throws if the fragment's view is already gone when this runs.
                val printBinding = fragment.binding!!
                val view = printBinding.imageLogoPrint
                val context = fragment.requireContext()
                view.loadImageAny(context, url, true)
            }
        }
    }
}
