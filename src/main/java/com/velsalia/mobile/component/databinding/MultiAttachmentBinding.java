/*
 * Binds an attachment panel: a collapse button, a clickable attachment area, a container, a group,
 * a preview image and a list of attachments. bind checks eight ids in order and throws on the
 * first null lookup. Both a background view and a size text must exist, though the binding keeps
 * neither. Callers then reach the kept views through the public fields and the root through
 * getView.
 */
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

public final class MultiAttachmentBinding implements ViewProvider {
  public final View rootView;

  public final AppCompatImageButton btnCollapseHeader;

  public final ConstraintLayout buttonAttachment;

  public final ConstraintLayout containerAttachment;

  /**
   * A ConstraintLayout Group. Changing its visibility applies to all the views it references, so
   * callers can show or hide several bottom views at once.
   */
  public final Group groupBottomView;

  public final AppCompatImageView previewImage;

  /**
   * The list showing the attachments. Its adapter and layout manager are set by whoever uses the
   * binding; none is set here.
   */
  public final RecyclerView recyclerAttachment;

  public MultiAttachmentBinding(View rootView, AppCompatImageButton btnCollapseHeader,
      ConstraintLayout buttonAttachment, ConstraintLayout containerAttachment,
      Group groupBottomView, AppCompatImageView previewImage,
      RecyclerView recyclerAttachment) {
    this.rootView = rootView;
    this.btnCollapseHeader = btnCollapseHeader;
    this.buttonAttachment = buttonAttachment;
    this.containerAttachment = containerAttachment;
    this.groupBottomView = groupBottomView;
    this.previewImage = previewImage;
    this.recyclerAttachment = recyclerAttachment;
  }

  @Override
  public View getView() {
    return rootView;
  }

  /**
   * Eight required lookups, seven casts and one labeled block. The first failure, null or wrong
   * type, ends the method, and later ids are not checked.
   */
  public static MultiAttachmentBinding bind(View rootView) {
    int id;
    missingId: {
      // Looked up as a plain View, so only a missing view can fail here, not a cast.
      View background = d_2.findViewByIdDeep(rootView, 2131362036);
      if (background == null) {
        id = 2131362036;
        break missingId;
      }
      AppCompatImageButton btnCollapseHeader = (AppCompatImageButton) d_2.findViewByIdDeep(rootView, 2131362143);
      if (btnCollapseHeader == null) {
        id = 2131362143;
        break missingId;
      }
      // The attachment button is a ConstraintLayout, not a Button, so the cast accepts only that
      // layout type under this id.
      ConstraintLayout buttonAttachment = (ConstraintLayout) d_2.findViewByIdDeep(rootView, 2131362223);
      if (buttonAttachment == null) {
        id = 2131362223;
        break missingId;
      }
      ConstraintLayout containerAttachment = (ConstraintLayout) d_2.findViewByIdDeep(rootView, 2131362626);
      if (containerAttachment == null) {
        id = 2131362626;
        break missingId;
      }
      Group groupBottomView = (Group) d_2.findViewByIdDeep(rootView, 2131363420);
      if (groupBottomView == null) {
        id = 2131363420;
        break missingId;
      }
      AppCompatImageView previewImage = (AppCompatImageView) d_2.findViewByIdDeep(rootView, 2131363600);
      if (previewImage == null) {
        id = 2131363600;
        break missingId;
      }
      RecyclerView recyclerAttachment = (RecyclerView) d_2.findViewByIdDeep(rootView, 2131364637);
      if (recyclerAttachment == null) {
        id = 2131364637;
        break missingId;
      }
      // The size text must be present for bind to succeed, but it is not passed to the
      // constructor. A layout missing it fails with 2131365134's name in the message.
      AppCompatTextView sizeText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, 2131365134);
      if (sizeText == null) {
        id = 2131365134;
        break missingId;
      }
      return new MultiAttachmentBinding(rootView, btnCollapseHeader, buttonAttachment, containerAttachment, groupBottomView,
          previewImage, recyclerAttachment);
    }
    // Same failure path as the other bindings here: the recorded id becomes a resource name inside
    // a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
