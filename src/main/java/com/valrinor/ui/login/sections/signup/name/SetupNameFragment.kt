/*
 * Collects a new account's first and last name and enables the done button only while both fields
 * hold text. On tap it sends the email from the fragment arguments, plus both names, to
 * SetupNameViewModel. The outcome comes back through the view model's LiveData: success asks the
 * sign-in event listener to open the main screen, and an error stops the button's progress and
 * shows the message.
 */
package com.valrinor.ui.login.sections.signup.name

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.fragment.app.viewModels
import com.valrinor.R
import com.valrinor.api.BinaryResult
import com.valrinor.ui.base.views.BaseProgressButton
import com.valrinor.ui.login.sections.enums.LoginNavigationEnum
import com.valrinor.ui.login.views.ToolbarView
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.ResponseBody

@AndroidEntryPoint
class SetupNameFragment : Hilt_SetupNameFragment(R.layout.fragment_login_setup_names) {

    /**
     * Read from the ARG_USER_EMAIL argument in onCreate, so it is set before onViewCreated wires
     * up the click handler that sends it.
     */
    private lateinit var email: String
    /**
     * Both flags start false and only the two text watchers below change them.
     */
    private var firstNameFilled: Boolean = false
    private var lastNameFilled: Boolean = false

    private lateinit var toolbarView: ToolbarView
    private lateinit var firstNameEditText: EditText
    private lateinit var lastNameEditText: EditText
    private lateinit var doneButton: BaseProgressButton

    private val viewModel: SetupNameViewModel by viewModels()

    /**
     * Kept as one function value so that onViewCreated registers a single observer instance. It
     * uses doneButton, so it may only run once the views are bound.
     */
    private val handleSetupResult: (BinaryResult<ResponseBody>) -> Unit = {
        when (it) {
            is BinaryResult.Success -> signInEventListener.onChangeFragmentEvent(LoginNavigationEnum.NAVIGATION_OPEN_MAIN)
            is BinaryResult.Error -> {
                doneButton.hideProgress()
                showMessage(it.message)
            }
        }
    }

    companion object {
        const val ARG_USER_EMAIL = "user_email"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        email = arguments?.getString(ARG_USER_EMAIL).toString()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarView = view.findViewById(R.id.toolbarView)
        firstNameEditText = view.findViewById(R.id.first_name_edittext)
        lastNameEditText = view.findViewById(R.id.last_name_edittext)
        doneButton = view.findViewById(R.id.done_button)

        toolbarView.listener = this
        firstNameEditText.requestFocus()
        firstNameEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // For example, typing "A" here while the last name is empty leaves the button
                // disabled. Once the last name gets "B" it turns on, and clearing either field
                // turns it off again.
                firstNameFilled = (s != null && s.isNotEmpty())
                doneButton.button.isEnabled = (firstNameFilled && lastNameFilled)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        lastNameEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                lastNameFilled = (s != null && s.isNotEmpty())
                doneButton.button.isEnabled = (firstNameFilled && lastNameFilled)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun afterTextChanged(s: Editable?) {}
        })

        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed. A
        // value the LiveData already holds is delivered again to a newly created view.
        viewModel.setupNameLiveData.observe(viewLifecycleOwner, handleSetupResult)

        // Each tap reads the current text of both fields and starts a new request; the result
        // arrives later through handleSetupResult.
        doneButton.setOnClickListener {
            viewModel.setupName(
                email = email,
                firstName = firstNameEditText.text.toString(),
                lastName = lastNameEditText.text.toString()
            )
        }
    }
}
