@file:JvmName("UsbPrinterLookup")

package usb

import android.content.Context
import app.binding.listener.MultiBindingListener

/** The attached USB printer, or null when there is none (the built lookup). */
fun findUsbPrinter(context: Context): UsbPrinter? = MultiBindingListener.findUsbPrinter(context)
