/*
 * A result callback that completes the held task source through BindingAdapters.complete with the
 * status and the ResponseData result. The ResponseAlt callback is left empty.
 */
package com.google.android.gms.internal.recaptchabase

import adapters.BindingAdapters
import app.recaptcha.ResponseAlt
import app.recaptcha.ResponseData
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskCompletionSource

internal class zzj(private val zza: TaskCompletionSource<*>) :
  zzd() {
  override fun zzb(status: Status, response: ResponseData?) {
    BindingAdapters.complete(status, response, zza)
  }

  override fun zzc(status: Status, response: ResponseAlt?) {
  }

}
