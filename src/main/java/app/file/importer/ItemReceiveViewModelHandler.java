/*
 * Gathers the item-receive view model's reactive side steps into one Function1 chosen by action:
 * building the save request, posting projectState or saving flags when a subscription starts or
 * ends, turning a throwable into an error message, routing a rendered receipt bitmap to one of two
 * print paths, and wrapping the save request in a mapping stage built from a file. Most branches
 * write one-shot Events into the view model's MutableLiveData and return Unit; actions 0 and 7
 * instead return the Single from buildSaveParam, or a map over it, so they act as mappers in a
 * chain. MutableLiveData.setValue must run on the main thread, so the branches that post events
 * need to be called there.
 */
package app.file.importer;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.ViewModelKt;
import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.BitmapExtenionsKt;
import com.velsalia.mobile.veltarex.attributes.PrinterEntry;
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType;

import adapters.BindingAdapters;
import app.helpers.UiHelper;
import app.bitmap.BitmapItemsSource;
import app.deliveryorder.detail.FileIdentityFunction;
import app.itemreceive.api.ItemReceiveDispatcher;

import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import kotlinx.coroutines.Dispatchers;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ItemReceiveViewModelHandler implements Function1 {
    public final int action;
    public final ItemReceiveViewModel viewModel;

    public ItemReceiveViewModelHandler(ItemReceiveViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        ItemReceiveViewModel viewModel = this.viewModel;
        switch (action) {
            case 0: {
                // The string is only null-checked; the save request does not depend on it.
                String text = (String) input;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(text, "it");
                return viewModel.buildSaveParam();
            }
            case 1: {
                // The Disposable input marks a subscription start, and projectState is set to
                // true.
                Disposable event = (Disposable) input;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                MutableLiveData state = viewModel.projectState;
                Boolean flag = Boolean.TRUE;
                state.setValue(new Event<>(flag));
                return unit;
            }
            case 2: {
                // The completion and failure branches both post false, so whichever ends the work
                // clears the flag.
                Unit unitInput = (Unit) input;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                MutableLiveData state = viewModel.projectState;
                Boolean flag = Boolean.FALSE;
                state.setValue(new Event<>(flag));
                return unit;
            }
            case 3: {
                Throwable throwable = (Throwable) input;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                MutableLiveData state = viewModel.projectState;
                Boolean flag = Boolean.FALSE;
                state.setValue(new Event<>(flag));
                String message = throwable.getMessage();
                // Falls back to toString when the throwable has no message, so the error text is
                // never null.
                viewModel.errorState.setValue(new Event<>(message != null ? message : throwable.toString()));
                return unit;
            }
            case 4: {
                Disposable event = (Disposable) input;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // Actions 4, 5 and any unlisted action all set saving to true when a subscription
                // starts.
                viewModel.setSaving(true);
                return unit;
            }
            case 5: {
                Disposable event = (Disposable) input;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.setSaving(true);
                return unit;
            }
            case 6: {
                Bitmap bitmap = (Bitmap) input;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // Saving is cleared first, whichever print path the bitmap then takes.
                viewModel.setSaving(false);
                PrinterEntry entry = BindingAdapters.getSelectedPrinter();
                String fallbackName = null;
                PrinterPaperType paperType;
                if (entry != null) {
                    paperType = entry.getPaperType();
                } else {
                    paperType = null;
                }
                // 48 mm paper is printed from a scaled image, other widths go through the item composer
                if ((paperType == null ? PrinterPaperType.SIZE_58 : paperType).getWidthMM() == 48.0f) {
                    Intrinsics.checkNotNull(bitmap);
                    Pair uri = BitmapExtenionsKt.toUri(bitmap, AppModuleKt.app().getContext());
                    PrinterEntry entry1 = BindingAdapters.getSelectedPrinter();
                    // The device name must equal Thermal Printer exactly; with no printer the name
                    // is null and it counts as not thermal.
                    boolean thermal = Intrinsics.areEqual(entry1 != null ? entry1.getDeviceName() : fallbackName, "Thermal Printer");
                    // Example: a thermal printer gives a 221 by 310 target, and any other printer
                    // gives 300 by 500.
                    int width = thermal ? 221 : 300;
                    int height = thermal ? 310 : 500;
                    // Scaling runs on the IO dispatcher in viewModelScope, so it is cancelled when
                    // the view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ScaledBitmapTask(uri, width, height, viewModel, null));
                } else {
                    MutableLiveData navigation = viewModel.navigationState;
                    Intrinsics.checkNotNull(bitmap);
                    // On other paper widths the bitmap is wrapped as an item source and posted
                    // through navigationState for an observer to print.
                    BitmapItemsSource items = new BitmapItemsSource(bitmap);
                    navigation.setValue(new Event<>(items));
                }
                return unit;
            }
            case 7: {
                File file = (File) input;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(file, "file");
                // The map stage is lazy: the returned SingleMap does nothing until it is
                // subscribed.
                Single observable = viewModel.buildSaveParam();
                FileIdentityFunction fileIdentity = new FileIdentityFunction(file, 3);
                ItemReceiveDispatcher dispatcher = new ItemReceiveDispatcher(27, fileIdentity);
                // getClass acts as a null check and throws NullPointerException if buildSaveParam
                // returned null.
                observable.getClass();
                return new SingleMap(observable, dispatcher);
            }
            default: {
                Disposable event = (Disposable) input;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.setSaving(true);
                return unit;
            }
        }
    }
}
