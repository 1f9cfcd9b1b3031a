/*
 * Wraps one payload object and an int kind, and plays several roles depending on which payload it
 * holds. It reads notification parameters from a Bundle and builds keys with fresh unused ids in a
 * keyset. It also dismisses swiped views, forwards speed-dial actions, sends remote service calls,
 * chains task continuations and defers event logging. Every method casts the payload to the type
 * it expects, so calling one on an instance built with another payload throws ClassCastException.
 * Only accept and then branch on kind; the constructors set it to 22, 19, 11, 16 or the caller's
 * value.
 */
package model;

import app.binding.listeners.BindingListener;
import app.view.ViewCompat;

import orderactions.PurchaseOrderInputViewModel;

import registry.DialogDismissAction;

import actions.ActionItem;
import productlist.ProductStockViewModel;

import measurement.AppLogger;
import analytics.events.ComponentHost;
import analytics.events.EventLogger;
import analytics.events.EventType;
import measurement.EventTypeMapper;
import measurement.MeasurementService;

import keys.KeyData;
import keys.KeyStatus;
import keys.KeyTemplate;
import keys.KeysetManager;
import keys.Key;
import keys.Keyset;
import keys.OutputPrefixType;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import common.CacheUtils;
import common.DeliveryOrderApprovalViewModel;
import common.GeneralHelper;

import blockstore.AmountLine;
import blockstore.BlockstoreService;
import app.ui.callbacks.CheckInInputViewModel;

import deferred.DeferredTask;

import navigation.IntentNavigator;

import render.AnimatedBarRenderer;

import requests.StoreRequest;

import services.ServiceClient;
import services.ServiceProxy;

import com.google.android.gms.common.api.internal.u_2;
import com.google.android.gms.common.internal.x_2;
import com.google.android.gms.internal.auth_blockstore.zza;
import com.google.android.gms.internal.auth_blockstore.zzc;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.crypto.tink.shaded.protobuf.y_2;
import com.google.firebase.auth.internal.GenericIdpActivity;
import com.leinardi.android.speeddial.SpeedDialView;

import kotlin.jvm.internal.Intrinsics;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.MissingFormatArgumentException;
import java.util.WeakHashMap;

import app.dispatch10.ApprovalHistoryFragment;
import auth.ConfigFetchException;

import org.json.JSONArray;
import org.json.JSONException;

public final class TaggedValue implements u_2, EventLogger, PurchaseOrderInputViewModel, AnimatedBarRenderer, Continuation, ProductStockViewModel {

    /**
     * Chooses the branch in accept and then, and nothing else reads it.
     */
    public int kind;
    public Object payload;

    public TaggedValue(int initialCapacity) {
        // The Context constructor lands here with a capacity derived from the app's memory class.
        this.kind = 22;
        this.payload = new DeliveryOrderApprovalViewModel(initialCapacity);
    }

    public TaggedValue(Bundle bundle) {
        this.kind = 19;
        // Copies the mappings, so later changes to the caller's bundle are not seen by the
        // getters.
        this.payload = new Bundle(bundle);
    }

    public static boolean isNotificationFlagSet(Bundle bundle) {
        // Checks the short key and its gcm.notification. spelling, and is true only when either
        // value is exactly "1".
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    // Random positive, non-zero 31-bit id.
    public static int randomId() {
        SecureRandom secureRandom = new SecureRandom();
        byte[] bytes = new byte[4];
        int i = 0;
        do {
            secureRandom.nextBytes(bytes);
            // Masking the top byte with 0x7f clears the sign bit. For example, bytes FF 00 00 01
            // give 0x7F000001, which is 2130706433.
            int candidate = ((bytes[0] & 0x7f) << 24) | ((bytes[1] & 0xff) << 16) | ((bytes[2] & 0xff) << 8) | (bytes[3] & 0xff);
            if (candidate != 0) {
                i = candidate;
            }
        } while (i == 0);
        return i;
    }

    public static String stripPrefix(String str) {
        // Removes the six-character prefix for log messages; for example, "gcm.n.title" becomes
        // "title".
        return str.startsWith("gcm.n.") ? str.substring(6) : str;
    }

    public static model.TaggedValue fromString(String str) {
        // Null, empty or multi-character input maps to UNINITIALIZED, while a single character is
        // mapped by fromCode. Either way the result is wrapped with kind 3.
        return new model.TaggedValue(android.text.TextUtils.isEmpty(str) || str.length() > 1 ? analytics.events.EventType.UNINITIALIZED : measurement.EventTypeMapper.fromCode(str.charAt(0)), 3);
    }

    @Override
    public final void logEvent(String appId, String name, Bundle bundle) {
        // With an empty appId, only a warning is logged, and only when componentHost exists;
        // otherwise the call does nothing. A non-empty appId posts a DeferredTask so the logging
        // runs later through the scheduler.
        if (TextUtils.isEmpty(appId)) {
            ComponentHost componentHost = ((MeasurementService) this.payload).componentHost;
            if (componentHost != null) {
                AppLogger logger = componentHost.logger;
                ComponentHost.checkInitialized(logger);
                logger.warning.log("AppId not known when logging event", name);
                return;
            }
        } else {
            ((MeasurementService) this.payload).scheduler().post(new DeferredTask(this, appId, name, bundle, 5));
        }
    }

    public final synchronized void addKey(KeyTemplate keyTemplate) throws GeneralSecurityException {
        // The key is built first, so a GeneralSecurityException there leaves the keyset unchanged.
        // Because the method is synchronized, no other synchronized call on this instance can add
        // the same fresh id between the uniqueness check and the add.
        Key createKey = createKey(keyTemplate);
        KeysetManager keysetManager = (KeysetManager) this.payload;
        keysetManager.c();
        Keyset.addKey((Keyset) keysetManager.b, createKey);
    }

    @Override
    public final boolean perform(View view) {
        // When w(view) returns false, the view is not moved and false is returned.
        if (!((com.google.android.material.behavior.SwipeDismissBehavior) this.payload).w(view)) {
            return false;
        }
        WeakHashMap weakHashMap = ViewCompat.viewStates;
        boolean z = view.getLayoutDirection() == 1;
        int i = ((com.google.android.material.behavior.SwipeDismissBehavior) this.payload).e;
        // The offset is negative when e is 0 and z is true, or when e is 1 and z is false. For
        // example, with e at 0 and a 300-pixel-wide view whose layout direction is not 1, the view
        // shifts right by 300.
        view.offsetLeftAndRight((i == 0 && z) || (i == 1 && !z) ? -view.getWidth() : view.getWidth());
        view.setAlpha(0.0f);
        BindingListener bindingListener = ((com.google.android.material.behavior.SwipeDismissBehavior) this.payload).b;
        // The listener is told about the dismissal only after the view has been moved off and made
        // transparent.
        if (bindingListener != null) {
            bindingListener.onDismiss(view);
        }
        return true;
    }

    @Override
    public final boolean onActionSelected(ActionItem actionItem) {
        ProductStockViewModel productStockViewModel = ((SpeedDialView) this.payload).j;
        // With no listener set, the action is reported as not handled. When the listener returns
        // false, j(false, false) is called on the view and false is still returned.
        if (productStockViewModel == null) {
            return false;
        }
        boolean b = productStockViewModel.onActionSelected(actionItem);
        if (!b) {
            ((SpeedDialView) this.payload).j(false, false);
        }
        return b;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Kind 1 writes the StoreRequest and hands the completion source to an AmountLine, so this
        // method does not complete the task. Every other kind writes the payload and sets a null
        // result right after the transaction.
        switch (this.kind) {
            case 1: {
                StoreRequest request = (StoreRequest) this.payload;
                com.google.android.gms.common.internal.f_2 client = (CheckInInputViewModel) obj;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
                Intrinsics.checkNotNullParameter(request, "$request");
                AmountLine amountLine = new AmountLine(taskCompletionSource);
                zza service = (BlockstoreService) client.getService();
                Parcel parcel = service.obtainAndWriteInterfaceToken();
                zzc.zzb(parcel, request);
                zzc.zzc(parcel, amountLine);
                service.transactAndReadExceptionReturnVoid(2, parcel);
                return;
            }
            default: {
                com.google.android.gms.common.internal.f_2 client = (ServiceClient) obj;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
                zaa service = (ServiceProxy) client.getService();
                x_2 data = (x_2) this.payload;
                Parcel parcel = service.zaa();
                zac.zac(parcel, data);
                service.zad(1, parcel);
                taskCompletionSource.setResult(null);
                return;
            }
        }
    }

    public final synchronized boolean hasKeyId(int i) {
        // Scans every key in order and stops at the first matching id, so the cost grows with the
        // keyset size.
        Iterator iterator = Collections.unmodifiableList(((Keyset) ((KeysetManager) this.payload).b).keyList()).iterator();
        while (iterator.hasNext()) {
            if (((Key) iterator.next()).keyId() == i) {
                return true;
            }
        }
        return false;
    }

    public final synchronized Key createKey(KeyTemplate keyTemplate) throws GeneralSecurityException {
        KeyData keyData = DialogDismissAction.newKeyData(keyTemplate);
        // Taken from newKeyId, so the id is not already in the keyset.
        int keyId = newKeyId();
        OutputPrefixType templatePrefix = keyTemplate.outputPrefixType();
        // A template with UNKNOWN_PREFIX yields a TINK-prefixed key, while any other prefix is
        // kept. The key is built enabled.
        OutputPrefixType outputPrefixType = templatePrefix == OutputPrefixType.UNKNOWN_PREFIX ? OutputPrefixType.TINK : templatePrefix;
        y_2 builder = Key.newBuilder();
        builder.c();
        Key.setKeyData((Key) builder.b, keyData);
        builder.c();
        Key.setKeyId((Key) builder.b, keyId);
        builder.c();
        Key.setEnabledStatus((Key) builder.b);
        builder.c();
        Key.setOutputPrefixType((Key) builder.b, outputPrefixType);
        return (Key) builder.a();
    }

    public final boolean getBoolean(String str) {
        String localizedString = getString(str);
        // True for "1" or any case of "true". A missing key gives null, which parses to false.
        return "1".equals(localizedString) || Boolean.parseBoolean(localizedString);
    }

    public final Integer getInteger(String str) {
        String localizedString = getString(str);
        // A missing or empty value gives null. A non-numeric value such as "12a" logs a warning
        // and also gives null.
        if (TextUtils.isEmpty(localizedString)) {
            return null;
        }
        try {
            return Integer.parseInt(localizedString);
        } catch (NumberFormatException unused) {
            Log.w("NotificationParams", "Couldn't parse value of " + stripPrefix(str) + "(" + localizedString + ") into an int");
            return null;
        }
    }

    public final JSONArray getJsonArray(String str) {
        String localizedString = getString(str);
        // A malformed value such as "[1," is logged and returns null, the same result as a missing
        // key.
        if (TextUtils.isEmpty(localizedString)) {
            return null;
        }
        try {
            return new JSONArray(localizedString);
        } catch (JSONException unused) {
            Log.w("NotificationParams", "Malformed JSON for key " + stripPrefix(str) + ": " + localizedString + ", falling back to default");
            return null;
        }
    }

    /**
     * Lookup order is the literal value under str2, then a string resource named by str2 +
     * "_loc_key" in package str, formatted with str2 + "_loc_args". For example, "gcm.n.title"
     * falls back to "gcm.n.title_loc_key".
     */
    public final String getLocalizedString(Resources resources, String str, String str2) {
        String localizedString = getString(str2);
        if (!TextUtils.isEmpty(localizedString)) {
            return localizedString;
        }
        String localizedString2 = getString(str2.concat("_loc_key"));
        String str3 = null;
        if (TextUtils.isEmpty(localizedString2)) {
            return null;
        }
        int identifier = resources.getIdentifier(localizedString2, "string", str);
        // getIdentifier returns 0 when no such resource exists, so the default is used.
        if (identifier == 0) {
            Log.w("NotificationParams", stripPrefix(str2.concat("_loc_key")) + " resource not found: " + str2 + " Default value will be used.");
            return null;
        }
        JSONArray jsonArray = getJsonArray(str2.concat("_loc_args"));
        String[] strArr = null;
        if (jsonArray != null) {
            int length = jsonArray.length();
            strArr = new String[length];
            // optString turns each JSON element into text, so numeric arguments also fill string
            // format slots.
            for (int i = 0; i < length; i++) {
                strArr[i] = jsonArray.optString(i);
            }
        }
        if (strArr == null) {
            return resources.getString(identifier);
        }
        try {
            str3 = resources.getString(identifier, strArr);
        } catch (MissingFormatArgumentException e) {
            Log.w("NotificationParams", "Missing format argument for " + stripPrefix(str2) + ": " + Arrays.toString(strArr) + " Default value will be used.", e);
        }
        return str3;
    }

    public final String getString(String str) {
        String replace;
        BaseBundle bundle = (Bundle) this.payload;
        // The fallback is tried only when the exact key is absent and starts with "gcm.n.". For
        // example, a missing "gcm.n.body" reads "gcm.notification.body" if present, and otherwise
        // reads the original key, giving null.
        if (!bundle.containsKey(str) && str.startsWith("gcm.n.")) {
            if (!str.startsWith("gcm.n.")) {
                replace = str;
            } else {
                replace = str.replace("gcm.n.", "gcm.notification.");
            }
            if (((Bundle) this.payload).containsKey(replace)) {
                str = replace;
            }
        }
        return bundle.getString(str);
    }

    public final synchronized BindingListener toKeysetHandle() throws GeneralSecurityException {
        Keyset keyset;
        keyset = (Keyset) ((KeysetManager) this.payload).a();
        // A keyset with no keys is refused before it is wrapped with 24.
        if (keyset.keyCount() <= 0) {
            throw new GeneralSecurityException("empty keyset");
        }
        return new BindingListener(keyset, 24);
    }

    public final Bundle getFilteredBundle() {
        // Keys are removed from the copy while the payload's key set is iterated, so the set being
        // iterated is never modified. Only keys starting with "google.c.a." and "from" survive.
        Bundle bundle = new Bundle((Bundle) this.payload);
        for (String str : ((Bundle) this.payload).keySet()) {
            if (!str.startsWith("google.c.a.") && !str.equals("from")) {
                bundle.remove(str);
            }
        }
        return bundle;
    }

    public final synchronized int newKeyId() {
        int randomId;
        do {
            // Draws again while the id collides with an existing key.
            randomId = randomId();
        } while (hasKeyId(randomId));
        return randomId;
    }

    public final synchronized void setPrimaryKey(int i) throws GeneralSecurityException {
        for (int i2 = 0; i2 < ((Keyset) ((KeysetManager) this.payload).b).keyCount(); i2++) {
            Key key = ((Keyset) ((KeysetManager) this.payload).b).getKey(i2);
            if (key.keyId() == i) {
                // Only an ENABLED key can become primary. An id with no key throws "key not found"
                // after the loop.
                if (!key.status().equals(KeyStatus.ENABLED)) {
                    throw new GeneralSecurityException("cannot set key as primary because it's not enabled: " + i);
                }
                KeysetManager keysetManager = (KeysetManager) this.payload;
                keysetManager.c();
                Keyset.setPrimaryKeyId((Keyset) keysetManager.b, i);
                return;
            }
        }
        throw new GeneralSecurityException("key not found: " + i);
    }

    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 15: {
                Uri uri = (Uri) this.payload;
                ApprovalHistoryFragment activityState = GenericIdpActivity.r0;
                Uri.Builder buildUpon = uri.buildUpon();
                if (task.isSuccessful()) {
                    GeneralHelper.failIfNonNull(task.getResult());
                    throw null;
                }
                // When getting the token fails, the error is logged and the URI comes back
                // unchanged.
                Log.e("GenericIdpActivity", "Unexpected error getting App Check token: " + task.getException().getMessage());
                return buildUpon.build();
            }
            case 16: {
                Task forException;
                // On success, the action runs on the obtained client. A ConfigFetchException
                // becomes a successful task with "" so the chain goes on, while any other failure
                // is passed on as a failed task.
                if (task.isSuccessful()) {
                    forException = ((RecaptchaTasksClient) task.getResult()).executeTask((RecaptchaAction) this.payload);
                } else {
                    Exception exception = task.getException();
                    IntentNavigator.requireNonNull(exception);
                    if (exception instanceof ConfigFetchException) {
                        if (Log.isLoggable("RecaptchaHandler", 4)) {
                            Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - " + exception.getMessage());
                        }
                        forException = Tasks.forResult("");
                    } else {
                        forException = Tasks.forException(exception);
                    }
                }
                return forException;
            }
            default:
                return null;
        }
    }

    public TaggedValue(Context context) {
        this(memoryCacheSize(context));
    }

    // A seventh of the app's memory class, in bytes.
    private static int memoryCacheSize(Context context) {
        StringBuilder keyBuilder = CacheUtils.keyBuilder;
        ActivityManager systemService = (ActivityManager) context.getSystemService("activity");
        // Uses 1048576L so the product is computed in long. For example, a memory class of 256
        // gives 268435456 / 7 = 38347922 bytes.
        return (int) (((context.getApplicationInfo().flags & 0x100000) != 0 ? systemService.getLargeMemoryClass()
                : systemService.getMemoryClass()) * 1048576L / 7L);
    }

    public TaggedValue(SwipeDismissBehavior behavior) {
        this.kind = 11;
        this.payload = behavior;
        // Both constants already lie within 0 to 1, so the clamps give 0.1 and 0.6. An e of 0
        // selects perform's direction rule.
        behavior.g = Math.min(Math.max(0.0F, 0.1F), 1.0F);
        behavior.h = Math.min(Math.max(0.0F, 0.6F), 1.0F);
        behavior.e = 0;
    }

    public TaggedValue(RecaptchaAction action) {
        // Kind 16 sends then into the recaptcha branch.
        this.kind = 16;
        this.payload = action;
    }

    public TaggedValue(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }
}
