package app.ui.callbacks;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * A tap on a TitleContentAdapter row. Kind 2 (arrow rows) is built as (model, position, 2,
 * adapter), kind 1 (plain rows) as (adapter, position, 1, model). The row's model goes to the
 * adapter's delegate: an ArrowListBottomSheet's item listener (the sheet then closes), or a row
 * handler function.
 */
public final class ArrowClickListener implements View.OnClickListener {
    public final TitleContentAdapter adapter;
    public final Object model;
    public final int position;
    public final int kind;

    public ArrowClickListener(Object first, int position, int kind, Object second) {
        this.kind = kind;
        this.position = position;
        if (kind == 1) {
            this.adapter = (TitleContentAdapter) first;
            this.model = second;
        } else {
            this.adapter = (TitleContentAdapter) second;
            this.model = first;
        }
    }

    @Override
    public void onClick(View view) {
        Object delegate = this.adapter.delegate;
        if (delegate instanceof SheetDelegate) {
            ArrowListBottomSheet sheet = ((SheetDelegate) delegate).sheet;
            if (sheet.itemClickListener != null) {
                sheet.itemClickListener.onItemClicked(this.model);
            }
            sheet.dismiss();
        } else if (delegate instanceof Function1) {
            ((Function1) delegate).invoke(this.model);
        }
    }
}
