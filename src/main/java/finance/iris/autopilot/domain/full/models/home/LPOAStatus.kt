/*
 * Maps each status to a one-time key and decides whether the portfolio action and the positions to
 * review are shown.
 */
package finance.iris.autopilot.domain.full.models.home

import finance.iris.autopilot.domain.full.models.user.OneTimeKey

enum class LPOAStatus {
	NOT_REQUIRED,
	PENDING,
	SIGNED,
	REJECTED,
	REVOKED,
	ACTIVATED,
	NEEDS_MANUAL_REVIEW;

	/**
	 * NOT_REQUIRED, PENDING, SIGNED and NEEDS_MANUAL_REVIEW all fall to the pending key.
	 */
	val oneTimekey: OneTimeKey
		get() = when (this) {
			REJECTED -> OneTimeKey.AUTOMATIC_TRADING_SCHWAB_REJECTED
			REVOKED -> OneTimeKey.AUTOMATIC_TRADING_SCHWAB_REVOKED
			ACTIVATED -> OneTimeKey.AUTOMATIC_TRADING_SCHWAB_ACTIVATED
			else -> OneTimeKey.AUTOMATIC_TRADING_SCHWAB_PENDING
		}

	fun isPortfolioActionVisible(): Boolean = when (this) {
		NOT_REQUIRED, ACTIVATED -> false
		PENDING, SIGNED, REJECTED, REVOKED, NEEDS_MANUAL_REVIEW -> true
	}

	/**
	 * Not the inverse of isPortfolioActionVisible, since PENDING and NEEDS_MANUAL_REVIEW make both
	 * true.
	 */
	fun isPositionToReviewVisible(): Boolean = when (this) {
		NOT_REQUIRED -> true
		PENDING -> true
		SIGNED -> false
		REJECTED -> false
		REVOKED -> false
		ACTIVATED -> true
		NEEDS_MANUAL_REVIEW -> true
	}

	companion object {
		/**
		 * The match on the constant name is case-sensitive, so "signed" yields NOT_REQUIRED.
		 */
		fun fromString(value: String): LPOAStatus = LPOAStatus.entries.find {
			it.name == value
		} ?: NOT_REQUIRED // Default Value
	}
}
