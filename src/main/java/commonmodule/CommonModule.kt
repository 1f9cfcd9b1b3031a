package commonmodule

import app.di.factory2.AccurateApiFactory
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.utlis.APIUtil
import org.koin.dsl.module
import remote.RemoteDataSource

/**
 * The selling price adjustment input's shared dependency: the data host source its repository
 * (holder.AdjustmentRepository) reads, over the AccurateModule and APIUtil that HandlerRegistry
 * registers.
 */
val commonModule = module {
    single<RemoteDataSource> { AccurateApiFactory(get<AccurateModule>(), get<APIUtil>()) }
}
