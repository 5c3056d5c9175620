/*
 * Carries a feedback text and its integer rating as an immutable value, compared, hashed and
 * printed by both fields.
 */
package com.jalbeVo.type

class UserFeedbackLogInput(
  public val feedback: String,
  public val feedbackRating: Int,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserFeedbackLogInput) return false
    return feedback == other.feedback && feedbackRating == other.feedbackRating
  }

  /**
   * Combines the two field hashes with multiplier 31, matching equals.
   */
  override fun hashCode(): Int {
    var result = feedback.hashCode()
    result = 31 * result + feedbackRating.hashCode()
    return result
  }

  override fun toString(): String =
      "UserFeedbackLogInput(feedback=$feedback, feedbackRating=$feedbackRating)"
}
