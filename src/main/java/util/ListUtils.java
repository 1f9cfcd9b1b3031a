package util;

import android.widget.TextView;

import androidx.core.widget.TextViewKt;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.velsalia.mobile.component.DropSelectDouble;
import com.velsalia.mobile.component.InputFieldCombinationNewUi;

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

    public static void setSecondaryValue(InputFieldCombinationNewUi field, String text) {
        field.setTextInput2(text);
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
}
