/*
 * Observes eight LiveData fields of AgentCodeAddViewModel and maps them onto the activate button,
 * the two input fields, the label and hint, and the divider and scroll view. It also drives the
 * included activation-code panel. It passes the view model down, forwards invalidation and the
 * lifecycle owner, counts the panel's pending work as its own and runs the panel's bindings at the
 * end of every pass. Dirty bits 1 to 256 mark the observed values, with bit 2 marking the panel,
 * while 512 marks a replaced view model and 1024 a full invalidation. Text-change and click
 * listeners are attached only on the full-invalidation pass.
 */
package com.velsalia.mobile.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.InputFieldWithCTA;
import com.velsalia.mobile.settings.R;


import agentcode.ActionCallback;
import agentcode.AgentCodeAddViewModel;

import adapters.BindingAdapters;

import app.binding.listeners.BindingListener;


import app.binding.listener.MultiBindingListener;

public class ActivityAgentCodeAddBindingImpl extends ActivityAgentCodeAddBinding {

    /**
     * Declares one included layout inside the root view (index 0), bound into slot 8 of the
     * bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    /**
     * The listener objects are built once per binding and attached to the views only when bit 1024
     * is set.
     */
    public final MultiBindingListener firstInputListener = new MultiBindingListener(this, 20);

    public final ActionCallback secondInputListener = new ActionCallback(this, 19);

    public final BindingListener labelClickListener = new BindingListener(this, 0);

    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        sIncludes = includedLayouts;
        String[] layouts = {"activity_agent_code_add_activationcode"};
        includedLayouts.setIncludes(0, layouts, new int[]{8}, new int[]{R.layout.activity_agent_code_add_activationcode});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.appBar, 9);
        sparseIntArray.put(R.id.spacerView, 10);
        sparseIntArray.put(R.id.closeButton, 11);
        sparseIntArray.put(R.id.recyclerView, 12);
    }

    public ActivityAgentCodeAddBindingImpl(View view) {
        // Thirteen slots: 0 for the root, 1 to 7 for expression-bound views, 8 for the included
        // panel, and 9 to 12 for the id-only views listed above.
        this(view, ViewDataBinding.mapBindings(null, view, 13, sIncludes, sViewsWithIds));
    }

    private ActivityAgentCodeAddBindingImpl(View view, Object[] bindings) {
        // Slot 4 fills firstInputField and slot 1 fills secondInputField, so the field names do
        // not follow slot order.
        super(null, view, (AppCompatButton) bindings[7], (ActivityAgentCodeAddActivationcodeBinding) bindings[8], (View) bindings[5], (InputFieldWithCTA) bindings[4], (InputFieldWithCTA) bindings[1], (RecyclerView) bindings[12], (NestedScrollView) bindings[6], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppBarBasic) bindings[9]);
        this.mDirtyFlags = -1L;
        // spacerView and closeButton are read only into locals; no field keeps them.
        View spacerView = (View) bindings[10];
        AppCompatTextView closeButton = (AppCompatTextView) bindings[11];
        this.buttonActivateAgent.setTag(null);
        // Link the included layout back to this binding.
        ViewDataBinding includedBinding = this.activationCodeLayout;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        this.dividerView.setTag(null);
        this.firstInputField.setTag(null);
        this.secondInputField.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.scrollView.setTag(null);
        this.labelText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags together lets a change during the pass queue another
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AgentCodeAddViewModel agentCodeAddViewModel = this.viewModel;
        int secondInputVisibility;
        int submitVisibility;
        int firstInputVisibility;
        String agentCode;
        String codeText;
        String codeInput;
        int labelVisibility;
        boolean activateEnabled;
        int scrollVisibility;
        // 2045 is bit 1 plus bits 4 through 1024, that is, every bit except 2; a change to the
        // panel alone skips all value reads here.
        if ((2045 & dirtyFlags) != 0) {
            // Each block below tests its own value bit plus 512 and 1024 (1536 together); 1537
            // adds bit 1 for isActivateEnabled.
            if ((dirtyFlags & 1537) != 0) {
                MutableLiveData isActivateEnabled;
                if (agentCodeAddViewModel != null) {
                    isActivateEnabled = agentCodeAddViewModel.isActivateEnabled;
                } else {
                    isActivateEnabled = null;
                }
                updateLiveDataRegistration(0, isActivateEnabled);
                // A null view model or null value unboxes to false, so the button is disabled by
                // default.
                activateEnabled = ViewDataBinding.safeUnbox(isActivateEnabled != null ? (Boolean) isActivateEnabled.getValue() : null);
            } else {
                activateEnabled = false;
            }
            long codeFormattedFlags = dirtyFlags & 1540;
            if (codeFormattedFlags != 0) {
                MediatorLiveData codeFormatted;
                if (agentCodeAddViewModel != null) {
                    codeFormatted = agentCodeAddViewModel.codeFormatted;
                } else {
                    codeFormatted = null;
                }
                updateLiveDataRegistration(2, codeFormatted);
                // A null codeFormatted also unboxes to false, which shows the second input and
                // hides the label and hint.
                boolean formatted = ViewDataBinding.safeUnbox(codeFormatted != null ? (Boolean) codeFormatted.getValue() : null);
                if (codeFormattedFlags != 0) {
                    // Bits 2048 through 1048576 only record which side of each conditional was
                    // taken; no mask in this method tests them.
                    dirtyFlags = formatted ? dirtyFlags | 20480 : dirtyFlags | 10240;
                }
                // Formatted code swaps the inputs: secondInputField goes GONE while the label and
                // hint become VISIBLE, and an unformatted or null value reverses that.
                secondInputVisibility = formatted ? 8 : 0;
                labelVisibility = formatted ? 0 : 8;
            } else {
                labelVisibility = 0;
                secondInputVisibility = 0;
            }
            if ((dirtyFlags & 1544) != 0) {
                MutableLiveData codeInputData;
                if (agentCodeAddViewModel != null) {
                    codeInputData = agentCodeAddViewModel.codeInput;
                } else {
                    codeInputData = null;
                }
                updateLiveDataRegistration(3, codeInputData);
                if (codeInputData != null) {
                    codeInput = (String) codeInputData.getValue();
                } else {
                    codeInput = null;
                }
            } else {
                codeInput = null;
            }
            // Mask 1552 is bit 16 for showDialog plus 512 and 1024.
            long showDialogFlags = dirtyFlags & 1552;
            if (showDialogFlags != 0) {
                MutableLiveData showDialog;
                if (agentCodeAddViewModel != null) {
                    showDialog = agentCodeAddViewModel.showDialog;
                } else {
                    showDialog = null;
                }
                updateLiveDataRegistration(4, showDialog);
                boolean show = ViewDataBinding.safeUnbox(showDialog != null ? (Boolean) showDialog.getValue() : null);
                if (showDialogFlags != 0) {
                    dirtyFlags = show ? dirtyFlags | 65536 : dirtyFlags | 32768;
                }
                // buttonActivateAgent is visible only while showDialog is true.
                if (!show) {
                    submitVisibility = 8;
                } else {
                    submitVisibility = 0;
                }
            } else {
                submitVisibility = 0;
            }
            long isSubmittingFlags = dirtyFlags & 1568;
            if (isSubmittingFlags != 0) {
                MutableLiveData isSubmitting;
                if (agentCodeAddViewModel != null) {
                    isSubmitting = agentCodeAddViewModel.isSubmitting;
                } else {
                    isSubmitting = null;
                }
                updateLiveDataRegistration(5, isSubmitting);
                boolean submitting = ViewDataBinding.safeUnbox(isSubmitting != null ? (Boolean) isSubmitting.getValue() : null);
                if (isSubmittingFlags != 0) {
                    dirtyFlags = submitting ? dirtyFlags | 1048576 : dirtyFlags | 524288;
                }
                // While submitting, firstInputField is hidden: isSubmitting true gives 8 (GONE),
                // and null or false gives 0 (VISIBLE).
                if (submitting) {
                    firstInputVisibility = 8;
                } else {
                    firstInputVisibility = 0;
                }
            } else {
                firstInputVisibility = 0;
            }
            long codeValidityFlags = dirtyFlags & 1600;
            if (codeValidityFlags != 0) {
                MediatorLiveData codeValidity;
                if (agentCodeAddViewModel != null) {
                    codeValidity = agentCodeAddViewModel.codeValidity;
                } else {
                    codeValidity = null;
                }
                updateLiveDataRegistration(6, codeValidity);
                boolean valid = ViewDataBinding.safeUnbox(codeValidity != null ? (Boolean) codeValidity.getValue() : null);
                if (codeValidityFlags != 0) {
                    dirtyFlags = valid ? dirtyFlags | 262144 : dirtyFlags | 131072;
                }
                // The divider and scroll view show only for a valid code; null validity hides
                // them.
                scrollVisibility = valid ? 0 : 8;
            } else {
                scrollVisibility = 0;
            }
            if ((dirtyFlags & 1664) != 0) {
                MutableLiveData agentCodeData;
                if (agentCodeAddViewModel != null) {
                    agentCodeData = agentCodeAddViewModel.agentCode;
                } else {
                    agentCodeData = null;
                }
                updateLiveDataRegistration(7, agentCodeData);
                if (agentCodeData != null) {
                    agentCode = (String) agentCodeData.getValue();
                } else {
                    agentCode = null;
                }
            } else {
                agentCode = null;
            }
            if ((dirtyFlags & 1792) != 0) {
                MutableLiveData codeTextData;
                if (agentCodeAddViewModel != null) {
                    codeTextData = agentCodeAddViewModel.codeText;
                } else {
                    codeTextData = null;
                }
                updateLiveDataRegistration(8, codeTextData);
                if (codeTextData != null) {
                    codeText = (String) codeTextData.getValue();
                } else {
                    codeText = null;
                }
            } else {
                codeText = null;
            }
        } else {
            // These defaults never reach a view, because every view write below tests a mask
            // inside 2045; only the panel pass at the end still runs.
            scrollVisibility = 0;
            activateEnabled = false;
            secondInputVisibility = 0;
            labelVisibility = 0;
            submitVisibility = 0;
            firstInputVisibility = 0;
            agentCode = null;
            codeText = null;
            codeInput = null;
        }
        if ((dirtyFlags & 1537) != 0) {
            this.buttonActivateAgent.setEnabled(activateEnabled);
        }
        if ((dirtyFlags & 1552) != 0) {
            this.buttonActivateAgent.setVisibility(submitVisibility);
        }
        // 1536 is bits 512 and 1024: the panel receives the view model on replacement or full
        // invalidation, before executeBindingsOn below runs its pass.
        if ((dirtyFlags & 1536) != 0) {
            this.activationCodeLayout.setViewModel(agentCodeAddViewModel);
        }
        if ((dirtyFlags & 1600) != 0) {
            this.dividerView.setVisibility(scrollVisibility);
            this.scrollView.setVisibility(scrollVisibility);
        }
        if ((dirtyFlags & 1568) != 0) {
            this.firstInputField.setVisibility(firstInputVisibility);
        }
        if ((dirtyFlags & 1792) != 0) {
            // firstInputField takes its value from codeText (bit 256) but its visibility from
            // isSubmitting (bit 32).
            BindingAdapters.setInputValue(this.firstInputField, codeText);
        }
        // Only a full invalidation attaches the listeners, so they are set once per invalidateAll
        // rather than on every value change.
        if ((dirtyFlags & 1024) != 0) {
            BindingAdapters.setTextChangedListener(this.firstInputField, this.firstInputListener);
            BindingAdapters.setTextChangedListener(this.secondInputField, this.secondInputListener);
            BindingAdapters.setClickListener(this.labelText, this.labelClickListener);
        }
        if ((dirtyFlags & 1540) != 0) {
            this.secondInputField.setVisibility(secondInputVisibility);
            this.labelText.setVisibility(labelVisibility);
            this.hintText.setVisibility(labelVisibility);
        }
        if ((dirtyFlags & 1664) != 0) {
            // secondInputField's value comes from agentCode, tracked by bit 128.
            BindingAdapters.setInputValue(this.secondInputField, agentCode);
        }
        if ((dirtyFlags & 1544) != 0) {
            // labelText shows the codeInput string, while its visibility follows codeFormatted.
            BindingAdapters.setText(this.labelText, codeInput);
        }
        // Runs the panel's pending bindings on every pass, even when this binding wrote nothing,
        // so a view model set above is applied to the panel in the same pass.
        executeBindingsOn(this.activationCodeLayout);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in the included panel counts as pending here too.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.activationCodeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Resets the mask to 1024 alone, which every value mask includes, and invalidates the
            // panel so both redo everything.
            this.mDirtyFlags = 1024L;
        }
        this.activationCodeLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot to dirty bit: 0 isActivateEnabled to 1, 1 panel to 2, 2 codeFormatted to 4, 3
        // codeInput to 8, 4 showDialog to 16, 5 isSubmitting to 32, 6 codeValidity to 64, 7
        // agentCode to 128, 8 codeText to 256; the helpers follow the slot, not their names.
        switch (localFieldId) {
            case 0: {
                MutableLiveData isActivateEnabled = (MutableLiveData) object;
                return onChangeViewModelSubmitEnabled(fieldId);
            }
            case 1: {
                ActivityAgentCodeAddActivationcodeBinding binding = (ActivityAgentCodeAddActivationcodeBinding) object;
                return onChangeActivationCodeLayout(fieldId);
            }
            case 2: {
                LiveData codeFormatted = (LiveData) object;
                return onChangeViewModelCodeFormatted(fieldId);
            }
            case 3: {
                MutableLiveData codeInput = (MutableLiveData) object;
                return onChangeViewModelCodeInput(fieldId);
            }
            case 4: {
                MutableLiveData showDialog = (MutableLiveData) object;
                return onChangeViewModelShowDialog(fieldId);
            }
            case 5: {
                LiveData isSubmitting = (LiveData) object;
                return onChangeViewModelHintVisible(fieldId);
            }
            case 6: {
                LiveData codeValidity = (LiveData) object;
                return onChangeViewModelListVisible(fieldId);
            }
            case 7: {
                MutableLiveData agentCode = (MutableLiveData) object;
                return onChangeViewModelLoading(fieldId);
            }
            case 8: {
                MutableLiveData codeText = (MutableLiveData) object;
                // Field id 0 is the whole-value change a LiveData reports; any other id is
                // ignored.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // The panel gets the same lifecycle owner, so its LiveData observers start and stop with
        // this screen's.
        super.setLifecycleOwner(owner);
        this.activationCodeLayout.setLifecycleOwner(owner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // 187 is the only variable id accepted here; the included panel uses its own id, 188.
        if (187 != variableId) {
            return false;
        }
        setViewModel((AgentCodeAddViewModel) variable);
        return true;
    }

    @Override // com.velsalia.mobile.settings.databinding.ActivityAgentCodeAddBinding
    public final void setViewModel(AgentCodeAddViewModel agentCodeAddViewModel) {
        this.viewModel = agentCodeAddViewModel;
        synchronized (this) {
            // Bit 512 is in every value mask and in 1536, so a new view model re-reads all eight
            // LiveData and is pushed to the panel.
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(187);
        requestRebind();
    }

    /**
     * Bit 2 appears in no mask of executeBindings; it only makes a pass pending, and that pass
     * still runs the panel through executeBindingsOn.
     */
    public final boolean onChangeActivationCodeLayout(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16 refreshes the activate button's visibility.
     */
    public final boolean onChangeViewModelShowDialog(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeViewModelCodeFormatted(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeViewModelCodeInput(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Handles slot 5, isSubmitting, marking bit 32, which drives firstInputField's visibility.
     */
    public final boolean onChangeViewModelHintVisible(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Handles slot 6, codeValidity; bit 64 drives the divider and scroll view.
     */
    public final boolean onChangeViewModelListVisible(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Handles slot 7, agentCode; bit 128 refreshes secondInputField's value.
     */
    public final boolean onChangeViewModelLoading(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Handles slot 0, isActivateEnabled; bit 1 refreshes the button's enabled state.
     */
    public final boolean onChangeViewModelSubmitEnabled(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
