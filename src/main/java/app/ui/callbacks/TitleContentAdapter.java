/*
 * A RecyclerView adapter that renders GenericTitleAndContentModel items as ListOneLineContentArrow
 * rows. The constructor chosen fixes mode: SheetDelegate and Function1 delegates give mode 0, and
 * a FailureListenerAdapter gives mode 1. Mode then decides the row layout, which model fields fill
 * which text slots, and how the click listener is built. The delegate is stored as a plain Object
 * and is not read here; each row's ArrowClickListener gets the adapter itself, along with the
 * model and position. Items must be GenericTitleAndContentModel instances, or binding throws
 * ClassCastException.
 */
package app.ui.callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.ListOneLineContentArrow;
import com.velsalia.mobile.core.generalmodel.GenericTitleAndContentModel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.attachment.handlers.FailureListenerAdapter;

public final class TitleContentAdapter extends RecyclerView.Adapter {

    public final int mode;

    /**
     * Public and non-final, so a caller can swap the list; item count and binding read it on every
     * call.
     */
    public List items;
    public final Object delegate;

    public TitleContentAdapter(List dataList, SheetDelegate delegate) {
        // Mode 0 shares its row layout and binding with the Function1 constructor; only the
        // delegate type differs.
        this.mode = 0;
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.items = dataList;
        this.delegate = delegate;
    }

    /**
     * Mode 0 rows (ContentArrowHolder) whose taps go to a row handler, as the transfer detail
     * screens pass it.
     */
    public TitleContentAdapter(List dataList, Function1 delegate) {
        this.mode = 0;
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.items = dataList;
        this.delegate = delegate;
    }

    public TitleContentAdapter(List dataList, FailureListenerAdapter delegate) {
        // Only this constructor selects mode 1.
        this.mode = 1;
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.items = dataList;
        this.delegate = delegate;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout follows mode, not viewType, so every row in one adapter has the same layout.
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = LayoutInflater.from(parent.getContext()).inflate(2131559195, parent, false);
                Intrinsics.checkNotNull(view);
                return new ContentArrowHolder(view);
            }
            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = LayoutInflater.from(parent.getContext()).inflate(2131559194, parent, false);
                Intrinsics.checkNotNull(view);
                return new ContentHolder(view);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0: {
                ContentArrowHolder contentArrowHolder = (ContentArrowHolder) holder;
                Intrinsics.checkNotNullParameter(contentArrowHolder, "holder");
                GenericTitleAndContentModel model = (GenericTitleAndContentModel) this.items.get(position);
                // The component is looked up by id inside the inflated row. A layout without that
                // id fails with a RuntimeException rather than binding nothing.
                ListOneLineContentArrow component = (ListOneLineContentArrow) contentArrowHolder.itemView.findViewById(2131364034);
                if (component == null) {
                    throw new RuntimeException("Cannot find ViewHolder Item View");
                }
                // Each field is applied only when it is non-empty, so an empty string leaves that
                // slot as the component currently shows it.
                if (model.getHeadline().length() > 0) {
                    component.setTextHeadline(model.getHeadline());
                }
                if (model.getContent().length() > 0) {
                    component.setTextSubHeadlineExtra(model.getContent());
                }
                // customValue and customValue2 both write the subheadline, and the second block
                // runs last. With customValue "A" and customValue2 "B", the row shows "B" with the
                // arrow image hidden.
                if (model.getCustomValue().length() > 0) {
                    component.setTextSubheadline(model.getCustomValue());
                    component.setStyleContentArrow(2132083511);
                    component.setImageContentArrow(2131231321);
                }
                if (model.getCustomValue2().length() > 0) {
                    component.setTextSubheadline(model.getCustomValue2());
                    component.setStyleContentArrow(2132083511);
                    component.setVisibilityImageContentArrow(false);
                }
                // The second extra line gets a colour only when getColorContent is non-null, then
                // a fixed gravity and a right margin of 40.
                if (model.getContentExtra().length() > 0) {
                    component.setTextSubHeadlineExtraSecond(model.getContentExtra());
                    Number colorContent = model.getColorContent();
                    if (colorContent != null) {
                        component.setTextColorSubHeadlineExtraSecond(colorContent.intValue());
                    }
                    component.setGravitySubHeadlineExtraSecond(8388613);
                    component.setMarginRightSubheadlineExtraSecond(40);
                }
                // Mode 0 passes the model first and the adapter last, with kind 2; mode 1 below
                // passes them in the opposite order, with kind 1.
                component.setOnClickListener(new ArrowClickListener(model, position, 2, this));
                return;
            }
            default: {
                ContentHolder contentHolder = (ContentHolder) holder;
                Intrinsics.checkNotNullParameter(contentHolder, "holder");
                GenericTitleAndContentModel model = (GenericTitleAndContentModel) this.items.get(position);
                ListOneLineContentArrow component = (ListOneLineContentArrow) contentHolder.itemView.findViewById(2131364033);
                if (component == null) {
                    throw new RuntimeException("Cannot find ViewHolder Item View");
                }
                if (model.getHeadline().length() > 0) {
                    component.setTextHeadline(model.getHeadline());
                }
                if (model.getContent().length() > 0) {
                    // In mode 1 the content fills the subheadline, whereas mode 0 puts it in the
                    // first extra line.
                    component.setTextSubheadline(model.getContent());
                }
                if (model.getContentExtra().length() > 0) {
                    component.setTextSubHeadlineExtra(model.getContentExtra());
                    Number colorContent = model.getColorContent();
                    if (colorContent != null) {
                        component.setTextColorSubHeadlineExtra(colorContent.intValue());
                    }
                    component.setGravitySubHeadlineExtra(8388613);
                    component.setMarginRightSubheadlineExtra(40);
                }
                component.setOnClickListener(new ArrowClickListener(this, position, 1, model));
                return;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Both modes count the same list.
        switch (mode) {
            case 0: {
                return this.items.size();
            }
            default: {
                return this.items.size();
            }
        }
    }
}
