package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;

/**
 * The background view and size text are required by bind() but are not kept in this binding.
 */
public final class MultiAttachmentBinding implements ViewProvider {
  public final View rootView;

  public final AppCompatImageButton addButton;

  public final ConstraintLayout layout;

  public final ConstraintLayout contentLayout;

  public final Group attachmentGroup;

  public final AppCompatImageView previewImage;

  public final RecyclerView attachmentList;

  public MultiAttachmentBinding(View rootView, AppCompatImageButton addButton,
      ConstraintLayout layout, ConstraintLayout contentLayout,
      Group attachmentGroup, AppCompatImageView previewImage,
      RecyclerView attachmentList) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.layout = layout;
    this.contentLayout = contentLayout;
    this.attachmentGroup = attachmentGroup;
    this.previewImage = previewImage;
    this.attachmentList = attachmentList;
  }

  @Override
  public View getView() {
    return rootView;
  }

  /**
   * Eight lookups, and the first absent one in this order names the exception. The casts run
   * before the null checks, so a view of another class raises ClassCastException, not the
   * missing-view error.
   */
  public static MultiAttachmentBinding bind(View rootView) {
    int id;
    missingId: {
      // Required only for its presence. No field stores it.
      View background = d_2.q(rootView, 2131362036);
      if (background == null) {
        id = 2131362036;
        break missingId;
      }
      AppCompatImageButton addButton = (AppCompatImageButton) d_2.q(rootView, 2131362143);
      if (addButton == null) {
        id = 2131362143;
        break missingId;
      }
      ConstraintLayout layout = (ConstraintLayout) d_2.q(rootView, 2131362223);
      if (layout == null) {
        id = 2131362223;
        break missingId;
      }
      ConstraintLayout contentLayout = (ConstraintLayout) d_2.q(rootView, 2131362626);
      if (contentLayout == null) {
        id = 2131362626;
        break missingId;
      }
      Group attachmentGroup = (Group) d_2.q(rootView, 2131363420);
      if (attachmentGroup == null) {
        id = 2131363420;
        break missingId;
      }
      AppCompatImageView previewImage = (AppCompatImageView) d_2.q(rootView, 2131363600);
      if (previewImage == null) {
        id = 2131363600;
        break missingId;
      }
      RecyclerView attachmentList = (RecyclerView) d_2.q(rootView, 2131364637);
      if (attachmentList == null) {
        id = 2131364637;
        break missingId;
      }
      // Must exist even though the binding does not keep it. Taking it out of the layout makes
      // bind() throw.
      AppCompatTextView sizeText = (AppCompatTextView) d_2.q(rootView, 2131365134);
      if (sizeText == null) {
        id = 2131365134;
        break missingId;
      }
      // background and sizeText are not passed, so the constructor takes seven arguments.
      return new MultiAttachmentBinding(rootView, addButton, layout, contentLayout, attachmentGroup,
          previewImage, attachmentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
