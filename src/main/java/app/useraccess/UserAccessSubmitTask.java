/*
 * Collects the create-user form from the activity's secondary view model into a
 * UserAccessDetailModel, then either submits it or asks for confirmation first; the other kind
 * returns a boolean extra from the activity's intent. Admin ids and user ids are taken from the id
 * fields of ChipModel lists, and each list is gathered only when the privilege flags call for it.
 * The model then goes to createUser directly, or to a dialog listener when the confirmation dialog
 * is shown. Kind 0 returns Unit; the other kind returns a boxed Boolean.
 */
package app.useraccess;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.chip2.ChipModel;

import com.velsalia.mobile.core.appmodule.BillingStaticData;
import com.velsalia.mobile.core.repository.useraccess.model.UserAccessDetailModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.useraccess.R;
import com.velsalia.mobile.useraccess.create.CreateUserAccessActivity;

import app.dialog2.ConfirmDeleteDialog;

import app.dialogactions.DialogActionListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class UserAccessSubmitTask implements Function0 {
    /**
     * 0 submits the form; any other value reads the intent extra.
     */
    public final int kind;
    public final CreateUserAccessActivity activity;

    public UserAccessSubmitTask(CreateUserAccessActivity activity, int kind) {
       this.kind = kind;
       this.activity = activity;
    }

    // Kind 0 builds and submits the new user access; otherwise reads the intent flag.
    @Override
    public final Object invoke() {
        Object obj;
         switch (this.kind) {
            case 0: {
               Intrinsics.checkNotNullParameter(activity, "this$0");
               // The level is "admin" when allPrivileges reads true and "user" otherwise.
               String adminLevel = (RxExtensionKt.getBoolean(activity.getSecondaryViewModel().allPrivileges)) ? "admin" : "user";
               List list = null;

                // Admin ids are gathered only when allPrivileges is false or has no value; when it
                // is true, obj stays null here.
                if (!PrimitiveExtensionsKt.orFalse((Boolean) activity.getSecondaryViewModel().allPrivileges.getValue())) {
                    List collection = (List) activity.getSecondaryViewModel().adminIdList.getValue();
                    List tempAdminUserIds = null;
                    if (collection != null) {
                        // For a List, collectionSizeOrDefault gives the list's size, so the new
                        // list is sized to hold every id.
                        tempAdminUserIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(collection, 10));

                       Iterator iterator = collection.iterator();
                        while(iterator.hasNext()) {
                           ChipModel chipModel = (ChipModel)iterator.next();
                           // Only each chip's numeric id is kept, boxed as a Long, in list order.
                           long id = chipModel.id;
                          tempAdminUserIds.add(Long.valueOf(id));
                        }
                    }

                   obj = tempAdminUserIds;
                   if (tempAdminUserIds == null) {
                      obj = EmptyList.INSTANCE;
                    }
                 } else {
                    obj = null;
                 }

                // User ids are gathered unless both privilege flags are true. Example:
                // allPrivileges true and allPrivilegesAgain false gather user ids but skip admin
                // ids.
                if (!PrimitiveExtensionsKt.orFalse((Boolean) activity.getSecondaryViewModel().allPrivileges.getValue()) ||
                    !PrimitiveExtensionsKt.orFalse((Boolean) activity.getSecondaryViewModel().allPrivilegesAgain.getValue())) {
                    List collection = (List) activity.getSecondaryViewModel().userIdList.getValue();
                    // list is still null at this point, so a missing userIdList leaves tempUserIds
                    // null.
                    List tempUserIds = list;
                    if (collection != null) {
                        tempUserIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(collection, 10));

                       Iterator iterator = collection.iterator();
                        while(iterator.hasNext()) {
                           ChipModel chipModel = (ChipModel)iterator.next();
                           long id = chipModel.id;
                          tempUserIds.add(Long.valueOf(id));
                        }
                    }

                    list = tempUserIds;
                    if (tempUserIds == null) {
                       list = EmptyList.INSTANCE;
                    }
                }

               String alias = RxExtensionKt.getString(activity.getSecondaryViewModel().alias);
                // Neither id list reaches the model as null. A skipped or missing list falls back
                // to EmptyList.INSTANCE.
                if (obj == null) {
                   obj = EmptyList.INSTANCE;
                 }

                if (list == null) {
                   list = EmptyList.INSTANCE;
                 }

               // Arguments in order: alias, level, admin ids, user ids.
               UserAccessDetailModel userAccessDetailModel = new UserAccessDetailModel(alias, adminLevel, (List)obj, list);

               // The confirmation dialog is shown only when viewModelLazy (the free-user flag) yields false
               // and the billing status is not "TRIAL". In that case creation goes through the
               // dialog listener, not straight to createUser.
               if (!((Boolean) activity.getViewModelLazy().getValue())
                       && !Intrinsics.areEqual(BillingStaticData.INSTANCE.getBillingStatus().getValue(), "TRIAL")) {
                  // The listener is set before show() and receives the built model and the dialog,
                  // so the model is submitted from there and not from this method.
                  ConfirmDeleteDialog customDialog = new ConfirmDeleteDialog(activity, activity.getString(R.string.create_first_user), activity.getString(R.string.add_users_description), null, null, 24);
                  customDialog.listener = new DialogActionListener(activity, userAccessDetailModel, customDialog, 12);
                  customDialog.show();
                  // Returning here keeps createUser from also being called.
                  return Unit.INSTANCE;
               }

              activity.getSecondaryViewModel().createUser(userAccessDetailModel);
               return Unit.INSTANCE;
            }
            default: {
               Intrinsics.checkNotNullParameter(activity, "this$0");
               // A missing extra reads as false, and the value is boxed into the returned Object.
               return activity.getIntent().getBooleanExtra("INTENT_KEY", false);
            }
         }
      }
}
