/*
 * Builds the ordered rows of the profile preferences screen, each pairing a localized title with a
 * localized summary of the logged-in user's current setting. getPreferencesList is the only public
 * entry point. For the four setting rows it calls a private helper that reads the logged-in user
 * id, loads that user's stored value from the users repository and maps it to a string resource.
 * The other five rows are action entries with empty summary text. Because the helpers suspend, the
 * list must be built from a coroutine.
 */
package com.valrinor.ui.main.panel.profile.helper

import android.content.Context
import com.valrinor.R
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import com.valrinor.ui.login.sections.signin.repository.UsersRepository
import com.valrinor.ui.main.panel.profile.adapter.enums.PreferencesEnum
import com.valrinor.ui.main.panel.profile.adapter.models.ProfilePreferencesModel
import com.valrinor.ui.main.panel.profile.preferences.enums.AppearanceEnum
import com.valrinor.ui.main.panel.profile.preferences.enums.CoordinatesSystemEnum
import com.valrinor.ui.main.panel.profile.preferences.enums.HideMapCoordinatesEnum
import com.valrinor.ui.main.panel.profile.preferences.enums.MapToolsLocationEnum
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * All strings are resolved through the injected application context, and both repositories are
 * queried afresh on every build, so nothing is cached between calls.
 */
class PreferencesListCreateUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository,
    private val usersRepository: UsersRepository,
    @ApplicationContext private val context: Context,
) {
    /**
     * A stored null is displayed exactly like NO.
     */
    private suspend fun getHideMapCoordinatesText(): String{
        val userId = userPreferencesRepository.loggedInUserId
        val hideMapCoordinates =  usersRepository.getDoHideMapCoordinates(userId)
        return when(hideMapCoordinates){
            HideMapCoordinatesEnum.YES-> context.getString(R.string.yes)
            HideMapCoordinatesEnum.NO, null -> context.getString(R.string.no)
        }
    }
    /**
     * Null falls back to the device-settings label, so it shows the same text as DEVICE_SETTING.
     */
    private suspend fun getAppearanceModeText(): String{
        val userId = userPreferencesRepository.loggedInUserId
        val appearance =  usersRepository.getAppearanceMode(userId)
        return when(appearance){
            AppearanceEnum.DARK_MODE -> context.getString(R.string.dark_mode)
            AppearanceEnum.LIGHT_MODE -> context.getString(R.string.light_mode)
            AppearanceEnum.DEVICE_SETTING, null -> context.getString(R.string.use_device_settings)
        }
    }
    /**
     * Three systems get their own labels, while null shares the DMM label, so an unset value looks
     * identical to DMM on screen.
     */
    private suspend fun getCoordinateSystemText(): String{
        val userId = userPreferencesRepository.loggedInUserId
        val coordinateSystem =  usersRepository.getCoordinateSystem(userId)
        return when(coordinateSystem){
            CoordinatesSystemEnum.DECIMAL -> context.getString(R.string.decimal)
            CoordinatesSystemEnum.UTM -> context.getString(R.string.utm)
            CoordinatesSystemEnum.DMS -> context.getString(R.string.dms)
            CoordinatesSystemEnum.DMM, null -> context.getString(R.string.dmm)
        }
    }
    /**
     * Null is shown as right hand, matching RIGHT_HAND.
     */
    private suspend fun getMapToolLocationText(): String{
        val userId = userPreferencesRepository.loggedInUserId
        val mapToolLocation =  usersRepository.getMapToolLocation(userId)
        return when(mapToolLocation){
            MapToolsLocationEnum.RIGHT_HAND, null -> context.getString(R.string.right_hand)
            MapToolsLocationEnum.LEFT_HAND -> context.getString(R.string.left_hand)
        }
    }

    /**
     * Rows always come out in this fixed order: appearance, map tools location, coordinate system,
     * hide map coordinates, reset layer ordering, diagnostics, feedback, support, FAQ. Each row
     * carries its PreferencesEnum value as an identifier next to its title and text.
     */
    suspend fun getPreferencesList(): MutableList<ProfilePreferencesModel>{
        val preferences= mutableListOf<ProfilePreferencesModel>()

        // title and text are reused vars, reassigned before each add. The four helper calls run
        // one after another, and each looks up the user id again.
        var title= context.getString(R.string.appearance)
        var text= getAppearanceModeText()
        preferences.add(ProfilePreferencesModel(PreferencesEnum.PREFERENCES_APPEARANCE, title, text))

        title= context.getString(R.string.map_tools_location)
        text= getMapToolLocationText()
        preferences.add(ProfilePreferencesModel(PreferencesEnum.PREFERENCES_MAP_TOOL_LOCATION, title, text))

        title= context.getString(R.string.profile_coordinates_system)
        text= getCoordinateSystemText()
        preferences.add(ProfilePreferencesModel(PreferencesEnum.PREFERENCES_COORDINATE_SYSTEM, title, text))

        title= context.getString(R.string.hide_map_coordinates)
        text= getHideMapCoordinatesText()
        preferences.add(ProfilePreferencesModel(PreferencesEnum.PREFERENCES_HIDE_MAP_COORDINATE, title, text))

        title= context.getString(R.string.reset_layer_ordering)
        // Action rows get an empty string rather than null as their summary.
        text = ""
        preferences.add(ProfilePreferencesModel(PreferencesEnum.PREFERENCES_RESET_LAYER_ORDERING, title, text))

        title= context.getString(R.string.diagnostics)
        text = ""
        preferences.add(ProfilePreferencesModel(PreferencesEnum.PREFERENCES_DIAGNOSTICS, title, text))

        title= context.getString(R.string.feedback)
        text = ""
        preferences.add(ProfilePreferencesModel(PreferencesEnum.PREFERENCES_FEEDBACK, title, text))

        title= context.getString(R.string.support)
        text = ""
        preferences.add(ProfilePreferencesModel(PreferencesEnum.PREFERENCES_SUPPORT, title, text))

        title= context.getString(R.string.faq)
        text = ""
        preferences.add(ProfilePreferencesModel(PreferencesEnum.PREFERENCES_FAQ, title, text))

        // Each call returns a new mutable list of nine entries.
        return preferences

    }
}
