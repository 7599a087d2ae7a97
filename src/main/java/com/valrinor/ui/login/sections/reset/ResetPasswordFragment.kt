/*
 * Collects an email for a password reset and passes it to ResetPasswordViewModel when the reset
 * button is tapped. An email in the arguments is read in onCreate and copied into the field once
 * the views exist. On success the login flow moves to the completed screen through
 * signInEventListener. On error the button's progress is hidden and a top toast appears. The view
 * fields are lateinit, so both setup helpers must run after the findViewById calls.
 */
package com.valrinor.ui.login.sections.reset

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.valrinor.R
import com.valrinor.api.models.response.SuccessResponseModel
import com.valrinor.etc.showTopToast
import com.valrinor.ui.base.views.BaseProgressButton
import com.valrinor.ui.login.sections.enums.LoginNavigationEnum
import com.valrinor.ui.login.sections.listener.EmailListener
import com.valrinor.ui.login.sections.reset.validator.EmailValidator
import com.valrinor.ui.login.views.ToolbarView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ResetPasswordFragment : Hilt_ResetPasswordFragment(R.layout.fragment_login_reset_password) {

    companion object {
        const val ARG_USER_EMAIL_RESET_PWD = "user_email"
    }

    lateinit var emailEdittext: TextInputEditText
    lateinit var emailTextInput: TextInputLayout
    lateinit var resetButton: BaseProgressButton
    lateinit var toolbarView: ToolbarView

    /**
     * Stays uninitialized when the argument is missing, which is why prefillEmail checks
     * isInitialized before reading it.
     */
    lateinit var email: String

    private val viewModelLazy = viewModels<ResetPasswordViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString(ARG_USER_EMAIL_RESET_PWD)?.let {
            email = it
        }
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        emailEdittext = view.findViewById(R.id.email_edittext)
        emailTextInput = view.findViewById(R.id.email_text_input)
        resetButton = view.findViewById(R.id.reset_button)
        toolbarView = view.findViewById(R.id.toolbarView)

        setupEmailValidation()

        // Runs after the text watcher is attached, so setText on the prefilled address passes
        // through EmailListener just like typed input.
        prefillEmail()
    }

    private fun getResetViewModel() = viewModelLazy.value

    private fun prefillEmail() {
        if (this::email.isInitialized) {
            if (email.isNotEmpty()) {
                emailEdittext.setText(email)
            }
        }
    }

    private fun setupEmailValidation() {
        toolbarView.listener = this

        val validator = EmailValidator()
        // The validator gets the progress button's inner button, and its onEmailValidation
        // callback goes to EmailListener, which ties the email checks to that button.
        validator.init(resetButton.button)

        val emailListener = EmailListener(
            requireContext(), emailEdittext, emailTextInput,
            validator.onEmailValidation
        )

        emailEdittext.apply {
            onFocusChangeListener = emailListener
            addTextChangedListener(emailListener)
        }

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not stack duplicates.
        getResetViewModel().restorePasswordLiveData.observe(this.viewLifecycleOwner, Observer(this::navigateToResetCompleted))
        getResetViewModel().errorLiveData.observe(this.viewLifecycleOwner, Observer(this::showResetError))

        resetButton.setOnClickListener {
            getResetViewModel().resetPassword(emailEdittext.text.toString())
        }
    }

    private fun navigateToResetCompleted(model: SuccessResponseModel?){
        signInEventListener.onChangeFragmentEvent(LoginNavigationEnum.NAVIGATION_RESET_COMPLETED_FRAGMENT)
    }

    /**
     * Shows the same fixed string resource whatever message the view model posts, including null.
     */
    private fun showResetError(s: String?) {
        resetButton.hideProgress()
        val message = getString(R.string.sign_up_email_doesnt_exist)
        showTopToast(message, requireContext())
    }
}
