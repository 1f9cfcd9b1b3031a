/*
 * Binds a user-detail bottom sheet to a UserAccessViewModel. setViewModel and invalidateAll set
 * bits in dirtyFlags and request a rebind. executeBindings then takes and clears those bits, reads
 * only the LiveData whose bits are set, and pushes the values into the save button, check box,
 * chip group, header and text rows. While reading, it registers each LiveData under a local field
 * id from 0 to 4, so a later value change comes back through onFieldChange, which sets the
 * matching bit and schedules the next pass.
 */
package com.velsalia.mobile.settings.databinding

import adapters.BindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import agentcode.ActionCallback
import com.velsalia.mobile.component.HeaderNudeButton
import com.velsalia.mobile.component.chip.LabeledChipGroupView
import com.velsalia.mobile.core.domain.model.setting.UserAccessModel
import helpers.BindingHelper
import useraccess.UserAccessViewModel

open class BottomSheetUserDetailBindingImpl(
    bindingComponent: Any?,
    root: View?,
    saveButton: AppCompatButton?,
    checkBoxView: AppCompatCheckBox?,
    firstChipGroup: LabeledChipGroupView?,
    secondChipGroup: LabeledChipGroupView?,
    containerLayout: LinearLayout?,
    headerView: HeaderNudeButton?,
    firstText: AppCompatTextView?,
    secondText: AppCompatTextView?,
    thirdText: AppCompatTextView?,
    fourthText: AppCompatTextView?,
    fifthText: AppCompatTextView?,
    sixthText: AppCompatTextView?
) : BottomSheetUserDetailBinding(
    bindingComponent, root, saveButton, checkBoxView, firstChipGroup, secondChipGroup, containerLayout, headerView,
    firstText, secondText, thirdText, fourthText, fifthText, sixthText
) {

    /**
     * Applied to the check box only in a pass with bit 0x40 set, and only invalidateAll sets that
     * bit here, so a newly assigned callback takes effect only after invalidateAll.
     */
    var checkedChangeListener: ActionCallback? = null

    // Bits 0x01-0x10 track the observed LiveData fields, 0x20 the view model and 0x40 a full rebind.
    @JvmField var dirtyFlags: Long = 0L

    final override fun executeBindings() {
        // Takes and clears the pending bits under the lock, so a LiveData change arriving while
        // views are updated sets fresh bits and causes another pass instead of being lost.
        var dirtyFlags = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0L
            flags
        }
        val viewModel = this.viewModel
        var name: String? = null
        var email: String? = null
        var mobile: String? = null
        var levelTypeView: String? = null
        var mobileVisibility = 0
        var buttonEnabled = false
        var checked = false
        var emailVisibility = 0
        var chipGroupVisibility = 0
        // Each mask below joins one LiveData bit with 0x20 and 0x40, so a new view model or a full
        // rebind re-reads and re-registers every field; the view blocks further down use the same
        // masks.
        if ((dirtyFlags and 0x7fL) != 0L) {
            val emailFlags = dirtyFlags and 0x61L
            if (emailFlags != 0L) {
                val emailVisible = viewModel?.emailVisible
                // Local field 0 is emailVisible; onFieldChange routes its changes to
                // onChangeNameFlag, which sets bit 0x01 and so re-enters this block.
                updateLiveDataRegistration(0, emailVisible)
                // safeUnbox turns a missing view model, LiveData or value into false, giving
                // visibility 8 (View.GONE), so the e-mail row starts hidden.
                val visible = ViewDataBinding.safeUnbox(emailVisible?.value as Boolean?)
                if (emailFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (visible) 4096L else 2048L
                }
                emailVisibility = if (!visible) 8 else 0
            }
            val mobileFlags = dirtyFlags and 0x62L
            if (mobileFlags != 0L) {
                val mobileVisible = viewModel?.mobileVisible
                // Example: when mobileVisible turns false, field 1 reaches onChangeEmailFlag, bit
                // 0x02 is set, this block yields 8, and the 0x62 check below hides phoneText and
                // dateText.
                updateLiveDataRegistration(1, mobileVisible)
                val visible = ViewDataBinding.safeUnbox(mobileVisible?.value as Boolean?)
                if (mobileFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (visible) 1024L else 512L
                }
                mobileVisibility = if (!visible) 8 else 0
            }
            if ((dirtyFlags and 0x64L) != 0L) {
                val saveEnabled = viewModel?.saveEnabled
                updateLiveDataRegistration(2, saveEnabled)
                buttonEnabled = ViewDataBinding.safeUnbox(saveEnabled?.value as Boolean?)
            }
            val checkedFlags = dirtyFlags and 0x68L
            if (checkedFlags != 0L) {
                val allSelected = viewModel?.allSelected
                updateLiveDataRegistration(3, allSelected)
                checked = ViewDataBinding.safeUnbox(allSelected?.value as Boolean?)
                if (checkedFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (checked) 256L else 128L
                }
                // The chip group is hidden while the check box is checked
                chipGroupVisibility = if (checked) 8 else 0
            }
            if ((dirtyFlags and 0x70L) != 0L) {
                val userAccess = viewModel?.userAccess
                updateLiveDataRegistration(4, userAccess)
                // If the LiveData or its value is null, name, email, mobile and levelTypeView stay
                // null and are still passed to the setters below.
                val value = userAccess?.value as UserAccessModel?
                if (value != null) {
                    mobile = value.mobile
                    name = value.name
                    levelTypeView = value.levelTypeView
                    email = value.email
                }
            }
        }
        if ((dirtyFlags and 0x64L) != 0L) {
            buttonUpdateUser.setEnabled(buttonEnabled)
        }
        if ((dirtyFlags and 0x68L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(checkBox, checked)
            chipGroup.setVisibility(chipGroupVisibility)
        }
        if ((dirtyFlags and 0x40L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(checkBox, null, checkedChangeListener)
        }
        if ((dirtyFlags and 0x70L) != 0L) {
            BindingHelper.setHeaderTitle(headerButton, name)
            BindingAdapters.setTextOrGone(emailText, email)
            BindingAdapters.setTextOrGone(phoneText, mobile)
            BindingAdapters.setTextOrGone(roleText, levelTypeView)
        }
        // The rows' labels are the base binding's statusText and dateText (layout slots 4 and 6).
        if ((dirtyFlags and 0x61L) != 0L) {
            emailText.setVisibility(emailVisibility)
            statusText.setVisibility(emailVisibility)
        }
        if ((dirtyFlags and 0x62L) != 0L) {
            phoneText.setVisibility(mobileVisibility)
            dateText.setVisibility(mobileVisibility)
        }
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Replaces the flags with 0x40 alone, which every mask in executeBindings includes, so the
     * next pass refreshes every view and reattaches the check-box listener.
     */
    final override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 64L
        }
        requestRebind()
    }

    /**
     * Local ids 0 to 3 go to the helpers below, which set 0x01, 0x02, 0x04 and 0x08, and id 4 sets
     * 0x10 inline. Only fieldId 0 counts as a change; any other fieldId or an unknown local id
     * returns false and requests no rebind.
     */
    final override fun onFieldChange(localFieldId: Int, o: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            var changed = true
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false
                        }
                        o as MutableLiveData<*>?
                        if (fieldId == 0) {
                            synchronized(this) {
                                dirtyFlags = dirtyFlags or 0x10L
                            }
                        } else {
                            changed = false
                        }
                        return changed
                    }
                    o as MutableLiveData<*>?
                    return onChangeLoadingFlag(fieldId)
                }
                o as LiveData<*>?
                return onChangeEnabledFlag(fieldId)
            }
            o as LiveData<*>?
            return onChangeEmailFlag(fieldId)
        }
        o as LiveData<*>?
        return onChangeNameFlag(fieldId)
    }

    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val result: Boolean
        // 353 is the id setViewModel also notifies; any other variable id returns false.
        if (353 == variableId) {
            setViewModel(variable as UserAccessViewModel?)
            result = true
        } else {
            result = false
        }
        return result
    }

    /**
     * Stores the model before marking 0x20, so the next pass reads the new model's LiveData and
     * moves each registration onto it.
     */
    final override fun setViewModel(viewModel: UserAccessViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20L
        }
        notifyPropertyChanged(353)
        requestRebind()
    }

    /**
     * Called for local field 3, allSelected; bit 0x08 refreshes the check box and chip group.
     */
    fun onChangeLoadingFlag(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8L
                return true
            }
        }
        return false
    }

    /**
     * Called for local field 2, saveEnabled; bit 0x04 refreshes the save button.
     */
    fun onChangeEnabledFlag(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4L
                return true
            }
        }
        return false
    }

    /**
     * Called for local field 0, emailVisible; bit 0x01 refreshes the e-mail row's visibility.
     */
    fun onChangeNameFlag(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
                return true
            }
        }
        return false
    }

    /**
     * Called for local field 1, mobileVisible; bit 0x02 refreshes the phone row's visibility.
     */
    fun onChangeEmailFlag(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
                return true
            }
        }
        return false
    }

    companion object {
        /**
         * Pairs four view ids with binding slot indexes 10 to 13, filled once when the companion
         * is first loaded.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131362771, 10)
            sViewsWithIds.put(2131365780, 11)
            sViewsWithIds.put(2131362649, 12)
            sViewsWithIds.put(2131365167, 13)
        }
    }
}
