/*
 * Opens the input screen's pickers, chosen by kind, with the left half of the drop select calling
 * onOpen and the right half calling onClose. With kind 0, each half opens warehouse selection
 * carrying the warehouse chosen on the other side and the selected transfer type's id, tagged 914
 * or 915. With any other kind, the left half shows a date sheet bound to the view model's date and
 * the right half opens branch selection tagged 916. The two activity fields serve as context, view
 * model source and launcher.
 */
package app.bribetia;

import android.content.Intent;

import com.velsalia.mobile.alpha.bribetia.input.BribeTiaInputActivity;
import com.velsalia.mobile.alpha.bribetia.input.selectbranch.SelectBranchActivity;
import com.velsalia.mobile.alpha.bribetia.input.selectwarehouse.SelectWarehouseActivity;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import app.bribetia.warehouse.WarehouseDomain;
import app.ui.callbacks.DatePickerBottomSheet;
import app.ui.callbacks.ClickListener;
import app.ui.callbacks.DropSelectListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.io.Serializable;

public final class BribeTiaInputPicker implements DropSelectListener, ClickListener {
    public final BribeTiaInputActivity owner;
    public final BribeTiaInputActivity ownerCopy;
    public final int kind;

    public BribeTiaInputPicker(BribeTiaInputActivity owner, BribeTiaInputActivity ownerCopy, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.ownerCopy = ownerCopy;
    }

    /** The double drop select's left half is onOpen's pick, its right half onClose's. */
    @Override
    public final void onClickLeft(Function1<? super String, Unit> onSelected) {
        onOpen();
    }

    @Override
    public final void onClickRight(Function1<? super String, Unit> onSelected) {
        onClose();
    }

    @Override
    public final void onOpen() {
        switch (kind) {
            case 0: {
                BribeTiaInputActivity owner = this.owner;
                Intent intent = new Intent(owner, SelectWarehouseActivity.class);
                BribeTiaInputActivity ownerCopy = this.ownerCopy;

                // The destination warehouse chosen so far travels under the FROM key; if none is
                // chosen yet, null is put as it is.
                intent.putExtra(
                        "INTENT_KEY_PRODUCT_TRANSFER_FROM_WAREHOUSE",
                        (Serializable) ownerCopy.getViewModel().destinationWarehouseLive.getValue()
                );

                GenericIdAndNameModel selectedModel =
                        ((GenericIdAndNameModel) ownerCopy.getViewModel().selectedTransferTypeLive.getValue());
                // A missing transfer type and a null id both give 0 through orZero, so the
                // warehouse domain always gets a number; for example, a type with id 2 gives 2.
                Long accountId = (selectedModel != null) ? selectedModel.getId() : null;

                WarehouseDomain warehouseDomain = new WarehouseDomain(PrimitiveExtensionsKt.orZero(accountId));
                intent.putExtra("EXTRA_ITEM_RECEIVE_INPUT", warehouseDomain);

                // The request codes 914, 915 and 916 are what a result handler has to tell apart
                // to know which picker answered.
                ownerCopy.launchForResult(intent, 914);
                return;
            }

            default: {
                DatePickerBottomSheet datePicker = new DatePickerBottomSheet(null, null, false, 15);

                BribeTiaInputActivity owner = this.owner;
                // Unlike the other pickers, this one is a bottom sheet bound to dateLive, so no
                // request code or result handling is involved.
                datePicker.bindLiveData(owner.getViewModel().dateLive);
                datePicker.show(owner.getSupportFragmentManager(), datePicker.getTag());
                return;
            }
        }
    }

    @Override
    public final void onClose() {
        switch (kind) {
            case 0: {
                BribeTiaInputActivity ownerCopy = this.ownerCopy;
                Intent intent = new Intent(owner, SelectWarehouseActivity.class);

                // This mirrors onOpen's kind 0: the source warehouse travels under the TO key, and
                // the launch is tagged 915.
                intent.putExtra(
                        "INTENT_KEY_PRODUCT_TRANSFER_TO_WAREHOUSE",
                        (Serializable) ownerCopy.getViewModel().sourceWarehouseLive.getValue()
                );

                GenericIdAndNameModel selectedModel =
                        ((GenericIdAndNameModel) ownerCopy.getViewModel().selectedTransferTypeLive.getValue());
                Long accountId = (selectedModel != null) ? selectedModel.getId() : null;

                WarehouseDomain warehouseDomain = new WarehouseDomain(PrimitiveExtensionsKt.orZero(accountId));
                intent.putExtra("EXTRA_ITEM_RECEIVE_INPUT", warehouseDomain);

                ownerCopy.launchForResult(intent, 915);
                return;
            }
            default:
                owner.launchForResult(
                        new Intent(ownerCopy, SelectBranchActivity.class),
                        916
                );
        }
    }
}
