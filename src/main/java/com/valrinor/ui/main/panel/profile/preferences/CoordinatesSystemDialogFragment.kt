/*
 * Lets the user pick how coordinates are formatted (decimal, UTM, DMS or DMM) in a dialog backed
 * by a fragment-scoped ProfileViewModel. The view model's current value pre-checks one of four
 * radio buttons before the change listener is attached. Any later selection is mapped to a
 * CoordinatesSystemEnum and passed to updateCoordinateSystem, then the dialog closes. Nothing here
 * reformats coordinates itself.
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
import com.valrinor.ui.main.panel.profile.preferences.enums.CoordinatesSystemEnum
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CoordinatesSystemDialogFragment :
    Hilt_CoordinatesSystemDialogFragment(R.layout.dialog_preferences_coordinates_system) {

    private val viewModel: ProfileViewModel by viewModels()

    /**
     * Every view field is lateinit and only valid after onViewCreated has run.
     */
    private lateinit var btnPreferenceCancel: Button
    private lateinit var rgCoordinatesSystem: RadioGroup
    private lateinit var rbUtm: RadioButton
    private lateinit var rbDms: RadioButton
    private lateinit var rbDmm: RadioButton
    private lateinit var rbDecimal: RadioButton

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    /**
     * The branch is chosen from radioGroup.checkedRadioButtonId rather than the id parameter. An
     * unmatched id stores nothing, yet the dialog still dismisses.
     */
    private fun onCoordinatesSystemChanged(radioGroup: RadioGroup, @IdRes id: Int) {
        when (radioGroup.checkedRadioButtonId) {
            R.id.rb_decimal -> { saveCoordinateSystem(CoordinatesSystemEnum.DECIMAL) }
            R.id.rb_utm -> { saveCoordinateSystem(CoordinatesSystemEnum.UTM) }
            R.id.rb_dms -> { saveCoordinateSystem(CoordinatesSystemEnum.DMS) }
            R.id.rb_dmm -> { saveCoordinateSystem(CoordinatesSystemEnum.DMM) }
        }
        dismiss()
    }

    private fun syncCheckedButton() {
        when (getProfileViewModel().getCoordinateSystem()) {
            CoordinatesSystemEnum.DECIMAL -> rbDecimal.isChecked = true
            CoordinatesSystemEnum.UTM -> rbUtm.isChecked = true
            CoordinatesSystemEnum.DMS -> rbDms.isChecked = true
            CoordinatesSystemEnum.DMM -> rbDmm.isChecked = true
            // A null coordinate system leaves all four buttons unchecked.
            null -> {}
        }
    }

    private fun getProfileViewModel() = viewModel

    private fun saveCoordinateSystem(coordinatesSystemEnum: CoordinatesSystemEnum) {
        getProfileViewModel().updateCoordinateSystem(coordinatesSystemEnum)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        btnPreferenceCancel = view.findViewById(R.id.btn_preference_cancel)
        rgCoordinatesSystem = view.findViewById(R.id.rg_coordinates_system)
        rbUtm = view.findViewById(R.id.rb_utm)
        rbDms = view.findViewById(R.id.rb_dms)
        rbDmm = view.findViewById(R.id.rb_dmm)
        rbDecimal = view.findViewById(R.id.rb_decimal)

        btnPreferenceCancel.setOnClickListener(this::onCancelClicked)
        // Ordering matters: if the listener were attached first, checking the stored button would
        // be treated as a user choice, re-saving it and dismissing the dialog immediately.
        syncCheckedButton()

        rgCoordinatesSystem.setOnCheckedChangeListener(this::onCoordinatesSystemChanged)
    }
}
