/*
 * Banner request model carrying display content, style and priority; expiration defaults to one
 * day.
 */
package finance.iris.autopilot.domain.full.models.user

import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.models.utils.WarningPromptStyle
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days

/**
 * Only id, saveCache, typeBanner and priority are required, since the text and image fields
 * default to null.
 */
data class UserBanner(
    val id: String,
    val saveCache: Boolean,
    val title: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val timeExpiration: Duration = 1.days,
    val typeBanner: WarningPromptStyle,
    val priority: Int
) : Request
