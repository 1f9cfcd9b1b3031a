/*
 * A result callback that completes the held task source through BindingAdapters.complete with the
 * status and the ResponseAlt result. The ResponseData callback is left empty.
 */
package com.google.android.gms.internal.recaptchabase

import adapters.BindingAdapters
import app.recaptcha.ResponseAlt
import app.recaptcha.ResponseData
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskCompletionSource

internal class zzk(private val zza: TaskCompletionSource<*>) :
  zzd() {
  override fun zzb(status: Status, response: ResponseData?) {
  }

  override fun zzc(status: Status, response: ResponseAlt?) {
    BindingAdapters.complete(status, response, zza)
  }

}
