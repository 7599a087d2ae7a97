/*
 * Room row for a signed-in user: login email, names, avatar, timezone, gatekeeper strings,
 * permissions, stored password string, environment, uuid, subscription modifier, first-sync flag
 * and display preferences. Only email is a constructor property. Kotlin's generated equals,
 * hashCode, toString and copy therefore see email alone. copy() returns an object whose body
 * fields are back at their defaults. List and enum columns go through the listed type converters.
 */
package com.valrinor.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.valrinor.database.converter.AppearanceModeConverter
import com.valrinor.database.converter.CoordinateSystemConverter
import com.valrinor.database.converter.HideMapCoordinatesConverter
import com.valrinor.database.converter.MapToolLocationConverter
import com.valrinor.database.converter.StringListConverter
import com.valrinor.ui.main.panel.profile.preferences.enums.AppearanceEnum
import com.valrinor.ui.main.panel.profile.preferences.enums.CoordinatesSystemEnum
import com.valrinor.ui.main.panel.profile.preferences.enums.HideMapCoordinatesEnum
import com.valrinor.ui.main.panel.profile.preferences.enums.MapToolsLocationEnum

/**
 * The email property is saved under the column name "login", not "email".
 */
@Entity
data class UserEntity(
        @ColumnInfo(name = "login")
        var email: String = ""
) {

    /**
     * An id of 0 counts as unset, so Room generates the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    @ColumnInfo(name = "firstName")
    var firstName: String? = null

    @ColumnInfo(name = "lastName")
    var lastName: String? = null

    @ColumnInfo(name = "avatar")
    var avatar: String? = null

    @ColumnInfo(name = "timezone")
    var timezone: String? = null

    @ColumnInfo(name = "gh_gatekeeper")
    var ghGatekeeper: String? = null

    @ColumnInfo(name = "gh_gatekeeper_refresh")
    var ghGatekeeperRefresh: String? = null

    /**
     * A null list is allowed and stays distinct from an empty one at the property level.
     */
    @ColumnInfo(name = "permissions")
    @TypeConverters(StringListConverter::class)
    var permissions: List<String>? = null

    /**
     * toUserEntity fills this with the encodedPassword argument it receives.
     */
    @ColumnInfo(name = "password")
    var password = ""

    @ColumnInfo(name = "environment")
    var environment: String = ""

    @ColumnInfo(name = "uuid")
    var uuid: String = ""

    @ColumnInfo(name = "subscriptionModifier")
    var subscriptionModifier: String = ""

    /**
     * New rows start as true.
     */
    @ColumnInfo(name = "isFirstSync")
    var isFirstSync = true

    // Preferences
    @ColumnInfo(name = "mapToolLocation")
    @TypeConverters(MapToolLocationConverter::class)
    var mapToolLocation: MapToolsLocationEnum = MapToolsLocationEnum.RIGHT_HAND

    /**
     * Each preference has a non-null default: RIGHT_HAND, DEVICE_SETTING, NO and DMM for a freshly
     * built user.
     */
    @ColumnInfo(name = "appearanceMode")
    @TypeConverters(AppearanceModeConverter::class)
    var appearanceMode: AppearanceEnum = AppearanceEnum.DEVICE_SETTING

    @ColumnInfo(name = "doHideMapCoordinates")
    @TypeConverters(HideMapCoordinatesConverter::class)
    var doHideMapCoordinates: HideMapCoordinatesEnum = HideMapCoordinatesEnum.NO

    @ColumnInfo(name = "coordinateSystem")
    @TypeConverters(CoordinateSystemConverter::class)
    var coordinateSystem: CoordinatesSystemEnum = CoordinatesSystemEnum.DMM

}
