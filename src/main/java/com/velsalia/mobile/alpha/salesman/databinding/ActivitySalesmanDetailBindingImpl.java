/*
 * Fills the salesman detail screen from the EmployeeDetailUiModel held in a
 * SalesmanDetailViewModel's detailState LiveData. The constructor maps 23 view slots, binds the
 * four included shimmer rows once, and hands the expression-bearing views to the base class.
 * Changes to detailState, a new view model or invalidateAll each set a bit in mDirtyFlags and
 * request a rebind. executeBindings then derives texts, colours and background resources from the
 * state and writes all of them to the views in one step. When the state is null, every text
 * becomes null and every background resource 0.
 */
package com.velsalia.mobile.alpha.salesman.databinding;

import app.detail.handlers.SalesmanDetailViewModel;
import com.velsalia.mobile.alpha.salesman.BR;

import app.employee.model.EmployeeDetailUiModel;
import app.employee.model.SalesmanUiModel;

import detailbinding.DetailDescBindings;
import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.salesman.R;
import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.detail.DetailDesc;
import com.velsalia.mobile.component.detail.DetailDescIcon;
import com.velsalia.mobile.core.repository.cost.detail.model.Branch;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;
import com.velsalia.mobile.uielement.databinding.ItemShimmerDetailDescriptionBinding;
import com.velsalia.mobile.uielement.databinding.ItemShimmerTwoItemOneLineBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ActivitySalesmanDetailBindingImpl extends ActivitySalesmanDetailBinding  {

    /**
     * Non-expression views get fixed slots from 11 up. Slots 0 to 10 hold the tagged root, the
     * nine bound views and a LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a detailState change, 0x2 a new view model and 0x4 a full invalidation. The
     * initial -1 counts as pending until invalidateAll sets 4.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_shimmer_header, 11);
        sViewsWithIds.put(R.id.item_shimmer_1, 12);
        sViewsWithIds.put(R.id.item_shimmer_2, 13);
        sViewsWithIds.put(R.id.item_shimmer_3, 14);
        sViewsWithIds.put(R.id.app_bar, 15);
        sViewsWithIds.put(R.id.card_salesman, 16);
        sViewsWithIds.put(R.id.card_detail, 17);
        sViewsWithIds.put(R.id.card_footer, 18);
        sViewsWithIds.put(R.id.view_divider, 19);
        sViewsWithIds.put(R.id.desc_icon, 20);
        sViewsWithIds.put(R.id.guideline6, 21);
        sViewsWithIds.put(R.id.shimmer_detail_layout, 22);
    }

    public ActivitySalesmanDetailBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 23, null, sViewsWithIds));
    }

    private ActivitySalesmanDetailBindingImpl(View view, Object[] objArr) {
        // Slot order follows the view tags, not the parameter order. For example, slot 16
        // (card_salesman) becomes rootLayout, 22 becomes shimmerLayout, 15 becomes appBar, and 8,
        // 9 and 7 become the salesman, branch and email rows.
        super(null, view, (ConstraintLayout) objArr[16], (ShimmerFrameLayout) objArr[22], (DetailDesc) objArr[8], (DetailDesc) objArr[9], (DetailDesc) objArr[7], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[4], (DetailDesc) objArr[6], (AppCompatTextView) objArr[2], (FrameLayout) objArr[1], (AppBarWithOneButton) objArr[15], (AppCompatTextView) objArr[5]
        );
        ConstraintLayout cardDetail = (ConstraintLayout) objArr[17];
        ConstraintLayout cardFooter = (ConstraintLayout) objArr[18];
        Guideline guideline = (Guideline) objArr[21];
        // included placeholder rows
        if (objArr[11] != null) {
            // The header placeholder uses the two-item one-line shimmer, while slots 12 to 14 use
            // the description-row shimmer.
            ItemShimmerTwoItemOneLineBinding.bind((View) objArr[11]);
        }
        if (objArr[12] != null) {
            ItemShimmerDetailDescriptionBinding.bind((View) objArr[12]);
        }
        if (objArr[13] != null) {
            ItemShimmerDetailDescriptionBinding.bind((View) objArr[13]);
        }
        if (objArr[14] != null) {
            ItemShimmerDetailDescriptionBinding.bind((View) objArr[14]);
        }
        View divider = (View) objArr[19];
        DetailDescIcon descIcon = (DetailDescIcon) objArr[20];

        ((ConstraintLayout) objArr[0]).setTag(null);
        ((LinearLayout) objArr[10]).setTag(null);

        this.salesmanDesc.setTag(null);
        this.branchDesc.setTag(null);
        this.emailDesc.setTag(null);
        this.nameView.setTag(null);
        this.numberView.setTag(null);
        this.mobileDesc.setTag(null);
        this.initialsView.setTag(null);
        this.avatarFrame.setTag(null);
        this.statusView.setTag(null);
        // Binding tags are cleared once mapping is done, and the root is tagged with this binding
        // before the first full rebind is requested.
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and reset atomically, so an update arriving mid-bind sets new bits for
        // a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SalesmanDetailViewModel viewModel = this.viewModel;
        // Any of the three bits means the detail state must be re-read. A fresh view model (0x2)
        // alone gives 2 & 7 = 2, which is nonzero.
        long detailStateDirty = dirtyFlags & 7L;
        int emailColor;
        int mobilePhoneColor;
        int statusBackground;
        int avatarBackground;
        String name;
        String number;
        String email;
        String mobilePhone;
        String initials;
        String statusText;
        String salesmanName;
        String branchName;

        if (detailStateDirty != 0L) {
            MutableLiveData viewModelDetailState = null;
            if (viewModel != null) {
                // read viewModel.detailState
                viewModelDetailState = viewModel.detailState;
            }
            // Slot 0 tracks the current view model's detailState, or nothing if there is no view
            // model. Its updates return through onFieldChange with id 0.
            updateLiveDataRegistration(0, viewModelDetailState);

            EmployeeDetailUiModel viewModelDetailStateValue = null;
            if (viewModelDetailState != null) {
                // read viewModel.detailState.getValue()
                viewModelDetailStateValue = (EmployeeDetailUiModel) viewModelDetailState.getValue();
            }

            SalesmanUiModel salesmanUser;
            Branch branch;
            boolean mobilePhoneHasValue;
            boolean emailHasValue;
            if (viewModelDetailStateValue != null) {
                salesmanUser = viewModelDetailStateValue.salesmanUser;
                name = viewModelDetailStateValue.name;
                // A phone that isDefault reports as a default counts as empty, which later picks
                // the second colour resource.
                mobilePhoneHasValue = !StringExtensionsKt.isDefault(viewModelDetailStateValue.mobilePhone);
                mobilePhone = viewModelDetailStateValue.mobilePhone;
                branch = viewModelDetailStateValue.branch;
                email = viewModelDetailStateValue.email;
                statusBackground = viewModelDetailStateValue.iconRes;
                statusText = viewModelDetailStateValue.statusText;
                emailHasValue = !StringExtensionsKt.isDefault(email);
                number = viewModelDetailStateValue.number;
                // Initials are derived from the name with toSortName rather than read from the
                // model.
                initials = StringExtensionsKt.toSortName(viewModelDetailStateValue.name);
                // A non-suspended salesman gets the first of the two drawable ids and a suspended
                // one the second.
                avatarBackground = !viewModelDetailStateValue.suspended ? 2131231006 : 2131231005;
            } else {
                // With no state, the flags stay false, so the empty-field colours are chosen,
                // while the texts are null and the background resources 0.
                emailHasValue = false;
                statusBackground = 0;
                avatarBackground = 0;
                mobilePhoneHasValue = false;
                salesmanUser = null;
                statusText = null;
                number = null;
                initials = null;
                name = null;
                mobilePhone = null;
                branch = null;
                email = null;
            }
            if (detailStateDirty != 0L) {
                dirtyFlags |= mobilePhoneHasValue ? 16L : 8L;
            }
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= emailHasValue ? 64L : 32L;
            }
            // Only displayText is shown for the salesman, and it is null when there is no salesman
            // user.
            salesmanName = salesmanUser != null ? salesmanUser.displayText : null;

            // filled fields use a different text colour than empty ones
            if (mobilePhoneHasValue) {
                // The mobile and email rows each pick one of two colour resources independently. A
                // filled phone with an empty email gets one colour per row.
                mobilePhoneColor = ViewDataBinding.getColorFromResource(this.mobileDesc, 2131099704);
            } else {
                mobilePhoneColor = ViewDataBinding.getColorFromResource(this.mobileDesc, 2131099695);
            }
            if (emailHasValue) {
                emailColor = ViewDataBinding.getColorFromResource(this.emailDesc, 2131099704);
            } else {
                emailColor = ViewDataBinding.getColorFromResource(this.emailDesc, 2131099695);
            }
            // Branch name is null when the model has no branch.
            branchName = branch != null ? branch.getName() : null;
        } else {
            // This branch only gives the locals a definite value. The write block below runs under
            // the same mask, so with no dirty bits nothing is written to the views.
            mobilePhoneColor = 0;
            emailColor = 0;
            statusBackground = 0;
            avatarBackground = 0;
            salesmanName = null;
            statusText = null;
            number = null;
            initials = null;
            branchName = null;
            name = null;
            mobilePhone = null;
            email = null;
        }
        // Every view is rewritten together whenever any bit is set, since all values come from one
        // state object.
        if ((dirtyFlags & 7L) != 0L) {
            DetailDescBindings.setValue(this.salesmanDesc, salesmanName);
            DetailDescBindings.setValue(this.branchDesc, branchName);
            DetailDescBindings.setValue(this.emailDesc, email);
            DetailDescBindings.setValueColor(this.emailDesc, emailColor);
            BindingAdapters.setText(this.nameView, name);
            BindingAdapters.setText(this.numberView, number);
            DetailDescBindings.setValue(this.mobileDesc, mobilePhone);
            DetailDescBindings.setValueColor(this.mobileDesc, mobilePhoneColor);
            BindingAdapters.setText(this.initialsView, initials);
            // setBackgroundResource(0) removes the background, so a null state leaves the avatar
            // frame and status label without one.
            this.avatarFrame.setBackgroundResource(avatarBackground);
            BindingAdapters.setText(this.statusView, statusText);
            this.statusView.setBackgroundResource(statusBackground);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetailState((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetailState(LiveData viewModelDetailState, int fieldId) {
        // LiveData updates arrive as whole-object changes, so only that field id sets 0x1. Other
        // ids return false.
        if (fieldId == com.velsalia.mobile.alpha.salesman.BR._all) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 357 is the only variable id this binding applies. Other ids return false.
        if (357 == variableId) {
            setViewModel((SalesmanDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(SalesmanDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The property change is announced with the same id that setVariable accepts, before the
        // rebind is queued.
        notifyPropertyChanged(357);
        requestRebind();
    }

}
