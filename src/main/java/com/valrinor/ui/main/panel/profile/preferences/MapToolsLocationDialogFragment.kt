/*
 * Lets the user choose which side of the screen holds the map tools, using a two-option radio
 * group, and saves the choice through ProfileViewModel. When the view is created, the saved
 * location is checked first and the change listener is attached only afterwards. From then on,
 * every check change saves the new value and closes the dialog. Cancel closes the dialog without
 * saving.
 */
package com.valrinor.ui.main.panel.profile.preferences

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.viewModels
import com.valrinor.R
import com.valrinor.ui.main.panel.profile.ProfileViewModel
import com.valrinor.ui.main.panel.profile.preferences.enums.MapToolsLocationEnum
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MapToolsLocationDialogFragment : Hilt_MapToolsLocationDialogFragment(R.layout.dialog_preferences_map_tools_location) {

    private val viewModel by viewModels<ProfileViewModel>()

    private lateinit var btnPreferenceCancel: Button
    private lateinit var rgMapToolsLocation: RadioGroup
    private lateinit var rbLeftHand: RadioButton
    private lateinit var rbRightHand: RadioButton

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        btnPreferenceCancel = view.findViewById(R.id.btn_preference_cancel)
        rgMapToolsLocation = view.findViewById(R.id.rg_map_tools_location)
        rbLeftHand = view.findViewById(R.id.rb_left_hand)
        rbRightHand = view.findViewById(R.id.rb_right_hand)

        btnPreferenceCancel.setOnClickListener { onCancelClicked(it) }

        // This runs before the listener below is set, so checking the saved option does not look
        // like a user choice. Otherwise it would save the same value again and close the dialog at
        // once.
        checkCurrentLocation()
        rgMapToolsLocation.setOnCheckedChangeListener { group, _ -> onLocationChecked(group) }
    }

    private fun checkCurrentLocation() {
        // A saved value that matches neither case leaves both buttons unchecked.
        when (viewModel.getMapToolLocation()) {
            MapToolsLocationEnum.LEFT_HAND -> rbLeftHand.isChecked = true
            MapToolsLocationEnum.RIGHT_HAND -> rbRightHand.isChecked = true
            else -> {}
        }
    }

    private fun onLocationChecked(radioGroup: RadioGroup) {
        when (radioGroup.checkedRadioButtonId) {
            R.id.rb_left_hand -> setMapToolLocation(MapToolsLocationEnum.LEFT_HAND)
            R.id.rb_right_hand -> setMapToolLocation(MapToolsLocationEnum.RIGHT_HAND)
            else -> {}
        }
        // The dialog closes after every check change, even one whose id matches no known button.
        dismiss()
    }

    private fun onCancelClicked(v: View) {
        dismiss()
    }

    private fun setMapToolLocation(mapToolsLocation: MapToolsLocationEnum) {
        viewModel.updateMapToolLocation(mapToolsLocation)
    }

}
