/*
 * Declares the photo screen's binding with a CheckInPhotoViewModel slot. It holds retake, save and
 * delete buttons, a zoomable PhotoView, two constraint groups for the empty and photo states,
 * title and message text, and the app bar. bind and inflate use the layout id that
 * DataBinderMapperImpl maps to case 4.
 */
package com.velsalia.mobile.alpha.checkin.databinding;

import android.view.LayoutInflater;

import checkin.photo.CheckInPhotoViewModel;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.AppBarBasic;
import com.github.chrisbanes.photoview.PhotoView;

public abstract class ActivityCheckInPhotoBinding extends ViewDataBinding {
  public final AppCompatButton retakeButton;

  public final AppCompatButton saveButton;

  public final AppCompatButton deleteButton;

  public final PhotoView photoView;

  public final Group emptyGroup;

  public final Group photoGroup;

  public final AppCompatTextView titleText;

  public final AppCompatTextView messageText;

  public final AppBarBasic appBar;

  public CheckInPhotoViewModel mViewModel;

  public ActivityCheckInPhotoBinding(Object _bindingComponent, View _root,
      AppCompatButton retakeButton, AppCompatButton saveButton, AppCompatButton deleteButton,
      PhotoView photoView, Group emptyGroup, Group photoGroup, AppCompatTextView titleText,
      AppCompatTextView messageText, AppBarBasic appBar) {
    // One local field slot is reserved for an observable registration by the implementation.
    super(_bindingComponent, _root, 1);
    this.retakeButton = retakeButton;
    this.saveButton = saveButton;
    this.deleteButton = deleteButton;
    this.photoView = photoView;
    this.emptyGroup = emptyGroup;
    this.photoGroup = photoGroup;
    this.titleText = titleText;
    this.messageText = messageText;
    this.appBar = appBar;
  }

  public CheckInPhotoViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(CheckInPhotoViewModel viewModel);

  public static ActivityCheckInPhotoBinding bind(View view) {
    // The view must carry the tag that case 4 of DataBinderMapperImpl expects, or that mapper
    // throws.
    return (ActivityCheckInPhotoBinding) ViewDataBinding.bind(null, view, 2131558451);
  }

    public static ActivityCheckInPhotoBinding inflate(LayoutInflater inflater) {
        return (ActivityCheckInPhotoBinding) ViewDataBinding.inflateInternal(inflater, 2131558451, null, false, null);
    }

    /** The photo coroutines of the other version load the picked image here. */
    public ImageView getImageAttachment() {
        // Returns the same PhotoView as the photoView field, typed as ImageView for callers that
        // only need that type.
        return photoView;
    }
}
