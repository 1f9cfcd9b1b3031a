package util;

import android.widget.TextView;

import androidx.core.widget.TextViewKt;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.velsalia.mobile.component.DropSelectDouble;
import com.velsalia.mobile.component.InputFieldCombinationNewUi;
import com.velsalia.mobile.component.ListOneLine;
import androidx.databinding.InverseBindingListener;

import app.address.GenericIdAndNameUiModel;
import app.databinding.internal.Runnable2Step;
import com.velsalia.mobile.alpha.garredex.domain.models.GenericIdAndName;
import id.zelory.compressor.constraint.Compression;
import id.zelory.compressor.constraint.ResolutionConstraintKt;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.math.MathKt;

/**
 * The list, rounding and closing helpers of the Kotlin standard library that Java callers reach
 * through one class, and the text changes of an input as a stream.
 */
public final class ListUtils {

    private ListUtils() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> singletonList(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> asList(T[] elements) {
        return ArraysKt.asList(elements);
    }

    public static <T> List<T> toList(T[] elements) {
        return ArraysKt.toList(elements);
    }

    public static <T> List<T> mutableListOf(T[] elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    public static <T> ArrayList<T> arrayListOf(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static <T> ArrayList<T> toArrayList(Collection<? extends T> elements) {
        return new ArrayList<>(elements);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** The input's text now and after every edit. */
    public static Observable<CharSequence> textChanges(TextView view) {
        return RxTextView.textChanges(view);
    }

    /** The picture is scaled down to fit width x height before upload. */
    public static void resize(int width, int height, Compression image) {
        ResolutionConstraintKt.resolution(image, width, height);
    }

    /** The two halves of a double drop-select: left and right text. */
    public static void bindFirstValue(DropSelectDouble select, String text) {
        select.setTextLeft(text);
    }

    public static void bindSecondValue(DropSelectDouble select, String text) {
        select.setTextRight(text);
    }

    public static void setFirstValue(DropSelectDouble select, String text) {
        bindFirstValue(select, text);
    }

    public static void setSecondValue(DropSelectDouble select, String text) {
        bindSecondValue(select, text);
    }

    /** The select half and the typed half of a combination field. */
    public static void setPrimaryValue(InputFieldCombinationNewUi field, String text) {
        field.setTextInput1(text);
    }

    /** Only a different text is set, so the two-way typed half does not echo its own change (a rebind every frame). */
    public static void setSecondaryValue(InputFieldCombinationNewUi field, String text) {
        if (!field.getTextInput2().equals(text != null ? text : "")) field.setTextInput2(text);
    }

    /** Every edit of the typed half runs the listener. */
    public static void setTextChangeListener(InputFieldCombinationNewUi field, Runnable2Step listener) {
        if (listener != null) {
            TextViewKt.doAfterTextChanged(field.getEditText(), text -> {
                listener.execute();
                return Unit.INSTANCE;
            });
        }
    }

    /** The same, under the name the product input form's binding calls it by (the code half). */
    public static void setOnDropSelectClick(InputFieldCombinationNewUi field, Runnable2Step listener) {
        setTextChangeListener(field, listener);
    }


    /** A one-line row's text; only a different text is set, so a two-way row does not echo its own change. */
    public static void setText(ListOneLine row, String text) {
        if (!row.getTextItem().equals(text != null ? text : "")) {
            row.setTextItem(text);
        }
    }

    public static void setTitle(ListOneLine row, String text) {
        setText(row, text);
    }

    public static void bindTitle(ListOneLine row, String text) {
        setText(row, text);
    }

    public static void bindText(ListOneLine row, String text) {
        setText(row, text);
    }

    public static void setTextItem(ListOneLine row, String text) {
        setText(row, text);
    }

    public static void setNameText(ListOneLine row, String text) {
        setText(row, text);
    }

    public static void setLabelTitle(ListOneLine row, String text) {
        setText(row, text);
    }

    public static void setItemText(ListOneLine row, String text) {
        setText(row, text);
    }

    public static void bindLineText(ListOneLine row, String text) {
        setText(row, text);
    }

    /** A one-line row's two-way listener: each change of its text tells it. */
    public static void bindListener(ListOneLine row, InverseBindingListener listener) {
        if (listener != null) {
            TextViewKt.doAfterTextChanged(row.getBinding().titleText, text -> {
                listener.onChange();
                return Unit.INSTANCE;
            });
        }
    }

    public static void setOnClick(ListOneLine row, InverseBindingListener listener) {
        bindListener(row, listener);
    }

    public static void setItemListener(ListOneLine row, InverseBindingListener listener) {
        bindListener(row, listener);
    }

    /** A tap on a one-line row runs the binding's listener. */
    public static void setClickListener(ListOneLine row, InverseBindingListener listener) {
        if (listener != null) {
            row.setOnClickListener(view -> listener.onChange());
        }
    }

    /** The other names of the double drop-select's halves: left the method or account picked first, right the second. */
    public static void setPrimaryText(DropSelectDouble select, String text) {
        bindFirstValue(select, text);
    }

    public static void setFirstText(DropSelectDouble select, String text) {
        bindFirstValue(select, text);
    }

    public static void setDropSelectFirstText(DropSelectDouble select, String text) {
        bindFirstValue(select, text);
    }

    public static void bindLeftLabel(DropSelectDouble select, String text) {
        bindFirstValue(select, text);
    }

    public static void setDescription(DropSelectDouble select, String text) {
        bindFirstValue(select, text);
    }

    public static void setSecondaryText(DropSelectDouble select, String text) {
        bindSecondValue(select, text);
    }

    public static void setSecondText(DropSelectDouble select, String text) {
        bindSecondValue(select, text);
    }

    public static void setDropSelectSecondText(DropSelectDouble select, String text) {
        bindSecondValue(select, text);
    }

    public static void bindRightLabel(DropSelectDouble select, String text) {
        bindSecondValue(select, text);
    }

    public static void setName(DropSelectDouble select, String text) {
        bindSecondValue(select, text);
    }

    /** The typed half of a combination field, set only when different so that typing keeps its cursor. */
    public static void setTypedValue(InputFieldCombinationNewUi field, String text) {
        if (!field.getTextInput2().equals(text != null ? text : "")) {
            field.setTextInput2(text);
        }
    }

    /** The select half (a date, code or title) and the typed half (a number or amount) under the bindings' names. */
    public static void setChequeDate(InputFieldCombinationNewUi field, String text) {
        setPrimaryValue(field, text);
    }

    public static void setLabel(InputFieldCombinationNewUi field, String text) {
        setPrimaryValue(field, text);
    }

    /** The profile's gender half: two-way, its own listener writes it back (see bindValue). */
    public static void setFieldState(InputFieldCombinationNewUi field, String text) {
        bindValue(field, text);
    }

    /** Two-way: the select half's edits come back here, so the same text is not set again (that would rebind each frame). */
    public static void bindValue(InputFieldCombinationNewUi field, String text) {
        if (!field.getTextInput1().equals(text == null ? "" : text)) setPrimaryValue(field, text);
    }

    public static void setDateValue(InputFieldCombinationNewUi field, String text) {
        setPrimaryValue(field, text);
    }

    public static void setChequeNumber(InputFieldCombinationNewUi field, String text) {
        setTypedValue(field, text);
    }

    public static void setValue(InputFieldCombinationNewUi field, String text) {
        setTypedValue(field, text);
    }

    public static void setFieldStatus(InputFieldCombinationNewUi field, String text) {
        setTypedValue(field, text);
    }

    public static void setAmountValue(InputFieldCombinationNewUi field, String text) {
        setTypedValue(field, text);
    }

    /** The error of a combination field shows in its caption line; none hides it. */
    public static void bindError(InputFieldCombinationNewUi field, String error) {
        field.getBinding().inputfieldCombinationTextMandatoryCaption.setText(error);
        field.setMandatoryLabel2(error != null && !error.isEmpty());
    }

    /** The typed half's text, read back into the view model. */
    public static String getCombinationText(InputFieldCombinationNewUi field) {
        return field.getTextInput2();
    }

    public static String getInputText(InputFieldCombinationNewUi field) {
        return getCombinationText(field);
    }

    public static String getText(InputFieldCombinationNewUi field) {
        return getCombinationText(field);
    }

    public static String getSecondText(InputFieldCombinationNewUi field) {
        return getCombinationText(field);
    }

    /** Each edit of the select half tells the two-way listener. */
    public static void bindFieldListener(InputFieldCombinationNewUi field, InverseBindingListener listener) {
        if (listener != null) {
            TextViewKt.doAfterTextChanged(field.getSelectAbleView(), text -> {
                listener.onChange();
                return Unit.INSTANCE;
            });
        }
    }

    /** Each edit of the typed half tells the two-way listener. */
    public static void setChangeListener(InputFieldCombinationNewUi field, InverseBindingListener listener) {
        if (listener != null) {
            TextViewKt.doAfterTextChanged(field.getEditText(), text -> {
                listener.onChange();
                return Unit.INSTANCE;
            });
        }
    }

    public static void setValueChangedListener(InputFieldCombinationNewUi field, InverseBindingListener listener) {
        setChangeListener(field, listener);
    }

    /** The profile's gender half: its listener reads the select half, so its edits tell it. */
    public static void setFieldListener(InputFieldCombinationNewUi field, InverseBindingListener listener) {
        bindFieldListener(field, listener);
    }

    public static void setValueListener(InputFieldCombinationNewUi field, InverseBindingListener listener) {
        setChangeListener(field, listener);
    }

    public static void bindDetailListener(InputFieldCombinationNewUi field, InverseBindingListener listener) {
        setChangeListener(field, listener);
    }

    /** The profile's full-name half: two-way, each edit of the typed half tells the listener. */
    public static void setActionCallback(InputFieldCombinationNewUi field, InverseBindingListener listener) {
        setChangeListener(field, listener);
    }

    /** An opname row's warehouse, branch, category or vendor as the row's UI model. */
    public static GenericIdAndNameUiModel toUiModel(GenericIdAndName model) {
        return new GenericIdAndNameUiModel(model.getId(), model.getName());
    }

    public static List<GenericIdAndNameUiModel> toUiModels(List<GenericIdAndName> models) {
        List<GenericIdAndNameUiModel> result = new ArrayList<>(models.size());
        for (GenericIdAndName model : models) {
            result.add(toUiModel(model));
        }
        return result;
    }

    /** The names one after another, comma separated, as a delete confirmation lists them. */
    public static String joinNames(List<String> names) {
        return String.join(", ", names);
    }
}
