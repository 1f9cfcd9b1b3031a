/*
 * Binds the billing information layout to a BillingViewModel. Four LiveData fields
 * (autoChargeEnabled, billingInfo, isLoading and canPay) drive the card info visibility, six text
 * views, the choice between the loading animation and the content, and the pay button. Changes
 * only set bits in mDirtyFlags under the object's lock and request a rebind. executeBindings then
 * takes and clears those bits and recomputes just the sections whose masks they touch. Bits 1, 2,
 * 4 and 8 follow the four LiveData slots, 16 marks a new view model and 32 a full invalidation;
 * every section mask contains 16 and 32.
 */
package com.velsalia.mobile.settings.databinding;

import common.HashCombiner;

import adapters.BindingAdapters;

import billing.BillingViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.core.repository.billing.model.BillingInfoModel;

public class ActivityInformationServiceBindingImpl extends ActivityInformationServiceBinding {

  /**
   * Maps view ids to slots 11 to 23, for views with no binding expression. mapBindings fills the
   * lower slots from the views' binding tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131365848, 11);
    sViewsWithIds.put(2131362968, 12);
    sViewsWithIds.put(2131362690, 13);
    sViewsWithIds.put(2131363613, 14);
    sViewsWithIds.put(2131362226, 15);
    sViewsWithIds.put(2131362972, 16);
    sViewsWithIds.put(2131365132, 17);
    sViewsWithIds.put(2131365490, 18);
    sViewsWithIds.put(2131365488, 19);
    sViewsWithIds.put(2131362974, 20);
    sViewsWithIds.put(2131365730, 21);
    sViewsWithIds.put(2131362496, 22);
    sViewsWithIds.put(com.velsalia.mobile.settings.R.id.warning_text, 23);
  }

  /**
   * Starts with every bit set, so pending bindings are reported even before the constructor's
   * invalidateAll narrows the flags to 32.
   */
  public long mDirtyFlags = -1L;

  /**
   * Slot 2, hidden while loading. It has no field in the base class, so it is kept here.
   */
  public final ConstraintLayout containerContent;

  public ActivityInformationServiceBindingImpl(View root) {
    // The 24 slots cover indices 0 to 23, the highest one read below.
    this(root, ViewDataBinding.mapBindings(null, root, 24, null, sViewsWithIds));
  }

  private ActivityInformationServiceBindingImpl(View root, Object[] bindings) {
    // Slot order must match the base constructor's parameters: slot 22 becomes cancelButton and
    // slot 10 becomes payButton. A wrong index throws ClassCastException or wires the wrong view.
    super(null, root
        , (AppCompatImageView) bindings[15]
        , (AppCompatButton) bindings[22]
        , (AppCompatButton) bindings[10]
        , (LottieAnimationView) bindings[1]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[9]
        , (AppBarWithOneButton) bindings[11]
        , (AppCompatTextView) bindings[23]
        );

    // Clears the tags mapBindings used to find slots 0 to 10. The plain views taken from
    // sViewsWithIds are left alone.
    this.payButton.setTag(null);
    this.lottie.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.containerContent = (ConstraintLayout) bindings[2];
    this.containerContent.setTag(null);
    this.nameText.setTag(null);
    this.dateText.setTag(null);
    this.cardInfoText.setTag(null);
    this.billingIdText.setTag(null);
    this.extensionCostText.setTag(null);
    this.nextCycleText.setTag(null);
    this.balanceText.setTag(null);
    // setRootTag links the root view to this binding. invalidateAll then sets bit 32 and schedules
    // the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Taking and clearing the flags under the lock means a change that arrives while views are
      // updated sets a fresh bit for another pass, instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    BillingViewModel viewModel = this.viewModel;
    Boolean noValue = null;
    String nextCycle;
    String name;
    String billingIdLabel;
    int contentVisibility;
    int lottieVisibility;
    int payButtonVisibility;
    int cardInfoVisibility;
    String balance;
    String extensionCost;
    String date;
    // 0x3f covers all six bits. Example: if only isLoading changed, dirtyFlags is 4, so only the
    // 0x34 section computes real values. The other branches fill defaults that are never applied,
    // because their masks fail again below.
    if ((0x3fL & dirtyFlags) != 0L) {
      long cardFlags = dirtyFlags & 0x31L;
      if (cardFlags != 0L) {
        MutableLiveData hasCard;
        if (viewModel != null) {
          hasCard = viewModel.autoChargeEnabled;
        } else {
          hasCard = null;
        }
        // Slot 0 observes the current autoChargeEnabled LiveData, so its changes reach
        // onFieldChange with id 0. With no view model, null is passed and any earlier registration
        // is dropped.
        updateLiveDataRegistration(0, hasCard);
        // safeUnbox turns a null value or a missing LiveData into false. That gives the card info
        // text 8 (View.GONE); true gives 0 (View.VISIBLE).
        boolean hasCardValue = ViewDataBinding.safeUnbox(hasCard != null ? (Boolean) hasCard.getValue() : null);
        if (cardFlags != 0L) {
          dirtyFlags |= hasCardValue ? 128L : 64L;
        }
        if (!hasCardValue) {
          cardInfoVisibility = 8;
        } else {
          cardInfoVisibility = 0;
        }
      } else {
        cardInfoVisibility = 0;
      }
      if ((dirtyFlags & 0x32L) != 0L) {
        MutableLiveData billingInfo;
        if (viewModel != null) {
          billingInfo = viewModel.billingInfo;
        } else {
          billingInfo = null;
        }
        // Slot 1 follows billingInfo. A missing LiveData or a null value leaves all six strings
        // null.
        updateLiveDataRegistration(1, billingInfo);
        BillingInfoModel value;
        if (billingInfo != null) {
          value = (BillingInfoModel) billingInfo.getValue();
        } else {
          value = null;
        }
        String billingUid;
        if (value != null) {
          nextCycle = value.getNextCycle();
          balance = value.formatBallance();
          billingUid = value.getBillingUid();
          extensionCost = value.formatExtensionCost();
          date = value.formatDate();
          name = value.getName();
        } else {
          name = null;
          nextCycle = null;
          billingUid = null;
          balance = null;
          extensionCost = null;
          date = null;
        }
        // The label is built even when billingUid is null, from the fixed prefix and the uid via
        // HashCombiner.concat.
        billingIdLabel = HashCombiner.concat("ID Billing: ", billingUid);
      } else {
        billingIdLabel = null;
        name = null;
        nextCycle = null;
        balance = null;
        extensionCost = null;
        date = null;
      }
      long loadingFlags = dirtyFlags & 0x34L;
      if (loadingFlags != 0L) {
        MutableLiveData isLoading;
        if (viewModel != null) {
          isLoading = viewModel.isLoading;
        } else {
          isLoading = null;
        }
        updateLiveDataRegistration(2, isLoading);
        // The two views swap on the flag. While loading, the Lottie view gets 0 (shown) and the
        // content gets 8 (gone); otherwise it is the reverse. With no view model, loading is false
        // and the content shows.
        boolean loading = ViewDataBinding.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
        if (loadingFlags != 0L) {
          dirtyFlags |= loading ? 10240L : 5120L;
        }
        contentVisibility = loading ? 8 : 0;
        lottieVisibility = loading ? 0 : 8;
      } else {
        lottieVisibility = 0;
        contentVisibility = 0;
      }
      long canPayFlags = dirtyFlags & 0x38L;
      if (canPayFlags != 0L) {
        MutableLiveData canPay;
        if (viewModel != null) {
          canPay = viewModel.canPay;
        } else {
          canPay = null;
        }
        updateLiveDataRegistration(3, canPay);
        // The pay button shows (0) only when canPay holds true; a missing LiveData or a null value
        // hides it with 8.
        boolean canPayValue = ViewDataBinding.safeUnbox(canPay != null ? (Boolean) canPay.getValue() : noValue);
        if (canPayFlags != 0L) {
          dirtyFlags |= canPayValue ? 512L : 256L;
        }
        payButtonVisibility = canPayValue ? 0 : 8;
      } else {
        payButtonVisibility = 0;
      }
    } else {
      date = null;
      balance = null;
      billingIdLabel = null;
      extensionCost = null;
      name = null;
      nextCycle = null;
      lottieVisibility = 0;
      contentVisibility = 0;
      payButtonVisibility = 0;
      cardInfoVisibility = 0;
    }
    // Each view write is gated by the same mask as the value it uses, so a default from a skipped
    // branch never reaches a view.
    if ((0x38L & dirtyFlags) != 0L) {
      this.payButton.setVisibility(payButtonVisibility);
    }
    if ((0x34L & dirtyFlags) != 0L) {
      this.lottie.setVisibility(lottieVisibility);
      this.containerContent.setVisibility(contentVisibility);
    }
    if ((0x32L & dirtyFlags) != 0L) {
      // Null strings are passed on to BindingAdapters.setText when billing info is missing.
      BindingAdapters.setText(this.nameText, name);
      BindingAdapters.setText(this.dateText, date);
      BindingAdapters.setText(this.billingIdText, billingIdLabel);
      BindingAdapters.setText(this.extensionCostText, extensionCost);
      BindingAdapters.setText(this.nextCycleText, nextCycle);
      BindingAdapters.setText(this.balanceText, balance);
    }
    if ((dirtyFlags & 0x31L) != 0L) {
      this.cardInfoText.setVisibility(cardInfoVisibility);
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
      mDirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the slot used in updateLiveDataRegistration: 0 is autoChargeEnabled
    // (bit 1), 1 billingInfo (bit 2), 2 isLoading (bit 4) and 3 canPay (bit 8). Any other id, or a
    // fieldId other than 0, returns false and marks nothing.
    if (localFieldId != 0) {
      boolean changed = true;
      if (localFieldId != 1) {
        if (localFieldId != 2) {
          if (localFieldId != 3) {
            return false;
          }
          MutableLiveData liveData = (MutableLiveData) object;
          if (fieldId == 0) {
            synchronized (this) {
              mDirtyFlags |= 8L;
            }
          } else {
            changed = false;
          }
          return changed;
        }
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeViewModelIsLoading(fieldId);
      }
      MutableLiveData liveData = (MutableLiveData) object;
      return onChangeViewModelBillingInfo(fieldId);
    }
    MutableLiveData liveData = (MutableLiveData) object;
    return onChangeViewModelHasCard(fieldId);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    // 237 is the id that setViewModel notifies; any other id is rejected with false. A value of
    // the wrong type throws ClassCastException.
    if (237 == variableId) {
      setViewModel((BillingViewModel) variable);
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(BillingViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 16 is in every section mask, so the next pass re-reads and re-registers all four
      // LiveData fields of the new model.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(237);
    requestRebind();
  }

  public final boolean onChangeViewModelBillingInfo(int fieldId) {
    // Slot 1 callback. Only fieldId 0 counts and sets bit 2, which reruns the six text views.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 2L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeViewModelIsLoading(int fieldId) {
    // Slot 2 callback. Bit 4 reruns the loading section, which toggles the Lottie view and the
    // content.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 4L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeViewModelHasCard(int fieldId) {
    // Slot 0 callback. Bit 1 reruns the card info visibility.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }
}
