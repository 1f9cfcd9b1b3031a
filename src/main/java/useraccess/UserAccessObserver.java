/*
 * A Kotlin Function1 bound to one UserAccessViewModel that serves as the RxJava callbacks of its
 * requests. Kinds 1 and 4 are on-subscribe hooks that raise the isSaving and isDeleting flags, and
 * kinds 2 and 3 handle the free-user status result. Kind 5 posts a user list and the default posts
 * its error, while kind 0 reloads the users. Every branch returns Unit.
 */
package useraccess;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.velsalia.mobile.core.domain.model.setting.StatusUserFreeModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/* Updates the user access view model state; kind selects which callback this is. */
public final class UserAccessObserver implements Function1 {
    public final int kind;
    public final UserAccessViewModel viewModel;

    public UserAccessObserver(UserAccessViewModel userAccessViewModel, int i) {
        this.kind = i;
        this.viewModel = userAccessViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        UserAccessViewModel this$0 = this.viewModel;
        switch (i) {
            case 0:
                Unit it = (Unit) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Only this kind also checks its argument, so a null Unit throws instead of
                // reloading.
                Intrinsics.checkNotNullParameter(it, "it");
                this$0.loadUsers();
                return unit;
            case 1:
                Disposable it2 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // setValue updates at once and must run on the main thread. The result branches
                // use postValue instead, which any thread may call and which delivers later.
                this$0.isSaving.setValue(Boolean.TRUE);
                return unit;
            case 2:
                StatusUserFreeModel res = (StatusUserFreeModel) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.isFreeUser.postValue(PrimitiveExtensionsKt.orFalse(res.isFreeUser()));
                // Success and error both post isLoading FALSE.
                this$0.isLoading.postValue(Boolean.FALSE);
                return unit;
            case 3:
                Throwable it3 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.statusError.postValue(it3);
                this$0.isLoading.postValue(Boolean.FALSE);
                return unit;
            case 4:
                Disposable it4 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // UserAccessRunnable's default kind sets isDeleting back to FALSE.
                this$0.isDeleting.setValue(Boolean.TRUE);
                return unit;
            case 5:
                List it5 = (List) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.users.postValue(it5);
                return unit;
            default:
                Throwable it6 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.listError.postValue(it6);
                return unit;
        }
    }
}
