package app.bluetooth.devicelist;

import android.view.View;

import app.printer3.PrinterUiModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for [DeviceViewHolderWithDelete] items.
 *
 * @param holder(DeviceViewHolderWithDelete) holder for view item
 * @param device(PrinterUiModel) state device
 * @param action(int) 0 invokes the delete callback, any other value the click callback
 */
public final class DeviceClickListener implements View.OnClickListener {

    public final int action;
    public final DeviceViewHolderWithDelete holder;
    public final PrinterUiModel device;

    /**
     * The delete adapter builds two per bind, one per action, for the icon and the root view.
     */
    public DeviceClickListener(DeviceViewHolderWithDelete holder, PrinterUiModel device, int action) {
        this.action = action;
        this.holder = holder;
        this.device = device;
    }

    @Override
    public final void onClick(View view) {
        // The action is fixed at construction; only 0 routes to onDelete, so any other value, new
        // codes included, goes to onClick.
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(this.holder, "this$0");
                Intrinsics.checkNotNullParameter(this.device, "$device");
                holder.onDelete.invoke(this.device);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.holder, "this$0");
                Intrinsics.checkNotNullParameter(this.device, "$device");
                holder.onClick.invoke(this.device);
                return;
        }
    }
}
