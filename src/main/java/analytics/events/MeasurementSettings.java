/*
 * Captures start-up settings for a measurement client from a Context, an optional zzdo and a
 * timestamp, keeping the application context rather than the one passed in.
 */
package analytics.events;

import android.content.Context;
import android.os.BaseBundle;

import com.google.android.gms.internal.measurement.zzdo;

import navigation.IntentNavigator;

public final class MeasurementSettings {
    public zzdo config;
    public final Context appContext;
    public String appId;
    public String appInstanceId;
    public String gmpAppId;
    public long firstOpenTime;
    public String measurementId;
    public Boolean defaultEventsEnabled;
    public final Long originTimestamp;
    public boolean collectionEnabled = true;

    public MeasurementSettings(Context context, zzdo initParams, Long timestamp) {
        IntentNavigator.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        IntentNavigator.checkNotNull(applicationContext);
        this.appContext = applicationContext;
        this.originTimestamp = timestamp;
        // With null initParams every field but appContext and originTimestamp keeps its default,
        // so collectionEnabled stays true and defaultEventsEnabled stays null.
        if (initParams != null) {
            this.config = initParams;
            this.appId = initParams.zzf;
            this.appInstanceId = initParams.zze;
            this.gmpAppId = initParams.zzd;
            this.collectionEnabled = initParams.zzc;
            this.firstOpenTime = initParams.zzb;
            this.measurementId = initParams.zzh;
            BaseBundle baseBundle = initParams.zzg;
            if (baseBundle != null) {
                // Set only when zzg is present; a missing key yields true.
                this.defaultEventsEnabled = baseBundle.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
