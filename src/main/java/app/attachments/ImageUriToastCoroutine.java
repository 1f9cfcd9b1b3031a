/*
 * Coroutine body run once an image file is ready: it logs the file's URI to analytics, dismisses
 * the chooser sheet, then shows a blue toast whose text depends on the sheet's imageType. It has
 * no suspension points, so a single invokeSuspend call runs it to completion.
 */
package app.attachments;

import kotlin.Unit;

import kotlin.ResultKt;

import android.os.Bundle;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import analytics.Analytics;

import app.ui.base.ErrorDialogHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ImageUriToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ ChooseImageBottomSheet $fragment;
    public final /* synthetic */ File $file;

    public ImageUriToastCoroutine(ChooseImageBottomSheet chooseImageBottomSheet, File file, Continuation continuation) {
        super(2, continuation);
        this.$fragment = chooseImageBottomSheet;
        this.$file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImageUriToastCoroutine(this.$fragment, this.$file, continuation);
    }

    @Override // Qk.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance for the given continuation and runs the body right
        // away. Unit is returned because the body never suspends.
        ImageUriToastCoroutine coroutine = (ImageUriToastCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result holds a failure, before any side effect runs.
        ResultKt.throwOnFailure(obj);
        Bundle bundle = new Bundle();
        // The key image_uri holds a file: URI string, such as file:/data/…/img.jpg, taken from
        // File.toURI.
        bundle.putString("image_uri", this.$file.toURI().toString());
        ChooseImageBottomSheet hVar = this.$fragment;
        // The event is logged against the sheet before it is dismissed.
        Analytics.logBundle(bundle, hVar);
        hVar.dismiss();
        // Uploaded message differs for the "other image" section and the main product image
        String string2 = hVar.getString(Intrinsics.areEqual(hVar.imageType, "FLAG_OTHER_IMAGE_STOCK_PRODUCT") ? 2132017250 : 2132017249);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        ErrorDialogHelper.showCustomToast(hVar, string2, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12);
        return Unit.INSTANCE;
    }
}
