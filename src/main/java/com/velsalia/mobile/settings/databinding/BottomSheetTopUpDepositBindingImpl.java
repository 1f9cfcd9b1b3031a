/*
 * Pushes nine String LiveData values of a TopUpViewModel into the deposit sheet's coupon, input
 * and text views. Each LiveData change callback sets one bit in mDirtyFlags, while setViewModel
 * and invalidateAll set the shared bits. executeBindings takes and clears the flags under a lock,
 * re-reads and re-registers only the LiveData whose masks match, then calls the view setters for
 * those same masks. The two state listeners reach the inputs only on a full rebind. mDirtyFlags
 * starts at 0 and the shown constructor calls no invalidateAll, so nothing is pending until a
 * setter or invalidateAll runs.
 */
package com.velsalia.mobile.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.CouponWithButton;
import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.component.InputFieldBasic;
import com.velsalia.mobile.component.InputFieldPrice;
import com.velsalia.mobile.component.InputFieldWithCTA;

import adapters.BindingAdapters;


import app.binding.listener.MultiBindingListener;

import app.binding.listeners.BindingListener;

import binding.TextBindingAdapter;

import app.topup.TopUpViewModel;

public class BottomSheetTopUpDepositBindingImpl extends BottomSheetTopUpDepositBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Handed to inputBasic only when bit 0x400 is set, so a new value needs invalidateAll to reach
     * the view.
     */
    public BindingListener mInputBasicState;
    /**
     * Handed to inputCta under the same 0x400 rule as mInputBasicState.
     */
    public MultiBindingListener mInputCtaState;
    /**
     * Bits 0x1 to 0x100 match LiveData slots 0 to 8 in onFieldChange. A value of 0 means no pass
     * is pending.
     */
    public long mDirtyFlags;

    static {
        // Maps layout view ids to binding slots 8 to 18.
        sViewsWithIds.put(2131363546, 8);
        sViewsWithIds.put(2131365714, 9);
        sViewsWithIds.put(2131364599, 10);
        sViewsWithIds.put(2131364609, 11);
        sViewsWithIds.put(2131364610, 12);
        sViewsWithIds.put(2131362802, 13);
        sViewsWithIds.put(2131362803, 14);
        sViewsWithIds.put(2131365674, 15);
        sViewsWithIds.put(2131365547, 16);
        sViewsWithIds.put(2131365740, 17);
        sViewsWithIds.put(2131362379, 18);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing in one locked step lets a change that arrives mid-pass set a new bit
        // for the next pass instead of being cleared unseen.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TopUpViewModel viewModel = mViewModel;
        String inputText = null;
        String amount;
        String title;
        String ctaText;
        String footer;
        String subtitle;
        String pricePrefix;
        String couponHeadline;
        String couponSubheadline;
        // Each LiveData owns one dirty bit; 0x200 is the view model, 0x400 a full rebind.
        if ((0x7ffL & dirtyFlags) != 0L) {
            // Example: when amount alone changes, dirtyFlags is 0x1 and only this 0x601 branch
            // matches. The other eight reads are skipped, and the same masks skip their setters
            // below, so those views keep their current text.
            if ((dirtyFlags & 0x601L) != 0L) {
                MutableLiveData amountData;
                if (viewModel != null) {
                    amountData = viewModel.amount;
                } else {
                    amountData = null;
                }
                // Registering slot 0 on the current model's amount ties the change callback to
                // that model. A null LiveData leaves the slot with nothing to observe.
                updateLiveDataRegistration(0, amountData);
                if (amountData != null) {
                    amount = (String) amountData.getValue();
                } else {
                    amount = null;
                }
            } else {
                amount = null;
            }
            if ((dirtyFlags & 0x602L) != 0L) {
                MutableLiveData titleData;
                if (viewModel != null) {
                    titleData = viewModel.inputA;
                } else {
                    titleData = null;
                }
                // Slot 1 observes inputA, whose value goes to titleText. Each slot number here
                // must match the onFieldChange case that sets the same bit.
                updateLiveDataRegistration(1, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                MutableLiveData ctaTextData;
                if (viewModel != null) {
                    ctaTextData = viewModel.accountNumber;
                } else {
                    ctaTextData = null;
                }
                // accountNumber is shown in inputCta, not in a text view.
                updateLiveDataRegistration(2, ctaTextData);
                if (ctaTextData != null) {
                    ctaText = (String) ctaTextData.getValue();
                } else {
                    ctaText = null;
                }
            } else {
                ctaText = null;
            }
            if ((dirtyFlags & 0x608L) != 0L) {
                MutableLiveData couponSubheadlineData;
                if (viewModel != null) {
                    couponSubheadlineData = viewModel.couponCode;
                } else {
                    couponSubheadlineData = null;
                }
                // couponCode becomes the coupon's subheadline under bit 0x8.
                updateLiveDataRegistration(3, couponSubheadlineData);
                if (couponSubheadlineData != null) {
                    couponSubheadline = (String) couponSubheadlineData.getValue();
                } else {
                    couponSubheadline = null;
                }
            } else {
                couponSubheadline = null;
            }
            if ((dirtyFlags & 0x610L) != 0L) {
                MutableLiveData footerData;
                if (viewModel != null) {
                    footerData = viewModel.inputC;
                } else {
                    footerData = null;
                }
                updateLiveDataRegistration(4, footerData);
                if (footerData != null) {
                    footer = (String) footerData.getValue();
                } else {
                    footer = null;
                }
            } else {
                footer = null;
            }
            if ((dirtyFlags & 0x620L) != 0L) {
                MutableLiveData subtitleData;
                if (viewModel != null) {
                    subtitleData = viewModel.inputB;
                } else {
                    subtitleData = null;
                }
                updateLiveDataRegistration(5, subtitleData);
                if (subtitleData != null) {
                    subtitle = (String) subtitleData.getValue();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 0x640L) != 0L) {
                MutableLiveData pricePrefixData;
                if (viewModel != null) {
                    pricePrefixData = viewModel.currencyPrefix;
                } else {
                    pricePrefixData = null;
                }
                updateLiveDataRegistration(6, pricePrefixData);
                if (pricePrefixData != null) {
                    pricePrefix = (String) pricePrefixData.getValue();
                } else {
                    pricePrefix = null;
                }
            } else {
                pricePrefix = null;
            }
            if ((dirtyFlags & 0x680L) != 0L) {
                MutableLiveData couponHeadlineData;
                if (viewModel != null) {
                    // remark becomes the coupon's headline under bit 0x80.
                    couponHeadlineData = viewModel.remark;
                } else {
                    couponHeadlineData = null;
                }
                updateLiveDataRegistration(7, couponHeadlineData);
                if (couponHeadlineData != null) {
                    couponHeadline = (String) couponHeadlineData.getValue();
                } else {
                    couponHeadline = null;
                }
            } else {
                couponHeadline = null;
            }
            // This branch has no else because inputText is already initialised to null above.
            if ((dirtyFlags & 0x700L) != 0L) {
                MutableLiveData inputTextData;
                if (viewModel != null) {
                    inputTextData = viewModel.promoCode;
                } else {
                    inputTextData = null;
                }
                updateLiveDataRegistration(8, inputTextData);
                if (inputTextData != null) {
                    inputText = (String) inputTextData.getValue();
                }
            }
        } else {
            // With nothing dirty all values stay null, and every setter below is skipped too, so
            // these nulls are never applied.
            amount = null;
            title = null;
            ctaText = null;
            footer = null;
            couponHeadline = null;
            subtitle = null;
            pricePrefix = null;
            couponSubheadline = null;
        }
        if ((0x680L & dirtyFlags) != 0L) {
            coupon.setTextHeadline(couponHeadline);
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            // A null subheadline is passed as an empty string. The other setters
            // receive null as is.
            coupon.setTextSubheadline(couponSubheadline == null ? "" : couponSubheadline);
        }
        if ((0x700L & dirtyFlags) != 0L) {
            // inputBasic shows promoCode, or null when the view model or its value is null.
            BindingAdapters.setInputText(inputBasic, inputText);
        }
        // Only a full rebind sets the listeners; a view model change alone (0x200) does not.
        if ((0x400L & dirtyFlags) != 0L) {
            BindingAdapters.setInputStateListener(inputBasic, mInputBasicState);
            BindingAdapters.setInputStateListener(inputCta, mInputCtaState);
        }
        // When both are dirty, the prefix reaches inputPrice before the amount does.
        if ((0x640L & dirtyFlags) != 0L) {
            TextBindingAdapter.setPricePrefix(inputPrice, pricePrefix);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            BindingAdapters.setPriceText(inputPrice, amount);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            BindingAdapters.setInputValue(inputCta, ctaText);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            BindingAdapters.setTextValue(titleText, title);
        }
        if ((0x620L & dirtyFlags) != 0L) {
            BindingAdapters.setTextValue(subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            BindingAdapters.setTextValue(footerText, footer);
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
            // Assigns 0x400 rather than ORing it, because every branch mask includes 0x400 and
            // other pending bits would add nothing.
            mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object o, int fieldId) {
        boolean changed = false;
        // Only field id 0 counts as a change. A true return reports that a bit was set.
        switch (localFieldId) {
            case 0:
                {
                    MutableLiveData liveData = (MutableLiveData) o;
                    return onChangeAmount(fieldId);
                }
            case 1:
                {
                    MutableLiveData liveData = (MutableLiveData) o;
                    return onChangeTitle(fieldId);
                }
            case 2:
                {
                    MutableLiveData liveData = (MutableLiveData) o;
                    return onChangeCtaText(fieldId);
                }
            case 3:
                {
                    MutableLiveData liveData = (MutableLiveData) o;
                    return onChangeCouponSubheadline(fieldId);
                }
            case 4:
                {
                    MutableLiveData liveData = (MutableLiveData) o;
                    return onChangeFooter(fieldId);
                }
            case 5:
                {
                    MutableLiveData liveData = (MutableLiveData) o;
                    return onChangeSubtitle(fieldId);
                }
            case 6:
                {
                    MutableLiveData liveData = (MutableLiveData) o;
                    return onChangePricePrefix(fieldId);
                }
            case 7:
                {
                    MutableLiveData liveData = (MutableLiveData) o;
                    return onChangeCouponHeadline(fieldId);
                }
            case 8:
                {
                    MutableLiveData liveData = (MutableLiveData) o;
                    // Slot 8 is handled inline, setting the promoCode bit 0x100 the same way the
                    // helpers below set theirs.
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x100L;
                            changed = true;
                        }
                    }
                    return changed;
                }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 163 is the only variable id this layout takes; any other id returns false.
        if (163 == variableId) {
            setViewModel((TopUpViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(TopUpViewModel viewModel) {
        // 0x200 makes Y re-read all nine LiveData. A null model sends null to every text setter,
        // except the coupon subheadline, which gets an empty string.
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies property callbacks of the new view model; requestRebind then schedules the pass
        // that reads it.
        notifyPropertyChanged(163);
        requestRebind();
    }

    /**
     * Each onChange helper sets its slot's bit only for field id 0 and returns whether it did.
     * Here slot 6 sets 0x40, which the 0x640 mask then reads.
     */
    public final boolean onChangePricePrefix(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7, remark, sets 0x80 for the coupon headline.
     */
    public final boolean onChangeCouponHeadline(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0, amount, sets 0x1 for the price text.
     */
    public final boolean onChangeAmount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1, inputA, sets 0x2 for titleText.
     */
    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2, accountNumber, sets 0x4 for inputCta.
     */
    public final boolean onChangeCtaText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3, couponCode, sets 0x8 for the coupon subheadline.
     */
    public final boolean onChangeCouponSubheadline(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5, inputB, sets 0x20 for subtitleText; its bit is above the footer's even though its
     * slot number is higher.
     */
    public final boolean onChangeSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4, inputC, sets 0x10 for footerText.
     */
    public final boolean onChangeFooter(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public BottomSheetTopUpDepositBindingImpl(Object bindingComponent, View view, AppCompatButton submitButton,
            ConstraintLayout layout, ConstraintLayout layout1, ConstraintLayout layout2, CouponWithButton coupon,
            HeaderBasic header, InputFieldBasic inputBasic, InputFieldPrice inputPrice, InputFieldWithCTA inputCta,
            AppCompatRadioButton optionOneRadio, AppCompatRadioButton optionTwoRadio, AppCompatTextView titleText,
            AppCompatTextView subtitleText, AppCompatTextView valueText, AppCompatTextView footerText) {
        // Only forwards the views; it neither maps views by id nor calls invalidateAll.
        super(bindingComponent, view, submitButton, layout, layout1, layout2, coupon, header, inputBasic, inputPrice,
                inputCta, optionOneRadio, optionTwoRadio, titleText, subtitleText, valueText, footerText);
    }
}
