// Stands for gms Api.ApiOptions under a shrunk name: i0 = NO_OPTIONS.
package com.google.android.gms.common.api;

public final class e_2 {
    public static final Api.ApiOptions.NoOptions i0 = Api.ApiOptions.NO_OPTIONS;
}
