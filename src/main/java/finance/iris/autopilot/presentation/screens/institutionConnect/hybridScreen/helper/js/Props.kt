/*
 * Holds the optional fields of one props payload, serializable with kotlinx.serialization, with
 * nested option, account and token types. additionalData stays a raw JSON string and is decoded on
 * demand. Equality and hashing use the same subset of fields, so two payloads that differ only in
 * the ignored fields count as equal.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.js

import kotlinx.serialization.Serializable

@Serializable
data class Props(
    val message: String? = null,
    val username: String? = null,
    val cookie: String? = null,
    val numbers: List<String>? = null,
    val infoMessage: String? = null,
    val userAgent: String? = null,
    val deviceId: String? = null,
    val question: String? = null,
    val phoneNumber: String? = null,
    val additionalData: String? = null,
    val isResendable: Boolean? = null,
    val codeLength: Int? = null,
    val isDenied: Boolean? = null,
    val isVerifying: Boolean? = null,
    val error: String? = null,
    val options: List<Option>? = null,
    val accounts: List<Accounts>? = null,
    val accountSelected: String? = null,
    val movedAllAccounts: Boolean? = null
) {

    /**
     * Computed once at construction. It falls back to the code length as text: infoMessage null
     * and codeLength 6 gives "6"; if both are null it gives "null".
     */
    val optTextComparable: String = infoMessage ?: codeLength.toString()

    /**
     * Decodes again on every read, and is null when additionalData is null; malformed JSON makes
     * decodeFromString throw.
     */
    val additionalDataObject: AdditionalData?
        get() = additionalData?.let { json.decodeFromString(AdditionalData.serializer(), it) }

    // Equality ignores isDenied, error, options, accountSelected and movedAllAccounts.
    override fun equals(other: Any?): Boolean {
        // A null or non-Props argument is never equal.
        if (other !is Props) return false
        return message == other.message && username == other.username &&
            cookie == other.cookie && numbers == other.numbers &&
            infoMessage == other.infoMessage && userAgent == other.userAgent &&
            deviceId == other.deviceId && question == other.question &&
            phoneNumber == other.phoneNumber && additionalData == other.additionalData &&
            isResendable == other.isResendable && isVerifying == other.isVerifying &&
            codeLength == other.codeLength && accounts == other.accounts
    }

    /**
     * Hashes exactly the fields compared in equals, so equal instances share a hash code.
     */
    override fun hashCode(): Int = listOf(
        message, username, cookie, numbers, infoMessage, userAgent, deviceId, question,
        phoneNumber, additionalData, isResendable, isVerifying, codeLength, accounts
    ).hashCode()

    @Serializable
    data class Option(
        val title: String? = null,
        val value: String? = null
    )

    @Serializable
    data class Accounts(
        val title: String? = null,
        val description: String? = null
    )

    @Serializable
    data class AdditionalData(
        val accessToken: String? = null,
        val refreshToken: String? = null,
        val expiresIn: Int? = null
    )
}
