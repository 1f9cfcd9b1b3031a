/*
 * A Kotlin Function1 holding two untyped references whose meaning depends on the kind. Kind 0
 * treats them as two UserAccessActivity instances and opens CreateUserAccessActivity for a result
 * when the incoming Boolean is TRUE. Any other kind treats them as an item click listener and a
 * UserAccessModel, and passes that model to the listener; the Unit it receives plays no part.
 */
package useraccess;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.content.Intent;

import com.velsalia.mobile.core.domain.model.setting.UserAccessModel;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener;
import com.velsalia.mobile.useraccess.create.CreateUserAccessActivity;
import com.velsalia.mobile.useraccess.list.UserAccessActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UserAccessClickAction implements Function1 {
    public final int kind;
    /**
     * The constructor checks no types, so a wrong type for the kind fails with ClassCastException
     * only when invoke runs.
     */
    public final Object first;
    public final Object second;

    public UserAccessClickAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            case 0:
                UserAccessActivity owner = (UserAccessActivity) obj3;
                UserAccessActivity this$0 = (UserAccessActivity) obj2;
                Boolean isDenied = (Boolean) obj;
                Intrinsics.checkNotNullParameter(owner, "$owner");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Only TRUE launches; FALSE or null leaves the screen as it is.
                if (Intrinsics.areEqual(isDenied, Boolean.TRUE)) {
                    Intent intent = new Intent(owner, CreateUserAccessActivity.class);
                    // owner supplies the Intent's Context, while this$0 supplies the free-user
                    // flag and starts the launch with request code 1.
                    intent.putExtra("INTENT_KEY", RxExtensionKt.getBoolean(this$0.getViewModel().isFreeUser));
                    this$0.launchForResult(intent, 1);
                }
                return unit;
            default:
                GenericItemClickListener itemUserListener = (GenericItemClickListener) obj3;
                UserAccessModel itemUser = (UserAccessModel) obj2;
                Unit it = (Unit) obj;
                int i3 = UserAccessViewHolder.ITEM_INDEX;
                Intrinsics.checkNotNullParameter(itemUserListener, "$itemUserListener");
                Intrinsics.checkNotNullParameter(itemUser, "$itemUser");
                // A null listener or model has already thrown above, so onItemClicked always
                // receives the captured model.
                itemUserListener.onItemClicked(itemUser);
                return unit;
        }
    }
}
