/*
 * Holds the user's settings as delegated properties over the unqualified SharedPreferences, which
 * PreferencesModule provides as the default preferences file. Each read and write goes through its
 * delegate to storage; offline mode is also exposed as LiveData, and clearData wipes everything
 * but two identity keys.
 */
package com.valrinor.etc.managers.preferences

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valrinor.etc.BaseMapStyle
import com.valrinor.etc.boolean
import com.valrinor.etc.boolean_
import com.valrinor.etc.int_
import com.valrinor.etc.long_
import com.valrinor.etc.string
import com.valrinor.ui.main.panel.content.sections.content.sort.enums.ContentSortEnum
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

private const val FIRST_INSTALLATION_KEY = "first_install"
private const val APP_UNI_ID_KEY = "app_uni_id"

@Singleton
class UserPreferencesRepository @Inject constructor(private val prefs: SharedPreferences) {

    // Removes everything except the first-install flag and the app id
    fun clearData() {
        val all = prefs.all
        val editor = prefs.edit()
        for ((key, _) in all) {
            // Example: with keys first_install, app_uni_id and user_id stored, only user_id is
            // removed, so the app id and install flag survive a wipe.
            if (key != FIRST_INSTALLATION_KEY && key != APP_UNI_ID_KEY) {
                editor.remove(key).apply()
            }
        }
    }

    var appUniId by prefs.string(APP_UNI_ID_KEY, "")
    var firstInstallation by prefs.boolean(FIRST_INSTALLATION_KEY, true)
    var loggedInUserId by prefs.string("user_id", "")
    var pushToken by prefs.string("user_push_token", "")
    var contentSortType by ContentSortEnumPreference(prefs, "content_sort_type", ContentSortEnum.RECENTLY_CREATED)
    var isMap3d by prefs.boolean("3d_or_2d", false)
    var baseMapStyle by BaseMapStylePreference(prefs, "base map_style", BaseMapStyle.SAT)

    /**
     * Private and handed only to the offline_mode delegate; outside code observes it through
     * offlineModeLiveData.
     */
    private val offlineModeMutable = MutableLiveData<Boolean>()
    val offlineModeLiveData: LiveData<Boolean> = offlineModeMutable
    var isOfflineNow by prefs.boolean_("offline_mode", false, offlineModeMutable)
    /**
     * The default is taken once when the repository is built, so an unset value reads as that
     * construction time.
     */
    var lastSyncTime by prefs.long_("last_sync_time", Date().time)
    var remindMeLaterDelayCount by prefs.int_("remind_me_later_delay_count", 0)
    var areLayersReordered by prefs.boolean("are_layers_reordered", false)

    val isNotOfflineMode
        get() = !isOfflineNow
}
