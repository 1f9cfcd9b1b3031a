/*
 * Concrete binding for the top sales card. It maps the inflated views into the base class fields,
 * keeps a two-bit dirty mask, and turns the TopProduct model into a text resource for emptyText
 * and a visibility for the RecyclerView. setSalesDashboard and invalidateAll set bits and request
 * a rebind. The later executeBindings call copies and clears the mask under the object's lock,
 * then writes both views if any bit was set. Because both bits are tested together, any change
 * rewrites both views.
 */
package com.velsalia.mobile.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.amount.TopProduct;

import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import java.util.Collection;

public class ItemTopSalesDashboardBindingImpl extends ItemTopSalesDashboardBinding  {

    /**
     * Maps view ids that carry no binding tag to their slot in the array mapBindings returns.
     * Slots 3 to 9 are filled from here. Slots 0 to 2 are not listed, so mapBindings finds them by
     * the views' own tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 marks a new model and bit 0x2 a full invalidate. Starting at -1 sets every bit, and
     * the constructor's invalidateAll then replaces that with 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131364800, 3);
        sViewsWithIds.put(2131365950, 4);
        sViewsWithIds.put(2131365960, 5);
        sViewsWithIds.put(2131362676, 6);
        sViewsWithIds.put(2131365961, 7);
        sViewsWithIds.put(2131362962, 8);
        sViewsWithIds.put(2131365959, 9);
    }

    public ItemTopSalesDashboardBindingImpl(@NonNull View root) {
        // Ten slots, indexed 0 to 9, matching the indices the private constructor reads.
        this(root, ViewDataBinding.mapBindings(null, root, 10, null, sViewsWithIds));
    }
    private ItemTopSalesDashboardBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (AppCompatTextView) bindings[1]
            , (CardView) bindings[6]
            , (RecyclerView) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[7]
            );
        // Clearing the tags that mapBindings matched stops them from being read as binding markers
        // again. setRootTag then ties this binding to the root view so it can be found from that
        // view.
        this.emptyText.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass write both views even if setSalesDashboard is never
        // called, treating the model as null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone is enough, because executeBindings handles
                // either bit as a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a set or invalidate has happened since the last executeBindings
            // cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted. Any other id returns false and changes nothing, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (161 == variableId) {
            setSalesDashboard((TopProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSalesDashboard(@Nullable TopProduct SalesDashboard) {
        this.mSalesDashboard = SalesDashboard;
        synchronized(this) {
            // Sets the bit under the same lock executeBindings uses. A value set after a pass has
            // copied the mask therefore keeps its bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change callbacks about the new value before the rebind is
        // scheduled.
        notifyPropertyChanged(161);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means bits set by another thread after this
            // point wait for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int salesDashboardTextRes = 0;
        TopProduct salesDashboard = mSalesDashboard;
        boolean salesDashboardListVisible = false;

        // The 0x3 mask covers both bits. For example, invalidateAll (0x2) followed by
        // setSalesDashboard (0x1) leaves 0x3, and one pass serves both.
        if ((dirtyFlags & 0x3L) != 0) {

                if (salesDashboard != null) {
                    // read salesDashboard.enable (the top-sales chart is on)
                    boolean salesDashboardHasSalesTop = salesDashboard.enable;
                    // enable chooses which of two string resources emptyText shows. With a null
                    // model the resource id stays 0.
                    salesDashboardTextRes = salesDashboardHasSalesTop ? 2132018298 : 2132018034;
                    // Example: with enable true, data empty and dataSecond holding two entries,
                    // the list is shown. With enable false the list stays hidden whatever the two
                    // lists hold.
                    if (salesDashboardHasSalesTop) {
                        // the list shows when either data list has entries
                        salesDashboardListVisible = !((Collection) salesDashboard.data).isEmpty()
                                || !((Collection) salesDashboard.dataSecond).isEmpty();
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written together in every pass, so the text and the list visibility
            // always come from the same model read.
            this.emptyText.setText(salesDashboardTextRes);
            ViewExtensionKt.viewVisible(this.recyclerView, salesDashboardListVisible, false);
        }
    }
}
