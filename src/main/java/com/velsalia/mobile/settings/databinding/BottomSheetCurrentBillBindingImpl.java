/*
 * Binds the current-bill sheet to a loading flag and a CurrentBillViewModel. setIsLoading and
 * setBillingInfo each set a dirty bit and request a rebind. The model's bill LiveData is observed
 * as local field 0, and its value changes set bit 0x1 through onFieldChange. executeBindings
 * snapshots the bits, hides the scroll content while loading, and copies seven bill fields and the
 * model's alias into text views, touching each group only when its bits are dirty. The constructor
 * also binds an included shimmer layout and calls invalidateAll for the first full pass.
 */
package com.velsalia.mobile.settings.databinding;

import adapters.BindingAdapters;

import app.currentbill.CurrentBillViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.core.repository.billing.currentbill.model.BillingCurrentInfoModel;

public class BottomSheetCurrentBillBindingImpl extends BottomSheetCurrentBillBinding {

    /**
     * Maps id-only views to slots 10 to 36 of the 37-entry bindings array; slot 10 holds the
     * shimmer include, and slots 12, 32 and 36 feed the header and the two lists.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag: 0x1 bill, 0x2 isLoading, 0x4 billingModel, 0x8 initial bind
    public long mDirtyFlags = -1L;
    /**
     * The scroll container whose visibility follows the loading flag.
     */
    public final NestedScrollView mboundView1;

    static {
        sViewsWithIds.put(2131364941, 10);
        sViewsWithIds.put(2131363647, 11);
        sViewsWithIds.put(2131363485, 12);
        sViewsWithIds.put(2131363428, 13);
        sViewsWithIds.put(2131362694, 14);
        sViewsWithIds.put(2131363430, 15);
        sViewsWithIds.put(2131365372, 16);
        sViewsWithIds.put(2131365237, 17);
        sViewsWithIds.put(2131365361, 18);
        sViewsWithIds.put(2131365446, 19);
        sViewsWithIds.put(2131365218, 20);
        sViewsWithIds.put(2131365159, 21);
        sViewsWithIds.put(2131362968, 22);
        sViewsWithIds.put(2131362690, 23);
        sViewsWithIds.put(2131363424, 24);
        sViewsWithIds.put(2131365368, 25);
        sViewsWithIds.put(2131365479, 26);
        sViewsWithIds.put(2131365680, 27);
        sViewsWithIds.put(2131365793, 28);
        sViewsWithIds.put(2131365253, 29);
        sViewsWithIds.put(2131365731, 30);
        sViewsWithIds.put(2131362972, 31);
        sViewsWithIds.put(2131364651, 32);
        sViewsWithIds.put(2131362974, 33);
        sViewsWithIds.put(2131362692, 34);
        sViewsWithIds.put(2131365250, 35);
        sViewsWithIds.put(2131364650, 36);
    }

    public BottomSheetCurrentBillBindingImpl(View root) {
        this(root, mapAndBindShimmer(root));
    }

    private BottomSheetCurrentBillBindingImpl(View root, Object[] bindings) {
        super(null, root, (HeaderBasic) bindings[12], (RecyclerView) bindings[36], (RecyclerView) bindings[32],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        mboundView1 = (NestedScrollView) bindings[1];
        mboundView1.setTag(null);
        dateText.setTag(null);
        depositText.setTag(null);
        subtitleText.setTag(null);
        databaseText.setTag(null);
        billingIdText.setTag(null);
        licenceText.setTag(null);
        descriptionText.setTag(null);
        totalAmountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Maps the layout's views and binds the included shimmer layout when present.
    private static Object[] mapAndBindShimmer(View root) {
        // The 37 slots cover bound views 0 to 9 and id-only views 10 to 36.
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 37, null, sViewsWithIds);
        Object shimmer = bindings[10];
        // Binds the included layout only when mapBindings found it, so a null slot is skipped; the
        // returned binding is not kept here.
        if (shimmer != null) {
            BottomSheetCurrentBillShimmerBinding.bind((View) shimmer);
        }
        return bindings;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits atomically, so changes arriving mid-pass are kept for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean loading = isLoading;
        CurrentBillViewModel model = billingModel;
        // 0xa is the isLoading bit 0x2 plus the initial bit 0x8; for example, true gives 8
        // (View.GONE), while null or false gives 0 (View.VISIBLE).
        long loadingDirty = dirtyFlags & 0xaL;
        int scrollVisibility;
        if (loadingDirty != 0L) {
            boolean loadingValue = ViewDataBinding.safeUnbox(loading);
            if (loadingDirty != 0L) {
                // Marks the chosen branch in the local copy; no later check tests these bits.
                dirtyFlags |= loadingValue ? 32L : 16L;
            }
            if (loadingValue) {
                scrollVisibility = 8;
            } else {
                scrollVisibility = 0;
            }
        } else {
            scrollVisibility = 0;
        }
        // 0xd is bill 0x1, billingModel 0x4 and initial 0x8: any of these re-reads the bill value.
        long billDirty = 0xdL & dirtyFlags;
        String billingDate = null;
        String billingId;
        String description;
        String dataAlias;
        String databaseName;
        String totalAmount;
        String licence;
        String deposit;
        if (billDirty != 0L) {
            // The alias is read only when the model or initial bit is set; on a bill-only change
            // it stays null, but the subtitle is not rewritten, since that write also needs 0xc.
            if ((dirtyFlags & 0xcL) != 0L && model != null) {
                dataAlias = model.dataAlias;
            } else {
                dataAlias = null;
            }
            MutableLiveData bill;
            if (model != null) {
                bill = model.bill;
            } else {
                bill = null;
            }
            // Re-points local field 0 at the current model's bill LiveData, or unregisters it when
            // the model is null, so later value changes arrive in onFieldChange.
            updateLiveDataRegistration(0, bill);
            BillingCurrentInfoModel value;
            if (bill != null) {
                value = (BillingCurrentInfoModel) bill.getValue();
            } else {
                value = null;
            }
            // With no bill value, every text gets null, including billingDate from its
            // declaration.
            if (value != null) {
                licence = value.getLicence();
                description = value.getDescription();
                billingId = value.getBillingId();
                databaseName = value.getDatabaseName();
                totalAmount = value.convertedTotalAmount();
                deposit = value.convertedDeposit();
                billingDate = value.getBillingDate();
            } else {
                deposit = null;
                databaseName = null;
                description = null;
                totalAmount = null;
                billingId = null;
                licence = null;
            }
        } else {
            deposit = null;
            databaseName = null;
            description = null;
            totalAmount = null;
            licence = null;
            billingId = null;
            dataAlias = null;
        }
        if ((0xaL & dirtyFlags) != 0L) {
            mboundView1.setVisibility(scrollVisibility);
        }
        // All seven bill texts are rewritten together whenever billDirty is set, even if only one
        // field changed.
        if (billDirty != 0L) {
            BindingAdapters.setText(dateText, billingDate);
            BindingAdapters.setText(depositText, deposit);
            BindingAdapters.setText(databaseText, databaseName);
            BindingAdapters.setText(billingIdText, billingId);
            BindingAdapters.setText(licenceText, licence);
            BindingAdapters.setText(descriptionText, description);
            BindingAdapters.setText(totalAmountText, totalAmount);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            BindingAdapters.setText(subtitleText, dataAlias);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the initial bit is needed, because the 0xa, 0xd and 0xc checks all include 0x8.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the bill LiveData, is observed; a value change (fieldId 0) sets 0x1,
        // so the texts refresh while visibility and subtitle do not.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 154 is the loading flag and 184 the billing view model; any other id returns
        // false.
        if (154 == variableId) {
            setIsLoading((Boolean) variable);
        } else {
            if (184 != variableId) {
                return false;
            }
            setBillingInfo((CurrentBillViewModel) variable);
        }
        return true;
    }

    @Override
    public final void setIsLoading(Boolean isLoading) {
        this.isLoading = isLoading;
        synchronized (this) {
            // Bit 0x2 refreshes only the scroll visibility on the next pass.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(154);
        requestRebind();
    }

    @Override
    public final void setBillingInfo(CurrentBillViewModel billingInfo) {
        billingModel = billingInfo;
        synchronized (this) {
            // Bit 0x4 makes the next pass re-read the bill, the alias and the observer
            // registration from the new model.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(184);
        requestRebind();
    }
}
