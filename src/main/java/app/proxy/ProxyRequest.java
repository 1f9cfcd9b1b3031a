/*
 * Carries an HTTP request (url, method code, timeout, optional body and headers) as a Parcelable.
 * The shared CREATOR rebuilds it from a Parcel, and writeToParcel lays it out as numbered fields.
 */
package app.proxy;

import analytics.Analytics;

import app.parcel.AbstractSafeParcelable;

import app.parcel.creators.ParcelCreator;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * An HTTP request sent through a proxy.
 */
public final class ProxyRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ProxyRequest> CREATOR = new ParcelCreator(28);

    public final int versionCode;

    public final String url;

    public final int method;

    public final long timeoutMillis;

    public final byte[] body;

    public final Bundle headers;

    public ProxyRequest(int versionCode, String url, int method, long timeoutMillis, byte[] body, Bundle headers) {
        this.versionCode = versionCode;
        this.url = url;
        this.method = method;
        this.timeoutMillis = timeoutMillis;
        this.body = body;
        this.headers = headers;
    }

    @Override
    public final String toString() {
        // Only url and method appear in the string; body and headers are left out.
        return "ProxyRequest[ url: " + this.url + ", method: " + this.method + " ]";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields are written under ids 1 to 5 in constructor-argument order, with versionCode
        // under id 1000; the reading side must use the same ids. finishObjectHeader closes the
        // object opened here.
        int headerStart = Analytics.beginObjectHeader(20293, parcel);
        Analytics.writeString(parcel, 1, this.url, false);
        // The size passed to writeHeader matches the value written after it: 4 bytes for the int,
        // 8 for the long.
        Analytics.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.method);
        Analytics.writeHeader(parcel, 3, 8);
        parcel.writeLong(this.timeoutMillis);
        Analytics.writeByteArray(parcel, 4, this.body, false);
        Analytics.writeBundle(parcel, 5, this.headers, false);
        Analytics.writeHeader(parcel, 1000, 4);
        parcel.writeInt(this.versionCode);
        Analytics.finishObjectHeader(headerStart, parcel);
    }
}
