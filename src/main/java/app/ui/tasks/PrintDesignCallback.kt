/*
 * Dispatches the printer-setup screen's callbacks through one Function1 whose integer kind picks a
 * branch of a when. Each branch casts the incoming value to the type its kind expects and then
 * works on the owning PrintDesignFragment. It uses the binding for images and labels, the
 * viewModel for printer state, status text and events, and the fragment's managers and activity
 * for sheets, screens and toasts. Kind 9 creates further instances with kinds 14 and 15, so the
 * printer service's answers come back through this same dispatch.
 */
package app.ui.tasks

import adapters.BindingAdapters
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import app.ui.base.ErrorDialogHelper
import app.ui.callbacks.OneLineBottomSheet
import app.ui.callbacks.SheetCallbacks
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.extension.toUri
import com.velsalia.mobile.core.utlis.glidemodule.loadImage
import com.velsalia.mobile.core.utlis.glidemodule.loadImageAny
import com.velsalia.mobile.preference.logoreceipt.LogoReceiptActivity
import com.velsalia.mobile.veltarex.attributes.PrinterDriver
import com.velsalia.mobile.veltarex.attributes.PrinterEntry
import com.velsalia.mobile.settings.R
import common.HashCombiner
import app.imagepicker.ChooseLogoPrintSheet
import navigation.IntentNavigator
import app.printer2.AdvanPrinterConnector
import app.ui.base.BaseActivity
import app.printer3.PrinterUiModel
import app.printer5.PrinterSetupViewModel
import app.printer4.PrinterTypeOption

/** Callbacks of [PrintDesignFragment], selected by [kind]. */
internal class PrintDesignCallback(private val owner: PrintDesignFragment, private val kind: Int) : Function1<Any?, Unit> { override fun invoke(value: Any?) { when (kind) {
                    
                    // Every branch casts with as, so a value of the wrong type for its kind throws
                    // ClassCastException. A null gets past the cast only in kinds 3, 4 and 17,
                    // whose target types are nullable.
                    0 -> { val model = value as PrinterEntry
            
                    owner.checkPermission(com.bumptech.glide.f_2.k(model))
            
        }
                    
                    1 -> { val logo = value as Int
            // The same drawable resource id goes to all three image views, so they always show one
            // logo together.
            owner.binding!!.imageThree.setImageResource(logo)
            owner.binding!!.imageView2.setImageResource(logo)
            owner.binding!!.imageOne.setImageResource(logo)
            
        }
                    
                    2 -> { value as Unit
            owner.printerBroker.connectUsbPrinter(false)
            
        }
                    
                    3 -> { val logo = value as String?
            if (logo.isNotEmptyOrNull())
            {
                // Posting to the main looper runs the load in a later main-thread message, even
                // when this callback already runs on the main thread.
                Handler(Looper.getMainLooper()).post { owner.binding!!.imageView7.loadImageAny(owner.requireContext(), logo!!) }
            }
            else{
                owner.binding!!.imageView7.setImageResource(R.drawable.ic_velsalia_application)
            }
        }
                    
                    4 -> { val logo = value as String?
           
            if(!logo.isNullOrEmpty())
                // A loaded bitmap is turned into a Uri whose string becomes pendingShareLink. A
                // failed load, or a null or empty logo, shows the default app icon instead. Kinds
                // 16 and 17 repeat these success and failure steps on their own.
                owner.binding!!.imageView7.loadImage(owner.requireContext(), logo,
                    onSuccess = { bitmap ->
                        val pair = bitmap.toUri(owner.requireContext())
                        owner.viewModel.pendingShareLink.value = pair.first.toString()
                    },
                    onFailed = {
                        owner.binding!!.imageView7.loadImageAny(owner.requireContext(),R.drawable.ic_velsalia_application)
                    })
            else
                owner.binding!!.imageView7.loadImageAny(owner.requireContext(),R.drawable.ic_velsalia_application)
        }
                    
                    5 -> { value as Unit
            ChooseLogoPrintSheet("").show(owner.childFragmentManager,"logo")
        }
                    
                    6 -> { val url = value as String
            val intent = Intent(owner.requireContext(), LogoReceiptActivity::class.java).apply {
                putExtra("INTENT_KEY",url)
                putExtra("EXTRA_EDIT_LOGO", "EXTRA_EDIT_LOGO")
            }
            // Starts LogoReceiptActivity with the url under INTENT_KEY and with an EXTRA_EDIT_LOGO
            // extra whose value is its own key, under request code 991.
            IntentNavigator.launchForResult(owner, intent, 991)
        }
                    
                    7 -> { value as Unit
            owner.permissionHelper.value.execute(owner::connectPrinterAsPerType)
        }
                    
                    8 -> { value as Unit
             OneLineBottomSheet<PrinterDriver>().apply {
                setTextFromResource(R.string.selectPrinterType, owner.binding!!.root.context)
                // Lists every PrinterDriver value and binds the sheet's choice to
                // viewModel.printerDriver.
                observeListWithClick(
                    owner.viewModel.printerDriver,
                    PrinterDriver.values().toList(),
                    SheetCallbacks(this, 2)
                )
            }.show(owner.childFragmentManager, "printer_driver_picker")
        }
                    
                    9 -> { value as Unit
            // The built-in printer's service reports back through kind 14 when it answers and kind 15
            // when the device has none, both of this same class.
            AdvanPrinterConnector.connect(
                owner.requireActivity() as BaseActivity,
                { PrintDesignCallback(owner, 14)(true) },
                { PrintDesignCallback(owner, 15)(owner.getString(R.string.s_printer_service_is_disconnect_please_check_printer_connection_or_reinstall_printer_service_1)) }
            )
        }
                    
                    10 -> { val driver = value as PrinterDriver
            val binding = owner.binding!!
            val context = owner.requireContext()
            val viewModel = owner.viewModel
             binding.dropSelectTwo.setText(
                 owner.getString(
                     BindingAdapters.driverNameResId(driver))
             )
            // The driver's name always goes onto dropSelectTwo first. For Advan, the loading flag
            // is raised, the current printer is disconnected and printerSetupEvent is sent. Any
            // other driver is disconnected and the status text goes back to selectPrinter.
            when (driver) {
                PrinterDriver.Advan -> {
                     viewModel.printerLoadingFlag.value = true
                     viewModel.disconnectPrinter(context.resources)
                    HashCombiner.sendEvent(Unit, viewModel.printerSetupEvent)
                }
                else -> {
                    viewModel.disconnectPrinter(context.resources)
                    viewModel.printerStatusText.value = context.getString(R.string.selectPrinter)
                }
            }
        }
                    
                    11 -> { val type = value as PrinterTypeOption
            owner.binding!!.dropSelectThirteen.setText(owner.getString(type.titleResId))
            // The first selection after loading only clears the flag
            val firstLoad = owner.firstLoad
            // firstLoad is read before it is cleared, so the first call returns after setting the
            // label and every later call runs the block below.
            if(firstLoad){
                owner.firstLoad=false
            }
            if(firstLoad.not()){
                val viewModel = owner.viewModel
                val selectedType = type.type
                // Type 0 only clears selectedPrinter. Another type acts only when its printer
                // system differs from viewModel.printerSystem. For example, type 3 with a new
                // system sends connectionEvent, resets the status text and turns the icon off for
                // that system, while the same system leaves everything but the label alone.
                if (selectedType == 0) {
                    viewModel.selectedPrinter=null
                } else if (viewModel.printerSystem != type.getPrinterSystem()) {
                    if (selectedType == 3) {
                        HashCombiner.sendEvent(Unit, viewModel.connectionEvent)
                    }
                    viewModel.printerStatusText.value = app().contextLanguage.getString(R.string.selectPrinter)
                    // The icon is updated only when the type yields a non-null printer system.
                    type.getPrinterSystem()?.let {
                        viewModel.updateConnectionIcon(false,it)
                    }
                }
            }
        }
                    
                    12 -> { val printer = value as PrinterUiModel
            
                val vm = owner.viewModel
                // Marks the printer as chosen by showing its name, switching the icon on for its
                // system and storing it as selectedPrinter.
                vm.printerStatusText.value = printer.name
                vm.updateConnectionIcon(true, printer.system)
                vm.selectedPrinter = printer
            
            
            
        }
                    
                    13 -> { val printer = value as PrinterUiModel
            
                    // Kinds 0, 13 and 18 all end in owner.checkPermission; kind 0 first passes its
                    // PrinterEntry through f_2.k.
                    owner.checkPermission(printer)
            
        }
                    
                    14 -> { val isConnected = value as Boolean
            owner.viewModel.connectPrinter(owner.requireContext(), true)
        }
                    
                    15 -> { val e = value as String
            val vm: PrinterSetupViewModel = owner.viewModel
            // Errors reconnect with false, while kind 14 passes true, before the red toast
            // shows the message.
            vm.connectPrinter(owner.requireContext(), false)
            ErrorDialogHelper.showCustomToast(owner,e,"CUSTOM_TOAST_RED_ACCURATE_OVAL",12)
        }
                    
                    16 -> { val bitmap = value as Bitmap
            // Keeps only the first part of the pair that toUri returns, as a string.
            owner.viewModel.pendingShareLink.value = bitmap.toUri(owner.requireContext()).first.toString()
        }
                    
                    17 -> { value as Throwable?
            owner.binding!!.imageView7.loadImageAny(owner.requireContext(),R.drawable.ic_velsalia_application)
        }
                    
                    18 -> { val printer = value as PrinterUiModel
            
            owner.checkPermission(printer)
            
            
        }
                    
                    else -> { val s = value as String
            // Any kind outside 0 to 18 lands here, and its value must still be a non-null String,
            // or the cast throws before the toast. The blue pairing hint shows first, then the
            // printer is disconnected.
            ErrorDialogHelper.showCustomToast(owner,owner.getString(R.string.tapPairButtonOnPrinter),"CUSTOM_TOAST_BLUE_LITE_OVAL",12)
            val vm = owner.viewModel
            vm.disconnectPrinter(owner.resources)
        }
                } } }
