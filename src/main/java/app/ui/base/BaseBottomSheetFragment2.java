/*
 * Abstract fragment base that passes a fixed content layout to Fragment's constructor and gives
 * subclasses one CompositeDisposable.
 */
package app.ui.base;

import androidx.fragment.app.Fragment;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public abstract class BaseBottomSheetFragment2 extends Fragment {
    public final CompositeDisposable disposables = new CompositeDisposable();

    public BaseBottomSheetFragment2() {
        super(2131558907);
    }
}
