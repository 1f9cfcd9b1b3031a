// Stands for a shrunk class of merged statics: Koin's resolveViewModel (X, no key, qualifier or parameters) and material's EditText isEditable (E).
package Mg;

import android.widget.EditText;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;

public final class h_2 {
    public static <T extends ViewModel> T X(KClass<T> viewModelClass, ViewModelStore store, CreationExtras extras, Scope scope) {
        return GetViewModelKt.resolveViewModel(viewModelClass, store, null, extras, null, scope, null);
    }

    /** As material's dropdown delegate: a text field takes typing unless its input type is none. */
    public static boolean E(EditText editText) {
        return editText.getInputType() != 0;
    }
}
