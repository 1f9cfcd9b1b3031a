/*
 * Runs the check-in photo upload and publishes its state through four LiveData pairs: loading,
 * error, result and permission. Each *Live field is the same object as its backing field, so
 * observers and writers share one instance. uploadPhoto switches isLoading on and off around the
 * request and ends in either resultEvent or errorEvent.
 */
package checkin.photo;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.alpha.checkin.domain.models.CheckinSaveModel;
import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.ImageExtKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.core.utlis.extension.UriExtensionKt;

import io.reactivex.rxjava3.disposables.Disposable;

import org.koin.java.KoinJavaComponent;

import provider.HttpClientProvider;

public final class CheckInPhotoViewModel extends FilterSelectionViewModel {
    /**
     * Starts as FALSE so observers see a defined loading state before any upload.
     */
    public final MutableLiveData isLoading = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData isLoadingLive = this.isLoading;

    public final MutableLiveData errorEvent = new MutableLiveData();
    public final MutableLiveData errorEventLive = this.errorEvent;

    public final MutableLiveData resultEvent = new MutableLiveData();
    public final MutableLiveData resultEventLive = this.resultEvent;

    public final MutableLiveData permissionEvent = new MutableLiveData();
    public final MutableLiveData permissionEventLive = this.permissionEvent;

    /**
     * Saves the check-in made on this screen: the photo (base64, with its file name), where it was
     * taken and the address found there, for the signed-in salesman. The saved check-in goes to
     * resultEvent, a failure to errorEvent.
     */
    public final void uploadPhoto(String imagePath, double latitude, double longitude, String address) {
        HttpClientProvider client = KoinJavaComponent.get(HttpClientProvider.class);
        // Only a salesman user gets an employee id; for anyone else it is null.
        Long employeeId = StaticData.INSTANCE.isSalesmen() ? StaticData.INSTANCE.getGetSalesmen().getId() : null;
        String fileName = UriExtensionKt.getFilename(Uri.parse(imagePath), AppModuleKt.app().getContext());
        // The arguments are positional, and longitude comes before latitude in this call.
        CheckinSaveModel model = new CheckinSaveModel(employeeId, null, ImageExtKt.toBase64Image(imagePath), fileName,
                longitude, latitude, address, "", "", "", null, null);
        // Loading turns TRUE on subscription and back to FALSE in doFinally, which RxJava runs
        // after success, error or disposal.
        Disposable disposable = RxExtensionKt.threadIO(client.saveCheckIn(model))
                .doOnSubscribe(d -> isLoading.setValue(Boolean.TRUE))
                .doFinally(() -> isLoading.setValue(Boolean.FALSE))
                .subscribe(result -> resultEvent.setValue(new Event<>(result)),
                        error -> errorEvent.setValue(new Event<>(error)));
        // The request is kept in the inherited disposables, so it can be disposed along with them.
        disposables.add(disposable);
    }
}
