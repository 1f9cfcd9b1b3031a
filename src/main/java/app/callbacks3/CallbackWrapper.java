/*
 * Adapts one Kotlin single-argument function to RxJava's Consumer and Function interfaces, so the
 * same function can serve as a subscriber action or as a mapping step. Both interface methods read
 * the final kind and callback fields set by the constructor and hold no other state. The kind has
 * no effect on what accept does. In apply it only picks the type that the function's return value
 * is cast to before being handed back to the stream.
 */
package app.callbacks3;

import kotlin.Unit;

import com.velsalia.mobile.alpha.App;
import com.velsalia.mobile.alpha.biaya.detailcost.previewattachment.PreviewAttachmentActivity;
import com.velsalia.mobile.alpha.tordania.domain.models.detail.AdjustmentDetailModel;
import com.velsalia.mobile.alpha.tordania.domain.models.input.AdjustmentSaveResult;
import com.velsalia.mobile.alpha.shipment.domain.models.ShipmentListModel;
import com.velsalia.mobile.canvasser.repository.paging.model.PagedListModel;
import com.velsalia.mobile.paging.common.PagingResponse;

import adjustment.AdjustmentDetailUiModel;

import app.dialogactions.CostDetailDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import app.model2.CorrectionDetail;

import app.model4.CorrectionDetailUiModel;

import kotlin.jvm.functions.Function1;

import androidx.paging.PagingData;

import stockvalue.StockValueResult;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import app.salesorder.warehouse.DetailWarehouseData;

import render.StringResourcesKt;

import java.math.BigDecimal;
import java.util.List;

public final class CallbackWrapper implements Consumer, Function {
	/**
	 * Selects the expected result type in apply. Values 0 to 28 have their own branch, and any
	 * other value, including negatives, takes the default branch.
	 */
	public final int kind;

	/**
	 * The wrapped function. It receives the stream item unchanged and is called once per accept or
	 * apply.
	 */
	public final Function1 callback;

	/**
	 * Nothing is validated here, so a null callback is only caught when accept or apply first
	 * runs.
	 */
	public CallbackWrapper(int kind, Function1 callback) {
		this.kind = kind;
		this.callback = callback;
	}

	/**
	 * Every branch below, checked case by case, ends the same way: it fails fast if callback is
	 * null, then invokes it with o and throws away its return value. Adding a kind therefore
	 * changes nothing here unless its branch is made to differ.
	 */
	@Override
	public void accept(Object o) {
		int kind = this.kind;
		Function1 callback = this.callback;
		switch (kind) {
			case 0: {
				int state = App.DEFAULT_STATE;
				Intrinsics.checkNotNullParameter(callback, "$tmp0");
				callback.invoke(o);
				return;
			}
			case 1: {
				int state = App.DEFAULT_STATE;
				Intrinsics.checkNotNullParameter(callback, "$tmp0");
				callback.invoke(o);
				return;
			}
			case 2: {
				int state = App.DEFAULT_STATE;
				Intrinsics.checkNotNullParameter(callback, "$tmp0");
				callback.invoke(o);
				return;
			}
			case 3: {
				Intrinsics.checkNotNullParameter(callback, "$tmp0");
				callback.invoke(o);
				return;
			}
			case 4: {
				Intrinsics.checkNotNullParameter(callback, "$tmp0");
				callback.invoke(o);
				return;
			}
			case 5: {
				Intrinsics.checkNotNullParameter(callback, "$tmp0");
				callback.invoke(o);
				return;
			}
			case 6: {
				Intrinsics.checkNotNullParameter(callback, "$tmp0");
				callback.invoke(o);
				return;
			}
			case 7: {
				Intrinsics.checkNotNullParameter(callback, "$tmp0");
				callback.invoke(o);
				return;
			}
			case 8: {
				Intrinsics.checkNotNullParameter(callback, "$tmp0");
				callback.invoke(o);
				return;
			}
			case 9: {
				Intrinsics.checkNotNullParameter(callback, "$tmp0");
				callback.invoke(o);
				return;
			}
			case 10: {
				Intrinsics.checkNotNullParameter(callback, "$tmp0");
				callback.invoke(o);
				return;
			}
			case 11: {
				Intrinsics.checkNotNullParameter(callback, "$tmp0");
				callback.invoke(o);
				return;
			}
			case 12: {
				Intrinsics.checkNotNullParameter(callback, "$tmp0");
				callback.invoke(o);
				return;
			}
			case 13: {
				Intrinsics.checkNotNullParameter(callback, "$tmp0");
				callback.invoke(o);
				return;
			}
			case 14: {
				Intrinsics.checkNotNullParameter(callback, "$tmp0");
				callback.invoke(o);
				return;
			}
			case 15: {
				Intrinsics.checkNotNullParameter(callback, "$tmp0");
				callback.invoke(o);
				return;
			}
			case 16: {
				Intrinsics.checkNotNullParameter(callback, "$tmp0");
				callback.invoke(o);
				return;
			}
			case 17: {
				Intrinsics.checkNotNullParameter(callback, "$tmp0");
				callback.invoke(o);
				return;
			}
			case 18: {
				Intrinsics.checkNotNullParameter(callback, "$tmp0");
				callback.invoke(o);
				return;
			}
			case 19: {
				Intrinsics.checkNotNullParameter(callback, "$tmp0");
				callback.invoke(o);
				return;
			}
			case 20: {
				Intrinsics.checkNotNullParameter(callback, "$tmp0");
				callback.invoke(o);
				return;
			}
			case 21: {
				Intrinsics.checkNotNullParameter(callback, "$tmp0");
				callback.invoke(o);
				return;
			}
			case 22:
			{
				Intrinsics.checkNotNullParameter(callback, "$tmp0");
				callback.invoke(o);
				return;
			}
			case 23:
			{
				Intrinsics.checkNotNullParameter(callback, "$tmp0");
				callback.invoke(o);
				return;
			}
			case 24: {
				Intrinsics.checkNotNullParameter(callback, "$tmp0");
				callback.invoke(o);
				return;
			}
			case 25: {
				int defaultValue = PreviewAttachmentActivity.DEFAULT_VALUE;
				Intrinsics.checkNotNullParameter(callback, "$tmp0");
				callback.invoke(o);
				return;
			}
			case 26: {
				Intrinsics.checkNotNullParameter(callback, "$tmp0");
				callback.invoke(o);
				return;
			}
			case 27: {
				Intrinsics.checkNotNullParameter(callback, "$tmp0");
				callback.invoke(o);
				return;
			}
			case 28: {
				Intrinsics.checkNotNullParameter(callback, "$tmp0");
				callback.invoke(o);
				return;
			}
			// Reached for kind 29 and above, and for negative kinds. It behaves exactly like the
			// numbered cases.
			default: {
				Intrinsics.checkNotNullParameter(callback, "$tmp0");
				callback.invoke(o);
				return;
			}
		}
	}

	/**
	 * Invokes the function once, before the switch, and then casts the result by kind. A result of
	 * the wrong type throws ClassCastException at the cast. A null result passes every cast and is
	 * returned as null.
	 */
	@Override
	public Object apply(Object o) {
		int kind = this.kind;
		Function1 callback = this.callback;
		// The callback and the item are passed together with their parameter labels. Whatever this
		// call returns is the only value the switch below works on.
		Object result = StringResourcesKt.checkAndInvoke(callback, "$tmp0", o, "p0", o);
		// Each case only narrows the result's type. For example, kind 3 expects a PagedListModel,
		// kind 17 a List and kind 24 a BigDecimal, so a function that returns anything else for
		// its kind fails here.
		switch (kind) {
			case 0: {
				return (PagingData) result;
			}
			case 1: {
				return (PagingData) result;
			}
			case 2: {
				return (PagingData) result;
			}
			case 3: {
				return (PagedListModel) result;
			}
			case 4: {
				return (PagingData) result;
			}
			case 5: {
				return (PagingData) result;
			}
			case 6: {
				return (PagingData) result;
			}
			case 7: {
				return (PagingData) result;
			}
			case 8: {
				return (PagingResponse) result;
			}
			case 9: {
				return (Unit) result;
			}
			case 10: {
				return (AdjustmentSaveResult) result;
			}
			case 11: {
				return (AdjustmentDetailModel) result;
			}
			case 12: {
				return (PagingResponse) result;
			}
			case 13: {
				return (AdjustmentDetailUiModel) result;
			}
			case 14: {
				return (PagingResponse) result;
			}
			case 15: {
				return (PagingData) result;
			}
			case 16: {
				return (PagingData) result;
			}
			case 17: {
				return (List) result;
			}
			case 18: {
				return (Unit) result;
			}
			case 19: {
				return (ShipmentListModel) result;
			}
			case 20: {
				return (PagingResponse) result;
			}
			case 21: {
				return (PagingResponse) result;
			}
			case 22:
			{
				return (Unit) result;
			}
			case 23:
			{
				return (Boolean) result;
			}
			case 24: {
				return (BigDecimal) result;
			}
			case 25: {
				return (DetailWarehouseData) result;
			}
			case 26: {
				return (CorrectionDetail) result;
			}
			case 27: {
				return (PagingResponse) result;
			}
			case 28: {
				return (CorrectionDetailUiModel) result;
			}
			// Any kind without its own case expects a StockValueResult, so an unknown kind fails
			// unless the function returns that type.
			default: {
				return (StockValueResult) result;
			}
		}
	}
}
