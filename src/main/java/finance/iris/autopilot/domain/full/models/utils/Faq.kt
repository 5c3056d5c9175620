package finance.iris.autopilot.domain.full.models.utils

import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * Model for the faq.
 *
 * @property question [String] The question text.
 * @property answer [String] The answer text.
 * @property id [String] The id of the faq, a random UUID by default.
 */
@Serializable
data class Faq(
    val question: String,
    val answer: String,
    val id: String = UUID.randomUUID().toString(),
)
