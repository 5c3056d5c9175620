/*
 * Holds top-level compile-time constants for numbers, durations, alpha levels, date and number
 * formats and locale settings. Being const val, each value is copied into its call sites when they
 * are compiled. Where no type is written, it is inferred from the literal; for example,
 * CASH_AMOUNT is a Double.
 */
package finance.iris.autopilot.common

/**
 * Tag for the MainActivity.
 */
const val TAG_MAIN_ACTIVITY = "MainActivity"

/**
 * Constant representing an empty string.
 */
const val EMPTY = ""

/**
 * Route for the GraphQL API endpoint.
 */
const val ROUTE_GRAPHQL = "/graphql/"

/**
 * Constant representing the padding size for app bars.
 */
const val PADDING_APP_BAR = 56

/**
 * Padding value of 78.
 */
const val PADDING_78 = 78f

/**
 * Maximum number of items.
 */
const val MAX_ITEMS = 20

/**
 * Minimum number of items.
 */
const val MIN_ITEMS = 5

/**
 * Size of an asset image.
 */
const val ASSET_IMAGE_SIZE = 75

const val TARGET_08: Float = 800f
const val TARGET_1: Float = 1000f
const val TARGET_1_5: Float = 1.05f
const val PERCENTAGE_100: Float = 100F
const val PERCENTAGE_20: Float = 20F

const val MIN_AMOUNT_PENDING: Double = 0.01
const val ZERO_D: Double = 0.0
const val CASH_AMOUNT = 25000.00
const val PERCENTAGE_05 = 0.5

const val MONTH_DAYS = 31

// Int values
const val TEN: Int = 10
const val SIXTEEN: Int = 16
const val THIRTY: Int = 30
const val FIFTY: Int = 50
const val HUNDRED: Int = 100

const val MIN_DRAG_AMOUNT = 6

const val MILLI_07: Int = 700
const val MILLI_08: Int = 800
/**
 * formatNumber multiplies MILLI_1 by itself for its million threshold and by HUNDRED for its 100K
 * threshold. Through integer division, 2,500,000 becomes 2M and 150,000 becomes 150K.
 */
const val MILLI_1: Int = 1000
const val MILLI_5: Int = 5000
const val MILLI_10: Int = 10000

/**
 * DELAY_ values are Long while MILLI_ values are Int. Kotlin does not widen Int to Long
 * implicitly, so the two groups are not interchangeable without a conversion.
 */
const val DELAY_1_S: Long = 1000

const val DELAY_2_S: Long = 2000
const val DELAY_3_S: Long = 3000

const val DELAY_10_S: Long = 10000

const val DELAY_6_S: Long = 6000

// Milliseconds

const val MILLI_01: Int = 100
const val MILLI_02: Int = 200
const val MILLI_03: Int = 300
const val MILLI_04: Int = 400
const val MILLI_05: Int = 500


const val DELAY_30: Long = 30
const val DELAY_50: Long = 50
const val DELAY_90: Long = 90
const val DELAY_100: Long = 100
const val DELAY_150: Long = 150
const val DELAY_200: Long = 200
const val DELAY_250: Long = 250
const val DELAY_300: Long = 300
const val DELAY_500: Long = 500
const val DELAY_1_5S: Long = 1500
const val DELAY_800: Long = 800
const val DELAY_10: Long = 10


const val FIVE: Int = 5
const val FIVE_L: Long = 5
const val SIX: Int = 6
const val SEVEN: Int = 7
const val NINE: Int = 9
const val TWELVE: Int = 12

/**
 * ZERO and TWO are the fraction digit defaults of limitDigits and localizedCurrencyString. ONE is
 * the extra character limitDigits keeps when the integer part is shorter than maxDigits.
 */
const val ZERO: Int = 0
const val ONE: Int = 1
const val TWO: Int = 2
const val THREE: Int = 3
const val FOUR: Int = 4

const val ONE_5SECONDS: Double = 1.5
const val SECONDS_0_5: Double = 0.5

const val ZERO_F: Float = 0.0f
const val ONE_F: Float = 1.0f
const val TWO_F: Float = 2.0f
const val THREE_F: Float = 3.0f
const val FOUR_F: Float = 4.0f
const val FIVE_F: Float = 5.0f
const val NATURAL_HEIGHT: Float = 0.01f


/**
 * Every ALPHA_ value lies between 0.02 and 1, and the name gives hundredths, so ALPHA_08 is 0.08;
 * ALPHA_100 is the full 1f.
 */
const val ALPHA_98 = 0.98f
const val ALPHA_90 = 0.9f
const val ALPHA_85 = 0.85f
const val ALPHA_80 = 0.8f
const val ALPHA_78 = 0.78f
const val ALPHA_75 = 0.75f
const val ALPHA_70 = 0.7f
const val ALPHA_64 = 0.64f
const val ALPHA_60 = 0.6f
const val ALPHA_56 = 0.56f
const val ALPHA_50 = 0.5f
const val ALPHA_45 = 0.45f
const val ALPHA_40 = 0.4f
const val ALPHA_35 = 0.35f
const val ALPHA_32 = 0.32f
const val ALPHA_30 = 0.3f
const val ALPHA_26 = 0.26f
const val ALPHA_20 = 0.2f
const val ALPHA_15 = 0.15f
const val ALPHA_10 = 0.1f
const val ALPHA_08 = 0.08f
const val ALPHA_05 = 0.05f
const val ALPHA_04 = 0.04f
const val ALPHA_02 = 0.02f
const val ALPHA_100 = 1f
const val ALPHA_96 = 0.96f
const val ALPHA_95 = 0.95f
const val ALPHA_12 = 0.12f
const val ALPHA_16 = 0.16f
const val ALPHA_38 = 0.38f
const val ALPHA_92 = 0.92f
const val ALPHA_48 = 0.48f

const val WIDTH_FACTOR_1_2 = 1.2F

/**
 * With String.format this rounds to two decimals; for example, 3.14159 gives 3.14.
 */
const val FORMAT_2_DECIMAL = "%.2f"

const val FORMAT_FULL_MONTH = "MMMM d, yyyy"

/**
 * Month and day print without leading zeros, and the year prints in two digits.
 */
const val FORMAT_DATE_MM_DD__YY = "M/d/yy"

const val AMERICA_TIME = "America/New_York"

const val ANIMATION_DURATION = 500

/**
 * Joined with "en" to build the Locale that localizedCurrencyString formats with, so amounts print
 * with a dollar sign.
 */
const val COUNTRY_US = "US"

const val FEBRUARY_DAYS = 28

const val WIDTH_FACTOR_2_2 = 2.2

const val IMAGE_SCALE_FACTOR: Float = 0.05f

const val SIZE_ITEM = 1f
const val SIZE_ITEM_SMALL = 0.91f
const val SIZE_ITEM_BIG = 1.3f
const val SIZE_ITEM_TINY = 0.3f
const val SIZE_ITEM_MIDDLE = 0.5f

const val LINE_HEIGHT = 24f

const val DELTA_SCROLL = 8f

const val ROTATION_90 = 90f

/**
 * The leading space lets the label be appended directly after other text.
 */
const val FREE_LABEL = " Free"

const val LIMIT_OPACITY = 200f

const val ARROW_ANIMATION_FACTOR = 1.7f

const val OVERLAY_ADJUSTMENT_FACTOR = 1.5f

const val SCROLL_FACTOR = 2.5f

const val STOCK_SCALE_FACTOR = 0.6f

const val MIN_WIDTH = 80f

const val ASPECT_RATIO_DEFAULT = 0.81f

const val ASPECT_RATIO_INSTAGRAM = 0.56f

/**
 * Evaluated at compile time to 1.6.
 */
const val ASPECT_RATIO_1_6 = 16f / 10f

const val TWENTY = 20

const val ONE_L = 1L
const val TWO_L = 2L
const val THREE_L = 3L
const val FOUR_L = 4L

const val MIN_VELOCITY_SCROLL = 1900F

const val PORTFOLIO_CARD_OFFSET_BASE = 45F

const val FORTY_F: Float = 40.0f
