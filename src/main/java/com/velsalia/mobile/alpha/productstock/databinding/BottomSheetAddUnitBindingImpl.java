/*
 * Pushes three LiveData values of a unit view model, plus a plain title string, into the add-unit
 * sheet through a six-bit dirty word. Values 0x1, 0x2 and 0x4 are the isInputEnabled, hintText and
 * inputText slots; 0x8 is the title, 0x10 vm and 0x20 invalidate-all. Setters and change callbacks
 * only set bits and request a rebind. executeBindings takes and clears the word, then updates just
 * the views whose masks match.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import app.unitinput.UnitInputViewModel;

import priceinput.PriceInputBindings;

import helpers.BindingHelper;

import dropselect.DropSelectBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.component.HeaderNudeButton;
import com.velsalia.mobile.component.InputFieldPriceVerticalNewUi;
import com.velsalia.mobile.component.InputFieldQuantityNewUi;

public class BottomSheetAddUnitBindingImpl extends BottomSheetAddUnitBinding {

    /**
     * Ids for the guideline (5), quantity input (6) and title text (7), which mapBindings finds by
     * id rather than by tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x20.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131363424, 5);
        sViewsWithIds.put(2131363878, 6);
        sViewsWithIds.put(2131365767, 7);
    }

    public BottomSheetAddUnitBindingImpl(View root) {
        // Eight slots: index 0 is the ConstraintLayout, 1 to 4 the tag-mapped views and 5 to 7
        // those listed in sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private BottomSheetAddUnitBindingImpl(View root, Object[] bindings) {
        super(null, root, (AppCompatButton) bindings[4], (HeaderNudeButton) bindings[1],
                (InputFieldPriceVerticalNewUi) bindings[3], (InputFieldQuantityNewUi) bindings[6],
                (DropSelectBasicNewUi) bindings[2], (AppCompatTextView) bindings[7]);
        // View without its own field; cast only to check its type.
        Guideline guideline = (Guideline) bindings[5];
        this.submitButton.setTag(null);
        this.headerButton.setTag(null);
        this.priceInput.setTag(null);
        this.dropSelect.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String title = this.title;
        UnitInputViewModel vm = this.vm;
        // 0x28 is the title bit plus invalidate-all. vm is left out because the title is not read
        // from the view model.
        long titleDirty = 0x28L & dirtyFlags;
        // These start at their defaults, so a clean slot keeps false or null without an else
        // branch.
        boolean inputEnabled = false;
        String inputText = null;
        String hintText;
        // 0x37 gathers the three LiveData bits with vm and invalidate-all, leaving out the title
        // bit. Example: setTitle alone sets 0x8, so no LiveData is re-read or re-registered and
        // only the header title changes.
        if ((0x37L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                MutableLiveData isInputEnabledLive;
                if (vm != null) {
                    isInputEnabledLive = vm.isInputEnabled;
                } else {
                    isInputEnabledLive = null;
                }
                updateLiveDataRegistration(0, isInputEnabledLive);
                inputEnabled = ViewDataBinding.safeUnbox(
                        isInputEnabledLive != null ? (Boolean) isInputEnabledLive.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                MutableLiveData hintTextLive;
                if (vm != null) {
                    hintTextLive = vm.hintText;
                } else {
                    hintTextLive = null;
                }
                updateLiveDataRegistration(1, hintTextLive);
                if (hintTextLive != null) {
                    hintText = (String) hintTextLive.getValue();
                } else {
                    hintText = null;
                }
            } else {
                hintText = null;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                MutableLiveData inputTextLive;
                if (vm != null) {
                    inputTextLive = vm.inputText;
                } else {
                    inputTextLive = null;
                }
                updateLiveDataRegistration(2, inputTextLive);
                if (inputTextLive != null) {
                    inputText = (String) inputTextLive.getValue();
                }
            }
        } else {
            inputText = null;
            hintText = null;
        }
        // Same mask as the read above: 0x31 = 0x1 | 0x10 | 0x20.
        if ((dirtyFlags & 0x31L) != 0L) {
            this.submitButton.setEnabled(inputEnabled);
        }
        if (titleDirty != 0L) {
            BindingHelper.setHeaderTitle(this.headerButton, title);
        }
        if ((0x32L & dirtyFlags) != 0L) {
            PriceInputBindings.setHint(this.priceInput, hintText);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            DropSelectBindingAdapters.setText(this.dropSelect, inputText);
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
            // 0x20 is in every mask, so the next pass re-reads all three LiveData and also writes
            // the header title.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Works like a switch on the slot. Slot 0 goes to onChangeInputEnabled and slot 1 to
        // onChangeHintText. Slot 2 sets 0x4 inline when fieldId is 0. Any other slot returns
        // false.
        if (localFieldId != 0) {
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            MutableLiveData liveData = (MutableLiveData) object;
            return onChangeHintText(fieldId);
        }
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeInputEnabled(fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts variable id 159 as the title and 184 as the view model. Any other id returns
        // false.
        if (159 == variableId) {
            setTitle((String) variable);
        } else {
            if (184 != variableId) {
                return false;
            }
            setVm((UnitInputViewModel) variable);
        }
        return true;
    }

    /**
     * Sets only 0x8, which matches just the header title mask 0x28.
     */
    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(159);
        requestRebind();
    }

    /**
     * 0x10 is in all three LiveData masks, so the next pass reads the new model's values and
     * registers its LiveData in slots 0 to 2.
     */
    @Override
    public final void setVm(UnitInputViewModel vm) {
        this.vm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(184);
        requestRebind();
    }

    /**
     * Sets 0x2 for fieldId 0 and returns true, so a rebind follows. onChangeInputEnabled does the
     * same with 0x1.
     */
    public final boolean onChangeHintText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeInputEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
}
