/*
 * Gives the login and preferences screens access to stored users by wrapping each UserDao call.
 * Suspend methods run their DAO call inside the io helper. The credential lookup, insert and
 * profile update also pass the current configDataProvider.configData.SERVER_GH_GEO value. Per-user
 * settings are read and written by uuid, and the LiveData methods hand back the DAO's observable
 * streams directly.
 */
package com.valrinor.ui.login.sections.signin.repository

import androidx.lifecycle.LiveData
import com.valrinor.database.dao.UserDao
import com.valrinor.database.entity.UserEntity
import com.valrinor.etc.helpers.config.ConfigDataProvider
import com.valrinor.etc.io
import com.valrinor.ui.main.panel.profile.preferences.enums.AppearanceEnum
import com.valrinor.ui.main.panel.profile.preferences.enums.CoordinatesSystemEnum
import com.valrinor.ui.main.panel.profile.preferences.enums.HideMapCoordinatesEnum
import com.valrinor.ui.main.panel.profile.preferences.enums.MapToolsLocationEnum
import javax.inject.Inject

/**
 * Gets its DAO and config provider through constructor injection.
 */
class UsersRepository @Inject constructor(
    private val userDao: UserDao,
    private val configDataProvider: ConfigDataProvider,
){

    /**
     * Passes the SERVER_GH_GEO value read at call time along with the credentials; null means the
     * DAO found no matching user.
     */
    suspend fun findUser(email:String, password:String) : UserEntity? = io{
        return@io userDao.find(email, password, configDataProvider.configData.SERVER_GH_GEO)
    }

    /**
     * Overwrites environment on the caller's entity before inserting it, so the caller's object
     * keeps that value afterwards.
     */
    suspend fun saveUser(userEntity: UserEntity) = io{
        userEntity.environment = configDataProvider.configData.SERVER_GH_GEO
        userDao.add(userEntity)
    }

    /**
     * Only the listed fields plus SERVER_GH_GEO reach the DAO, so changes to any other property of
     * the entity are not written here.
     */
    suspend fun updateUser(entity: UserEntity) = io{
        userDao.update(
            entity.firstName,
            entity.lastName,
            entity.avatar,
            entity.timezone,
            entity.ghGatekeeper,
            entity.ghGatekeeperRefresh,
            entity.subscriptionModifier,
            entity.email,
            entity.password,
            configDataProvider.configData.SERVER_GH_GEO
        )
    }

    /**
     * Unlike the credential lookup, this passes no SERVER_GH_GEO value.
     */
    suspend fun getUserById(userId:String) : UserEntity? = io{
        return@io userDao.get(userId)
    }

    suspend fun isFirstSync(uuid: String) : Boolean = io {
        // A null from the DAO counts as a first sync, so a uuid with no stored flag returns true.
        return@io userDao.isFirstSync(uuid) ?: true
    }
    /**
     * Stores false for the uuid, so isFirstSync then returns false wherever the DAO returns that
     * stored value.
     */
    suspend fun makeSyncNotVirgin(uuid: String)  = io {
        userDao.updateFirstSync(uuid, false)
    }
    /**
     * Null is passed through unchanged when the DAO has no value for the uuid.
     */
    suspend fun getDoHideMapCoordinates(uuid: String) : HideMapCoordinatesEnum?
        = io{ userDao.getDoHideMapCoordinates(uuid) }
    suspend fun updateDoHideMapCoordinates(uuid: String, update: HideMapCoordinatesEnum)
        = io { userDao.updateDoHideMapCoordinates(uuid, update) }
    //coordinateSystemType
    suspend fun getCoordinateSystem(uuid: String) : CoordinatesSystemEnum?
        = io { return@io userDao.getCoordinateSystem(uuid) }
    suspend fun updateCoordinateSystem(uuid: String, update: CoordinatesSystemEnum)
        = io { userDao.updateCoordinateSystem(uuid, update) }
    //mapToolLocation
    suspend fun getMapToolLocation(uuid: String) : MapToolsLocationEnum?
        = io { return@io userDao.getMapToolLocation(uuid)}
    suspend fun updateMapToolLocation(uuid: String, update:MapToolsLocationEnum)
        = io { userDao.updateMapToolLocation(uuid, update) }
    /**
     * For the appearance modes
     */
    suspend fun getAppearanceMode(uuid: String) : AppearanceEnum?
        = io { return@io userDao.getAppearanceMode(uuid) }
    suspend fun updateAppearanceMode(uuid: String, update:AppearanceEnum)
        = io { userDao.updateAppearanceMode(uuid, update) }
    //=========================================================
    //
    //                  LIVE DATA FROM DATABASE MODEL
    //
    //=========================================================
    fun getDoHideMapCoordinatesLiveData(uuid: String)
        = userDao.getDoHideMapCoordinatesLiveData(uuid)
    /**
     * Not suspend and not wrapped in io; the stream comes straight from the DAO, and only the
     * appearance stream is typed as nullable.
     */
    fun getCoordinateSystemLiveData(uuid: String) : LiveData<CoordinatesSystemEnum>
        = userDao.getCoordinateSystemLiveData(uuid)
    fun getMapToolLocationLiveData(uuid: String) : LiveData<MapToolsLocationEnum>
        = userDao.getMapToolLocationLiveData(uuid)
    fun getAppearanceModeLiveData(uuid: String) : LiveData<AppearanceEnum?>
        = userDao.getAppearanceModeLiveData(uuid)

}
