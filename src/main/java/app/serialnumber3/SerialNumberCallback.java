/*
 * Holds four view-model callbacks, and the index chooses which one runs. Cases 0 and 1 rebuild the
 * serialNumbers list without the entries that isNotDeleted rejects, and change the entry that
 * isLastScanned picks. Case 0 sets that entry's quantity and case 1 sets its expiry date. The
 * result is published through TextBindingAdapter.copyList, and case 0 then recalculates the total.
 * Case 2 maps a string and the isSubmitting flag to one of four localized strings, and the default
 * case joins a quantity with the keyword. Cases 0 and 1 return Unit, while cases 2 and 3 return
 * the text they build.
 */
package app.serialnumber3;

import kotlin.Unit;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.serialnumber.SerialNumberDomain;
import com.velsalia.mobile.component.serialnumber.models.SerialNumberModel;
import com.velsalia.mobile.component.serialnumber.scanner.SerialNumberScannerFragment;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import app.helpers.UiHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;

import binding.TextBindingAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class SerialNumberCallback implements Function1 {
    /**
     * Picks the branch in invoke: 0 is quantity, 1 is expiry date, 2 is the localized label, and
     * any other value is the quantity-with-keyword text.
     */
    public final int index;


    public final SerialNumberViewModel viewModel;

    public SerialNumberCallback(SerialNumberViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        SerialNumberViewModel viewModel = this.viewModel;
        // Stays null when serialNumbers holds no list, and in that case copyList receives null.
        ArrayList arrayList = null;
        switch (index) {
            case 0:
                BigDecimal bigDecimal = (BigDecimal) obj;
                Intrinsics.checkNotNullParameter(viewModel, "$this_apply");
                // The input is stored even when it is zero or null. Only the list and total
                // updates below are skipped in that case.
                viewModel.qtyPair.setInput(bigDecimal);
                if (FunctionUtilKt.isNotZeroOrNull(bigDecimal)) {
                    MutableLiveData serialNumbers = viewModel.serialNumbers;
                    List list = (List) serialNumbers.getValue();
                    if (list != null) {
                        List<SerialNumberModel> models = list;
                        ArrayList filtered = new ArrayList();
                        for (Object model : models) {
                            // Entries rejected by isNotDeleted are dropped from the list that is
                            // published, not only hidden in the view.
                            if (SerialNumberViewModel.isNotDeleted((SerialNumberModel) model)) {
                                filtered.add(model);
                            }
                        }
                        ArrayList updated = new ArrayList(filtered.size());
                        for (SerialNumberModel serialNumberModel : (ArrayList<SerialNumberModel>) filtered) {
                            if (viewModel.isLastScanned(serialNumberModel)) {
                                // The quantity is read back from qtyPair.input through orZero
                                // rather than taken from bigDecimal. The model object is changed
                                // in place, so it keeps its identity inside the new list.
                                serialNumberModel.setSerialQty(PrimitiveExtensionsKt.orZero((BigDecimal) viewModel.qtyPair.input.getValue()));
                            }
                            updated.add(serialNumberModel);
                        }
                        arrayList = updated;
                    }
                    serialNumbers.setValue(TextBindingAdapter.copyList(arrayList));
                    // This runs only on the non-zero path, so a zero or null quantity leaves both
                    // the list and the total untouched.
                    viewModel.updateTotalQty();
                    break;
                }
                break;
            case 1:
                LocalDate localDate = (LocalDate) obj;
                Intrinsics.checkNotNullParameter(viewModel, "$this_apply");
                Intrinsics.checkNotNull(localDate);
                MutableLiveData serialNumbers2 = viewModel.serialNumbers;
                List list3 = (List) serialNumbers2.getValue();
                if (list3 != null) {
                    List<SerialNumberModel> models2 = list3;
                    ArrayList filtered2 = new ArrayList();
                    for (Object model2 : models2) {
                        if (SerialNumberViewModel.isNotDeleted((SerialNumberModel) model2)) {
                            filtered2.add(model2);
                        }
                    }
                    ArrayList updated2 = new ArrayList(filtered2.size());
                    for (SerialNumberModel serialNumberModel2 : (ArrayList<SerialNumberModel>) filtered2) {
                        if (viewModel.isLastScanned(serialNumberModel2)) {
                            SerialNumberDomain serialNumberDomain = (SerialNumberDomain) viewModel.selectedSerial.getValue();
                            // The date is kept only when the selected serial's getManageExpired is
                            // true. A null selection or a null flag sets the expiry to null
                            // instead.
                            serialNumberModel2.setSerialExpired(PrimitiveExtensionsKt.orFalse(serialNumberDomain != null ? serialNumberDomain.getManageExpired() : null) ? localDate : null);
                        }
                        updated2.add(serialNumberModel2);
                    }
                    arrayList = updated2;
                }
                serialNumbers2.setValue(TextBindingAdapter.copyList(arrayList));
                break;
            case 2:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNull(str);
                // There are four outcomes: empty while submitting, empty while not submitting,
                // non-empty while submitting, and non-empty while not submitting, which is the
                // final fallback. For example, an empty string with isSubmitting false picks the
                // second id.
                return UiHelper.getLocalizedString(str.length() == 0 && RxExtensionKt.getBoolean(viewModel.isSubmitting) ? 2132019795 : str.length() == 0 && !RxExtensionKt.getBoolean(viewModel.isSubmitting) ? 2132020414 : str.length() > 0 && RxExtensionKt.getBoolean(viewModel.isSubmitting) ? 2132019794 : 2132020413);
            default:
                BigDecimal bigDecimal2 = (BigDecimal) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // Uses plain string concatenation, so quantity 5 with keyword "pcs" gives "5 pcs",
                // and a null quantity gives "null pcs".
                return bigDecimal2 + " " + RxExtensionKt.getString(viewModel.keyword);
        }
        return unit;
    }
}
