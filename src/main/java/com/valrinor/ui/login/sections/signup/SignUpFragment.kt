/*
 * Runs the sign-up screen. Once the view exists, it links the email and password fields to
 * listeners that report to a shared CredentialsValidator. A click on the sign-up button hands the
 * typed credentials to SignUpViewModel, which answers through two LiveData streams. On success the
 * app goes to the names setup screen with the email; on error the button's progress stops and the
 * message is shown.
 */
package com.valrinor.ui.login.sections.signup

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.valrinor.R
import com.valrinor.api.BinaryResult
import com.valrinor.etc.observer.observeFreshly
import com.valrinor.ui.base.views.BaseProgressButton
import com.valrinor.ui.login.sections.enums.LoginNavigationEnum
import com.valrinor.ui.login.sections.listener.EmailListener
import com.valrinor.ui.login.sections.listener.PasswordListener
import com.valrinor.ui.login.sections.validator.CredentialsValidator
import com.valrinor.ui.login.views.ToolbarView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignUpFragment : Hilt_SignUpFragment(R.layout.fragment_login_sign_up) {

    private val viewModel: SignUpViewModel by viewModels()

    private lateinit var toolbarView: ToolbarView
    private lateinit var emailEdittext: TextInputEditText
    private lateinit var emailTextInput: TextInputLayout

    private lateinit var passwordTextInput: TextInputLayout
    private lateinit var passwordEdittext: TextInputEditText

    private lateinit var signInButton: View
    private lateinit var signUpButton: BaseProgressButton

    /**
     * This is created with the fragment rather than the view, so a recreated view calls init again
     * on the same instance.
     */
    private val credentialsValidator = CredentialsValidator()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbarView = view.findViewById(R.id.toolbarView)
        emailTextInput = view.findViewById(R.id.email_text_input)
        emailEdittext = view.findViewById(R.id.email_edittext)
        passwordEdittext = view.findViewById(R.id.password_edittext)
        passwordTextInput = view.findViewById(R.id.password_text_input)
        signInButton = view.findViewById(R.id.sign_in_button)
        signUpButton = view.findViewById(R.id.sign_up_button)

        toolbarView.listener = this
        // The validator gets the inner button of signUpButton, and its two validation callbacks go
        // to the field listeners below, which ties field checks to that button.
        credentialsValidator.init(signUpButton.button)

        emailEdittext.apply {
            // One object acts as both focus listener and text watcher, so the email is checked on
            // focus changes and on every edit.
            val listener = EmailListener(requireContext(), this, emailTextInput, credentialsValidator.onEmailValidation)
            onFocusChangeListener = listener
            addTextChangedListener(listener)
        }

        passwordEdittext.apply {
            // PasswordListener takes the layout before the edit text, the reverse of
            // EmailListener.
            val listener = PasswordListener(requireContext(), passwordTextInput, this, credentialsValidator.onPasswordValidation)
            onFocusChangeListener = listener
            addTextChangedListener(listener)
        }

        // Observers use viewLifecycleOwner so they detach with the view. LiveData replays its
        // latest value to a new observer.
        // A result already held before this view existed was handled by an earlier view.
        viewModel.signUpResultLiveData.observeFreshly(viewLifecycleOwner, ::onSignUpResult)
        // Errors use plain observe, unlike the result, so a message still held when a new view
        // appears is replayed: progress is hidden and the message shown again.
        viewModel.errorLiveData.observe(viewLifecycleOwner, ::onSignUpError)

        // Both texts are read at click time.
        signUpButton.setOnClickListener { viewModel.signUp(emailEdittext.text.toString(), passwordEdittext.text.toString()) }
        signInButton.setOnClickListener(::onSignInClick)
    }

    private fun onSignUpResult(result: BinaryResult<Any>) {
        // The result value is not read; only the email now in the field goes with the navigation
        // event.
        signInEventListener.onChangeFragmentEvent(LoginNavigationEnum.NAVIGATION_SETUP_NAMES_FRAGMENT, emailEdittext.text.toString())
    }

    private fun onSignUpError(errorMessage: String) {
        signUpButton.hideProgress()
        showMessage(errorMessage)
    }

    private fun onSignInClick(view: View) {
        // Unlike the success path, this navigation passes no email.
        signInEventListener.onChangeFragmentEvent(LoginNavigationEnum.NAVIGATION_SIGN_IN_FRAGMENT_EXCLUSIVELY)
    }
}
