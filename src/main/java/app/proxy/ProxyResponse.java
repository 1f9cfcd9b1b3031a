/*
 * Carries the outcome of a proxied request as a Parcelable: a result code, an optional
 * PendingIntent, the HTTP status code, headers and body. writeToParcel stores these as numbered
 * fields that the shared CREATOR reads back.
 */
package app.proxy;

import analytics.Analytics;

import app.parcel.AbstractSafeParcelable;

import app.parcel.creators.ParcelCreator;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Class for responses from a proxy request.
 */
public final class ProxyResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ProxyResponse> CREATOR = new ParcelCreator(29);

    public final int versionCode;

    public final int resultCode;

    public final int statusCode;

    public final byte[] body;

    public final PendingIntent pendingIntent;

    public final Bundle headers;

    /**
     * Parameters after versionCode follow parcel id order, resultCode as 1 through body as 5,
     * which differs from the field declaration order; versionCode goes under id 1000.
     */
    public ProxyResponse(int versionCode, int resultCode, PendingIntent pendingIntent, int statusCode, Bundle headers, byte[] body) {
        this.versionCode = versionCode;
        this.resultCode = resultCode;
        this.statusCode = statusCode;
        this.headers = headers;
        this.body = body;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = Analytics.beginObjectHeader(20293, parcel);
        Analytics.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.resultCode);
        // The write flags are passed on for writing the nested PendingIntent.
        Analytics.writeParcelable(parcel, 2, this.pendingIntent, flags, false);
        Analytics.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.statusCode);
        Analytics.writeBundle(parcel, 4, this.headers, false);
        Analytics.writeByteArray(parcel, 5, this.body, false);
        Analytics.writeHeader(parcel, 1000, 4);
        parcel.writeInt(this.versionCode);
        Analytics.finishObjectHeader(headerStart, parcel);
    }
}
