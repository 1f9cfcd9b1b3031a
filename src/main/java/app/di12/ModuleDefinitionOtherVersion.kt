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
 * Ids of [ModuleDefinition] that no file builds, of another version of the customer and payment
 * Koin modules: use cases for customer input, list and search and for payments that no file
 * holds. They stay out of the build.
 */
class ModuleDefinitionOtherVersion(val id: Int) : Function2<Any?, Any?, Any> {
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
