/*
 * Routes Android broadcasts to one of three owners, chosen by kind. Kind 2 sends USB permission
 * and detach events to a PrintBroker. Kind 3 sends Bluetooth discovery and bonding events to a
 * BluetoothPickerSheet, reading and writing its view model LiveData and its view binding. Kind 4
 * sends USB detach events to a BaseActivity. Kinds 2 and 4 show the same red toast when a device
 * whose product name is "h58 printer usb" is detached; kind 2 also requires a saved printer. The
 * receiver holds no state of its own beyond kind and target, and a kind with no case ignores every
 * broadcast.
 */
package app.receiver;

import adapters.BindingAdapters;
import app.dispatch5.BluetoothPickerSheet;
import app.dispatch5.BluetoothSelectViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.printer3.PrinterUiModel;
import app.printer2.BottomSheetCompanion;
import app.printer2.PrintBroker;
import app.printer2.VeltaRexFactory;
import app.lifecycle.TaskRunnable;
import kotlin.text.StringsKt;
import app.ui.base.BaseActivity;
import app.ui.base.ErrorDialogHelper;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velsalia.mobile.alpha.printsharelite.databinding.BottomSheetSelectBluetoothBinding;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.velsalia.mobile.veltarex.attributes.PrinterEntry;
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType;
import com.velsalia.mobile.veltarex.attributes.PrinterSystem;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import androidx.lifecycle.MutableLiveData;

public final class MultiPurposeReceiver extends BroadcastReceiver {
    // Selects which kind of target this receiver serves and how onReceive handles a broadcast.
    public int kind;
    /**
     * The target is cast to a different type for each kind. A receiver built with a target that
     * does not match its kind throws ClassCastException on the first broadcast.
     */
    public Object target;
    public static MultiPurposeReceiver instance;

    /**
     * The kind must be 2, 3 or 4 for onReceive to act, and the target must be the type that kind
     * casts it to.
     */
    public MultiPurposeReceiver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public MultiPurposeReceiver(Object obj, int i, int variant) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The program's kinds only finalize as any receiver does (the library kind that unregistered
     * itself here is in MultiPurposeReceiverLibraryCopies).
     */
    @Override
    public final void finalize() throws Throwable {
        switch (this.kind) {
            default:
                super.finalize();
                return;
        }
    }


    @Override
    public final void onReceive(Context context, Intent intent) {
        // Set only when the onPrinterReady callback actually runs, so a null value tells the
        // permission branch to fall back to connectUsbPrinter(true).
        Unit unit;
        // str serves as a shared fallback. Case 4 uses it as the empty product name.
        String str = "";
        int currentKind = this.kind;
        // The switch has no default, so any kind other than 2, 3 or 4 falls through and the
        // broadcast has no effect.
        switch (currentKind) {
            case 2:
                if (intent != null) {
                    // A null context leaves usbManager null, which only matters to the no-printer
                    // check below.
                    UsbManager usbManager = (UsbManager) (context != null ? context.getSystemService("usb") : null);
                    String action = intent.getAction();
                    if (action != null) {
                        // Each hash test is paired with an equals check. An action whose text
                        // differs from the three expected actions takes no branch, even if its
                        // hash matches, and ends with no effect.
                        int hashCode = action.hashCode();
                        if (hashCode != -2114103349) {
                            if (hashCode != -1608292967) {
                                if (hashCode == -522829645 && action.equals("ACTION_USB_PERMISSION")) {
                                    UsbDevice usbDevice = (UsbDevice) intent.getParcelableExtra("device");
                                    // A missing permission extra reads as false, so it is handled
                                    // like a denial.
                                    boolean booleanExtra = intent.getBooleanExtra("permission", false);
                                    // The toast needs both the device extra and the manager to be
                                    // missing. A missing device with a manager present still goes
                                    // on to the permission check.
                                    if (usbDevice == null && usbManager == null) {
                                        PrintBroker printBroker = (PrintBroker) this.target;
                                        printBroker.showNoPrinterToast();
                                        return;
                                    } else if (booleanExtra) {
                                        PrintBroker printBroker2 = (PrintBroker) this.target;
                                        // Throws NullPointerException here if the target is null,
                                        // before any printer lookup.
                                        printBroker2.getClass();
                                        PrinterEntry entry = BindingAdapters.getSavedPrinter();
                                        if (entry != null) {
                                            // A saved printer on any system other than USB leads
                                            // straight to connectUsbPrinter(true).
                                            if (entry.getSystem() != PrinterSystem.USB) {
                                                printBroker2.connectUsbPrinter(true);
                                                return;
                                            }
                                            // With a saved USB printer, the onPrinterReady
                                            // callback, when set, receives the value k builds from
                                            // the entry, and handling stops there.
                                            Function1 function1 = printBroker2.onPrinterReady;
                                            if (function1 != null) {
                                                function1.invoke(com.bumptech.glide.f_2.k(entry));
                                                unit = Unit.INSTANCE;
                                            } else {
                                                unit = null;
                                            }
                                            if (unit != null) {
                                                return;
                                            }
                                        }
                                        // Reached when no printer is saved, or when a USB printer
                                        // is saved but no callback is set.
                                        printBroker2.connectUsbPrinter(true);
                                        return;
                                    } else {
                                        // Permission denied: nothing is shown and no connection is
                                        // tried.
                                        return;
                                    }
                                }
                            } else if (action.equals("android.hardware.usb.action.USB_DEVICE_DETACHED")) {
                                UsbDevice usbDevice2 = (UsbDevice) intent.getParcelableExtra("device");
                                if (usbDevice2 != null) {
                                    PrintBroker printBroker3 = (PrintBroker) this.target;
                                    // The name compared here is the detached device's own product
                                    // name, and a printer must be saved. This means the red toast
                                    // appears only when an "h58 printer usb" device is detached.
                                    PrinterEntry entry = BindingAdapters.getSavedPrinter();
                                    if (entry != null) {
                                        // A null product name becomes an empty string, which can
                                        // never match the expected name.
                                        String deviceName = usbDevice2.getProductName() != null ? usbDevice2.getProductName() : "";
                                        // Locale.ROOT keeps the lowercasing independent of the
                                        // device language, so the comparison gives the same result
                                        // on every locale.
                                        Locale locale = Locale.ROOT;
                                        String lowerCase = deviceName.toLowerCase(locale);
                                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                                        // For example, a product name of "  H58 Printer USB "
                                        // lowercases and trims to "h58 printer usb" and shows the
                                        // toast.
                                        if (Intrinsics.areEqual(StringsKt.trim(lowerCase).toString(), "h58 printer usb")) {
                                            BaseActivity baseActivity = printBroker3.activity;
                                            String string = baseActivity.getString(2132020837);
                                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                            ErrorDialogHelper.showCustomToast(baseActivity, string, "CUSTOM_TOAST_RED_ACCURATE_OVAL", 12);
                                            return;
                                        }
                                        return;
                                    }
                                    return;
                                }
                                return;
                            } else {
                                return;
                            }
                        } else if (action.equals("android.hardware.usb.action.USB_DEVICE_ATTACHED")) {
                            // Attaching a device needs no handling here; only permission results
                            // and detaches act.
                            return;
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
                return;
            case 3:
                // Unlike kinds 2 and 4, a null context or intent throws here instead of being
                // ignored.
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                String action2 = intent.getAction();
                // A device was found during discovery. It is added to the found list only if it is
                // new and not already bonded.
                if (Intrinsics.areEqual("android.bluetooth.device.action.FOUND", action2)) {
                    BluetoothPickerSheet bluetoothPickerSheet = (BluetoothPickerSheet) this.target;
                    BottomSheetCompanion bottomSheetCompanion = BluetoothPickerSheet.DEFAULT_CONFIG;
                    bluetoothPickerSheet.getClass();
                    BluetoothDevice bluetoothDevice3 = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                    // Bonded devices are skipped, so the found list only offers devices that still
                    // need pairing.
                    if (bluetoothDevice3 != null && !bluetoothPickerSheet.getViewModel().isBonded(bluetoothDevice3)) {
                        BluetoothSelectViewModel viewModel = bluetoothPickerSheet.getViewModel();
                        String address = bluetoothDevice3.getAddress();
                        Intrinsics.checkNotNullExpressionValue(address, "getAddress(...)");
                        // The discovered list and the list held in isLoading are both read, with
                        // null taken as empty. An address already present in either one is not
                        // added again.
                        ArrayList arrayList = (ArrayList) viewModel.discoveredDevices.getValue();
                        if (arrayList == null) {
                            arrayList = new ArrayList();
                        }
                        List list = (List) viewModel.isLoading.getValue();
                        if (list == null) {
                            list = new ArrayList();
                        }
                        // collectionSizeOrDefault presizes the address list to the source list's
                        // size, since both sources are collections.
                        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            arrayList2.add(((PrinterUiModel) it.next()).deviceAddress);
                        }
                        // For example, when discovery reports the same device twice, the second
                        // FOUND broadcast finds its address here and returns without any change.
                        if (!arrayList2.contains(address)) {
                            Iterable<PrinterUiModel> iterable = list;
                            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                            Iterator<PrinterUiModel> it2 = iterable.iterator();
                            while (it2.hasNext()) {
                                arrayList3.add(it2.next().deviceAddress);
                            }
                            if (!arrayList3.contains(address)) {
                                MutableLiveData foundDevices = bluetoothPickerSheet.getViewModel().discoveredDevices;
                                // This is the LiveData's current list object, changed in place and
                                // then set back. setValue still notifies observers even though the
                                // reference is the same.
                                ArrayList arrayList4 = (ArrayList) foundDevices.getValue();
                                if (arrayList4 == null) {
                                    arrayList4 = new ArrayList();
                                }
                                String address2 = bluetoothDevice3.getAddress();
                                if (address2 == null) {
                                    address2 = "";
                                }
                                String name = bluetoothDevice3.getName();
                                String address3 = bluetoothDevice3.getAddress();
                                Intrinsics.checkNotNullExpressionValue(address3, "getAddress(...)");
                                // Each new entry is a copy of the factory default printer. The
                                // formatted display name fills two of its fields, followed by the
                                // raw address and SIZE_58 paper.
                                String displayName = BindingAdapters.formatDeviceName(name, address3);
                                arrayList4.add(PrinterUiModel.copy$default(VeltaRexFactory.createDefaultPrinter(), displayName, displayName, address2, PrinterPaperType.SIZE_58, 195));
                                foundDevices.setValue(arrayList4);
                                // A null binding throws UninitializedPropertyAccessException here
                                // and at each later binding read in this case. The sheet's binding
                                // must therefore be set before discovery broadcasts arrive.
                                BottomSheetSelectBluetoothBinding bottomSheetSelectBluetoothBinding = bluetoothPickerSheet.binding;
                                if (bottomSheetSelectBluetoothBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ConstraintLayout constraintLayout = bottomSheetSelectBluetoothBinding.containerBluetoothFound;
                                Intrinsics.checkNotNullExpressionValue(constraintLayout, "containerBluetoothFound");
                                // Once a new device is listed, the found container is shown and
                                // the paired-list shimmer is hidden and stopped.
                                ViewExtensionKt.visible(constraintLayout);
                                BottomSheetSelectBluetoothBinding bottomSheetSelectBluetoothBinding2 = bluetoothPickerSheet.binding;
                                if (bottomSheetSelectBluetoothBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ShimmerFrameLayout shimmerFrameLayout = bottomSheetSelectBluetoothBinding2.containerShimmerPaired;
                                Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "containerShimmerPaired");
                                ViewExtensionKt.gone(shimmerFrameLayout);
                                BottomSheetSelectBluetoothBinding bottomSheetSelectBluetoothBinding3 = bluetoothPickerSheet.binding;
                                if (bottomSheetSelectBluetoothBinding3 != null) {
                                    bottomSheetSelectBluetoothBinding3.containerShimmerPaired.stopShimmer();
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        }
                    }
                } else if (Intrinsics.areEqual("android.bluetooth.device.action.BOND_STATE_CHANGED", action2)) {
                    // A bond state changed. Only the device the view model is waiting on is
                    // handled.
                    BluetoothPickerSheet bluetoothPickerSheet2 = (BluetoothPickerSheet) this.target;
                    BottomSheetCompanion bottomSheetCompanion2 = BluetoothPickerSheet.DEFAULT_CONFIG;
                    bluetoothPickerSheet2.getClass();
                    BluetoothDevice bluetoothDevice4 = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                    if (bluetoothDevice4 != null) {
                        BluetoothSelectViewModel viewModel2 = bluetoothPickerSheet2.getViewModel();
                        // The address must equal viewModel.query, and the state must not be
                        // BOND_BONDING (11). Intermediate bonding updates therefore leave the
                        // loading and the query in place.
                        if (Intrinsics.areEqual(bluetoothDevice4.getAddress(), viewModel2.query) && bluetoothDevice4.getBondState() != 11) {
                            // Clearing query makes later bond broadcasts for the same device a
                            // no-op until query is set again.
                            bluetoothPickerSheet2.getViewModel().query = null;
                            // The loading the sheet showed on its activity when the bond was requested.
                            bluetoothPickerSheet2.requireBaseActivity().hideLoading();
                            // Once bonded, the device goes straight on to pairDevice.
                            if (bluetoothPickerSheet2.getViewModel().isBonded(bluetoothDevice4)) {
                                bluetoothPickerSheet2.pairDevice(bluetoothDevice4);
                            } else {
                                bluetoothPickerSheet2.getViewModel();
                                // On BOND_NONE (10), a TaskRunnable for the sheet with code 19
                                // runs on the main thread after 1000 ms. Any other unbonded state
                                // ends here after the loading is hidden.
                                if (bluetoothDevice4.getBondState() == 10) {
                                    new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(bluetoothPickerSheet2, 19), 1000L);
                                }
                            }
                        }
                    }
                } else {
                    MutableLiveData discoveryState = null;
                    // Discovery has finished. Discovery is cancelled when an adapter exists, and
                    // this step is skipped when the adapter is null.
                    if (Intrinsics.areEqual("android.bluetooth.adapter.action.DISCOVERY_FINISHED", action2)) {
                        BluetoothPickerSheet bluetoothPickerSheet3 = (BluetoothPickerSheet) this.target;
                        BluetoothAdapter bluetoothAdapter = bluetoothPickerSheet3.bluetoothAdapter;
                        if (bluetoothAdapter != null) {
                            bluetoothAdapter.cancelDiscovery();
                        }
                        BottomSheetSelectBluetoothBinding bottomSheetSelectBluetoothBinding4 = bluetoothPickerSheet3.binding;
                        if (bottomSheetSelectBluetoothBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The views are only reset while the paired list still shimmers. In
                        // that case the list is hidden and loading is set to true.
                        if (bottomSheetSelectBluetoothBinding4.containerShimmerPaired.isShimmerStarted()) {
                            BottomSheetSelectBluetoothBinding bottomSheetSelectBluetoothBinding5 = bluetoothPickerSheet3.binding;
                            if (bottomSheetSelectBluetoothBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ShimmerFrameLayout shimmerFrameLayout2 = bottomSheetSelectBluetoothBinding5.containerShimmerPaired;
                            Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout2, "containerShimmerPaired");
                            ViewExtensionKt.gone(shimmerFrameLayout2);
                            BottomSheetSelectBluetoothBinding bottomSheetSelectBluetoothBinding6 = bluetoothPickerSheet3.binding;
                            if (bottomSheetSelectBluetoothBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            bottomSheetSelectBluetoothBinding6.containerShimmerPaired.stopShimmer();
                            BottomSheetSelectBluetoothBinding bottomSheetSelectBluetoothBinding7 = bluetoothPickerSheet3.binding;
                            if (bottomSheetSelectBluetoothBinding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ConstraintLayout constraintLayout2 = bottomSheetSelectBluetoothBinding7.containerBluetoothFound;
                            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "containerBluetoothFound");
                            ViewExtensionKt.gone(constraintLayout2);
                            BottomSheetSelectBluetoothBinding bottomSheetSelectBluetoothBinding8 = bluetoothPickerSheet3.binding;
                            if (bottomSheetSelectBluetoothBinding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            bottomSheetSelectBluetoothBinding8.setLoading(Boolean.TRUE);
                        }
                        // pairedDevices is set to false on every finish, whether or not the views
                        // were reset. Together with DISCOVERY_STARTED, this keeps it true only
                        // while a discovery is running.
                        discoveryState = ((BluetoothPickerSheet) this.target).getViewModel().pairedDevices;
                        Boolean bool = Boolean.FALSE;
                        discoveryState.setValue(bool);
                        return;
                    } else if (Intrinsics.areEqual("android.bluetooth.adapter.action.DISCOVERY_STARTED", action2)) {
                        BluetoothPickerSheet bluetoothPickerSheet4 = (BluetoothPickerSheet) this.target;
                        BottomSheetCompanion bottomSheetCompanion3 = BluetoothPickerSheet.DEFAULT_CONFIG;
                        // pairedDevices is set to true when discovery begins, and it is cleared by
                        // DISCOVERY_FINISHED above.
                        discoveryState = bluetoothPickerSheet4.getViewModel().pairedDevices;
                        Boolean bool2 = Boolean.TRUE;
                        discoveryState.setValue(bool2);
                        return;
                    } else {
                        // Any other Bluetooth action is ignored.
                        return;
                    }
                }
                return;
            case 4:
                // A null intent is ignored here rather than throwing as in kind 3.
                if (intent != null) {
                    String action3 = intent.getAction();
                    if (Intrinsics.areEqual("android.hardware.usb.action.USB_DEVICE_DETACHED", action3)) {
                        UsbDevice usbDevice4 = (UsbDevice) intent.getParcelableExtra("device");
                        if (usbDevice4 != null) {
                            // Unlike kind 2, no saved printer is required. Any detach of a
                            // matching device shows the toast on the target activity.
                            BaseActivity baseActivity2 = (BaseActivity) this.target;
                            String productName = usbDevice4.getProductName();
                            // When the product name is null, str keeps its empty value, which
                            // fails the comparison below.
                            if (productName != null) {
                                str = productName;
                            }
                            Locale locale2 = Locale.ROOT;
                            String lowerCase2 = str.toLowerCase(locale2);
                            Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                            // This is the same trimmed, root-locale comparison as kind 2. For
                            // example, "H58 PRINTER USB" matches, while "h58 printer" does not.
                            if (Intrinsics.areEqual(StringsKt.trim(lowerCase2).toString(), "h58 printer usb")) {
                                String string2 = baseActivity2.getString(2132020837);
                                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                ErrorDialogHelper.showCustomToast(baseActivity2, string2, "CUSTOM_TOAST_RED_ACCURATE_OVAL", 12);
                                return;
                            }
                            return;
                        }
                        return;
                    } else {
                        // Only detach broadcasts act for this kind; every other action returns
                        // without effect.
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
