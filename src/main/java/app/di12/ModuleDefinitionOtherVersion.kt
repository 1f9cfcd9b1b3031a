package app.di12

import app.customer.CustomerDataSource
import app.customer3.CustomerInputUseCase
import app.customer3.CustomerListUseCase
import app.customer3.CustomerSearchUseCase
import app.customer3.PaymentDetailUseCase
import app.customer3.PaymentUseCase
import data.DataSource
import app.presets.PresetList
import org.koin.core.scope.Scope

/**
 * Kinds 16, 17, 19, 20 and 23 of app.di12.ModuleDefinition: customer and payment use cases of another
 * version (CustomerSearchUseCase, CustomerListUseCase, PaymentUseCase, PaymentDetailUseCase,
 * CustomerInputUseCase of app.customer3, which no file holds); no file builds these kinds. Moved aside;
 * stays out of the build (README, What stays out).
 */
internal class ModuleDefinitionOtherVersion(val id: Int) : Function2<Any?, Any?, Any> {
    override fun invoke(first: Any?, second: Any?): Any {
        return when (id) {
            16 -> {
                PresetList.presets
                val module = first as Scope
                // The use cases from 16 to 23 each ask for DataSource by class, not
                // CustomerDataSource.
                CustomerSearchUseCase(
                    module.get<DataSource>(DataSource::class, null, null)
                )
            }

            17 -> {
                PresetList.presets
                val module = first as Scope
                CustomerListUseCase(
                    module.get<DataSource>(DataSource::class, null, null)
                )
            }

            19 -> {
                PresetList.presets
                val module = first as Scope
                PaymentUseCase(
                    module.get<DataSource>(DataSource::class, null, null)
                )
            }

            20 -> {
                PresetList.presets
                val module = first as Scope
                PaymentDetailUseCase(
                    module.get<DataSource>(DataSource::class, null, null)
                )
            }

            23 -> {
                PresetList.presets
                val module = first as Scope
                CustomerInputUseCase(
                    module.get<DataSource>(DataSource::class, null, null)
                )
            }
        }
    }
}
