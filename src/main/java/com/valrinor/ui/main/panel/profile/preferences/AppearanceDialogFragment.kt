/*
 * Lets the user choose dark, light or system-following appearance from a dialog backed by a
 * fragment-scoped ProfileViewModel. On view creation the widgets are looked up, the stored mode
 * pre-checks one radio button, and only then is the change listener attached. A selection switches
 * the night mode at once, hands the matching AppearanceEnum to the view model and closes the
 * dialog. Cancel closes it without changes.
 */
package com.valrinor.ui.main.panel.profile.preferences

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.viewModels
import com.valrinor.R
import com.valrinor.ui.main.panel.profile.ProfileViewModel
import com.valrinor.ui.main.panel.profile.preferences.enums.AppearanceEnum
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppearanceDialogFragment : Hilt_AppearanceDialogFragment(R.layout.dialog_preferences_appearance) {

    private val viewModel: ProfileViewModel by viewModels()

    /**
     * Each view field is lateinit and assigned in onViewCreated, so reading one earlier throws.
     */
    private lateinit var btnPreferenceCancel: Button
    private lateinit var rgAppearance: RadioGroup
    private lateinit var rbDarkMode: RadioButton
    private lateinit var rbLightMode: RadioButton
    private lateinit var rbDeviceSetting: RadioButton

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    /**
     * Reads the group's checked id, not the id argument. An id matching no branch, such as -1
     * after a clear, saves nothing but still dismisses.
     */
    private fun onAppearanceChanged(radioGroup: RadioGroup, @IdRes id: Int) {
        when (radioGroup.checkedRadioButtonId) {
            R.id.rb_dark_mode -> {
                // setDefaultNightMode applies across the app's AppCompat activities, so the theme
                // changes before the value is handed to the view model.
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                saveAppearanceMode(AppearanceEnum.DARK_MODE)
            }
            R.id.rb_light_mode -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                saveAppearanceMode(AppearanceEnum.LIGHT_MODE)
            }
            R.id.rb_device_setting -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                saveAppearanceMode(AppearanceEnum.DEVICE_SETTING)
            }
        }
        dismiss()
    }

    private fun syncCheckedButton() {
        when (getProfileViewModel().getAppearanceMode()) {
            AppearanceEnum.DARK_MODE -> rbDarkMode.isChecked = true
            AppearanceEnum.LIGHT_MODE -> rbLightMode.isChecked = true
            AppearanceEnum.DEVICE_SETTING -> rbDeviceSetting.isChecked = true
            // With no stored mode no button is checked, so the layout's own default state shows.
            null -> {}
        }
    }

    private fun getProfileViewModel() = viewModel

    private fun saveAppearanceMode(appearanceMode: AppearanceEnum) {
        getProfileViewModel().updateAppearanceMode(appearanceMode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        btnPreferenceCancel = view.findViewById(R.id.btn_preference_cancel)
        rgAppearance = view.findViewById(R.id.rg_appearance)
        rbDarkMode = view.findViewById(R.id.rb_dark_mode)
        rbLightMode = view.findViewById(R.id.rb_light_mode)
        rbDeviceSetting = view.findViewById(R.id.rb_device_setting)

        btnPreferenceCancel.setOnClickListener(this::onCancelClicked)
        // Must run before the listener below is attached. Otherwise pre-checking, say, the dark
        // button would fire onAppearanceChanged, re-save the same mode and dismiss the dialog as
        // soon as it opens.
        syncCheckedButton()

        rgAppearance.setOnCheckedChangeListener(this::onAppearanceChanged)
    }
}
