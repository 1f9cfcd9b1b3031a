/*
 * Turns DetailCostViewModel LiveData into view state for the cost detail screen. Each observed
 * LiveData has a slot and a dirty bit. When one changes, onFieldChange sets its bit and a rebind
 * follows. executeBindings takes the bits under the lock, re-reads and re-registers only the
 * sources whose masks match, then writes only the matching views. The title and model setters add
 * their own bits, and invalidateAll sets a bit that every mask covers, so a full pass runs. The
 * constructor must fill every field before invalidateAll schedules the first bind.
 */
package com.velsalia.mobile.alpha.biaya.databinding;

import appbar.AppBarBindingAdapters;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.core.repository.cost.detail.model.Bank;
import com.velsalia.mobile.core.repository.cost.detail.model.Branch;
import com.velsalia.mobile.core.repository.cost.detail.model.CostDetailModel;
import com.velsalia.mobile.core.repository.cost.detail.model.Summary;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.cost.ui.DetailCostViewModel;

public class ActivityDetailCostBindingImpl extends ActivityDetailCostBinding  {

    /**
     * Maps view ids to slot indexes 16 to 44; slots below 16 are not listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x1 cheque group, 0x2 detail group, 0x4 cost data for the status image, 0x8 summary
     * group, 0x10 cost data for the texts, 0x20 status label, 0x40 approval flag, 0x80 title,
     * 0x100 view model, 0x200 full refresh. -1 marks everything pending until invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(2131364096, 16);
        sViewsWithIds.put(2131364097, 17);
        sViewsWithIds.put(2131364098, 18);
        sViewsWithIds.put(2131364099, 19);
        sViewsWithIds.put(2131364100, 20);
        sViewsWithIds.put(2131364101, 21);
        sViewsWithIds.put(2131364102, 22);
        sViewsWithIds.put(2131364103, 23);
        sViewsWithIds.put(2131363657, 24);
        sViewsWithIds.put(2131362662, 25);
        sViewsWithIds.put(2131362686, 26);
        sViewsWithIds.put(2131363424, 27);
        sViewsWithIds.put(2131365265, 28);
        sViewsWithIds.put(2131365277, 29);
        sViewsWithIds.put(2131365258, 30);
        sViewsWithIds.put(2131365256, 31);
        sViewsWithIds.put(2131365273, 32);
        sViewsWithIds.put(2131365271, 33);
        sViewsWithIds.put(2131365270, 34);
        sViewsWithIds.put(2131365261, 35);
        sViewsWithIds.put(2131364332, 36);
        sViewsWithIds.put(2131365954, 37);
        sViewsWithIds.put(2131366022, 38);
        sViewsWithIds.put(2131362940, 39);
        sViewsWithIds.put(2131366016, 40);
        sViewsWithIds.put(2131362777, 41);
        sViewsWithIds.put(2131363618, 42);
        sViewsWithIds.put(2131365269, 43);
        sViewsWithIds.put(2131365259, 44);
    }

    public ActivityDetailCostBindingImpl(View root) {
        // 45 slots cover every index used below, up to 44.
        this(root, prepareBindings(ViewDataBinding.mapBindings(null, root, 45, null, sViewsWithIds)));
    }

    /**
     * Argument order must match the parent constructor's parameter order; pairing a field with the
     * wrong slot index casts the wrong view and throws ClassCastException.
     */
    private ActivityDetailCostBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (AppCompatButton) bindings[14]
            , (Group) bindings[6]
            , (Group) bindings[9]
            , (ConstraintLayout) bindings[25]
            , (ShimmerFrameLayout) bindings[41]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[24]
            , (MultiAttachment) bindings[36]
            , (Group) bindings[11]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[34]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[5]
            , (AppBarWithOneButton) bindings[1]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[38]
            );
        // Clears the layout's marker tags from each bound view once mapBindings has collected it.
        this.actionButton.setTag(null);
        this.detailGroup.setTag(null);
        this.summaryGroup.setTag(null);
        this.statusImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[15]).setTag(null);
        this.chequeGroup.setTag(null);
        this.nameText.setTag(null);
        this.chequeNumberText.setTag(null);
        this.creatorNameText.setTag(null);
        this.bankNameText.setTag(null);
        this.detailCostNameText.setTag(null);
        this.recipientText.setTag(null);
        this.transDateText.setTag(null);
        this.appBar.setTag(null);
        this.valueText.setTag(null);
        // Stores this binding on the root so it can be looked up from the view. invalidateAll must
        // come last, since it schedules the first executeBindings against these fields.
        setRootTag(root);
        invalidateAll();
    }

    // Checks the types of the views that keep no field and binds the included shimmer items.
    private static Object[] prepareBindings(Object[] bindings) {
        ConstraintLayout innerLayout = (ConstraintLayout) bindings[26];
        View divider = (View) bindings[39];
        Guideline guideline = (Guideline) bindings[27];
        AppCompatImageView secondaryIcon = (AppCompatImageView) bindings[42];
        Object shimmerItem = bindings[16];
        // Each included shimmer row is bound only when its slot is non-null, so a missing include
        // is skipped instead of throwing.
        if (shimmerItem != null) {
            ItemShimmerDetailCostBinding.bind((View) shimmerItem);
        }
        Object shimmerItem1 = bindings[17];
        if (shimmerItem1 != null) {
            ItemShimmerDetailCostBinding.bind((View) shimmerItem1);
        }
        Object shimmerItem2 = bindings[18];
        if (shimmerItem2 != null) {
            ItemShimmerDetailCostBinding.bind((View) shimmerItem2);
        }
        Object shimmerItem3 = bindings[19];
        if (shimmerItem3 != null) {
            ItemShimmerDetailCostBinding.bind((View) shimmerItem3);
        }
        Object shimmerItem4 = bindings[20];
        if (shimmerItem4 != null) {
            ItemShimmerDetailCostBinding.bind((View) shimmerItem4);
        }
        Object shimmerItem5 = bindings[21];
        if (shimmerItem5 != null) {
            ItemShimmerDetailCostBinding.bind((View) shimmerItem5);
        }
        Object shimmerItem6 = bindings[22];
        if (shimmerItem6 != null) {
            ItemShimmerDetailCostBinding.bind((View) shimmerItem6);
        }
        Object shimmerItem7 = bindings[23];
        if (shimmerItem7 != null) {
            ItemShimmerDetailCostBinding.bind((View) shimmerItem7);
        }
        AppCompatTextView nameLabel = (AppCompatTextView) bindings[31];
        AppCompatTextView chequeNumberLabel = (AppCompatTextView) bindings[30];
        AppCompatTextView creatorLabel = (AppCompatTextView) bindings[44];
        AppCompatTextView creatorNameLabel = (AppCompatTextView) bindings[35];
        AppCompatTextView bankNameLabel = (AppCompatTextView) bindings[28];
        AppCompatTextView detailCostNameLabel = (AppCompatTextView) bindings[43];
        AppCompatTextView headerLabel = (AppCompatTextView) bindings[33];
        AppCompatTextView recipientLabel = (AppCompatTextView) bindings[32];
        AppCompatTextView transDateLabel = (AppCompatTextView) bindings[29];
        AppCompatTextView valueLabel = (AppCompatTextView) bindings[37];
        AppCompatTextView captionLabel = (AppCompatTextView) bindings[40];
        return bindings;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 is in every mask executeBindings tests, so all
                // views are rewritten on the next pass and earlier bits add nothing.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, including the initial -1 and the 0x200 refresh.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 8 is the title and 184 the view model. A value of the wrong type throws
        // ClassCastException; other ids return false and change nothing.
        if (8 == variableId) {
            setTitle((String) variable);
        }
        else if (184 == variableId) {
            setDetailViewModel((DetailCostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTitle(String Title) {
        // The field is written before the bit, so the pass that the bit triggers reads the new
        // value.
        this.title = Title;
        synchronized(this) {
            // Only mask 0x280 includes 0x80. A title change therefore rewrites just the app bar
            // title, and the view-model block is skipped because 0x37f excludes 0x80.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public final void setDetailViewModel(DetailCostViewModel DetailViewModel) {
        this.detailViewModel = DetailViewModel;
        synchronized(this) {
            // 0x100 is in every 0x3xx mask, so the next pass re-reads all seven LiveData from the
            // new model. It is not in 0x280, so the title is not reapplied.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0 :
            {
                LiveData liveData = (LiveData) object;
                return onChangeDetailViewModelChequeVisibility(fieldId);
            }
            case 1 :
            {
                LiveData liveData = (LiveData) object;
                return onChangeDetailViewModelDetailVisibility(fieldId);
            }
            // Slots 2 and 4 both observe detailCostData, so one change to it arrives twice and
            // sets 0x4 and 0x10, refreshing both the status image and the texts.
            case 2 :
            {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeDetailViewModelDetailCost(fieldId);
            }
            case 3 :
            {
                LiveData liveData = (LiveData) object;
                return onChangeDetailViewModelSummaryVisibility(fieldId);
            }
            case 4 :
            {
                LiveData liveData = (LiveData) object;
                return onChangeDetailViewModelDetailCostFields(fieldId);
            }
            case 5 :
            {
                LiveData liveData = (LiveData) object;
                return onChangeDetailViewModelValueText(fieldId);
            }
            // Handled inline with the same rule as the helpers: only fieldId 0 sets the approval
            // bit 0x40.
            case 6 :
            {
                CombinedLiveData.fromTwo liveData = (CombinedLiveData.fromTwo) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                        changed = true;
                    }
                }
                return changed;
            }
            // Unknown slots report no change, so no rebind is requested.
            default:
                return false;
        }
    }
    /**
     * Each onChange helper follows one pattern: fieldId 0 ORs the slot's bit under the lock and
     * returns true, and any other fieldId is ignored.
     */
    public final boolean onChangeDetailViewModelDetailCost(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDetailViewModelDetailCostFields(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDetailViewModelDetailVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDetailViewModelChequeVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDetailViewModelSummaryVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDetailViewModelValueText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock. A change that arrives while views are being written
        // sets fresh bits and leads to another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        // Fields are read once into locals, so the whole pass uses one title and one model.
        DetailCostViewModel detailViewModel = this.detailViewModel;
        Boolean chequeVisible;
        Boolean summaryVisible;
        String detailCostName;
        String bankName;
        int actionButtonVisibility;
        Drawable paymentStatusDrawable;
        String valueString;
        String branchName;
        String chequeNumber;
        Boolean detailVisible;
        String transDateFormatted;
        String recipientMan;
        String creatorName;

        // 0x37f is every bit except the title's 0x80. A title-only change skips all LiveData reads
        // and leaves these locals null; they stay unused because no matching view mask is set.
        if ((dirtyFlags & 0x37fL) != 0) {
            // Example: the cheque LiveData changes and sets 0x1. Since 0x1 & 0x301 is non-zero
            // this block runs, while 0x1 & 0x302 is 0, so detail visibility is untouched.
            if ((dirtyFlags & 0x301L) != 0) {
                MediatorLiveData chequeVisibility;
                if (detailViewModel != null) {
                    chequeVisibility = detailViewModel.subtotal;
                } else {
                    chequeVisibility = null;
                }
                // Registering on each pass ties slot 0 to the current source: a new model's
                // LiveData replaces the old one's observer, and null removes it.
                updateLiveDataRegistration(0, chequeVisibility);
                if (chequeVisibility != null) {
                    chequeVisible = (Boolean) chequeVisibility.getValue();
                } else {
                    chequeVisible = null;
                }
            } else {
                chequeVisible = null;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                MediatorLiveData detailVisibility;
                if (detailViewModel != null) {
                    detailVisibility = detailViewModel.detailVisibility;
                } else {
                    detailVisibility = null;
                }
                updateLiveDataRegistration(1, detailVisibility);
                if (detailVisibility != null) {
                    detailVisible = (Boolean) detailVisibility.getValue();
                } else {
                    detailVisible = null;
                }
            } else {
                detailVisible = null;
            }
            // Slot 2 feeds only the status image, taken from the summary's payment status
            // drawable.
            if ((dirtyFlags & 0x304L) != 0) {
                MutableLiveData detailCost;
                if (detailViewModel != null) {
                    detailCost = detailViewModel.detailCostData;
                } else {
                    detailCost = null;
                }
                updateLiveDataRegistration(2, detailCost);
                CostDetailModel costDetail;
                if (detailCost != null) {
                    costDetail = (CostDetailModel) detailCost.getValue();
                } else {
                    costDetail = null;
                }
                Summary summary;
                // A null at any step (model, LiveData value, cost detail or summary) yields a null
                // drawable, which clears the status image.
                if (costDetail != null) {
                    summary = costDetail.getSummary();
                } else {
                    summary = null;
                }
                if (summary != null) {
                    paymentStatusDrawable = summary.getDrawableImagePaymentStatus();
                } else {
                    paymentStatusDrawable = null;
                }
            } else {
                paymentStatusDrawable = null;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                MediatorLiveData summaryVisibility;
                if (detailViewModel != null) {
                    summaryVisibility = detailViewModel.summaryVisibility;
                } else {
                    summaryVisibility = null;
                }
                updateLiveDataRegistration(3, summaryVisibility);
                if (summaryVisibility != null) {
                    summaryVisible = (Boolean) summaryVisibility.getValue();
                } else {
                    summaryVisible = null;
                }
            } else {
                summaryVisible = null;
            }
            // Same LiveData as slot 2 but registered under slot 4, so the texts have their own
            // dirty bit.
            if ((dirtyFlags & 0x310L) != 0) {
                MutableLiveData detailCost;
                if (detailViewModel != null) {
                    detailCost = detailViewModel.detailCostData;
                } else {
                    detailCost = null;
                }
                updateLiveDataRegistration(4, detailCost);
                CostDetailModel costDetail;
                if (detailCost != null) {
                    costDetail = (CostDetailModel) detailCost.getValue();
                } else {
                    costDetail = null;
                }
                Summary summary;
                if (costDetail != null) {
                    detailCostName = costDetail.getDetailCostName();
                    summary = costDetail.getSummary();
                } else {
                    summary = null;
                    detailCostName = null;
                }
                Bank bank;
                Branch branch;
                // A missing summary nulls all six summary-derived values; a missing bank or branch
                // nulls only its name.
                if (summary != null) {
                    bank = summary.getBank();
                    branch = summary.getBranch();
                    recipientMan = summary.getRecipientMan();
                    creatorName = summary.getCreatorName();
                    chequeNumber = summary.getChequeNumber();
                    transDateFormatted = summary.getTransDateFormatted();
                } else {
                    transDateFormatted = null;
                    bank = null;
                    branch = null;
                    recipientMan = null;
                    creatorName = null;
                    chequeNumber = null;
                }
                bankName = bank != null ? bank.getName() : null;
                if (branch != null) {
                    branchName = branch.getName();
                } else {
                    branchName = null;
                }
            } else {
                transDateFormatted = null;
                detailCostName = null;
                bankName = null;
                branchName = null;
                recipientMan = null;
                creatorName = null;
                chequeNumber = null;
            }
            // Slot 5 is the model's statusLabel; its String value becomes the value text.
            if ((dirtyFlags & 0x320L) != 0) {
                MediatorLiveData valueTextLiveData;
                if (detailViewModel != null) {
                    valueTextLiveData = detailViewModel.statusLabel;
                } else {
                    valueTextLiveData = null;
                }
                updateLiveDataRegistration(5, valueTextLiveData);
                if (valueTextLiveData != null) {
                    valueString = (String) valueTextLiveData.getValue();
                } else {
                    valueString = null;
                }
            } else {
                valueString = null;
            }
            // The approval flag drives the action button. safeUnbox turns a null model, LiveData
            // or value into false, so the button is GONE until the flag is true.
            long actionButtonFlags = dirtyFlags & 0x340L;
            if (actionButtonFlags != 0) {
                CombinedLiveData.fromTwo actionButtonLiveData;
                if (detailViewModel != null) {
                    actionButtonLiveData = detailViewModel.approvalCombined;
                } else {
                    actionButtonLiveData = null;
                }
                updateLiveDataRegistration(6, actionButtonLiveData);
                boolean visible = ViewDataBinding.safeUnbox(actionButtonLiveData != null ? (Boolean) actionButtonLiveData.getValue() : null);
                if (actionButtonFlags != 0) {
                    dirtyFlags |= visible ? 2048L : 1024L;
                }
                actionButtonVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                actionButtonVisibility = 0;
            }
        } else {
            // Nothing from the model is dirty. These defaults are never written, because every
            // view mask below except the title's needs a bit inside 0x37f.
            paymentStatusDrawable = null;
            branchName = null;
            chequeNumber = null;
            chequeVisible = null;
            creatorName = null;
            detailVisible = null;
            summaryVisible = null;
            recipientMan = null;
            detailCostName = null;
            bankName = null;
            transDateFormatted = null;
            actionButtonVisibility = 0;
            valueString = null;
        }
        // Views are written outside the lock and only where their bits were set, so an unchanged
        // view keeps its state.
        if ((dirtyFlags & 0x340L) != 0) {
            this.actionButton.setVisibility(actionButtonVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // The groups get their visibility from viewVisible, which receives the possibly null
            // Boolean and false; how null is shown is decided there.
            ViewExtensionKt.viewVisible(this.detailGroup, detailVisible, false);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            ViewExtensionKt.viewVisible(this.summaryGroup, summaryVisible, false);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.statusImage.setImageDrawable(paymentStatusDrawable);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            ViewExtensionKt.viewVisible(this.chequeGroup, chequeVisible, false);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // All seven texts share the 0x10 mask because they come from the same cost data.
            // nameText shows the branch name.
            BindingAdapters.setText(this.nameText, branchName);
            BindingAdapters.setText(this.chequeNumberText, chequeNumber);
            BindingAdapters.setText(this.creatorNameText, creatorName);
            BindingAdapters.setText(this.bankNameText, bankName);
            BindingAdapters.setText(this.detailCostNameText, detailCostName);
            BindingAdapters.setText(this.recipientText, recipientMan);
            BindingAdapters.setText(this.transDateText, transDateFormatted);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // Runs only on a title change or full refresh; setting a new view model alone leaves
            // the title as it was.
            AppBarBindingAdapters.setTitle(this.appBar, title);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            BindingAdapters.setText(this.valueText, valueString);
        }
    }
}
