/*
 * Wraps one Kotlin single-argument function so that RxJava 3 can use it either as a Function or as
 * a Consumer. apply passes the incoming value to the wrapped function through
 * StringResourcesKt.invokeChecked and casts the result to a type chosen by index. accept calls the
 * function directly and drops its result. Both fields are final and set once in the constructor,
 * so an instance keeps one branch for its whole life. Nothing else is shared between instances,
 * and the methods may be called in any order.
 */
package app.checkin.detail;

import kotlin.Unit;


import android.graphics.Bitmap;

import app.payment.ui.CustomerPaymentsFragment;
import com.velsalia.mobile.alpha.bribetia.input.BribeTiaInputActivity;
import com.velsalia.mobile.alpha.project.domain.models.ProjectDetail;
import com.velsalia.mobile.canvasser.repository.paging.model.PagedListModel;
import com.velsalia.mobile.core.repository.productstock.model.ProductWarehouseDetailModel;
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaDetailModel;
import com.velsalia.mobile.paging.common.PagingResponse;

import kotlin.jvm.internal.Intrinsics;

import androidx.paging.PagingData;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.functions.Function1;

import render.StringResourcesKt;

import warehouse.ui.ProductWarehouseDetailUiModel;

import java.io.File;
import java.util.List;

/**
 * One adapter type serves as both Consumer and Function. In each method, index picks the
 * branch. For apply, the index must match the return type the call site expects, because the
 * function's result is cast per index.
 */
public final class LambdaAdapter implements Consumer, Function {
    /**
     * Index 0 through 28 each have their own branch in apply. Any other value, including a
     * negative one, falls to the default branch, which casts to Boolean. The value is not
     * range-checked when it is stored.
     */
    public final int index;
    /**
     * The wrapped function is called with the incoming value as its only argument. It is not
     * checked for null here; accept checks it on every call through Intrinsics, and apply hands it
     * to invokeChecked along with the label "$tmp0".
     */
    public final Function1 function;

    /**
     * Stores both arguments without checks. A null function, or an index whose cast does not match
     * the function's real return type, is only noticed when apply or accept runs.
     */
    public LambdaAdapter(int i, Function1 function1) {
        this.index = i;
        this.function = function1;
    }

    /**
     * Every branch passes the function, the value twice and the labels "$tmp0" and "p0" to
     * invokeChecked, then casts what comes back. The cast checks only the raw class: List and
     * PagingData branches do not check element types, and a null result passes any cast and is
     * returned as null.
     */
    @Override
    public Object apply(Object obj) {
        // Example: an adapter built with index 13 returns the function's result as a File. If that
        // function actually returns a String, the cast throws ClassCastException, and an Rx
        // operator such as map reports it downstream as an error instead of a value.
        switch (this.index) {
            // Indexes 0, 5 and 6 are identical branches that cast to PagedListModel.
            case 0:
                Function1 tmp0 = this.function;
                return (PagedListModel) StringResourcesKt.invokeChecked(tmp0, "$tmp0", obj, "p0", obj);
            // Indexes 1 and 7 cast to Boolean, the same cast the default branch uses.
            case 1:
                Function1 tmp02 = this.function;
                return (Boolean) StringResourcesKt.invokeChecked(tmp02, "$tmp0", obj, "p0", obj);
            // Indexes 2, 3, 4, 14, 17 and 23 all cast to the raw List type, so a list of any
            // element type is accepted.
            case 2:
                Function1 tmp03 = this.function;
                return (List) StringResourcesKt.invokeChecked(tmp03, "$tmp0", obj, "p0", obj);
            case 3:
                Function1 tmp04 = this.function;
                return (List) StringResourcesKt.invokeChecked(tmp04, "$tmp0", obj, "p0", obj);
            case 4:
                Function1 tmp05 = this.function;
                return (List) StringResourcesKt.invokeChecked(tmp05, "$tmp0", obj, "p0", obj);
            case 5:
                Function1 tmp06 = this.function;
                return (PagedListModel) StringResourcesKt.invokeChecked(tmp06, "$tmp0", obj, "p0", obj);
            case 6:
                Function1 tmp07 = this.function;
                return (PagedListModel) StringResourcesKt.invokeChecked(tmp07, "$tmp0", obj, "p0", obj);
            case 7:
                Function1 tmp08 = this.function;
                return (Boolean) StringResourcesKt.invokeChecked(tmp08, "$tmp0", obj, "p0", obj);
            // Indexes 8, 12, 24, 25, 26 and 27 all cast to PagingResponse.
            case 8:
                Function1 tmp09 = this.function;
                return (PagingResponse) StringResourcesKt.invokeChecked(tmp09, "$tmp0", obj, "p0", obj);
            // Indexes 9 and 18 cast to Unit, so the result carries no data. A function returning
            // anything other than Unit or null makes the cast throw.
            case 9:
                Function1 tmp010 = this.function;
                return (Unit) StringResourcesKt.invokeChecked(tmp010, "$tmp0", obj, "p0", obj);
            // Index 10 casts to the repository's ProductWarehouseDetailModel, while index 11 casts
            // to the UI-side ProductWarehouseDetailUiModel. Swapping the two indexes at a call
            // site fails at runtime, not at compile time.
            case 10:
                Function1 tmp011 = this.function;
                return (ProductWarehouseDetailModel) StringResourcesKt.invokeChecked(tmp011, "$tmp0", obj, "p0", obj);
            case 11:
                Function1 tmp012 = this.function;
                return (ProductWarehouseDetailUiModel) StringResourcesKt.invokeChecked(tmp012, "$tmp0", obj, "p0", obj);
            case 12:
                Function1 tmp013 = this.function;
                return (PagingResponse) StringResourcesKt.invokeChecked(tmp013, "$tmp0", obj, "p0", obj);
            case 13:
                Function1 tmp014 = this.function;
                return (File) StringResourcesKt.invokeChecked(tmp014, "$tmp0", obj, "p0", obj);
            case 14:
                Function1 tmp015 = this.function;
                return (List) StringResourcesKt.invokeChecked(tmp015, "$tmp0", obj, "p0", obj);
            // Index 15 expects the function to yield an android.graphics.Bitmap.
            case 15:
                Function1 tmp016 = this.function;
                return (Bitmap) StringResourcesKt.invokeChecked(tmp016, "$tmp0", obj, "p0", obj);
            case 16:
                Function1 tmp017 = this.function;
                return (BribeTiaDetailModel) StringResourcesKt.invokeChecked(tmp017, "$tmp0", obj, "p0", obj);
            case 17:
                Function1 tmp018 = this.function;
                return (List) StringResourcesKt.invokeChecked(tmp018, "$tmp0", obj, "p0", obj);
            case 18:
                Function1 tmp019 = this.function;
                return (Unit) StringResourcesKt.invokeChecked(tmp019, "$tmp0", obj, "p0", obj);
            // Indexes 19 through 22 all cast to PagingData. Apart from the extra local reads in 20
            // and 21, they behave the same.
            case 19:
                Function1 tmp020 = this.function;
                return (PagingData) StringResourcesKt.invokeChecked(tmp020, "$tmp0", obj, "p0", obj);
            case 20:
                int i = BribeTiaInputActivity.NO_SELECTION;
                Function1 tmp021 = this.function;
                return (PagingData) StringResourcesKt.invokeChecked(tmp021, "$tmp0", obj, "p0", obj);
            case 21:
                int i2 = BribeTiaInputActivity.NO_SELECTION;
                Function1 tmp022 = this.function;
                return (PagingData) StringResourcesKt.invokeChecked(tmp022, "$tmp0", obj, "p0", obj);
            case 22:
                Function1 tmp023 = this.function;
                return (PagingData) StringResourcesKt.invokeChecked(tmp023, "$tmp0", obj, "p0", obj);
            case 23:
                Function1 tmp024 = this.function;
                return (List) StringResourcesKt.invokeChecked(tmp024, "$tmp0", obj, "p0", obj);
            case 24:
                Function1 tmp025 = this.function;
                return (PagingResponse) StringResourcesKt.invokeChecked(tmp025, "$tmp0", obj, "p0", obj);
            case 25:
                Function1 tmp026 = this.function;
                return (PagingResponse) StringResourcesKt.invokeChecked(tmp026, "$tmp0", obj, "p0", obj);
            case 26:
                Function1 tmp027 = this.function;
                return (PagingResponse) StringResourcesKt.invokeChecked(tmp027, "$tmp0", obj, "p0", obj);
            case 27:
                Function1 tmp028 = this.function;
                return (PagingResponse) StringResourcesKt.invokeChecked(tmp028, "$tmp0", obj, "p0", obj);
            // Index 28, the last numbered branch, casts to ProjectDetail. Adding index 29 needs a
            // new case here; otherwise it silently gets the Boolean cast below.
            case 28:
                Function1 tmp029 = this.function;
                return (ProjectDetail) StringResourcesKt.invokeChecked(tmp029, "$tmp0", obj, "p0", obj);
            // Reached for every index outside 0 through 28.
            default:
                Function1 tmp030 = this.function;
                return (Boolean) StringResourcesKt.invokeChecked(tmp030, "$tmp0", obj, "p0", obj);
        }
    }

    /**
     * The function's return value is ignored. Every branch performs the same null check and call,
     * so index has no effect on accept, and any index value works here.
     */
    @Override
    public void accept(Object obj) {
        switch (this.index) {
            case 0:
                Function1 tmp0 = this.function;
                // Intrinsics.checkNotNullParameter throws a NullPointerException naming "$tmp0"
                // when the function is null, before it is invoked. The value passed on to invoke
                // is not checked.
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 1:
                Function1 tmp02 = this.function;
                Intrinsics.checkNotNullParameter(tmp02, "$tmp0");
                tmp02.invoke(obj);
                return;
            case 2:
                Function1 tmp03 = this.function;
                Intrinsics.checkNotNullParameter(tmp03, "$tmp0");
                tmp03.invoke(obj);
                return;
            case 3:
                Function1 tmp04 = this.function;
                Intrinsics.checkNotNullParameter(tmp04, "$tmp0");
                tmp04.invoke(obj);
                return;
            case 4:
                Function1 tmp05 = this.function;
                Intrinsics.checkNotNullParameter(tmp05, "$tmp0");
                tmp05.invoke(obj);
                return;
            case 5:
                Function1 tmp06 = this.function;
                Intrinsics.checkNotNullParameter(tmp06, "$tmp0");
                tmp06.invoke(obj);
                return;
            case 6:
                Function1 tmp07 = this.function;
                Intrinsics.checkNotNullParameter(tmp07, "$tmp0");
                tmp07.invoke(obj);
                return;
            case 7:
                Function1 tmp08 = this.function;
                Intrinsics.checkNotNullParameter(tmp08, "$tmp0");
                tmp08.invoke(obj);
                return;
            case 8:
                Function1 tmp09 = this.function;
                Intrinsics.checkNotNullParameter(tmp09, "$tmp0");
                tmp09.invoke(obj);
                return;
            case 9:
                Function1 tmp010 = this.function;
                Intrinsics.checkNotNullParameter(tmp010, "$tmp0");
                tmp010.invoke(obj);
                return;
            case 10:
                Function1 tmp011 = this.function;
                Intrinsics.checkNotNullParameter(tmp011, "$tmp0");
                tmp011.invoke(obj);
                return;
            case 11:
                Function1 tmp012 = this.function;
                Intrinsics.checkNotNullParameter(tmp012, "$tmp0");
                tmp012.invoke(obj);
                return;
            case 12:
                Function1 tmp013 = this.function;
                Intrinsics.checkNotNullParameter(tmp013, "$tmp0");
                tmp013.invoke(obj);
                return;
            case 13:
                Function1 tmp014 = this.function;
                Intrinsics.checkNotNullParameter(tmp014, "$tmp0");
                tmp014.invoke(obj);
                return;
            case 14:
                Function1 tmp015 = this.function;
                Intrinsics.checkNotNullParameter(tmp015, "$tmp0");
                tmp015.invoke(obj);
                return;
            case 15:
                Function1 tmp016 = this.function;
                Intrinsics.checkNotNullParameter(tmp016, "$tmp0");
                tmp016.invoke(obj);
                return;
            case 16:
                Function1 tmp017 = this.function;
                Intrinsics.checkNotNullParameter(tmp017, "$tmp0");
                tmp017.invoke(obj);
                return;
            case 17:
                Function1 tmp018 = this.function;
                Intrinsics.checkNotNullParameter(tmp018, "$tmp0");
                tmp018.invoke(obj);
                return;
            case 18:
                Function1 tmp019 = this.function;
                Intrinsics.checkNotNullParameter(tmp019, "$tmp0");
                tmp019.invoke(obj);
                return;
            case 19:
                Function1 tmp020 = this.function;
                Intrinsics.checkNotNullParameter(tmp020, "$tmp0");
                tmp020.invoke(obj);
                return;
            case 20:
                Function1 tmp021 = this.function;
                Intrinsics.checkNotNullParameter(tmp021, "$tmp0");
                tmp021.invoke(obj);
                return;
            case 21:
                Function1 tmp022 = this.function;
                Intrinsics.checkNotNullParameter(tmp022, "$tmp0");
                tmp022.invoke(obj);
                return;
            case 22:
                Function1 tmp023 = this.function;
                Intrinsics.checkNotNullParameter(tmp023, "$tmp0");
                tmp023.invoke(obj);
                return;
            case 23:
                Function1 tmp024 = this.function;
                Intrinsics.checkNotNullParameter(tmp024, "$tmp0");
                tmp024.invoke(obj);
                return;
            case 24:
                Function1 tmp025 = this.function;
                Intrinsics.checkNotNullParameter(tmp025, "$tmp0");
                tmp025.invoke(obj);
                return;
            case 25:
                Function1 tmp026 = this.function;
                Intrinsics.checkNotNullParameter(tmp026, "$tmp0");
                tmp026.invoke(obj);
                return;
            case 26:
                Function1 tmp027 = this.function;
                Intrinsics.checkNotNullParameter(tmp027, "$tmp0");
                tmp027.invoke(obj);
                return;
            case 27:
                Function1 tmp028 = this.function;
                Intrinsics.checkNotNullParameter(tmp028, "$tmp0");
                tmp028.invoke(obj);
                return;
            case 28:
                Function1 tmp029 = this.function;
                Intrinsics.checkNotNullParameter(tmp029, "$tmp0");
                tmp029.invoke(obj);
                return;
            // Identical to the numbered branches, so an unknown index still runs the function.
            default:
                Function1 tmp030 = this.function;
                Intrinsics.checkNotNullParameter(tmp030, "$tmp0");
                tmp030.invoke(obj);
                return;
        }
    }
}
