package navigation;

import com.velsalia.mobile.alpha.garredex.data.models.GenericIdAndNameDto;
import com.velsalia.mobile.alpha.garredex.domain.models.GenericIdAndName;
import android.content.Intent;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import content.CenterAlign;
import content.RightAlign;
import content.TextAlign;

import com.velsalia.mobile.component.ListTwoLineSingleExtra;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceModel;
import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.component.multi_save_button.MultiSaveButton;

import alrario.PaymentInvoiceUiModel;
import app.model.ui.ProductUnitUiModel;
import app.requisition.ProductUnit2;
import app.employee.model.EmployeeUiModel;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

/**
 * Opens a screen from a fragment or sheet so that its result comes back to that fragment's
 * onActivityResult under the given code; and the binding adapters that the generated bindings
 * call under this name: the save button's state and the texts of the two-line list rows.
 */
public final class IntentNavigator {

    private IntentNavigator() {
    }

    /**
     * The salesman input's user list holds plain id-and-name options; its selected user is the
     * employee row the save reads (id, name, number), with no contact details.
     */
    public static EmployeeUiModel toSelectionItem(GenericIdAndNameModel user) {
        Long id = user.getId();
        return new EmployeeUiModel(id == null ? 0L : id, user.getName(), "", user.getNumber(), null,
                Boolean.TRUE.equals(user.getSuspended()));
    }

    @SuppressWarnings("deprecation")
    public static void startForResult(Fragment fragment, Intent intent, int requestCode) {
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void startActivityForResult(Fragment fragment, Intent intent, int requestCode) {
        startForResult(fragment, intent, requestCode);
    }

    public static void navigateForResult(Fragment fragment, Intent intent, int requestCode) {
        startForResult(fragment, intent, requestCode);
    }

    /** The host screen's result hook (handleResult) gets this result, not the fragment. */
    public static void launchForResult(Fragment fragment, Intent intent, int requestCode) {
        ((app.ui.base.BaseResultActivity) fragment.requireActivity()).launchForResult(intent, requestCode);
    }

    /** A value the caller needs: null stops here with the message. */
    public static <T> T require(T value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }

    /** The multi save button: enabled (and styled for it) while the screen can save. */
    public static void bindSaveState(MultiSaveButton button, Boolean enabled) {
        button.setButtonView(Boolean.TRUE.equals(enabled));
    }

    public static void bindButtonState(MultiSaveButton button, Boolean enabled) {
        bindSaveState(button, enabled);
    }

    public static void setSaveEnabled(MultiSaveButton button, Boolean enabled) {
        bindSaveState(button, enabled);
    }

    /** A button that follows a value of its own rather than the save state. */
    public static void bindEnabledState(View view, Boolean enabled) {
        view.setEnabled(Boolean.TRUE.equals(enabled));
    }

    /** Row texts by slot: 1 headline, 2 subheadline, 3 and 4 the right-hand extras. */
    public static void setListText1(ListTwoLineWithIcon row, String text) {
        row.setTextHeadline(text != null ? text : "");
    }

    public static void setListText2(ListTwoLineWithIcon row, String text) {
        row.setTextSubheadline(text != null ? text : "");
    }

    public static void setListText3(ListTwoLineWithIcon row, String text) {
        row.setTextContentExtra1(text != null ? text : "");
    }

    public static void setListText4(ListTwoLineWithIcon row, String text) {
        row.setTextContentExtra2(text != null ? text : "");
    }

    /** The row's left icon; 0 (no item) leaves the icon as it is. */
    public static void setFirstDrawable(ListTwoLineWithIcon row, int drawable) {
        if (drawable != 0) {
            row.setImageLeftLabel(drawable);
        }
    }

    public static void setIcon(ListTwoLineWithIcon row, int drawable) {
        setFirstDrawable(row, drawable);
    }

    public static void setTitleText(ListTwoLineWithIcon row, String text) {
        setListText1(row, text);
    }

    public static void setTextHeadline(ListTwoLineWithIcon row, String text) {
        setListText1(row, text);
    }

    public static void setSubtitleText(ListTwoLineWithIcon row, String text) {
        setListText2(row, text);
    }

    public static void setTextSubheadline(ListTwoLineWithIcon row, String text) {
        setListText2(row, text);
    }

    public static void setDetailText(ListTwoLineWithIcon row, String text) {
        setListText2(row, text);
    }

    public static void setValueText(ListTwoLineWithIcon row, String text) {
        setListText3(row, text);
    }

    public static void setTextContentExtra(ListTwoLineWithIcon row, String text) {
        setListText3(row, text);
    }

    public static void setDateText(ListTwoLineWithIcon row, String text) {
        setListText3(row, text);
    }

    public static void setStatusText(ListTwoLineWithIcon row, String text) {
        setListText4(row, text);
    }

    /** An adjusted item's row: its name and number on the left, price and unit on the right. */
    public static void setDetailName(ListTwoLineWithIcon row, String text) {
        setListText1(row, text);
    }

    public static void setNumberUpc(ListTwoLineWithIcon row, String text) {
        setListText2(row, text);
    }

    public static void setPrice(ListTwoLineWithIcon row, String text) {
        setListText3(row, text);
    }

    public static void setUnit(ListTwoLineWithIcon row, String text) {
        setListText4(row, text);
    }


    /** Slot 5: the third right-hand extra, which shows once set. */
    public static void setListText5(ListTwoLineWithIcon row, String text) {
        row.setTextContentExtra3(text != null ? text : "");
    }

    /** The date under the subheadline, shown once set. */
    public static void setListDate(ListTwoLineWithIcon row, String text) {
        row.setTextSubheadlineDate(text != null ? text : "");
        row.showSubheadlineDate();
    }

    /**
     * The names the other list rows' bindings give the same slots: the row's name or number as
     * the headline, its description as the subheadline, its amount or quantity in the first extra
     * and its date, status or ordered quantity in the second.
     */
    public static void setTitle(ListTwoLineWithIcon row, String text) {
        setListText1(row, text);
    }

    public static void bindTitle(ListTwoLineWithIcon row, String text) {
        setListText1(row, text);
    }

    public static void setPrimaryText(ListTwoLineWithIcon row, String text) {
        setListText1(row, text);
    }

    public static void setHeadlineText(ListTwoLineWithIcon row, String text) {
        setListText1(row, text);
    }

    public static void setNameText(ListTwoLineWithIcon row, String text) {
        setListText1(row, text);
    }

    public static void setItemName(ListTwoLineWithIcon row, String text) {
        setListText1(row, text);
    }

    public static void setTitleIfChanged(ListTwoLineWithIcon row, String text) {
        setListText1(row, text);
    }

    public static void bindDetailName(ListTwoLineWithIcon row, String text) {
        setListText1(row, text);
    }

    public static void setNumber(ListTwoLineWithIcon row, String text) {
        setListText1(row, text);
    }

    public static void bindNumber(ListTwoLineWithIcon row, String text) {
        setListText1(row, text);
    }

    public static void bindRequestBy(ListTwoLineWithIcon row, String text) {
        setListText1(row, text);
    }

    public static void setWarehouse(ListTwoLineWithIcon row, String text) {
        setListText1(row, text);
    }

    public static void setEntryTime(ListTwoLineWithIcon row, String text) {
        setListText1(row, text);
    }

    public static void setSubtitle(ListTwoLineWithIcon row, String text) {
        setListText2(row, text);
    }

    public static void bindSubtitle(ListTwoLineWithIcon row, String text) {
        setListText2(row, text);
    }

    public static void setSecondaryText(ListTwoLineWithIcon row, String text) {
        setListText2(row, text);
    }

    public static void setNumberText(ListTwoLineWithIcon row, String text) {
        setListText2(row, text);
    }

    public static void setDescription(ListTwoLineWithIcon row, String text) {
        setListText2(row, text);
    }

    public static void setDescriptionIfChanged(ListTwoLineWithIcon row, String text) {
        setListText2(row, text);
    }

    public static void bindItemConverted(ListTwoLineWithIcon row, String text) {
        setListText2(row, text);
    }

    public static void setNumberUpcView(ListTwoLineWithIcon row, String text) {
        setListText2(row, text);
    }

    public static void setProductDescUpc(ListTwoLineWithIcon row, String text) {
        setListText2(row, text);
    }

    public static void setOtherPaymentDetail(ListTwoLineWithIcon row, String text) {
        setListText2(row, text);
    }

    public static void setCountText(ListTwoLineWithIcon row, String text) {
        setListText2(row, text);
    }

    public static void bindDescription(ListTwoLineWithIcon row, String text) {
        setListText2(row, text);
    }

    public static void bindBranch(ListTwoLineWithIcon row, String text) {
        setListText2(row, text);
    }

    public static void setAmountText(ListTwoLineWithIcon row, String text) {
        setListText3(row, text);
    }

    public static void setAmount(ListTwoLineWithIcon row, String text) {
        setListText3(row, text);
    }

    public static void bindAmount(ListTwoLineWithIcon row, String text) {
        setListText3(row, text);
    }

    public static void setTotalPrice(ListTwoLineWithIcon row, String text) {
        setListText3(row, text);
    }

    public static void bindTotalPrice(ListTwoLineWithIcon row, String text) {
        setListText3(row, text);
    }

    public static void setTrailingText(ListTwoLineWithIcon row, String text) {
        setListText3(row, text);
    }

    public static void bindTrailingText(ListTwoLineWithIcon row, String text) {
        setListText3(row, text);
    }

    public static void setQuantityWithUnit(ListTwoLineWithIcon row, String text) {
        setListText3(row, text);
    }

    public static void setExtraText(ListTwoLineWithIcon row, String text) {
        setListText3(row, text);
    }

    public static void setTextExtra1(ListTwoLineWithIcon row, String text) {
        setListText3(row, text);
    }

    public static void setQuantity(ListTwoLineWithIcon row, String text) {
        setListText3(row, text);
    }

    public static void setValueTitle(ListTwoLineWithIcon row, String text) {
        setListText3(row, text);
    }

    public static void setProductQuantityUnit(ListTwoLineWithIcon row, String text) {
        setListText3(row, text);
    }

    public static void setMutationText(ListTwoLineWithIcon row, String text) {
        setListText3(row, text);
    }

    public static void bindTextValue(ListTwoLineWithIcon row, String text) {
        setListText3(row, text);
    }

    public static void setUnitText(ListTwoLineWithIcon row, String text) {
        setListText3(row, text);
    }

    public static void bindCount(ListTwoLineWithIcon row, String text) {
        setListText3(row, text);
    }

    public static void setReadableOrderQty(ListTwoLineWithIcon row, String text) {
        setListText4(row, text);
    }

    public static void bindTrailingSubtext(ListTwoLineWithIcon row, String text) {
        setListText4(row, text);
    }

    public static void bindInvoiceQty(ListTwoLineWithIcon row, String text) {
        setListText4(row, text);
    }

    public static void setValueSubtitle(ListTwoLineWithIcon row, String text) {
        setListText4(row, text);
    }

    public static void setStatus(ListTwoLineWithIcon row, String text) {
        setListText4(row, text);
    }

    public static void setApprovalStatus(ListTwoLineWithIcon row, String text) {
        setListText4(row, text);
    }

    public static void setBalanceText(ListTwoLineWithIcon row, String text) {
        setListText4(row, text);
    }

    public static void setDate(ListTwoLineWithIcon row, String text) {
        setListText4(row, text);
    }

    public static void bindDate(ListTwoLineWithIcon row, String text) {
        setListText4(row, text);
    }

    public static void bindRequestDate(ListTwoLineWithIcon row, String text) {
        setListText4(row, text);
    }

    public static void bindType(ListTwoLineWithIcon row, String text) {
        setListText4(row, text);
    }

    public static void setBankName(ListTwoLineWithIcon row, String text) {
        setListText5(row, text);
    }

    public static void bindCategory(ListTwoLineWithIcon row, String text) {
        setListText5(row, text);
    }

    public static void setTransDate(ListTwoLineWithIcon row, String text) {
        setListDate(row, text);
    }

    public static void setLeadingIcon(ListTwoLineWithIcon row, int drawable) {
        setFirstDrawable(row, drawable);
    }

    public static void setLeftIcon(ListTwoLineWithIcon row, int drawable) {
        setFirstDrawable(row, drawable);
    }

    public static void setImageLeft(ListTwoLineWithIcon row, int drawable) {
        setFirstDrawable(row, drawable);
    }

    public static void bindIcon(ListTwoLineWithIcon row, int drawable) {
        setFirstDrawable(row, drawable);
    }

    public static void setIconResource(ListTwoLineWithIcon row, int drawable) {
        setFirstDrawable(row, drawable);
    }

    /** A parsed id and name; a missing id reads -1 and a missing name is blank (null stays null). */
    public static GenericIdAndName toGenericIdAndName(GenericIdAndNameDto dto) {
        if (dto == null) {
            return null;
        }
        Long id = dto.getId();
        String name = dto.getName();
        return new GenericIdAndName(id != null ? id : -1L, name != null ? name : "");
    }

    public static ArrayList<GenericIdAndName> toGenericIdAndNameList(List<GenericIdAndNameDto> dtos) {
        ArrayList<GenericIdAndName> list = new ArrayList<>(dtos.size());
        for (GenericIdAndNameDto dto : dtos) {
            list.add(toGenericIdAndName(dto));
        }
        return list;
    }

    /** A requisition line's unit between the screen model and the search model (same fields). */
    public static ProductUnit2 toProductUnit(ProductUnitUiModel unit) {
        return new ProductUnit2(unit.id, unit.name, unit.ratio);
    }

    public static ProductUnitUiModel toProductUnitUiModel(ProductUnit2 unit) {
        return new ProductUnitUiModel(unit.id, unit.name, unit.ratio);
    }

    /**
     * An open sales invoice as a row of the receipt's invoice picker, not yet ticked. A missing
     * id or owing reads as 0.
     */
    public static PaymentInvoiceUiModel toReceiveInvoice(SalesInvoiceModel invoice) {
        Long id = invoice.getId();
        BigDecimal owing = invoice.getPrimeOwing();
        return new PaymentInvoiceUiModel(id != null ? id : 0L, invoice.getNumber(), invoice.getTransDate(), invoice.getDueDate(),
                owing != null ? owing : BigDecimal.ZERO, false, invoice.getBranch());
    }

    /**
     * A receipt cell's text cut into lines of at most width characters, broken at a space where
     * the line has one and cut mid-word where it has not; an empty text gives no lines.
     */
    public static List<String> wrapText(int width, String text) {
        List<String> lines = new ArrayList<>();
        if (text == null || width <= 0) {
            return lines;
        }
        for (String paragraph : text.split("\n")) {
            String rest = paragraph;
            while (rest.length() > width) {
                int cut = rest.lastIndexOf(' ', width);
                if (cut <= 0) {
                    cut = width;
                }
                lines.add(rest.substring(0, cut));
                rest = rest.substring(cut).trim();
            }
            if (!rest.isEmpty()) {
                lines.add(rest);
            }
        }
        return lines;
    }

    /** A receipt cell's line padded with spaces to width: at the right, centred, or at the left. */
    public static String alignText(String text, TextAlign align, int width) {
        int space = Math.max(0, width - text.length());
        if (align instanceof RightAlign) {
            return repeatSpace(space) + text;
        }
        if (align instanceof CenterAlign) {
            return repeatSpace(space / 2) + text + repeatSpace(space - space / 2);
        }
        return text + repeatSpace(space);
    }

    private static String repeatSpace(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sb.append(' ');
        }
        return sb.toString();
    }

    /** The two-way listener of an app bar's search text: each edit of the text tells it. */
    public static void setQueryTextAttrChanged(com.velsalia.mobile.component.AppBarSearchWithHeadline appBar, androidx.databinding.InverseBindingListener listener) {
        if (listener != null) {
            androidx.core.widget.TextViewKt.doAfterTextChanged(appBar.getBinding().searchEditText, text -> {
                listener.onChange();
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** The search text typed in an app bar. */
    public static String getInputText(com.velsalia.mobile.component.AppBarSearchWithHeadline appBar) {
        return appBar.getTextInputSearch();
    }

    /** An app bar's search text from the view model; only a different text is set, so its own edits do not echo. */
    public static void setQueryText(com.velsalia.mobile.component.AppBarSearchWithHeadline appBar, String text) {
        String value = text != null ? text : "";
        if (!value.equals(appBar.getTextInputSearch())) {
            appBar.setTextInputSearch(value);
        }
    }

    public static void setSearchText(com.velsalia.mobile.component.AppBarSearchWithHeadline appBar, String text) {
        setQueryText(appBar, text);
    }

    public static void setSearchListener(com.velsalia.mobile.component.AppBarSearchWithHeadline appBar, androidx.databinding.InverseBindingListener listener) {
        setQueryTextAttrChanged(appBar, listener);
    }

    public static String getSearchText(com.velsalia.mobile.component.AppBarSearchWithHeadline appBar) {
        return getInputText(appBar);
    }

    /** Whether the unit price may be changed (the user's price permission): the price field's enabled style. */
    public static void setShowPriceHistory(com.velsalia.mobile.component.InputFieldPriceNewUi field, Boolean editable) {
        com.velsalia.mobile.component.InputFieldPriceNewUi.Companion.applyEnabledNoStrike(field, Boolean.TRUE.equals(editable));
    }

    public static void bindPriceFlag(com.velsalia.mobile.component.InputFieldPriceNewUi field, Boolean editable) {
        setShowPriceHistory(field, editable);
    }

    public static PaymentInvoiceUiModel toPaymentInvoice(SalesInvoiceModel invoice) {
        return toReceiveInvoice(invoice);
    }

    public static EmployeeUiModel toOption(GenericIdAndNameModel user) {
        return toSelectionItem(user);
    }
}
