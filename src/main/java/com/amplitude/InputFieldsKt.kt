package com.amplitude

import android.text.InputType
import android.view.View
import android.widget.EditText

/**
 * Determines if a view is a sensitive input field that should be masked.
 *
 * Checks for EditText input types that contain sensitive information:
 * - Phone number fields
 * - Password fields (text, numeric, web and visible password variants)
 * - Email address fields (including web email addresses)
 *
 * @param view The view to check
 * @return true if the view is a sensitive input field, false otherwise
 */
internal fun isSensitiveInput(view: View): Boolean {
    // Phone is matched on the input class after masking with TYPE_MASK_CLASS. The password and
    // email variations match when any of their bits is set in inputType. Views that are not
    // EditText always return false.
    if (view is EditText && (
            // Phone number
            view.inputType and InputType.TYPE_MASK_CLASS == InputType.TYPE_CLASS_PHONE ||
                // Password
                view.inputType and InputType.TYPE_TEXT_VARIATION_PASSWORD != 0 ||
                view.inputType and InputType.TYPE_NUMBER_VARIATION_PASSWORD != 0 ||
                view.inputType and InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD != 0 ||
                view.inputType and InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD != 0 ||
                // Email
                view.inputType and InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS != 0 ||
                view.inputType and InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS != 0
            )
    ) {
        return true
    }
    return false
}
