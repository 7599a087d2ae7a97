/*
 * Asks whether map coordinates should be hidden, offering yes and no radio buttons in a dialog
 * tied to a fragment-scoped ProfileViewModel. The stored HideMapCoordinatesEnum pre-checks a
 * button before the listener is attached. A selection is passed to updateDoHideMapCoordinates and
 * the dialog closes, while Cancel only dismisses.
 */
package com.valrinor.ui.main.panel.profile.preferences

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.annotation.IdRes
import androidx.fragment.app.viewModels
import com.valrinor.R
import com.valrinor.ui.main.panel.profile.ProfileViewModel
import com.valrinor.ui.main.panel.profile.preferences.enums.HideMapCoordinatesEnum
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HideMapCoordinatesDialogFragment :
    Hilt_HideMapCoordinatesDialogFragment(R.layout.dialog_preferences_hide_map_coordinates) {

    private val viewModel: ProfileViewModel by viewModels()

    /**
     * Each lateinit view is assigned in onViewCreated; access before that throws.
     */
    private lateinit var btnPreferenceCancel: Button
    private lateinit var rgHideMapCoordinates: RadioGroup
    private lateinit var rbYes: RadioButton
    private lateinit var rbNo: RadioButton

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    /**
     * Maps the checked id to YES or NO. Any other id saves nothing, but the dialog is dismissed
     * regardless.
     */
    private fun onHideMapCoordinatesChanged(radioGroup: RadioGroup, @IdRes id: Int) {
        when (radioGroup.checkedRadioButtonId) {
            R.id.rb_yes -> { saveHideMapCoordinates(HideMapCoordinatesEnum.YES) }
            R.id.rb_no -> { saveHideMapCoordinates(HideMapCoordinatesEnum.NO) }
        }
        dismiss()
    }

    private fun syncCheckedButton() {
        when (getProfileViewModel().getDoHideMapCoordinates()) {
            HideMapCoordinatesEnum.YES -> rbYes.isChecked = true
            HideMapCoordinatesEnum.NO -> rbNo.isChecked = true
            // A null value leaves both buttons unchecked.
            null -> {}
        }
    }

    private fun getProfileViewModel() = viewModel

    private fun saveHideMapCoordinates(doHideMapCoordinatesEnum: HideMapCoordinatesEnum) {
        getProfileViewModel().updateDoHideMapCoordinates(doHideMapCoordinatesEnum)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        btnPreferenceCancel = view.findViewById(R.id.btn_preference_cancel)
        rgHideMapCoordinates = view.findViewById(R.id.rg_hide_map_coordinates)
        rbYes = view.findViewById(R.id.rb_yes)
        rbNo = view.findViewById(R.id.rb_no)

        btnPreferenceCancel.setOnClickListener(this::onCancelClicked)
        // Pre-checking must precede attaching the listener, or opening the dialog would
        // immediately re-save the stored value and close it.
        syncCheckedButton()

        rgHideMapCoordinates.setOnCheckedChangeListener(this::onHideMapCoordinatesChanged)
    }
}
