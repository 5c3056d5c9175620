/*
 * Lists the broker connection screens that BrokerConnectStepEvent can report, giving each a fixed
 * snake_case name for kotlinx.serialization.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BrokerConnectStepName {
    
    @SerialName("login_view")
    LOGIN_VIEW,
    
    @SerialName("otp_view")
    OTP_VIEW,
    
    @SerialName("vip_otp_view")
    VIP_OTP_VIEW,
    
    @SerialName("security_question_view")
    SECURITY_QUESTION_VIEW,
    
    @SerialName("verify_identity_view")
    VERIFY_IDENTITY_VIEW,
    
    @SerialName("full_web_view")
    FULL_WEB_VIEW,
    
    @SerialName("additional_setup_view")
    ADDITIONAL_SETUP_VIEW,
    
    @SerialName("general_error_view")
    GENERAL_ERROR_VIEW,
    
    @SerialName("new_account_require_setup_view")
    NEW_ACCOUNT_REQUIRE_SETUP_VIEW,
    
    @SerialName("plaid_view")
    PLAID_VIEW,
    
    @SerialName("plaid_frame_view")
    PLAID_FRAME_VIEW,
    
    @SerialName("take_photo_frame_view")
    TAKE_PHOTO_FRAME_VIEW,
    
    @SerialName("trade_login_code_view")
    TRADE_LOGIN_CODE_VIEW,
    
    @SerialName("physical_key_required_view")
    PHYSICAL_KEY_REQUIRED_VIEW,

    @SerialName("managed_account_view")
    MANAGED_ACCOUNT_VIEW,

    @SerialName("reset_password_view")
    RESET_PASSWORD_VIEW,

    @SerialName("setting_2fa_view")
    SETTING_2FA_VIEW,
    
    @SerialName("approval_device_view")
    APPROVAL_DEVICE_VIEW,
    
    @SerialName("captcha_view")
    CAPTCHA_VIEW,
    
    @SerialName("birthday_view")
    BIRTHDAY_VIEW,
    
    @SerialName("choose_2fa_option_view")
    CHOOSE_2FA_OPTION_VIEW,
    
    @SerialName("success_login_view")
    SUCCESS_LOGIN_VIEW;
    
    /**
     * Lowercasing the constant name matches its serial name for every current entry
     * (SETTING_2FA_VIEW becomes setting_2fa_view), so a new entry whose serial name differs would
     * make toString and JSON disagree.
     */
    override fun toString(): String = name.lowercase()
    
}
