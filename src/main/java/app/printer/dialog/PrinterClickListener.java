/*
 * Per-row click handler built in PrinterListAdapter.onBindViewHolder. It captures the holder and
 * that row's printer and, on click, passes the printer to the holder's listener. The adapter uses
 * action 0 for the icon and 1 for the whole row.
 */
package app.printer.dialog;

import android.view.View;

import app.printer3.PrinterUiModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class PrinterClickListener implements View.OnClickListener {
    public final int action;
    public final PrinterViewHolder holder;
    public final PrinterUiModel printer;

    public PrinterClickListener(PrinterViewHolder holder, PrinterUiModel printer, int action) {
        super();
        this.action = action;
        this.holder = holder;
        this.printer = printer;
    }

    public final void onClick(View v) {
        int act = this.action;
        PrinterViewHolder holder = this.holder;
        PrinterUiModel printer = this.printer;

        // The printer is the one captured at bind time, so a recycled row reports the item it was
        // last bound to.
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(printer, "$printer");

        // Both click targets hand the printer to the same listener.
        Function1 ctrl = holder.listener;
        if (act == 1) {
            ctrl.invoke(printer);
        } else {
            ctrl.invoke(printer);
        }
    }

}
