/*
 * Binds the purchase detail screen to a PurchaseInvoiceViewModel. Each observed LiveData of the
 * view model gets a local field id and one bit in mDirtyFlags. The onChange handlers set that bit,
 * and executeBindings later reads it, clears it and acts on it. setViewModel and invalidateAll set
 * 0x400 and 0x1000, which every block's mask includes, so either one recomputes every value.
 * executeBindings derives texts and visibilities, writes only the views whose mask matched, then
 * runs the included info and shimmer bindings, which get the same view model and lifecycle owner.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import adapters.BindingAdapters;

import app.purchase.detail.PurchaseInvoiceViewModel;

import androidx.databinding.ViewDataBinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseInvoiceDetailModel;
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseSummaryModel;
import com.velsalia.mobile.core.repository.purchase.detail.model.VendorDetailPurchase;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

public class ActivityPurchaseDetailBindingImpl extends ActivityPurchaseDetailBinding {

  /**
   * Describes the two included layouts; 36 is the total number of view slots that mapBindings
   * fills, indices 0 to 35.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(36);
  /**
   * Maps view resource ids to slots 22 to 35, for views located by id rather than by binding tag;
   * the ids serve only as lookup keys.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starting at -1 marks every bit dirty until the constructor's invalidateAll replaces it with
   * 0x1000; every read and write of it below holds this instance's lock.
   */
  public long mDirtyFlags = -1L;

  public ActivityPurchaseDetailBindingImpl(View root) {
    // mapBindings walks the inflated tree and returns the 36 slots, which the private constructor
    // casts to the typed fields.
    this(root, ViewDataBinding.mapBindings(null, root, 36, sIncludes, sViewsWithIds));
  }

  // bindings holds the views of the layout, indexed as in sIncludes and sViewsWithIds
  private ActivityPurchaseDetailBindingImpl(View root, Object[] bindings) {
    // Slot order is fixed by sIncludes and sViewsWithIds: slots 20 and 21 hold the included info
    // and shimmer bindings, and slots from 22 onward hold the views found by id.
    super(null, root, (AppCompatButton) bindings[18], (AppCompatTextView) bindings[7],
        (AppCompatTextView) bindings[29], (AppCompatButton) bindings[17],
        (ActivityPurchaseDetailInfoBinding) bindings[20], (ConstraintLayout) bindings[15],
        (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[6], (AppCompatImageView) bindings[3],
        (AppCompatImageView) bindings[23], (MultiAttachment) bindings[24], (RecyclerView) bindings[27],
        (NestedScrollView) bindings[1], (ShimmerPurchaseDetailBinding) bindings[21],
        (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[9],
        (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[12],
        (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[14],
        (AppCompatTextView) bindings[4], (AppBarWithOneButton) bindings[22]);
    // Clears the tags that mapBindings used to locate each bound view; setRootTag below then ties
    // the root view to this binding.
    this.primaryButton.setTag(null);
    this.branchText.setTag(null);
    this.secondaryButton.setTag(null);
    ViewDataBinding infoBinding = this.infoLayout;
    if (infoBinding != null) {
      // Registering the included binding as contained routes its rebind requests through this
      // binding.
      setContainedBinding(infoBinding);
    }
    this.footerLayout.setTag(null);
    this.contentLayout.setTag(null);
    this.headerLayout.setTag(null);
    this.statusIcon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[19]).setTag(null);
    this.scrollView.setTag(null);
    ViewDataBinding shimmerBinding = this.shimmerLayout;
    if (shimmerBinding != null) {
      setContainedBinding(shimmerBinding);
    }
    this.descriptionText.setTag(null);
    this.discountText.setTag(null);
    this.titleText.setTag(null);
    this.taxText.setTag(null);
    this.dateText.setTag(null);
    this.numberText.setTag(null);
    this.statusText.setTag(null);
    this.subtotalText.setTag(null);
    this.totalText.setTag(null);
    this.vendorText.setTag(null);
    this.setRootTag(root);
    // Marks everything dirty so the first pass fills every view.
    this.invalidateAll();
  }

  static {
    // The info layout is included inside slot 2 and takes slot 20; the shimmer layout inside slot
    // 19 takes slot 21.
    sIncludes.setIncludes(2, new String[]{"activity_purchase_detail_info"}, new int[]{20}, new int[]{2131558565});
    sIncludes.setIncludes(19, new String[]{"shimmer_purchase_detail"}, new int[]{21}, new int[]{2131559579});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131365882, 22);
    sViewsWithIds.put(2131363638, 23);
    sViewsWithIds.put(2131364347, 24);
    sViewsWithIds.put(2131365527, 25);
    sViewsWithIds.put(2131362968, 26);
    sViewsWithIds.put(2131364689, 27);
    sViewsWithIds.put(2131365528, 28);
    sViewsWithIds.put(2131362364, 29);
    sViewsWithIds.put(2131362974, 30);
    sViewsWithIds.put(2131365674, 31);
    sViewsWithIds.put(2131365549, 32);
    sViewsWithIds.put(2131365734, 33);
    sViewsWithIds.put(2131365620, 34);
    sViewsWithIds.put(2131362224, 35);
  }

  /**
   * Each block tests the bit of one source together with 0x1400, so a new view model or a full
   * refresh also reruns it.
   */
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Taking and clearing the flags under the lock means a change that arrives mid-pass sets a
    // fresh bit and schedules another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    PurchaseInvoiceViewModel viewModel = this.viewModel;
    int summaryVisibility;
    int otherReferenceNoVisibility;
    String tax1AmountConverted;
    int uploadAttachment5Visibility;
    String cashDiscConverted;
    String tax2AmountConverted;
    int vendorVisibility;
    String formatterContactInfo;
    String totalAmountConverted;
    String convertName;
    String cashDiscPercentText;
    String subTotalConverted;
    Drawable drawableImageInvoiceStatus;
    String primeOwingConverted;
    boolean notLoading;
    int bulkApprovalVisibility;
    // 0x17af is the union of every source bit with 0x1400 and leaves out only the child bits 0x10
    // and 0x40. When it does not match, the defaults below are never written, because every view
    // update further down uses a subset of this mask.
    if ((0x17afL & dirtyFlags) != 0L) {
      if ((dirtyFlags & 0x1401L) != 0L) {
        MutableLiveData isLoading;
        if (viewModel != null) {
          isLoading = viewModel.loadingData;
        } else {
          isLoading = null;
        }
        // Registering under local id 0 attaches an observer to the current source; passing null
        // detaches the previous one, so swapping view models stops updates from the old model.
        updateLiveDataRegistration(0, isLoading);
        // safeUnbox turns a null LiveData or null value into false. With no view model, notLoading
        // is therefore true and rootLayout is shown. The load also posts the attachment list here:
        // a value that is no flag counts as not loading.
        notLoading = !ViewDataBinding.safeUnbox(isLoading != null && isLoading.getValue() instanceof Boolean ? (Boolean) isLoading.getValue() : null);
      } else {
        notLoading = false;
      }
      // combinedData, local id 1 and bit 0x2, controls primaryButton: true gives VISIBLE (0),
      // while false or null gives GONE (8).
      long summaryDirty = dirtyFlags & 0x1402L;
      if (summaryDirty != 0L) {
        CombinedLiveData.from summaryVisible;
        if (viewModel != null) {
          summaryVisible = viewModel.combinedData;
        } else {
          summaryVisible = null;
        }
        updateLiveDataRegistration(1, summaryVisible);
        boolean visible = ViewDataBinding.safeUnbox(summaryVisible != null ? (Boolean) summaryVisible.getValue() : null);
        if (summaryDirty != 0L) {
          dirtyFlags |= visible ? 16384L : 8192L;
        }
        if (!visible) {
          summaryVisibility = 8;
        } else {
          summaryVisibility = 0;
        }
      } else {
        summaryVisibility = 0;
      }
      // printableData, local id 2 and bit 0x4, shows or hides secondaryButton and footerLayout
      // together.
      long otherReferenceNoDirty = dirtyFlags & 0x1404L;
      if (otherReferenceNoDirty != 0L) {
        MediatorLiveData otherReferenceNoVisible;
        if (viewModel != null) {
          otherReferenceNoVisible = viewModel.printableData;
        } else {
          otherReferenceNoVisible = null;
        }
        updateLiveDataRegistration(2, otherReferenceNoVisible);
        boolean visible = ViewDataBinding.safeUnbox(otherReferenceNoVisible != null ? (Boolean) otherReferenceNoVisible.getValue() : null);
        if (otherReferenceNoDirty != 0L) {
          dirtyFlags |= visible ? 262144L : 131072L;
        }
        if (!visible) {
          otherReferenceNoVisibility = 8;
        } else {
          otherReferenceNoVisibility = 0;
        }
      } else {
        otherReferenceNoVisibility = 0;
      }
      // invoiceData is registered twice, as id 3 with bit 0x8 here and as id 8 with bit 0x100
      // below, so one change to it sets both bits and both blocks rerun.
      if ((dirtyFlags & 0x1408L) != 0L) {
        MutableLiveData invoiceDetail;
        if (viewModel != null) {
          invoiceDetail = viewModel.invoiceData;
        } else {
          invoiceDetail = null;
        }
        updateLiveDataRegistration(3, invoiceDetail);
        PurchaseInvoiceDetailModel invoiceDetailModel;
        if (invoiceDetail != null) {
          invoiceDetailModel = (PurchaseInvoiceDetailModel) invoiceDetail.getValue();
        } else {
          invoiceDetailModel = null;
        }
        PurchaseSummaryModel summary;
        // The chain invoice, summary, vendor stops at the first null and leaves every later value
        // null, so an unloaded invoice passes null to all text setters.
        if (invoiceDetailModel != null) {
          summary = invoiceDetailModel.getSummary();
        } else {
          summary = null;
        }
        VendorDetailPurchase vendor;
        if (summary != null) {
          subTotalConverted = summary.getSubTotalConverted();
          drawableImageInvoiceStatus = summary.getDrawableImageInvoiceStatus();
          primeOwingConverted = summary.getPrimeOwingConverted();
          vendor = summary.getVendor();
          totalAmountConverted = summary.getTotalAmountConverted();
          tax1AmountConverted = summary.getTax1AmountConverted();
        } else {
          tax1AmountConverted = null;
          subTotalConverted = null;
          drawableImageInvoiceStatus = null;
          primeOwingConverted = null;
          vendor = null;
          totalAmountConverted = null;
        }
        // A summary without a vendor still fills the amounts but leaves the vendor name and
        // contact text null.
        if (vendor != null) {
          convertName = vendor.getConvertName();
          formatterContactInfo = vendor.getFormatterContactInfo();
        } else {
          formatterContactInfo = null;
          convertName = null;
        }
      } else {
        tax1AmountConverted = null;
        subTotalConverted = null;
        drawableImageInvoiceStatus = null;
        primeOwingConverted = null;
        formatterContactInfo = null;
        totalAmountConverted = null;
        convertName = null;
      }
      // approvalData, local id 5 and bit 0x20, controls the visibility of dateText and numberText
      // together.
      long bulkApprovalDirty = dirtyFlags & 0x1420L;
      if (bulkApprovalDirty != 0L) {
        MediatorLiveData bulkApprovalVisible;
        if (viewModel != null) {
          bulkApprovalVisible = viewModel.approvalData;
        } else {
          bulkApprovalVisible = null;
        }
        updateLiveDataRegistration(5, bulkApprovalVisible);
        boolean visible = ViewDataBinding.safeUnbox(bulkApprovalVisible != null ? (Boolean) bulkApprovalVisible.getValue() : null);
        if (bulkApprovalDirty != 0L) {
          dirtyFlags |= visible ? 65536L : 32768L;
        }
        if (!visible) {
          bulkApprovalVisibility = 8;
        } else {
          bulkApprovalVisibility = 0;
        }
      } else {
        bulkApprovalVisibility = 0;
      }
      // documentData, local id 7 and bit 0x80, controls headerLayout visibility.
      long uploadAttachment5Dirty = dirtyFlags & 0x1480L;
      if (uploadAttachment5Dirty != 0L) {
        MediatorLiveData uploadAttachment5Visible;
        if (viewModel != null) {
          uploadAttachment5Visible = viewModel.documentData;
        } else {
          uploadAttachment5Visible = null;
        }
        updateLiveDataRegistration(7, uploadAttachment5Visible);
        boolean visible = ViewDataBinding.safeUnbox(uploadAttachment5Visible != null ? (Boolean) uploadAttachment5Visible.getValue() : null);
        if (uploadAttachment5Dirty != 0L) {
          dirtyFlags |= visible ? 1048576L : 524288L;
        }
        if (!visible) {
          uploadAttachment5Visibility = 8;
        } else {
          uploadAttachment5Visibility = 0;
        }
      } else {
        uploadAttachment5Visibility = 0;
      }
      if ((dirtyFlags & 0x1500L) != 0L) {
        MutableLiveData invoiceDetail;
        if (viewModel != null) {
          invoiceDetail = viewModel.invoiceData;
        } else {
          invoiceDetail = null;
        }
        updateLiveDataRegistration(8, invoiceDetail);
        PurchaseInvoiceDetailModel invoiceDetailModel;
        if (invoiceDetail != null) {
          invoiceDetailModel = (PurchaseInvoiceDetailModel) invoiceDetail.getValue();
        } else {
          invoiceDetailModel = null;
        }
        PurchaseSummaryModel summary;
        if (invoiceDetailModel != null) {
          summary = invoiceDetailModel.getSummary();
        } else {
          summary = null;
        }
        String cashDiscPercentConverted;
        if (summary != null) {
          cashDiscConverted = summary.getCashDiscConverted();
          tax2AmountConverted = summary.getTax2AmountConverted();
          cashDiscPercentConverted = summary.getCashDiscPercentConverted();
        } else {
          cashDiscPercentConverted = null;
          cashDiscConverted = null;
          tax2AmountConverted = null;
        }
        // Example: with label text L from titleText's resources and percent value P this yields "L
        // P", which is shown in titleText.
        cashDiscPercentText = this.titleText.getResources().getString(2132018680) + " " + cashDiscPercentConverted;
      } else {
        cashDiscPercentText = null;
        cashDiscConverted = null;
        tax2AmountConverted = null;
      }
      // vendorData, local id 9 and bit 0x200, controls branchText visibility.
      long vendorDirty = dirtyFlags & 0x1600L;
      if (vendorDirty != 0L) {
        MediatorLiveData vendorVisible;
        if (viewModel != null) {
          vendorVisible = viewModel.vendorData;
        } else {
          vendorVisible = null;
        }
        updateLiveDataRegistration(9, vendorVisible);
        boolean visible = ViewDataBinding.safeUnbox(vendorVisible != null ? (Boolean) vendorVisible.getValue() : null);
        if (vendorDirty != 0L) {
          dirtyFlags |= visible ? 4194304L : 2097152L;
        }
        vendorVisibility = visible ? 0 : 8;
      } else {
        vendorVisibility = 0;
      }
    } else {
      // Placeholders only; with no matching bit no view is written this pass, so the views keep
      // their current state.
      drawableImageInvoiceStatus = null;
      formatterContactInfo = null;
      notLoading = false;
      summaryVisibility = 0;
      otherReferenceNoVisibility = 0;
      tax1AmountConverted = null;
      primeOwingConverted = null;
      subTotalConverted = null;
      totalAmountConverted = null;
      convertName = null;
      uploadAttachment5Visibility = 0;
      vendorVisibility = 0;
      cashDiscPercentText = null;
      cashDiscConverted = null;
      tax2AmountConverted = null;
      bulkApprovalVisibility = 0;
    }
    if ((dirtyFlags & 0x1402L) != 0L) {
      this.primaryButton.setVisibility(summaryVisibility);
    }
    if ((0x1600L & dirtyFlags) != 0L) {
      this.branchText.setVisibility(vendorVisibility);
    }
    if ((dirtyFlags & 0x1404L) != 0L) {
      this.secondaryButton.setVisibility(otherReferenceNoVisibility);
      this.footerLayout.setVisibility(otherReferenceNoVisibility);
    }
    if ((0x1400L & dirtyFlags) != 0L) {
      // Passed on whenever the view model or full refresh bit is set, even when null, so the
      // children drop an old model too.
      this.infoLayout.setViewModel(viewModel);
      this.shimmerLayout.setState(viewModel);
    }
    if ((0x1480L & dirtyFlags) != 0L) {
      this.headerLayout.setVisibility(uploadAttachment5Visibility);
    }
    if ((0x1408L & dirtyFlags) != 0L) {
      this.statusIcon.setImageDrawable(drawableImageInvoiceStatus);
      // All six texts come from one invoice snapshot, and each is null until the invoice and its
      // summary are present.
      BindingAdapters.setText(this.descriptionText, formatterContactInfo);
      BindingAdapters.setText(this.taxText, tax1AmountConverted);
      BindingAdapters.setText(this.statusText, primeOwingConverted);
      BindingAdapters.setText(this.subtotalText, subTotalConverted);
      BindingAdapters.setText(this.totalText, totalAmountConverted);
      BindingAdapters.setText(this.vendorText, convertName);
    }
    if ((dirtyFlags & 0x1401L) != 0L) {
      ViewExtensionKt.viewVisible(this.scrollView, notLoading, false);
    }
    if ((0x1500L & dirtyFlags) != 0L) {
      BindingAdapters.setText(this.discountText, cashDiscConverted);
      BindingAdapters.setText(this.titleText, cashDiscPercentText);
      BindingAdapters.setText(this.dateText, tax2AmountConverted);
    }
    if ((dirtyFlags & 0x1420L) != 0L) {
      // dateText takes its text from invoiceData and its visibility from approvalData, so the two
      // masks update it independently.
      this.dateText.setVisibility(bulkApprovalVisibility);
      this.numberText.setVisibility(bulkApprovalVisibility);
    }
    // The children run their own pending work on every pass, after they have received the view
    // model above.
    executeBindingsOn(this.infoLayout);
    executeBindingsOn(this.shimmerLayout);
  }

  /**
   * Reports pending work if this binding or either child has dirty flags; the children are checked
   * outside this binding's lock.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }

    if (this.infoLayout.hasPendingBindings()) {
      return true;
    }

    return this.shimmerLayout.hasPendingBindings();
  }

  /**
   * Assigns 0x1000 instead of ORing it: every mask includes that bit, so other bits would add
   * nothing. The children are invalidated too and a rebind is scheduled.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 0x1000L;
    }

    this.infoLayout.invalidateAll();
    this.shimmerLayout.invalidateAll();
    this.requestRebind();
  }

  /**
   * localFieldId is the id given at registration, and each maps to one bit: 0→0x1, 1→0x2, 2→0x4,
   * 3→0x8, 4→0x10, 5→0x20, 6→0x40, 7→0x80, 8→0x100, 9→0x200. Only fieldId 0, a change of the whole
   * observed value, sets a bit. Returning true lets the base class schedule a rebind.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    switch (localFieldId) {
      case 0: {
        MutableLiveData liveData = (MutableLiveData) object;
        return this.onChangeLoadingLiveData(fieldId);
      }
      case 1: {
        CombinedLiveData.from liveData = (CombinedLiveData.from) object;
        return this.onChangeVendorLiveData(fieldId);
      }
      case 2: {
        LiveData liveData = (LiveData) object;
        return this.onChangeInvoiceLiveData(fieldId);
      }
      case 3: {
        LiveData liveData = (LiveData) object;
        return this.onChangeTaxLiveData(fieldId);
      }
      case 4: {
        ActivityPurchaseDetailInfoBinding binding = (ActivityPurchaseDetailInfoBinding) object;
        return this.onChangeInfoBinding(fieldId);
      }
      case 5: {
        LiveData liveData = (LiveData) object;
        return this.onChangeCashDiscountLiveData(fieldId);
      }
      case 6: {
        ShimmerPurchaseDetailBinding binding = (ShimmerPurchaseDetailBinding) object;
        return this.onChangeShimmerBinding(fieldId);
      }
      case 7: {
        LiveData liveData = (LiveData) object;
        return this.onChangeSummaryLiveData(fieldId);
      }
      case 8: {
        MutableLiveData liveData = (MutableLiveData) object;
        return this.onChangeStatusLiveData(fieldId);
      }
      case 9: {
        LiveData liveData = (LiveData) object;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x200L;
            changed = true;
          }
        }
        return changed;
      }
      default: {
        return false;
      }
    }
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    this.infoLayout.setLifecycleOwner(owner);
    this.shimmerLayout.setLifecycleOwner(owner);
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    // Returns false only for ids other than 288 and 50, telling the caller the variable is not
    // part of this layout; a value of the wrong type throws ClassCastException at its cast.
    if (288 == variableId) {
      this.setViewModel((PurchaseInvoiceViewModel) value);
    } else {
      if (50 != variableId) {
        return false;
      }

      Boolean flag = (Boolean) value;
    }

    return true;
  }

  @Override
  public final void setViewModel(PurchaseInvoiceViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x400L;
    }

    this.notifyPropertyChanged(288);
    this.requestRebind();
  }

  /**
   * Sets 0x10, which no mask in executeBindings includes. Its effect is that hasPendingBindings
   * returns true and a pass runs, which calls executeBindingsOn for the child; 0x40 below works
   * the same for the shimmer child.
   */
  public final boolean onChangeInfoBinding(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x10L;
        return true;
      }
    }

    return false;
  }

  public final boolean onChangeShimmerBinding(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x40L;
        return true;
      }
    }

    return false;
  }

  /**
   * Handles local id 1, the combinedData registration.
   */
  public final boolean onChangeVendorLiveData(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 2L;
        return true;
      }
    }

    return false;
  }

  /**
   * Handles local id 2, the printableData registration.
   */
  public final boolean onChangeInvoiceLiveData(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 4L;
        return true;
      }
    }

    return false;
  }

  public final boolean onChangeLoadingLiveData(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 1L;
        return true;
      }
    }

    return false;
  }

  public final boolean onChangeSummaryLiveData(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x80L;
        return true;
      }
    }

    return false;
  }

  public final boolean onChangeCashDiscountLiveData(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x20L;
        return true;
      }
    }

    return false;
  }

  public final boolean onChangeStatusLiveData(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x100L;
        return true;
      }
    }

    return false;
  }

  public final boolean onChangeTaxLiveData(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 8L;
        return true;
      }
    }

    return false;
  }
}
