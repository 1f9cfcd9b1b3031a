/*
 * Binds the billing-detail payment sheet to a TopUpCashViewModel. Five LiveData sources on the
 * view model are observed under local field ids 0 to 4: the amounts model and four boolean flags.
 * Each change sets one bit in mDirtyFlags. executeBindings takes and clears those bits under the
 * lock and reads only the sources whose bits, or the view-model or initial-bind bits, are set. It
 * then sets the visibility of four groups of divider and text views and writes amount strings into
 * five text views. The constructor calls invalidateAll, so the first pass refreshes every group,
 * and setViewModel schedules later full refreshes.
 */
package com.velsalia.mobile.settings.databinding;

import adapters.BindingAdapters;

import app.billing.TopUpCashViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.core.repository.topup.model.TopUpCashModel;

public class BottomSheetBillingDetailPaymentBindingImpl extends BottomSheetBillingDetailPaymentBinding {

    /**
     * Maps the ids of views that carry no bound expression to slots 14 to 18 of the 19-entry array
     * built by mapBindings; slots 15 and 17 feed the header and the list passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag: 0x1-0x10 observed view model fields, 0x20 view model, 0x40 initial bind
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131363647, 14);
        sViewsWithIds.put(2131363477, 15);
        sViewsWithIds.put(2131365525, 16);
        sViewsWithIds.put(2131364652, 17);
        sViewsWithIds.put(2131365740, 18);
    }

    public BottomSheetBillingDetailPaymentBindingImpl(View root) {
        // Allocates 19 slots: views found by binding tag land in slots 0 to 13, and the id-only
        // views above fill 14 to 18.
        this(root, ViewDataBinding.mapBindings(null, root, 19, null, sViewsWithIds));
    }

    private BottomSheetBillingDetailPaymentBindingImpl(View root, Object[] bindings) {
        // Slot numbers here must stay in step with the superclass constructor's parameter order,
        // or views are cast into the wrong fields.
        super(null, root, (View) bindings[3], (View) bindings[6], (View) bindings[9], (View) bindings[12],
                (HeaderBasic) bindings[15], (RecyclerView) bindings[17], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[1]);
        // Clears the tags mapBindings used to locate each bound view; setRootTag then ties the
        // root view to this binding.
        dividerFirst.setTag(null);
        dividerSecond.setTag(null);
        dividerThird.setTag(null);
        dividerFourth.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        textViewOne.setTag(null);
        textViewTwo.setTag(null);
        textViewThree.setTag(null);
        textViewFour.setTag(null);
        textViewFive.setTag(null);
        textViewSix.setTag(null);
        textViewSeven.setTag(null);
        textViewEight.setTag(null);
        textViewNine.setTag(null);
        setRootTag(root);
        // Sets only the initial-bind bit and schedules a pass, so the first executeBindings treats
        // every group as dirty.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TopUpCashViewModel viewModel = this.viewModel;
        int enableFlagVisibility;
        String taxAmount;
        int flagStateVisibility;
        int depositFlagVisibility;
        String uniqueAmount;
        String couponAmount;
        String uniqueNumber;
        String amountBeforeTax;
        int dateFlagVisibility;
        // 0x7f covers every observed source plus the view-model and initial-bind bits; with none
        // set, the else branch supplies defaults and every later check fails too.
        if ((0x7fL & dirtyFlags) != 0L) {
            // The labelled block lets a non-null model break out with its five strings, while
            // every other path falls through to the null defaults below.
            readModel: {
                // 0x61 is the data bit, the view-model bit and the initial-bind bit; for example,
                // after setViewModel the flags hold 0x20, so this re-reads the new model's data.
                if ((dirtyFlags & 0x61L) != 0L) {
                    MutableLiveData data;
                    if (viewModel != null) {
                        data = viewModel.data;
                    } else {
                        data = null;
                    }
                    // Re-points local field 0 at the current data LiveData, or drops it when null,
                    // so later value changes reach onFieldChange with id 0.
                    updateLiveDataRegistration(0, data);
                    TopUpCashModel value;
                    if (data != null) {
                        value = (TopUpCashModel) data.getValue();
                    } else {
                        value = null;
                    }
                    if (value != null) {
                        uniqueAmount = value.convertUniqueAmount();
                        couponAmount = value.convertCouponAmount();
                        uniqueNumber = value.convertUniqueNumber();
                        amountBeforeTax = value.convertAmountBeforeTax();
                        taxAmount = value.convertTaxAmount();
                        break readModel;
                    }
                }
                taxAmount = null;
                uniqueAmount = null;
                couponAmount = null;
                uniqueNumber = null;
                amountBeforeTax = null;
            }
            // 0x62 is the flagState bit 0x2 plus the view-model and initial bits; the three flags
            // below follow the same pattern with 0x4, 0x8 and 0x10.
            long flagStateDirty = dirtyFlags & 0x62L;
            int gone = 8;
            if (flagStateDirty != 0L) {
                MediatorLiveData flagState;
                if (viewModel != null) {
                    flagState = viewModel.flagState;
                } else {
                    flagState = null;
                }
                updateLiveDataRegistration(1, flagState);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // flag hides the group (8 is View.GONE, 0 is View.VISIBLE).
                boolean visible = ViewDataBinding.safeUnbox(flagState != null ? (Boolean) flagState.getValue() : null);
                if (flagStateDirty != 0L) {
                    // Records the chosen branch in the local copy; the checks below test only bits
                    // within 0x7f, so these higher bits do not change which views update.
                    dirtyFlags |= visible ? 256L : 128L;
                }
                if (!visible) {
                    flagStateVisibility = 8;
                } else {
                    flagStateVisibility = 0;
                }
            } else {
                // When this group is not dirty, 0 is never applied, because the matching check
                // below fails as well.
                flagStateVisibility = 0;
            }
            long depositFlagDirty = dirtyFlags & 0x64L;
            if (depositFlagDirty != 0L) {
                MediatorLiveData depositFlag;
                if (viewModel != null) {
                    depositFlag = viewModel.depositFlag;
                } else {
                    depositFlag = null;
                }
                updateLiveDataRegistration(2, depositFlag);
                boolean visible = ViewDataBinding.safeUnbox(depositFlag != null ? (Boolean) depositFlag.getValue() : null);
                if (depositFlagDirty != 0L) {
                    dirtyFlags |= visible ? 16384L : 8192L;
                }
                if (!visible) {
                    depositFlagVisibility = 8;
                } else {
                    depositFlagVisibility = 0;
                }
            } else {
                depositFlagVisibility = 0;
            }
            long enableFlagDirty = dirtyFlags & 0x68L;
            if (enableFlagDirty != 0L) {
                MediatorLiveData enableFlag;
                if (viewModel != null) {
                    enableFlag = viewModel.enableFlag;
                } else {
                    enableFlag = null;
                }
                updateLiveDataRegistration(3, enableFlag);
                boolean visible = ViewDataBinding.safeUnbox(enableFlag != null ? (Boolean) enableFlag.getValue() : null);
                if (enableFlagDirty != 0L) {
                    dirtyFlags |= visible ? 4096L : 2048L;
                }
                if (!visible) {
                    enableFlagVisibility = 8;
                } else {
                    enableFlagVisibility = 0;
                }
            } else {
                enableFlagVisibility = 0;
            }
            long dateFlagDirty = dirtyFlags & 0x70L;
            if (dateFlagDirty != 0L) {
                MediatorLiveData dateFlag;
                if (viewModel != null) {
                    dateFlag = viewModel.dateFlag;
                } else {
                    dateFlag = null;
                }
                updateLiveDataRegistration(4, dateFlag);
                boolean visible = ViewDataBinding.safeUnbox(dateFlag != null ? (Boolean) dateFlag.getValue() : null);
                if (dateFlagDirty != 0L) {
                    dirtyFlags |= visible ? 1024L : 512L;
                }
                dateFlagVisibility = visible ? 0 : gone;
            } else {
                dateFlagVisibility = 0;
            }
        } else {
            // Nothing is dirty here: these defaults are never applied, because every later check
            // tests bits inside 0x7f.
            flagStateVisibility = 0;
            dateFlagVisibility = 0;
            depositFlagVisibility = 0;
            amountBeforeTax = null;
            enableFlagVisibility = 0;
            taxAmount = null;
            couponAmount = null;
            uniqueAmount = null;
            uniqueNumber = null;
        }
        // Each group is applied only when its own bit, the view-model bit or the initial bit is
        // set; for example, a depositFlag change alone (0x4) touches just these three views.
        if ((0x64L & dirtyFlags) != 0L) {
            dividerFirst.setVisibility(depositFlagVisibility);
            textViewThree.setVisibility(depositFlagVisibility);
            textViewNine.setVisibility(depositFlagVisibility);
        }
        if ((0x62L & dirtyFlags) != 0L) {
            dividerSecond.setVisibility(flagStateVisibility);
            textViewOne.setVisibility(flagStateVisibility);
            textViewFour.setVisibility(flagStateVisibility);
        }
        if ((0x68L & dirtyFlags) != 0L) {
            dividerThird.setVisibility(enableFlagVisibility);
            textViewTwo.setVisibility(enableFlagVisibility);
            textViewFive.setVisibility(enableFlagVisibility);
        }
        if ((0x70L & dirtyFlags) != 0L) {
            dividerFourth.setVisibility(dateFlagVisibility);
            textViewSeven.setVisibility(dateFlagVisibility);
            textViewEight.setVisibility(dateFlagVisibility);
        }
        // Texts are rewritten only when the data bits are dirty; when the view model, its LiveData
        // or the value is null, null strings are passed to BindingAdapters.setText.
        if ((dirtyFlags & 0x61L) != 0L) {
            BindingAdapters.setText(textViewOne, amountBeforeTax);
            BindingAdapters.setText(textViewTwo, taxAmount);
            BindingAdapters.setText(textViewThree, couponAmount);
            BindingAdapters.setText(textViewSix, uniqueAmount);
            BindingAdapters.setText(textViewSeven, uniqueNumber);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit set since the last executeBindings is still present.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping individual source bits, since the initial bit
            // alone already forces every group to refresh.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the local field id given to updateLiveDataRegistration: 0 data, 1 flagState, 2
        // depositFlag, 3 enableFlag, 4 dateFlag; any other id reports no change.
        if (localFieldId != 0) {
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        // Only fieldId 0, a change of the LiveData value, marks the dateFlag bit
                        // 0x10; any other id returns false and schedules nothing.
                        if (fieldId == 0) {
                            synchronized (this) {
                                mDirtyFlags |= 0x10L;
                            }
                        } else {
                            changed = false;
                        }
                        return changed;
                    }
                    return onChangeEnableFlag(fieldId);
                }
                return onChangeDepositFlag(fieldId);
            }
            return onChangeFlagState(fieldId);
        }
        return onChangeDataValue(fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Accepts only variable id 219; any other id returns false, telling the caller this layout
        // does not take it.
        if (219 == variableId) {
            setViewModel((TopUpCashViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(TopUpCashViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x20 makes the next pass re-read all five sources from the new view model and
            // re-register their observers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(219);
        requestRebind();
    }

    /**
     * Handles local field 2: a value change (fieldId 0) sets 0x4, so only the deposit group is
     * redrawn.
     */
    public final boolean onChangeDepositFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 1: a value change sets 0x2, limiting the next pass to the flagState
     * group.
     */
    public final boolean onChangeFlagState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 3: a value change sets 0x8 for the enableFlag group.
     */
    public final boolean onChangeEnableFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 0: a value change sets 0x1, so the next pass rewrites only the five
     * amount texts.
     */
    public final boolean onChangeDataValue(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
}
