/*
 * Holds one target, chosen by kind, and works on it. The (Context, kind) constructor stores the
 * system USB manager for any kind but 27, and a CostResultHandler for 27; the (M_2, name)
 * constructor also stores a CostResultHandler. findPrinter builds an instance to reach the USB
 * manager, wraps each attached device and returns the first one that passes the printer test.
 * logEvent casts the target to the handler, and onComplete casts it to an AmountLine fragment.
 * execute copies an ActivityAlraRioBindingImpl target's amount input into its view model.
 */
package app.binding.listener;

import app.ui.callbacks.AttachmentFileHolder;
import app.productstock.category.CostErrorHandler;
import app.ui.callbacks.CheckInInputViewModel;
import app.adjustment.TordaNiaViewModel;
import resulthandlers.CostResultHandler;
import types.ContinuationImpl2;
import app.common.AmountLine;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.M_2;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;
import app.databinding.internal.Runnable2Step;
import com.velsalia.mobile.alpha.sales.databinding.ActivityAlraRioBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesPaymentInputBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesProductInputBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ItemSerialNumberBindingImpl;
import com.velsalia.mobile.alpha.salesman.databinding.ActivitySalesmanInputBindingImpl;
import com.velsalia.mobile.alpha.salesreturn.databinding.ActivitySyreRiaBindingImpl;
import com.velsalia.mobile.alpha.salesreturn.databinding.ActivitySalesReturnInputBindingImpl;
import com.velsalia.mobile.alpha.salesreturn.databinding.ActivitySalesReturnSearchBindingImpl;
import com.velsalia.mobile.alpha.tordania.databinding.ActivityPriceAdjustmentInputBindingImpl;
import com.velsalia.mobile.alpha.tordania.databinding.PercentEditLayoutBindingImpl;
import com.velsalia.mobile.alpha.ralraren.databinding.ActivityInputRalraRenBindingImpl;
import com.velsalia.mobile.alpha.garredex.databinding.ActivityBrabeDexBindingImpl;
import com.velsalia.mobile.alpha.garredex.databinding.ActivitySelectJalbeVioBindingImpl;
import com.velsalia.mobile.alpha.vendor.databinding.BottomSheetInputVendorOutstandingBalanceBindingImpl;
import com.velsalia.mobile.component.InputFieldCombinationNewUi;
import com.velsalia.mobile.component.InputFieldWithCTA;
import com.velsalia.mobile.component.ListOneLine;
import com.velsalia.mobile.component.databinding.BottomSheetInputApprovalBindingImpl;
import com.velsalia.mobile.component.databinding.BottomSheetPriceCategoryBindingImpl;
import com.velsalia.mobile.component.databinding.FragmentSerialNumberSelectBindingImpl;
import com.velsalia.mobile.component.databinding.FragmentShareWhatsappBindingImpl;
import com.velsalia.mobile.login.databinding.ActivityForgotPasswordBindingImpl;
import com.velsalia.mobile.login.databinding.ActivityResetPasswordBindingImpl;
import com.velsalia.mobile.settings.databinding.ActivityAgentCodeAddBindingImpl;
import com.velsalia.mobile.settings.databinding.ActivityCreateUserAccessBindingImpl;
import com.velsalia.mobile.settings.databinding.ActivityFeedbackBindingImpl;
import com.velsalia.mobile.settings.databinding.ActivityProfileAccountBindingImpl;
import com.velsalia.mobile.settings.databinding.ActivityUserAccessBindingImpl;
import com.velsalia.mobile.settings.databinding.BottomSheetTopUpDepositBindingImpl;
import java.util.Collection;
import java.util.HashSet;
import adapters.BindingAdapters;
import agentcode.AgentCodeAddViewModel;
import approval.InputApprovalViewModel;
import common.CommonUtils;
import app.useraccess.CreateUserAccessViewModel;
import feedback.FeedbackViewModel;
import forgotpassword.ForgotPasswordViewModel;
import inputs.InputAdapters;
import util.ListUtils;
import app.syreria.SyreRiaViewModel;
import jalbevio.SelectJalbeVioViewModel;
import brabedex.BrabeDexViewModel;
import alrario.AlraRioViewModel3;
import percentedit.PercentEditViewModel;
import app.pricecategory.PriceCategoryViewModel;
import app.sales.common.ProductSalesViewModel;
import profileaccount.ProfileAccountViewModel;
import resetpassword.ResetPasswordViewModel;
import app.salesman.input.SalesmanInputViewModel;
import salesreturn.search.SalesReturnSearchViewModel;
import app.serialnumber4.SerialNumberSelectViewModel;
import session.Sessions;
import sharewhatsapp.ShareWhatsappViewModel;
import ralraren.RalraRenViewModel;
import helpers.BindingHelper;
import topupdeposit.TopUpDepositViewModel;
import app.sales.receipt.SalesReceiptViewModel2;
import usb.UsbPrinter;
import useraccess.UserAccessViewModel;
import vendorbalance.VendorOutstandingBalanceViewModel;
import app.sales.mapping.SalesReturnViewModel;

/**
 * Library members that shared the merged MultiBindingListener: the ESC/POS library's USB printer
 * lookup (its UsbManager constructor and findPrinter) and the Facebook SDK's app-events logger and
 * login-dialog completion (their constructors, logEvent and onComplete): moved aside, since the
 * libraries keep their own copies and the program builds MultiBindingListener only as its bindings'
 * change listeners (the (target, kind) constructor and execute/onChange).
 */
final class MultiBindingListenerLibraryCopies {

    /**
     * Each constructor sets this. 27 goes with a CostResultHandler target; the Context constructor
     * with any other value takes the USB manager instead.
     */
    private int kind;
    /**
     * This is typed only as Object, and each method casts it to the type that method needs. A call
     * on an instance built around another target type throws a ClassCastException at that cast.
     */
    private Object target;

    public MultiBindingListenerLibraryCopies(Context context, int kind) {
        this.kind = kind;
        // Any kind other than 27 stores the USB manager and returns early. getSystemService may
        // return null, and findPrinter then treats that as having no devices.
        if (kind != 27) {
            target = (UsbManager) context.getSystemService("usb");
            return;
        }
        target = new CostResultHandler(context, null);
    }

    // Returns the first attached USB device that looks like a printer, or null.
    public static UsbPrinter findPrinter(Context context) {
        // 26 is any value other than 27 here. It makes the instance hold the USB manager rather
        // than a CostResultHandler.
        MultiBindingListenerLibraryCopies listener = new MultiBindingListenerLibraryCopies(context, 26);
        UsbManager usbManager = (UsbManager) listener.target;
        UsbPrinter[] devices;
        // With no USB manager, both arrays stay null and the method returns null.
        if (usbManager == null) {
            devices = null;
        } else {
            Collection<UsbDevice> collection = usbManager.getDeviceList().values();
            // The array is sized to the device map's values, so an empty map gives a zero-length
            // array and the loop is skipped.
            devices = new UsbPrinter[collection.size()];
            if (collection.size() > 0) {
                int index = 0;
                for (UsbDevice device : collection) {
                    // Each device is wrapped together with the same manager, in the map's
                    // iteration order.
                    devices[index] = new UsbPrinter((UsbManager) listener.target, device);
                    index++;
                }
            }
        }
        UsbPrinter[] printers;
        if (devices == null) {
            printers = null;
        } else {
            // matches is sized for every device qualifying, and count tracks how many slots are
            // filled. For example, three devices of class 7, class 0 with no matching interface,
            // and class 239 with one give a count of 2.
            UsbPrinter[] matches = new UsbPrinter[devices.length];
            int length = devices.length;
            int count = 0;
            for (int i = 0; i < length; i++) {
                UsbDevice device = devices[i].device;
                int deviceClass = device.getDeviceClass();
                // class 7 is a printer; classes 0 and 239 qualify only with a matching interface
                if ((deviceClass == 0 || deviceClass == 239) && CommonUtils.findInterface(device) != null || deviceClass == 7) {
                    int next = count + 1;
                    // A new UsbPrinter is built for each match rather than reusing devices[i].
                    // Both wrap the same manager and device.
                    matches[count] = new UsbPrinter((UsbManager) listener.target, device);
                    count = next;
                }
            }
            // Only the filled slots are copied. printers keeps the matches in iteration order, so
            // the first one found is returned, and no match gives a zero-length array and null.
            printers = new UsbPrinter[count];
            System.arraycopy(matches, 0, printers, 0, count);
        }
        if (printers != null && printers.length != 0) {
            return printers[0];
        }
        return null;
    }

    /**
     * The event is forwarded only while AttachmentFileHolder.isReady() is true; otherwise it is
     * dropped. The name goes with null as the second argument, the flag true and the session from
     * Sessions.current().
     */
    public final void logEvent(String eventName, Bundle parameters) {
        HashSet names = CheckInInputViewModel.names;
        if (AttachmentFileHolder.isReady()) {
            CostResultHandler handler = (CostResultHandler) target;
            handler.logEvent(eventName, null, parameters, true, Sessions.current());
        }
    }

    /**
     * Finishes the target fragment's activity with result code -1 (Activity.RESULT_OK). The result
     * intent carries the bundle's extras, and a null bundle becomes an empty one, so the intent is
     * never without extras.
     */
    public final void onComplete(Bundle bundle, CostErrorHandler error) {
        Fragment fragment = (AmountLine) target;
        int state = AmountLine.state;
        Activity activity = fragment.getActivity();
        Intent intent = new Intent();
        intent.putExtras(bundle == null ? new Bundle() : bundle);
        activity.setResult(-1, intent);
        activity.finish();
    }

    /**
     * This constructor always sets kind 27, to match the handler target that the Context
     * constructor makes for that kind.
     */
    public MultiBindingListenerLibraryCopies(M_2 host, String name) {
        this.kind = 27;
        this.target = new CostResultHandler(host, name);
    }

    /**
     * switch (0) always takes case 0, whatever kind holds, so the target must be an
     * ActivityAlraRioBindingImpl.
     */
    public final void execute() {
        switch (0) {
            case 0: {
                // The input's text is read before the view model is checked. It is read even when
                // there is nowhere to write it.
                String text = BindingAdapters.getInputText(((ActivityAlraRioBindingImpl) this.target).amountInput);
                AlraRioViewModel3 viewModel = ((ActivityAlraRioBindingImpl) this.target).viewModel;
                // A binding without a view model, or a view model whose amountText is null, drops
                // the text without failing.
                if (viewModel != null) {
                    MutableLiveData<String> amountText = viewModel.amountText;
                    if (amountText != null) {
                        amountText.setValue(text);
                    }
                }
                break;
            }
            // implementation for com.velsalia.mobile.alpha.sales.databinding.ActivitySalesPaymentInputBindingImpl
        }
    }
}
