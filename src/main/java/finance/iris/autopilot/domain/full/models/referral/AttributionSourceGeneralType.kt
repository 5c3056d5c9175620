package finance.iris.autopilot.domain.full.models.referral

enum class AttributionSourceGeneralType(val rawValue: String) {
  /**
   * Talking about Autopilot on social media.
   */
  SOCIAL_MEDIA("SOCIAL_MEDIA"),

  /**
   * Talking about Autopilot in articles/news.
   */
  ARTICLE_NEWS("ARTICLE_NEWS"),

  /**
   * Sharing Autopilot with others.
   */
  WORD_OF_MOUTH("WORD_OF_MOUTH"),

  AUTOPILOT_APP("AUTOPILOT_APP"),

  /**
   * Other.
   */
  OTHER("OTHER");

  companion object {
    /**
     * The rawValue match is exact and case-sensitive, so "social_media" returns null. Unknown
     * values are never mapped to OTHER.
     */
    fun fromString(value: String): AttributionSourceGeneralType? {
      return entries.find { it.rawValue == value }
    }
  }
}
