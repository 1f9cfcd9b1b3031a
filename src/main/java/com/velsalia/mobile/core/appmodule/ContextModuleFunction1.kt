/*
 * Wraps a Context as a one-argument function whose arity picks the action: 0 and 1 pass the
 * context and the argument to StaticData initializers, and any other arity treats the argument as
 * a Koin Module and registers the context there.
 */
package com.velsalia.mobile.core.appmodule

import android.app.Application
import android.content.Context
import com.velsalia.mobile.core.repository.company.model.CompanyAlphaInitModel
import org.koin.core.module.Module
import org.koin.dsl.bind

class ContextModuleFunction1(
  @JvmField val context: Context,
  @JvmField val arity: Int,
) : (Any?) -> Any? {
  override fun invoke(arg: Any?): Any? = when (arity) {
    0 -> StaticData.initCompanyAlpha(context, arg as CompanyAlphaInitModel?)
    1 -> StaticData.initDefault(context, arg as Unit?)
    else -> {
      // Registers the context as a singleton; an Application is also bound as Context
      val module = arg as Module
      if (context is Application) {
        module.single<Application> { context } bind Context::class
      } else {
        module.single<Context> { context }
      }
      // Yields Unit, so the module branch returns what a Unit-returning lambda would.
      Unit
    }
  }
}
