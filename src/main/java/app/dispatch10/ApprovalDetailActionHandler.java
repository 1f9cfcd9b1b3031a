/*
 * Runs one of three view-model actions as a no-argument callback, picked by type. Type 0 reloads
 * the detail, type 1 flips the Boolean held by actionEvent, and any other value sends Unit to
 * cancelEvent. Each branch returns Unit. ApprovalDetailBindHandler passes a type 0 instance as one
 * of the actions of its throwable error dialog.
 */
package app.dispatch10;

import androidx.lifecycle.MutableLiveData;

import common.HashCombiner;
import app.recycler.ApprovalPagerDetailHolder;

import com.velsalia.mobile.alpha.approval.presentation.detail.ApprovalDetailPagerFragment;

import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ApprovalDetailActionHandler implements Function0 {
    public final int type;
    public final ApprovalViewModel viewModel;

    public ApprovalDetailActionHandler(ApprovalViewModel approvalViewModel, int type) {
        this.type = type;
        this.viewModel = approvalViewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        ApprovalViewModel approvalViewModel = this.viewModel;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(approvalViewModel, "$this_apply");
                approvalViewModel.loadDetail();
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(approvalViewModel, "$this_with");
                MutableLiveData actionEvent = approvalViewModel.actionEvent;
                // orFalse counts a null current value as false, so the first toggle sets true:
                // null becomes true, true becomes false, false becomes true.
                actionEvent.setValue(Boolean.valueOf(!PrimitiveExtensionsKt.orFalse((Boolean) actionEvent.getValue())));
                return unit;
            default:
                Intrinsics.checkNotNullParameter(approvalViewModel, "$this_with");
                // cancelEvent carries only Unit, so what matters to its observers is the signal
                // itself, not a payload.
                HashCombiner.postValue(unit, approvalViewModel.cancelEvent);
                return unit;
        }
    }
}
