// Stands for gms GoogleApi.Settings under a shrunk name: c = DEFAULT_SETTINGS.
package com.google.android.gms.common.api;

public final class k_2 {
    public static final GoogleApi.Settings c = GoogleApi.Settings.DEFAULT_SETTINGS;
}
