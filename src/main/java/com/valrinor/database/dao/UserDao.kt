/*
 * Room access to the UserEntity table: it stores a user, finds one by uuid or by login, password
 * and environment, and reads or writes the first-sync flag and four display preferences. Each
 * preference column is converted to and from its enum by the converter named on the method. Each
 * preference has a setter, a LiveData getter for observing changes and a suspend getter for
 * one-off reads. The setters and the first-sync queries address the row by uuid, while the profile
 * update and find address it by login, password and environment.
 */
package com.valrinor.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.TypeConverters
import com.valrinor.database.converter.AppearanceModeConverter
import com.valrinor.database.converter.CoordinateSystemConverter
import com.valrinor.database.converter.HideMapCoordinatesConverter
import com.valrinor.database.converter.MapToolLocationConverter
import com.valrinor.database.entity.UserEntity
import com.valrinor.ui.main.panel.profile.preferences.enums.AppearanceEnum
import com.valrinor.ui.main.panel.profile.preferences.enums.CoordinatesSystemEnum
import com.valrinor.ui.main.panel.profile.preferences.enums.HideMapCoordinatesEnum
import com.valrinor.ui.main.panel.profile.preferences.enums.MapToolsLocationEnum

@Dao
interface UserDao {

    @Insert
    suspend fun add(user: UserEntity)

    /**
     * Returns null when no row has this uuid; the isFirstSync lookup below likewise returns null
     * for a missing row, and the first-sync setter writes true when no value is given.
     */
    @Query("SELECT * FROM UserEntity WHERE uuid = :uuid")
    suspend fun get(uuid: String): UserEntity?

    @Query("SELECT isFirstSync FROM UserEntity WHERE uuid = :uuid")
    suspend fun isFirstSync(uuid: String): Boolean?

    @Query("UPDATE UserEntity SET isFirstSync = :isFirstSync WHERE uuid = :uuid")
    suspend fun updateFirstSync(uuid: String, isFirstSync: Boolean = true)

    /**
     * Rewrites the profile fields and tokens of the row whose login, password and environment all
     * match; the call does not report whether any row matched, and the uuid and preference columns
     * are left unchanged.
     */
    @Query("UPDATE UserEntity SET firstName = :firstName, lastName = :lastName, avatar = :avatar, timezone = :timezone, gh_gatekeeper = :ghGatekeeper, gh_gatekeeper_refresh = :ghGatekeeperRefresh, subscriptionModifier = :subscriptionModifier WHERE login = :email AND password = :encodedPassword AND environment = :environment")
    suspend fun update(firstName: String?, lastName: String?, avatar: String?, timezone: String?,
                       ghGatekeeper: String?, ghGatekeeperRefresh: String?, subscriptionModifier: String,
                       email: String, encodedPassword: String, environment: String)

    /**
     * Matches on the same three columns as the update above; returns null when no row matches.
     */
    @Query("SELECT * FROM UserEntity WHERE login = :email AND password = :encodedPassword AND environment = :environment")
    suspend fun find(email: String, encodedPassword: String, environment: String): UserEntity?

    //User Preferences
    @Query("UPDATE UserEntity SET mapToolLocation = :mapToolLocation WHERE uuid = :uuid")
    @TypeConverters(MapToolLocationConverter::class)
    suspend fun updateMapToolLocation(uuid: String, mapToolLocation: MapToolsLocationEnum = MapToolsLocationEnum.RIGHT_HAND)

    /**
     * Each preference setter writes one enum column through its converter; omitting the value
     * writes the default shown here, DARK_MODE, so a call with only the uuid resets the
     * preference.
     */
    @Query("UPDATE UserEntity SET appearanceMode = :appearanceMode WHERE uuid = :uuid")
    @TypeConverters(AppearanceModeConverter::class)
    suspend fun updateAppearanceMode(uuid: String, appearanceMode: AppearanceEnum = AppearanceEnum.DARK_MODE)

    @Query("UPDATE UserEntity SET coordinateSystem = :coordinateSystem WHERE uuid = :uuid")
    @TypeConverters(CoordinateSystemConverter::class)
    suspend fun updateCoordinateSystem(uuid: String, coordinateSystem: CoordinatesSystemEnum = CoordinatesSystemEnum.DMM)

    /**
     * The column is written from the enum rather than from a Boolean; NO is written when no value
     * is given.
     */
    @Query("UPDATE UserEntity SET doHideMapCoordinates = :doHideMapCoordinatesEnum WHERE uuid = :uuid")
    @TypeConverters(HideMapCoordinatesConverter::class)
    suspend fun updateDoHideMapCoordinates(uuid: String, doHideMapCoordinatesEnum: HideMapCoordinatesEnum = HideMapCoordinatesEnum.NO)


    /**
     * These LiveData getters emit again whenever Room sees the UserEntity table change, so
     * observers receive each value written by the setters above.
     */
    @Query("SELECT mapToolLocation FROM UserEntity WHERE uuid = :uuid")
    @TypeConverters(MapToolLocationConverter::class)
    fun getMapToolLocationLiveData(uuid: String): LiveData<MapToolsLocationEnum>

    /**
     * Only this getter declares a nullable element type, so its observers must handle a null
     * appearance mode.
     */
    @Query("SELECT appearanceMode FROM UserEntity WHERE uuid = :uuid")
    @TypeConverters(AppearanceModeConverter::class)
    fun getAppearanceModeLiveData(uuid: String): LiveData<AppearanceEnum?>

    @Query("SELECT coordinateSystem FROM UserEntity WHERE uuid = :uuid")
    @TypeConverters(CoordinateSystemConverter::class)
    fun getCoordinateSystemLiveData(uuid: String): LiveData<CoordinatesSystemEnum>

    @Query("SELECT doHideMapCoordinates FROM UserEntity WHERE uuid = :uuid")
    @TypeConverters(HideMapCoordinatesConverter::class)
    fun getDoHideMapCoordinatesLiveData(uuid: String): LiveData<HideMapCoordinatesEnum>


    /**
     * The suspend getters read the same columns once, for callers already inside a coroutine, and
     * declare non-null enum results.
     */
    @Query("SELECT mapToolLocation FROM UserEntity WHERE uuid = :uuid")
    @TypeConverters(MapToolLocationConverter::class)
    suspend fun getMapToolLocation(uuid: String): MapToolsLocationEnum

    @Query("SELECT appearanceMode FROM UserEntity WHERE uuid = :uuid")
    @TypeConverters(AppearanceModeConverter::class)
    suspend fun getAppearanceMode(uuid: String): AppearanceEnum

    @Query("SELECT coordinateSystem FROM UserEntity WHERE uuid = :uuid")
    @TypeConverters(CoordinateSystemConverter::class)
    suspend fun getCoordinateSystem(uuid: String): CoordinatesSystemEnum

    @Query("SELECT doHideMapCoordinates FROM UserEntity WHERE uuid = :uuid")
    @TypeConverters(HideMapCoordinatesConverter::class)
    suspend fun getDoHideMapCoordinates(uuid: String): HideMapCoordinatesEnum

}
