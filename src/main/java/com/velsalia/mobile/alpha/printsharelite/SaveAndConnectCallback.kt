/*
 * Runs as the completion callback for an AdvanPrinter connect: it stores the printer as the saved
 * selection, hides the broker's loading indicator and hands the printer to onPrinterReady.
 */
package com.velsalia.mobile.alpha.printsharelite

import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.NucleusModule
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.extension.toJson

import mapper.toPrinterEntry

import model.PrinterModel

class SaveAndConnectCallback(
    private val printer: PrinterModel,
    private val broker: PrinterBroker
) : (Boolean) -> Unit {

    /**
     * The Boolean argument is not read, so any value leads to the save and the report. The save
     * uses commit, so it is written before onPrinterReady runs, and a null toJson result is stored
     * as "{}".
     */
    override fun invoke(p1: Boolean) {
        printer
            .toPrinterEntry()
            .toJson()
            .let { plugin ->
                app().context
                    .getSharedPreferences("printer-manifest", 0)
                    .edit()
                    .putString("printer_selected" + AccurateModule.dataId + NucleusModule.userEmail, plugin ?: "{}")
                    .commit()

                broker.context.hideLoading()
                broker.onPrinterReady(printer)
            }
    }
}
