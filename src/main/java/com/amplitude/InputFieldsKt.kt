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
    // email variations match when the class and variation bits of inputType equal them. Views that are not
    // EditText always return false.
    if (view is EditText && (
            // Phone number
            view.inputType and InputType.TYPE_MASK_CLASS == InputType.TYPE_CLASS_PHONE ||
                // Password
                (view.inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)) == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD) ||
                (view.inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)) == (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD) ||
                (view.inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)) == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) ||
                (view.inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)) == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) ||
                // Email
                (view.inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)) == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) ||
                (view.inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)) == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS)
            )
    ) {
        return true
    }
    return false
}
