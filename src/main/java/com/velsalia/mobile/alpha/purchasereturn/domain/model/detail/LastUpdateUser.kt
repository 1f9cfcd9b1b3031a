package com.velsalia.mobile.alpha.purchasereturn.domain.model.detail

import org.threeten.bp.LocalDateTime

/**
 * Информация о последнем обновлении объекта: пользователь, дата, приложение.
 *
 * @property id идентификатор пользователя.
 * @property name имя пользователя.
 * @property date дата и время последнего обновления.
 * @property lastAppKey ключ приложения, через которое выполнено обновление.
 */
data class LastUpdateUser(
    val id: Long?,
    val name: String?,
    val date: LocalDateTime?,
    val lastAppKey: String?,
)
