/*
 * Carries edits from many data-binding layouts back into their view models, and separately finds
 * an attached USB printer. A listener holds one binding object and an integer kind. onChange, the
 * InverseBindingListener callback, just runs execute, which switches on kind, casts target to that
 * kind's binding class, reads the current view value and stores it. Most branches set a
 * MutableLiveData on the binding's view model and drop the value when the view model or that
 * LiveData is null; kind 3 writes into the binding itself, and kind 24 calls a search method
 * instead. findUsbPrinter is static and touches no listener state.
 */
package app.binding.listener;


import app.adjustment.TordaNiaViewModel;



import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import usb.UsbPrinter;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import app.databinding.internal.Runnable2Step;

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


import adapters.BindingAdapters;

import agentcode.AgentCodeAddViewModel;

import approval.InputApprovalViewModel;


import app.useraccess.CreateUserAccessViewModel;

import app.core.LoginViewModel;

import forgotpassword.ForgotPasswordViewModel;


import util.ListUtils;

import app.syreria.SyreRiaViewModel;

import jalbevio.SelectJalbeVioViewModel;

import app.opname.OpnameViewModel;


import app.sellingprice.adjustment.PriceAdjustmentViewModel;

import app.pricecategory.PriceCategoryViewModel;

import app.sales.common.ProductSalesViewModel;

import profileaccount.ProfileAccountViewModel;

import resetpassword.ResetPasswordViewModel;

import app.salesman.input.SalesmanInputViewModel;

import salesreturn.search.SalesReturnSearchViewModel;

import app.serialnumber4.SerialNumberSelectViewModel;


import app.quavolor.WhatsAppNumberViewModel;

import ralraren.RalraRenViewModel;

import helpers.BindingHelper;

import app.topup.TopUpViewModel;

import app.sales.receipt.SalesReceiptViewModel2;


import useraccess.UserAccessViewModel;

import kotlin.jvm.lambda.VendorInputFormViewModel;

import app.sales.mapping.SalesReturnViewModel;

/**
 * One listener type serves many bindings: `kind` decides which binding `target` is and therefore
 * which cast each method may perform. Nothing checks that pairing. A method whose cast does not
 * match the stored target throws ClassCastException. (The library members that shared this class
 * are in MultiBindingListenerLibraryCopies.)
 */
public final class MultiBindingListener implements Runnable2Step, InverseBindingListener {
    /**
     * The binding the (Object, int) constructor was given.
     */
    public final Object target;
    /**
     * Branch selector for execute: 1 through 24 each have their own case, and every other value, 0
     * and negatives included, falls to the default branch.
     */
    public final int kind;

    /**
     * The first attached USB device that is a printer (USB class 7, or a composite device with a
     * printer interface), with the USB service that reaches it; null when there is none.
     */
    public static UsbPrinter findUsbPrinter(Context context) {
        // getSystemService can yield null when the USB service is not available, so that case
        // returns null like the no-printer case instead of throwing.
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        if (usbManager == null) {
            return null;
        }
        // Devices are tested in the iteration order of the map getDeviceList returns, and the
        // first printer found ends the search, so any further printer is ignored.
        for (UsbDevice device : usbManager.getDeviceList().values()) {
            int deviceClass = device.getDeviceClass();
            boolean printer = deviceClass == UsbConstants.USB_CLASS_PRINTER;
            // Interfaces are scanned only when the device class defers to them: 0 means each
            // interface carries its own class, and 239 is the miscellaneous class composite
            // devices report. The loop stops at the first interface of class 7. Example: a class 0
            // device with interfaces of class 2 and 7 matches at i = 1, while a class 3 device is
            // never scanned and is skipped.
            for (int i = 0; !printer && (deviceClass == 0 || deviceClass == 239) && i < device.getInterfaceCount(); i++) {
                printer = device.getInterface(i).getInterfaceClass() == UsbConstants.USB_CLASS_PRINTER;
            }
            if (printer) {
                // The manager travels with the device because opening a USB device goes through
                // UsbManager.openDevice; the device object alone gives no connection.
                return new UsbPrinter(usbManager, device);
            }
        }
        return null;
    }

    /**
     * Both fields are final, so one listener stays tied to one binding and one branch for its
     * whole life.
     */
    public MultiBindingListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** The bindings hand this listener to their inverse-binding adapters: a view change runs execute(). */
    @Override
    public final void onChange() {
        // onChange adds no logic of its own, so the same branch runs whether the call comes from
        // an inverse-binding adapter or from a Runnable2Step caller.
        execute();
    }

    // Pushes the changed view value back into the bound view model.
    @Override
    public final void execute() {
        // Every branch reads the view before it looks at the view model, so the cast and the view
        // read run even while no view model is bound. setValue on MutableLiveData must be called
        // on the main thread, so execute must be too, and active observers are notified from
        // inside this call.
        switch (this.kind) {
            case 1: {
                // toString copies the Editable into a String, so the LiveData holds a snapshot
                // that later typing does not change.
                String text = ((ActivitySalesPaymentInputBindingImpl) this.target).itemInput.getEditText().getText().toString();
                SalesReceiptViewModel2 viewModel = ((ActivitySalesPaymentInputBindingImpl) this.target).mViewModel;
                if (viewModel != null) {
                    // The LiveData is fetched through the getter on each change rather than held
                    // by the listener, so whichever instance the view model returns at that moment
                    // receives the text.
                    MutableLiveData<String> chequeNumber = viewModel.getChequeDateInputKeterangan();
                    if (chequeNumber != null) {
                        chequeNumber.setValue(text);
                    }
                }
                break;
            }
            // implementation for com.velsalia.mobile.alpha.sales.databinding.ActivitySalesProductInputBindingImpl
            case 2: {
                // ActivitySalesProductInputBindingImpl is also served by
                // SalesProductInputListener, which covers its name and notes inputs; this branch
                // only carries discountInput into getDiscountAmountText on the same view model
                // field.
                String text = com.bumptech.glide.c_2.K(((ActivitySalesProductInputBindingImpl) this.target).discountInput);
                ProductSalesViewModel viewModel = ((ActivitySalesProductInputBindingImpl) this.target).mViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> discountAmount = viewModel.getDiscountAmountText();
                    if (discountAmount != null) {
                        discountAmount.setValue(text);
                    }
                }
                break;
            }
            // implementation for com.velsalia.mobile.alpha.sales.databinding.ItemSerialNumberBindingImpl
            case 3: {
                ListOneLine item = ((ItemSerialNumberBindingImpl) this.target).listItemView;
                String textItem = item.getTextItem();
                ItemSerialNumberBindingImpl binding = (ItemSerialNumberBindingImpl) this.target;
                String text = binding.serialNumber;
                // This branch has no view model: the list item's current text is written back
                // through the binding's own setSerialNumber, so the binding variable follows what
                // the row shows.
                binding.setSerialNumber(textItem);
                break;
            }
            // implementation for com.velsalia.mobile.alpha.salesman.databinding.ActivitySalesmanInputBindingImpl
            case 4: {
                // BindingAdapters.getText reads the third input for the email LiveData; the same
                // helper also serves kinds 11, 12, 13, 15, 18, 19, 21, 22 and 24.
                String text = BindingAdapters.getText(((ActivitySalesmanInputBindingImpl) this.target).thirdInput);
                SalesmanInputViewModel viewModel = ((ActivitySalesmanInputBindingImpl) this.target).viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> inputText = viewModel.email;
                    if (inputText != null) {
                        inputText.setValue(text);
                    }
                }
                break;
            }
            // implementation for com.velsalia.mobile.alpha.salesreturn.databinding.ActivitySyreRiaBindingImpl
            case 5: {
                String text = ListUtils.getText(((ActivitySyreRiaBindingImpl) this.target).inputFieldCombination);
                SyreRiaViewModel viewModel = ((ActivitySyreRiaBindingImpl) this.target).viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> inputText = viewModel.combinationValue;
                    if (inputText != null) {
                        inputText.setValue(text);
                    }
                }
                break;
            }
            // implementation for com.velsalia.mobile.alpha.salesreturn.databinding.ActivitySalesReturnInputBindingImpl
            case 6: {
                // The percent is stored as text; nothing here parses or range-checks it, so an
                // empty or non-numeric entry reaches discountPercentInput as read.
                String text = com.bumptech.glide.c_2.J(((ActivitySalesReturnInputBindingImpl) this.target).discountPricePercent);
                SalesReturnViewModel viewModel = ((ActivitySalesReturnInputBindingImpl) this.target).mViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> inputText = viewModel.discountPercentInput;
                    if (inputText != null) {
                        inputText.setValue(text);
                    }
                }
                break;
            }
            // implementation for com.velsalia.mobile.alpha.salesreturn.databinding.ActivitySalesReturnSearchBindingImpl
            case 7: {
                // The query comes from the app bar, not a separate field; each change sets
                // searchQuery, and its active observers see every change this listener receives.
                String text = BindingHelper.getText(((ActivitySalesReturnSearchBindingImpl) this.target).appBar);
                SalesReturnSearchViewModel viewModel = ((ActivitySalesReturnSearchBindingImpl) this.target).viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> inputText = viewModel.searchQuery;
                    if (inputText != null) {
                        inputText.setValue(text);
                    }
                }
                break;
            }
            // implementation for com.velsalia.mobile.alpha.tordania.databinding.ActivityPriceAdjustmentInputBindingImpl
            case 8: {
                String text = com.bumptech.glide.f_2.F(((ActivityPriceAdjustmentInputBindingImpl) this.target).inputField);
                TordaNiaViewModel viewModel = ((ActivityPriceAdjustmentInputBindingImpl) this.target).viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> inputText = viewModel.getRemarkInput();
                    if (inputText != null) {
                        inputText.setValue(text);
                    }
                }
                break;
            }
            // implementation for com.velsalia.mobile.alpha.tordania.databinding.PercentEditLayoutBindingImpl
            case 9: {
                // Despite its name, discountOutput is two-way bound here: changes to it flow into
                // discountText of PriceAdjustmentViewModel.
                String text = com.bumptech.glide.c_2.J(((PercentEditLayoutBindingImpl) this.target).discountOutput);
                PriceAdjustmentViewModel viewModel = ((PercentEditLayoutBindingImpl) this.target).viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> inputText = viewModel.discountText;
                    if (inputText != null) {
                        inputText.setValue(text);
                    }
                }
                break;
            }
            // implementation for com.velsalia.mobile.alpha.ralraren.databinding.ActivityInputRalraRenBindingImpl
            case 10: {
                String text = com.bumptech.glide.f_2.F(((ActivityInputRalraRenBindingImpl) this.target).inputNote);
                RalraRenViewModel viewModel = ((ActivityInputRalraRenBindingImpl) this.target).viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> inputText = viewModel.getScannedCode();
                    if (inputText != null) {
                        inputText.setValue(text);
                    }
                }
                break;
            }
            // implementation for com.velsalia.mobile.alpha.garredex.databinding.ActivityBrabeDexBindingImpl
            case 11: {
                String text = BindingAdapters.getText(((ActivityBrabeDexBindingImpl) this.target).searchBar);
                OpnameViewModel viewModel = ((ActivityBrabeDexBindingImpl) this.target).mViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> inputText = viewModel.searchText;
                    if (inputText != null) {
                        inputText.setValue(text);
                    }
                }
                break;
            }
            // implementation for com.velsalia.mobile.alpha.garredex.databinding.ActivitySelectJalbeVioBindingImpl
            case 12: {
                String text = BindingAdapters.getText(((ActivitySelectJalbeVioBindingImpl) this.target).headline);
                SelectJalbeVioViewModel viewModel = ((ActivitySelectJalbeVioBindingImpl) this.target).viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> inputText = viewModel.keyword;
                    if (inputText != null) {
                        inputText.setValue(text);
                    }
                }
                break;
            }
            // implementation for com.velsalia.mobile.alpha.vendor.databinding.BottomSheetInputVendorOutstandingBalanceBindingImpl
            case 13: {
                // The vendor code view feeds phoneInput of VendorInputFormViewModel, and the value
                // is stored as read, with no formatting in this branch.
                String text = BindingAdapters.getText(((BottomSheetInputVendorOutstandingBalanceBindingImpl) this.target).vendorCodeText);
                VendorInputFormViewModel viewModel = ((BottomSheetInputVendorOutstandingBalanceBindingImpl) this.target).mViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> inputText = viewModel.phoneInput;
                    if (inputText != null) {
                        inputText.setValue(text);
                    }
                }
                break;
            }
            // implementation for com.velsalia.mobile.component.databinding.BottomSheetInputApprovalBindingImpl
            case 14: {
                // isChecked autoboxes to Boolean in setValue, so this LiveData only ever receives
                // true or false from here, never null.
                boolean isChecked = ((BottomSheetInputApprovalBindingImpl) this.target).checkBox.isChecked();
                InputApprovalViewModel viewModel = ((BottomSheetInputApprovalBindingImpl) this.target).viewModel;
                if (viewModel != null) {
                    MutableLiveData<Boolean> checked = viewModel.checked;
                    if (checked != null) {
                        checked.setValue(isChecked);
                    }
                }
                break;
            }
            // implementation for com.velsalia.mobile.component.databinding.BottomSheetPriceCategoryBindingImpl
            case 15: {
                String text = BindingAdapters.getText(((BottomSheetPriceCategoryBindingImpl) this.target).secondaryInput);
                PriceCategoryViewModel viewModel = ((BottomSheetPriceCategoryBindingImpl) this.target).mViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> inputText = viewModel.codeText;
                    if (inputText != null) {
                        inputText.setValue(text);
                    }
                }
                break;
            }
            // implementation for com.velsalia.mobile.component.databinding.FragmentSerialNumberSelectBindingImpl
            case 16: {
                // Same pattern as kind 14, applied to the serial-number selection check box and
                // SerialNumberSelectViewModel.checked.
                boolean isChecked = ((FragmentSerialNumberSelectBindingImpl) this.target).checkBox.isChecked();
                SerialNumberSelectViewModel viewModel = ((FragmentSerialNumberSelectBindingImpl) this.target).viewModel;
                if (viewModel != null) {
                    MutableLiveData<Boolean> checked = viewModel.checked;
                    if (checked != null) {
                        checked.setValue(isChecked);
                    }
                }
                break;
            }
            // implementation for com.velsalia.mobile.component.databinding.FragmentShareWhatsappBindingImpl
            case 17: {
                // The default-number option: choosing it turns the typed-number field off (the
                // custom option, ActionCallback 16, turns it on).
                boolean isChecked = ((FragmentShareWhatsappBindingImpl) this.target).radioDefault.isChecked();
                WhatsAppNumberViewModel viewModel = ((FragmentShareWhatsappBindingImpl) this.target).viewModel;
                if (viewModel != null) {
                    MutableLiveData enabled = viewModel.enabled;
                    if (enabled != null) {
                        // The state is inverted: radioDefault checked stores false, and unchecked
                        // stores true. The LiveData is raw-typed, so the compiler does not check
                        // that a Boolean is what its observers expect.
                        enabled.setValue(!isChecked);
                    }
                }
                break;
            }
            // implementation for com.velsalia.mobile.login.databinding.ActivityForgotPasswordBindingImpl
            case 18: {
                String text = BindingAdapters.getText(((ActivityForgotPasswordBindingImpl) this.target).inputField);
                ForgotPasswordViewModel viewModel = ((ActivityForgotPasswordBindingImpl) this.target).mViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> inputText = viewModel.uiState;
                    if (inputText != null) {
                        inputText.setValue(text);
                    }
                }
                break;
            }
            // implementation for com.velsalia.mobile.login.databinding.ActivityResetPasswordBindingImpl
            case 19: {
                String text = BindingAdapters.getText(((ActivityResetPasswordBindingImpl) this.target).newPasswordField);
                ResetPasswordViewModel viewModel = ((ActivityResetPasswordBindingImpl) this.target).viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> inputText = viewModel.passwordInput;
                    if (inputText != null) {
                        inputText.setValue(text);
                    }
                }
                break;
            }
            // implementation for com.velsalia.mobile.settings.databinding.ActivityAgentCodeAddBindingImpl
            case 20: {
                // InputFieldWithCTA exposes its text through its own getTextInput rather than a
                // BindingAdapters helper; the default branch reads the same component type the
                // same way.
                InputFieldWithCTA input = ((ActivityAgentCodeAddBindingImpl) this.target).firstInputField;
                String textInput = input.getTextInput();
                AgentCodeAddViewModel viewModel = ((ActivityAgentCodeAddBindingImpl) this.target).viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> inputText = viewModel.codeText;
                    if (inputText != null) {
                        inputText.setValue(textInput);
                    }
                }
                break;
            }
            // implementation for com.velsalia.mobile.settings.databinding.ActivityCreateUserAccessBindingImpl
            case 21: {
                String text = BindingAdapters.getText(((ActivityCreateUserAccessBindingImpl) this.target).nameInput);
                CreateUserAccessViewModel viewModel = ((ActivityCreateUserAccessBindingImpl) this.target).mViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> inputText = viewModel.alias;
                    if (inputText != null) {
                        inputText.setValue(text);
                    }
                }
                break;
            }
            // implementation for com.velsalia.mobile.settings.databinding.ActivityFeedbackBindingImpl
            case 22: {
                String text = BindingAdapters.getText(((ActivityFeedbackBindingImpl) this.target).inputField);
                LoginViewModel viewModel = ((ActivityFeedbackBindingImpl) this.target).viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> inputText = viewModel.lastUser;
                    if (inputText != null) {
                        inputText.setValue(text);
                    }
                }
                break;
            }
            // implementation for com.velsalia.mobile.settings.databinding.ActivityProfileAccountBindingImpl
            case 23: {
                InputFieldCombinationNewUi input = ((ActivityProfileAccountBindingImpl) this.target).phoneInput;
                // Only getTextInput1 of phoneInput is read; this listener pushes no other part of
                // that combined input.
                String textInput1 = input.getTextInput1();
                ProfileAccountViewModel viewModel = ((ActivityProfileAccountBindingImpl) this.target).viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> inputText = viewModel.profileUserState;
                    if (inputText != null) {
                        inputText.setValue(textInput1);
                    }
                }
                break;
            }
            // implementation for com.velsalia.mobile.settings.databinding.ActivityUserAccessBindingImpl
            case 24: {
                String text = BindingAdapters.getText(((ActivityUserAccessBindingImpl) this.target).searchBar);
                UserAccessViewModel viewModel = ((ActivityUserAccessBindingImpl) this.target).viewModel;
                if (viewModel != null) {
                    // Here the text is handed to search instead of a LiveData, so each change runs
                    // a search call at once; there is no LiveData null check because none is
                    // involved.
                    viewModel.search(text);
                }
                break;
            }
            default: {
                // Reached for any kind without a case above, so a listener built with 0, a
                // negative value or a value over 24 must hold a
                // BottomSheetTopUpDepositBindingImpl, or this cast throws ClassCastException.
                InputFieldWithCTA input = ((BottomSheetTopUpDepositBindingImpl) this.target).inputCta;
                String textInput = input.getTextInput();
                TopUpViewModel viewModel = ((BottomSheetTopUpDepositBindingImpl) this.target).mViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> inputText = viewModel.accountNumber;
                    if (inputText != null) {
                        inputText.setValue(textInput);
                    }
                }
            }
        }
    }
}
