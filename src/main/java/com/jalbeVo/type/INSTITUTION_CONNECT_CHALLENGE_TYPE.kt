package com.jalbeVo.type

import com.apollographql.apollo.api.EnumType
import kotlin.Array
import kotlin.Deprecated
import kotlin.String
import kotlin.collections.List

public enum class INSTITUTION_CONNECT_CHALLENGE_TYPE(
  public val rawValue: String,
) {
  SMS("SMS"),
  PROMPT("PROMPT"),
  EMAIL("EMAIL"),
  APP("APP"),
  SECURITY_QUESTION("SECURITY_QUESTION"),
  TRADE_LOGIN("TRADE_LOGIN"),
  CAPTCHA("CAPTCHA"),
  INVALID_ACCOUNT_CREDENTIALS("INVALID_ACCOUNT_CREDENTIALS"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("INSTITUTION_CONNECT_CHALLENGE_TYPE", listOf("SMS", "PROMPT", "EMAIL", "APP", "SECURITY_QUESTION", "TRADE_LOGIN", "CAPTCHA", "INVALID_ACCOUNT_CREDENTIALS"))

    /**
     * All [INSTITUTION_CONNECT_CHALLENGE_TYPE] known at compile time
     */
    public val knownEntries: List<INSTITUTION_CONNECT_CHALLENGE_TYPE>
      get() = listOf(SMS, PROMPT, EMAIL, APP, SECURITY_QUESTION, TRADE_LOGIN, CAPTCHA, INVALID_ACCOUNT_CREDENTIALS)

    /**
     * Returns all [INSTITUTION_CONNECT_CHALLENGE_TYPE] known at compile time
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    public fun knownValues(): Array<INSTITUTION_CONNECT_CHALLENGE_TYPE> = knownEntries.toTypedArray()

    /**
     * Returns the [INSTITUTION_CONNECT_CHALLENGE_TYPE] that represents the specified [rawValue].
     * Note: unknown values of [rawValue] will return [UNKNOWN__]. You may want to update your schema instead of calling this function directly.
     */
    public fun safeValueOf(rawValue: String): INSTITUTION_CONNECT_CHALLENGE_TYPE = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
