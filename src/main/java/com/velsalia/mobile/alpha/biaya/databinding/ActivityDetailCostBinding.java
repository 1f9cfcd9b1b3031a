/*
 * Holds typed references to every bound view of the cost detail screen, plus two bindable values:
 * a title string and a DetailCostViewModel. The subclass implements the abstract setters,
 * recording what changed and scheduling a rebind. The getters return the public fields those
 * setters write. The static bind builds the holder from an already inflated root through the data
 * binding library.
 */
package com.velsalia.mobile.alpha.biaya.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.databinding.internal.BindingMapperHolder;

import app.cost.ui.DetailCostViewModel;

public abstract class ActivityDetailCostBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setTitle and returned by getTitle; assigning it directly skips the
   * dirty marking, so no rebind follows.
   */
  public String title;

  /**
   * Same rule as title: set it through setDetailViewModel so the next pass re-reads the model's
   * LiveData.
   */
  public DetailCostViewModel detailViewModel;

  public final AppCompatButton actionButton;

  public final Group detailGroup;

  public final Group summaryGroup;

  public final ConstraintLayout contentLayout;

  public final ShimmerFrameLayout shimmerLayout;

  public final AppCompatImageView statusImage;

  public final AppCompatImageView receiptImage;

  public final MultiAttachment attachment;

  public final Group chequeGroup;

  public final AppCompatTextView nameText;

  public final AppCompatTextView chequeNumberText;

  public final AppCompatTextView creatorNameText;

  public final AppCompatTextView bankNameText;

  public final AppCompatTextView detailCostNameText;

  public final AppCompatTextView headerText;

  public final AppCompatTextView recipientText;

  public final AppCompatTextView transDateText;

  public final AppBarWithOneButton appBar;

  public final AppCompatTextView valueText;

  public final AppCompatTextView captionText;

  public ActivityDetailCostBinding(Object _bindingComponent, View _root,
      AppCompatButton actionButton, Group detailGroup, Group summaryGroup,
      ConstraintLayout contentLayout, ShimmerFrameLayout shimmerLayout,
      AppCompatImageView statusImage, AppCompatImageView receiptImage,
      MultiAttachment attachment, Group chequeGroup, AppCompatTextView nameText,
      AppCompatTextView chequeNumberText, AppCompatTextView creatorNameText,
      AppCompatTextView bankNameText, AppCompatTextView detailCostNameText,
      AppCompatTextView headerText, AppCompatTextView recipientText,
      AppCompatTextView transDateText, AppBarWithOneButton appBar, AppCompatTextView valueText,
      AppCompatTextView captionText) {
    // Seven local field slots, one per observed LiveData, numbered 0 to 6 in the subclass's
    // onFieldChange.
    super(_bindingComponent, _root, 7);
    this.actionButton = actionButton;
    this.detailGroup = detailGroup;
    this.summaryGroup = summaryGroup;
    this.contentLayout = contentLayout;
    this.shimmerLayout = shimmerLayout;
    this.statusImage = statusImage;
    this.receiptImage = receiptImage;
    this.attachment = attachment;
    this.chequeGroup = chequeGroup;
    this.nameText = nameText;
    this.chequeNumberText = chequeNumberText;
    this.creatorNameText = creatorNameText;
    this.bankNameText = bankNameText;
    this.detailCostNameText = detailCostNameText;
    this.headerText = headerText;
    this.recipientText = recipientText;
    this.transDateText = transDateText;
    this.appBar = appBar;
    this.valueText = valueText;
    this.captionText = captionText;
  }

  public static ActivityDetailCostBinding bind(View view) {
    DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
    // The fixed third argument tells the library which layout's binding to create for this root.
    return (ActivityDetailCostBinding) ViewDataBinding.bind(null, view, 2131558476);
  }

  protected String mTitle;

  public String getTitle() {
      return title;
  }

  /**
   * Implementations must mark the title dirty and request a rebind; in the subclass only the app
   * bar title reads it.
   */
  public abstract void setTitle(String title);

  protected DetailCostViewModel mDetailViewModel;

  public DetailCostViewModel getDetailViewModel() {
      return detailViewModel;
  }

  /**
   * A new model makes the next pass re-read every LiveData, moving each observer from the old
   * model's sources to the new ones.
   */
  public abstract void setDetailViewModel(DetailCostViewModel detailViewModel);
}
