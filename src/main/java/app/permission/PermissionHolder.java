/*
 * Holds an activity and a lazily built value. The value is produced on first access to the Lazy by
 * an ActionDispatcher of kind 16, which receives this holder.
 */
package app.permission;

import kotlin.Lazy;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.callback.ActionDispatcher;

import adapters.BindingAdapters;

public final class PermissionHolder {

    public final Activity activity;

    public final Lazy permissionHelper;

    public PermissionHolder(FragmentActivity responsKind) {
        this.activity = responsKind;
        this.permissionHelper = BindingAdapters.lazy(new ActionDispatcher(this, 16));
    }

}
