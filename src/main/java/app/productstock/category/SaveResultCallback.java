/*
 * Callbacks for a CategoryFormSheet, chosen by variant. Variant 0 takes typed text and sets
 * isRefreshing to whether that text is non-blank. Any other variant handles a save status: on
 * SUCCESS it resets saveStatus, then acts on the sheet's flag and action. Depending on these it
 * rewrites the last-selected list in preferences, sets REFRESH_DATA, posts INPUT_SUCCESS or
 * EDIT_SUCCESS to pagingData, and either shows a toast on the host activity or sends a message
 * through returnResult. On UNSUCCESS it resets saveStatus and returns a failure message, while any
 * other status changes nothing.
 */
package app.productstock.category;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;

import app.productstock2.ProductWarehouseSearchViewModel;
import app.ui.base.BaseActivity;
import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.alpha.productstock.presentation.productinput.search.SearchCategoryAndWarehouseActivity;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.utlis.Constants;
import com.velsalia.mobile.core.utlis.SearchUtil;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SaveResultCallback implements Function1 {
   public final CategoryFormSheet fragment;
   // Selects which of the callback bodies below this instance runs.
   public final int variant;

   public SaveResultCallback(CategoryFormSheet fragment, int variant) {
      this.variant = variant;
      this.fragment = fragment;
   }

   /**
    * Always returns Unit; every branch ends in a plain return, and its work is done through side
    * effects on the sheet, its view model and preferences.
    */
   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      int variant = this.variant;
      CategoryFormSheet fragment = this.fragment;
      switch (variant) {
      case 0: {
         String text = (String) value;
         // Null text throws here. Blank text such as three spaces gives false, and text such as
         // "a" gives true.
         Intrinsics.checkNotNull(text);
         boolean hasText = !StringsKt.isBlank(text);
         fragment.getViewModel().isRefreshing.setValue(hasText);
         return unit;
      }
      default: {
         String status = (String) value;
         // Only the exact strings SUCCESS and UNSUCCESS have any effect; any other status, null
         // included, falls through to the final return.
         boolean success = Intrinsics.areEqual(status, "SUCCESS");
         // action is read once here and used by both the success and failure branches; the
         // expected values are INPUT and EDIT.
         String action = fragment.action;
         if (success) {
            // saveStatus is reset before any of the early returns below, so every SUCCESS call
            // resets it even when nothing else happens.
            fragment.getViewModel().saveStatus.setValue("EMPTY_STATE");
            String flag = fragment.flag;
            ProductStockViewModel inputViewModel;
            ProductStockViewModel editViewModel;
            // Every flag other than key_unit_item takes the category paths; the unit path in the
            // else branch only returns a message and posts paging state.
            if (!Intrinsics.areEqual(flag, "key_unit_item")) {
               boolean fromSearch = Intrinsics.areEqual(flag, "from_search");
               // activity stays null unless the host passes the instanceof check, and a null
               // activity ends the call without a toast.
               BaseActivity activity = null;
               // index is shared, but each path runs at most one of the loops below, so it always
               // starts from 0.
               int index = 0;
               Long categoryId = fragment.categoryId;
               int messageRes;
               String message;
               // from_search and from_last_selected share one path, where the host activity shows
               // the toast directly instead of going through returnResult.
               if (fromSearch || Intrinsics.areEqual(flag, "from_last_selected")) {
                  if (Intrinsics.areEqual(action, "EDIT")) {
                     // Drop the stale entry for this id from the last-selected list.
                     Iterator iterator = new SearchUtil().readFromPreferencesGeneric("LAST_SELECTED_ID").iterator();
                     // position holds the index of the item just read, and index moves ahead
                     // before the id check. For ids [4, 7, 9] and categoryId 7,
                     // removeGenericListData gets position 1.
                     while (true) {
                        int position = index;
                        if (!iterator.hasNext()) {
                           break;
                        }
                        Object item = iterator.next();
                        index = position + 1;
                        // areEqual compares the boxed ids by value and counts two nulls as equal.
                        if (Intrinsics.areEqual(((GenericIdAndNameModel) item).getId(), categoryId)) {
                           new SearchUtil().removeGenericListData(position, "LAST_SELECTED_ID");
                        }
                     }
                     // On EDIT, REFRESH_DATA is set after the list is pruned; on INPUT it is set
                     // before. In both cases it is set before the toast.
                     Constants.INSTANCE.setREFRESH_DATA(true);
                     fragment.getViewModel().pagingData.setValue("EDIT_SUCCESS");
                     SearchUtil searchUtil = new SearchUtil();
                     String name = String.valueOf(fragment.getViewModel().nameInput.getValue());
                     Long savedId = fragment.categoryId;
                     // The saved id is written back under LAST_SELECTED_ID with the current name
                     // input; String.valueOf turns a null input into the text "null".
                     searchUtil.setTwoListPreferenceGeneric(new GenericIdAndNameModel(savedId, name, null, null, null,
                           null, null, null, null, null, null, null, null, null, null, null, 65532, null),
                           "LAST_SELECTED_ID");
                     // Without a BaseActivity host the call returns here, so there is no toast,
                     // but the preference and paging updates above have already taken effect.
                     FragmentActivity hostActivity = fragment.requireActivity();
                     if (hostActivity instanceof BaseActivity) {
                        activity = (BaseActivity) hostActivity;
                     }
                     if (activity == null) {
                        return unit;
                     }
                     // messageRes is a string resource id resolved by getString below, and EDIT
                     // and INPUT use different ids.
                     messageRes = 2132017542;
                  } else {
                     Constants.INSTANCE.setREFRESH_DATA(true);
                     Iterator iterator = new SearchUtil().readFromPreferencesGeneric("LAST_SELECTED_ID").iterator();
                     while (true) {
                        int position = index;
                        if (!iterator.hasNext()) {
                           break;
                        }
                        Object item = iterator.next();
                        index = position + 1;
                        if (Intrinsics.areEqual(((GenericIdAndNameModel) item).getId(), categoryId)) {
                           new SearchUtil().removeGenericListData(position, "LAST_SELECTED_ID");
                        }
                     }
                     fragment.getViewModel().pagingData.setValue("INPUT_SUCCESS");
                     SearchUtil searchUtil = new SearchUtil();
                     String name = String.valueOf(fragment.getViewModel().nameInput.getValue());
                     Long savedId = fragment.categoryId;
                     searchUtil.setTwoListPreferenceGeneric(new GenericIdAndNameModel(savedId, name, null, null, null,
                           null, null, null, null, null, null, null, null, null, null, null, 65532, null),
                           "LAST_SELECTED_ID");
                     FragmentActivity hostActivity = fragment.requireActivity();
                     if (hostActivity instanceof BaseActivity) {
                        activity = (BaseActivity) hostActivity;
                     }
                     if (activity == null) {
                        return unit;
                     }
                     messageRes = 2132017252;
                  }
                  message = fragment.getString(messageRes);
                  ErrorDialogHelper.showCustomToast(activity, message, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12);
                  return unit;
               }
               // from_last_selected_result repeats the steps above but also sets errorLive to TRUE
               // on the shared ProductWarehouseSearchViewModel, taken from the sheet's lazy
               // sharedViewModel, before posting paging state.
               if (Intrinsics.areEqual(flag, "from_last_selected_result")) {
                  boolean isEdit = Intrinsics.areEqual(action, "EDIT");
                  ViewModelLazy sharedViewModel = fragment.sharedViewModel;
                  if (isEdit) {
                     Constants.INSTANCE.setREFRESH_DATA(true);
                     Iterator iterator = new SearchUtil().readFromPreferencesGeneric("LAST_SELECTED_ID").iterator();
                     while (true) {
                        int position = index;
                        if (!iterator.hasNext()) {
                           break;
                        }
                        Object item = iterator.next();
                        index = position + 1;
                        if (Intrinsics.areEqual(((GenericIdAndNameModel) item).getId(), categoryId)) {
                           new SearchUtil().removeGenericListData(position, "LAST_SELECTED_ID");
                        }
                     }
                     ((ProductWarehouseSearchViewModel) sharedViewModel.getValue()).errorLive.setValue(Boolean.TRUE);
                     fragment.getViewModel().pagingData.setValue("EDIT_SUCCESS");
                     SearchUtil searchUtil = new SearchUtil();
                     String name = String.valueOf(fragment.getViewModel().nameInput.getValue());
                     Long savedId = fragment.categoryId;
                     searchUtil.setTwoListPreferenceGeneric(new GenericIdAndNameModel(savedId, name, null, null, null,
                           null, null, null, null, null, null, null, null, null, null, null, 65532, null),
                           "LAST_SELECTED_ID");
                     FragmentActivity hostActivity = fragment.requireActivity();
                     if (hostActivity instanceof BaseActivity) {
                        activity = (BaseActivity) hostActivity;
                     }
                     if (activity == null) {
                        return unit;
                     }
                     messageRes = 2132017542;
                  } else {
                     Constants.INSTANCE.setREFRESH_DATA(true);
                     Iterator iterator = new SearchUtil().readFromPreferencesGeneric("LAST_SELECTED_ID").iterator();
                     while (true) {
                        int position = index;
                        if (!iterator.hasNext()) {
                           break;
                        }
                        Object item = iterator.next();
                        index = position + 1;
                        if (Intrinsics.areEqual(((GenericIdAndNameModel) item).getId(), categoryId)) {
                           new SearchUtil().removeGenericListData(position, "LAST_SELECTED_ID");
                        }
                     }
                     ((ProductWarehouseSearchViewModel) sharedViewModel.getValue()).errorLive.setValue(Boolean.TRUE);
                     fragment.getViewModel().pagingData.setValue("INPUT_SUCCESS");
                     SearchUtil searchUtil = new SearchUtil();
                     String name = String.valueOf(fragment.getViewModel().nameInput.getValue());
                     Long savedId = fragment.categoryId;
                     searchUtil.setTwoListPreferenceGeneric(new GenericIdAndNameModel(savedId, name, null, null, null,
                           null, null, null, null, null, null, null, null, null, null, null, 65532, null),
                           "LAST_SELECTED_ID");
                     FragmentActivity hostActivity = fragment.requireActivity();
                     if (hostActivity instanceof BaseActivity) {
                        activity = (BaseActivity) hostActivity;
                     }
                     if (activity == null) {
                        return unit;
                     }
                     messageRes = 2132017252;
                  }
                  message = fragment.getString(messageRes);
                  ErrorDialogHelper.showCustomToast(activity, message, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12);
                  return unit;
               }
               // from_last_selected_warehouse acts only on EDIT and returns at once on any other
               // action. It rewrites the stored entry but sets neither REFRESH_DATA nor
               // pagingData.
               if (Intrinsics.areEqual(flag, "from_last_selected_warehouse")) {
                  if (!Intrinsics.areEqual(action, "EDIT")) {
                     return unit;
                  }
                  Iterator iterator = new SearchUtil().readFromPreferencesGeneric("LAST_SELECTED_ID").iterator();
                  while (true) {
                     int position = index;
                     if (!iterator.hasNext()) {
                        break;
                     }
                     Object item = iterator.next();
                     index = position + 1;
                     if (Intrinsics.areEqual(((GenericIdAndNameModel) item).getId(), categoryId)) {
                        new SearchUtil().removeGenericListData(position, "LAST_SELECTED_ID");
                     }
                  }
                  SearchUtil searchUtil = new SearchUtil();
                  String name = String.valueOf(fragment.getViewModel().nameInput.getValue());
                  Long savedId = fragment.categoryId;
                  searchUtil.setTwoListPreferenceGeneric(new GenericIdAndNameModel(savedId, name, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, 65532, null),
                        "LAST_SELECTED_ID");
                  FragmentActivity hostActivity = fragment.requireActivity();
                  // Only a SearchCategoryAndWarehouseActivity host gets the toast, which uses
                  // fixed text rather than a resource; any other host ends the call after the
                  // preference update.
                  if (hostActivity instanceof SearchCategoryAndWarehouseActivity) {
                     activity = (SearchCategoryAndWarehouseActivity) hostActivity;
                  }
                  if (activity == null) {
                     return unit;
                  }
                  message = "Data Gudang berhasil diubah";
                  ErrorDialogHelper.showCustomToast(activity, message, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12);
                  return unit;
               }
               // For any other category flag, INPUT sets REFRESH_DATA, sends its message through
               // returnResult and posts INPUT_SUCCESS. EDIT sends its message and falls through to
               // post EDIT_SUCCESS below without setting REFRESH_DATA.
               if (Intrinsics.areEqual(action, "INPUT")) {
                  Constants.INSTANCE.setREFRESH_DATA(true);
                  fragment.returnResult(fragment.getString(2132017252), "CUSTOM_TOAST_BLUE_LITE_OVAL");
                  inputViewModel = fragment.getViewModel();
                  inputViewModel.pagingData.setValue("INPUT_SUCCESS");
                  return unit;
               }
               // An action other than INPUT or EDIT stops here, with only saveStatus reset.
               if (!Intrinsics.areEqual(action, "EDIT")) {
                  return unit;
               }
               fragment.returnResult(fragment.getString(2132017542), "CUSTOM_TOAST_BLUE_LITE_OVAL");
               editViewModel = fragment.getViewModel();
            } else {
               // Unit items use their own message ids and never set REFRESH_DATA or touch the
               // last-selected list.
               if (Intrinsics.areEqual(action, "INPUT")) {
                  fragment.returnResult(fragment.getString(2132020604), "CUSTOM_TOAST_BLUE_LITE_OVAL");
                  inputViewModel = fragment.getViewModel();
                  inputViewModel.pagingData.setValue("INPUT_SUCCESS");
                  return unit;
               }
               if (!Intrinsics.areEqual(action, "EDIT")) {
                  return unit;
               }
               fragment.returnResult(fragment.getString(2132020603), "CUSTOM_TOAST_BLUE_LITE_OVAL");
               editViewModel = fragment.getViewModel();
            }
            // This is the shared tail of the two EDIT paths that use returnResult; both assign
            // editViewModel before reaching it.
            editViewModel.pagingData.setValue("EDIT_SUCCESS");
         } else if (Intrinsics.areEqual(status, "UNSUCCESS")) {
            // Failure resets saveStatus the same way success does, before the action check.
            fragment.getViewModel().saveStatus.setValue("EMPTY_STATE");
            String message;
            // The failure message depends on the action and is sent with the red toast style; an
            // unknown action returns without any message.
            if (Intrinsics.areEqual(action, "INPUT")) {
               message = "Gagal menambahkan kategori";
            } else {
               if (!Intrinsics.areEqual(action, "EDIT")) {
                  return unit;
               }
               message = "Gagal mengubah kategori";
            }
            fragment.returnResult(message, "CUSTOM_TOAST_RED_ACCURATE_OVAL");
         }
         return unit;
      }
      }
   }
}
