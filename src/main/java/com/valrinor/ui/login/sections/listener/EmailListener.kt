/*
 * Validates an email field as the user types and when focus changes, reports each result through
 * onValidation, and restyles the TextInputLayout. One instance serves as both TextWatcher and
 * focus listener, so it must be registered for both. Styling changes only when the text is a valid
 * address.
 */
package com.valrinor.ui.login.sections.listener

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.valrinor.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class EmailListener(
    private val context: Context,
    private val editText: TextInputEditText,
    private val textInput: TextInputLayout,
    private val onValidation: (isValid: Boolean) -> Unit
) : View.OnFocusChangeListener, TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onFocusChange(view: View, hasFocus: Boolean) {

        // Validity is reported on every focus change, even when the text is invalid and no styling
        // follows.
        onValidation(editText.text.isValidEmail())

        if (editText.text.isValidEmail()) {

            // Valid text gets the primary color while focused and the secondary text color once
            // focus leaves.
            when (hasFocus) {
                true -> applyBorderColor(R.color.colorPrimary)
                else -> applyBorderColor(R.color.secondary_text)
            }

            textInput.hint = context.getString(R.string.sign_up_email_address)
        }
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        onValidation(charSequence.isValidEmail())

        if (charSequence.isValidEmail()) {
            applyBorderColor(R.color.colorPrimary)
            textInput.hint = context.getString(R.string.sign_up_email_address)
        }
    }

    /**
     * Sets both the box outline and the resting hint to the same color resource.
     */
    private fun applyBorderColor(@ColorRes borderColor: Int) {

        textInput.setBoxStrokeColor(context.getColor(borderColor))
        textInput.defaultHintTextColor =
            ColorStateList.valueOf(ContextCompat.getColor(context, borderColor))
    }

    override fun afterTextChanged(s: Editable?) {}
}
