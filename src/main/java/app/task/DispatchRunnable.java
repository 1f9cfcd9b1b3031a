package app.task;


import kotlin.collections.CollectionUtils;
import input.QuantityInput;
import app.serialnumber3.SerialNumberViewModel;

import com.velsalia.mobile.alpha.cashbank.create.CreateBankActivity;
import com.velsalia.mobile.component.InputFieldBasicNewUi;
import com.velsalia.mobile.component.databinding.FragmentSerialNumberScannerBinding;
import com.velsalia.mobile.component.serialnumber.SerialNumberDomain;
import com.velsalia.mobile.component.serialnumber.models.SerialNumberModel;
import com.velsalia.mobile.component.serialnumber.scanner.SerialNumberScannerFragment;
import com.velsalia.mobile.core.repository.cashaccount.main.model.AccountListModel;
import com.velsalia.mobile.core.repository.profile.model.ProfileModel;
import com.google.zxing.client.android.BeepManager;
import com.velsalia.mobile.core.utlis.barcode.BarcodeHelper;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.login.LoginActivity;
import com.velsalia.mobile.login.databinding.ActivityLoginBinding;
import com.velsalia.mobile.settings.databinding.ActivityProfileAccountBinding;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;
import androidx.lifecycle.MutableLiveData;

/**
 * Runs one of several deferred tasks; {@code kind} selects the task and
 * {@code target} and {@code argument} carry its two inputs.
 */
public final class DispatchRunnable
implements Runnable {
    public final int kind;
    public final Object argument;
    public final Object target;

    /**
     * Both constructors fill the same three fields and differ only in parameter order, so argument
     * and target must go in the positions the chosen overload expects.
     */
    public DispatchRunnable(int kind, Object argument, Object target) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Same fields as the constructor above, with target first. Picking the wrong overload swaps
     * argument and target, and the casts in run then throw ClassCastException.
     */
    public DispatchRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // The program's kinds are 9 to 12 (the libraries' kinds that shared this class, the popup
        // menu's kind 0 among them, are in DispatchRunnableLibraryCopies).
        switch (kind) {
            case 12: {
                ProfileModel profile = (ProfileModel) this.target;
                boolean verifyEmail = profile.getVerifyEmail();
                Object binding = this.argument;
                // The name input is disabled and cleared when email is verified and mobile is
                // empty. The email input below is handled the same way when mobile is verified and
                // email is empty. Both can apply at once.
                if (verifyEmail && profile.getEmptyMobile()) {
                    InputFieldBasicNewUi nameInput = ((ActivityProfileAccountBinding) binding).email;
                    nameInput.setEnabledState(false);
                    nameInput.setTextColor(2131099997);
                    nameInput.clearInput();
                }
                if (profile.getVerifyMobile() && profile.getEmptyEmail()) {
                    InputFieldBasicNewUi emailInput = ((ActivityProfileAccountBinding) binding).emailInput;
                    emailInput.setEnabledState(false);
                    emailInput.setTextColor(2131099997);
                    emailInput.clearInput();
                }
                return;
            }
            case 11: {
                ActivityLoginBinding binding = (ActivityLoginBinding) this.argument;
                int defaultValue = LoginActivity.DEFAULT_VALUE;
                LoginActivity.setCaptchaLoading(binding, false);
                return;
            }
            case 10: {
                SerialNumberScannerFragment fragment = (SerialNumberScannerFragment) this.target;
                String code = (String) this.argument;
                SerialNumberViewModel viewModel = fragment.getViewModel();
                boolean quantityMode = RxExtensionKt.getBoolean(viewModel.quantityMode);
                MutableLiveData totalCount = viewModel.totalCount;
                MutableLiveData serialNumbers = viewModel.serialNumbers;
                MutableLiveData serialInput = viewModel.serialInput;
                QuantityInput quantityInput = viewModel.quantityInput;
                Integer count = null;
                Object match = null;
                // In quantity mode a repeated serial raises its quantity, while a new serial is
                // added as a model with the entered quantity.
                if (quantityMode) {
                    boolean exists = PrimitiveExtensionsKt.orFalse(viewModel.containsSerial(RxExtensionKt.getString(serialInput)));
                    MutableLiveData expiredDate = viewModel.expiredDate;
                    if (exists) {
                        // Only selected models go into the rebuilt list, so unselected entries are
                        // dropped whenever an existing serial is scanned.
                        List current = (List) serialNumbers.getValue();
                        ArrayList updated;
                        if (current != null) {
                            ArrayList selected = new ArrayList<>();
                            for (Object item : (Iterable) current) {
                                if (SerialNumberViewModel.isSelected((SerialNumberModel) item)) {
                                    selected.add(item);
                                }
                            }
                            updated = new ArrayList<>(CollectionUtils.sizeOrDefault(selected));
                            for (SerialNumberModel model : (ArrayList<SerialNumberModel>) selected) {
                                // The same model objects are changed in place; a quantity of 2
                                // becomes 3.
                                if (viewModel.matchesInput(model)) {
                                    BigDecimal serialQty = model.getSerialQty();
                                    BigDecimal increased = serialQty.add(BigDecimal.ONE);
                                    model.setSerialQty(increased);
                                }
                                updated.add(model);
                            }
                        } else {
                            updated = null;
                        }
                        serialNumbers.setValue(updated == null ? null : new ArrayList<>(updated));
                        List refreshed = (List) serialNumbers.getValue();
                        BigDecimal serialQty;
                        if (refreshed != null) {
                            SerialNumberModel found = null;
                            for (Object item : (Iterable) refreshed) {
                                SerialNumberModel model = (SerialNumberModel) item;
                                if (SerialNumberViewModel.isSelected(model) && viewModel.matchesInput(model)) {
                                    found = model;
                                    break;
                                }
                            }
                            if (found != null) {
                                serialQty = found.getSerialQty();
                            } else {
                                serialQty = null;
                            }
                        } else {
                            serialQty = null;
                        }
                        // The quantity field shows the matched model's quantity, or null when no
                        // selected model matches.
                        quantityInput.setQuantity(serialQty);
                        SerialNumberDomain domain = (SerialNumberDomain) viewModel.domain.getValue();
                        // The expiry date follows the matched model, falling back to today when
                        // there is no match or no date. Any failure is wrapped and discarded,
                        // leaving expiredDate as it was.
                        if (PrimitiveExtensionsKt.orFalse(domain != null ? domain.getManageExpired() : null)) {
                            try {
                                List values = (List) serialNumbers.getValue();
                                LocalDate serialExpired;
                                if (values != null) {
                                    for (Object item : values) {
                                        SerialNumberModel model = (SerialNumberModel) item;
                                        if (SerialNumberViewModel.isSelected(model) && viewModel.matchesInput(model)) {
                                            match = item;
                                            break;
                                        }
                                    }
                                    SerialNumberModel model = (SerialNumberModel) match;
                                    if (model != null) {
                                        serialExpired = model.getSerialExpired();
                                        if (serialExpired == null) {
                                            serialExpired = LocalDate.now();
                                        }
                                    } else {
                                        serialExpired = LocalDate.now();
                                    }
                                } else {
                                    serialExpired = LocalDate.now();
                                }
                                expiredDate.setValue(serialExpired);
                            } catch (Throwable throwable) {
                                kotlin.ResultKt.createFailure(throwable);
                            }
                        }
                    } else {
                        SerialNumberDomain domain;
                        // The expiry is set only when the domain manages expiry; a missing entered
                        // quantity becomes zero.
                        SerialNumberModel model = new SerialNumberModel(null, RxExtensionKt.getString(serialInput),
                                PrimitiveExtensionsKt.orZero((BigDecimal) quantityInput.value.getValue()), 0, null,
                                PrimitiveExtensionsKt.orFalse((domain = (SerialNumberDomain) viewModel.domain.getValue()) != null
                                ? domain.getManageExpired() : null) ? RxExtensionKt.getLocalDate(expiredDate) : null, null, null, 217,
                                null);
                        RxExtensionKt.add(serialNumbers, model);
                        List current = (List) serialNumbers.getValue();
                        if (current != null) {
                            ArrayList selected = new ArrayList<>();
                            for (Object item : (Iterable) current) {
                                if (SerialNumberViewModel.isSelected((SerialNumberModel) item)) {
                                    selected.add(item);
                                }
                            }
                            count = selected.size();
                        }
                        // count stays null when the list is null, which gives a total of 0.
                        int total = PrimitiveExtensionsKt.orZero(count);
                        totalCount.setValue(new BigDecimal(total));
                        // After a serial is added, the quantity returns to 1 and the expiry to
                        // today.
                        quantityInput.setQuantity(BigDecimal.ONE);
                        expiredDate.setValue(LocalDate.now());
                    }
                    viewModel.refreshSummary();
                } else {
                    // Outside quantity mode, each scan adds a model with no expiry.
                    RxExtensionKt.add(serialNumbers,
                            new SerialNumberModel(null, RxExtensionKt.getString(serialInput),
                            PrimitiveExtensionsKt.orZero((BigDecimal) quantityInput.value.getValue()), 0, null, null, null, null, 249, null));
                    List current = (List) serialNumbers.getValue();
                    if (current != null) {
                        ArrayList selected = new ArrayList<>();
                        for (Object item : (Iterable) current) {
                            if (SerialNumberViewModel.isSelected((SerialNumberModel) item)) {
                                selected.add(item);
                            }
                        }
                        count = selected.size();
                    }
                    int total = PrimitiveExtensionsKt.orZero(count);
                    totalCount.setValue(new BigDecimal(total));
                    FragmentSerialNumberScannerBinding binding = fragment.getBinding();
                    BigDecimal one = BigDecimal.ONE;
                    binding.quantityInput.setValue(one);
                }
                viewModel.lastScannedCode.setValue(code);
                // Only scanMode 1 resumes the barcode helper and beeps after a scan.
                if (fragment.scanMode == 1) {
                    BarcodeHelper barcodeHelper = fragment.barcodeHelper;
                    if (barcodeHelper != null) {
                        barcodeHelper.resume();
                    }
                    BeepManager beepManager = fragment.beepManager;
                    if (beepManager != null) {
                        beepManager.playBeepSoundAndVibrate();
                    }
                }
                return;
            }
            case 9: {
                CreateBankActivity activity = (CreateBankActivity) this.target;
                LocalDate asOf = ((AccountListModel) this.argument).getAsOf();
                int defaultCode = CreateBankActivity.DEFAULT_CODE;
                activity.setSelectedDate(asOf);
                return;
            }
        }
    }
}
