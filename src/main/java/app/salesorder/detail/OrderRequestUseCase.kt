package app.salesorder.detail

import app.data.remote.ModuleDependencies

/** One request of the order detail (its approval cancel, its delete), sent through [repository]. */
class OrderRequestUseCase(val repository: ModuleDependencies)
