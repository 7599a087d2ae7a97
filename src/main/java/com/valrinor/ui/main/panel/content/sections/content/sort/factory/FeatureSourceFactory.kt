/*
 * Paging DataSource factory that builds sources of the logged-in user's features in the order
 * given by sortType. sortType starts from the saved preference. Changing it through sort affects
 * only sources that are created afterwards.
 */
package com.valrinor.ui.main.panel.content.sections.content.sort.factory

import androidx.paging.DataSource
import com.valrinor.database.dao.FeaturesDao
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import com.valrinor.ui.main.panel.content.sections.content.sort.enums.ContentSortEnum
import javax.inject.Inject

class FeatureSourceFactory @Inject constructor(
    val featuresDao: FeaturesDao,
    val userPreferencesRepository: UserPreferencesRepository
) : DataSource.Factory<Int, FeaturesEntity>() {

    /**
     * Read once at construction. Later changes to the stored preference reach this factory only
     * through sort.
     */
    var sortType: ContentSortEnum = userPreferencesRepository.contentSortType


    override fun create(): DataSource<Int, FeaturesEntity> {

        // Read on every create, so each new source queries for whoever is logged in at that
        // moment.
        val userId = userPreferencesRepository.loggedInUserId
        return when (sortType) {

            ContentSortEnum.RECENTLY_CREATED -> {
                // The identity map leaves entities unchanged. Then create() builds the DataSource
                // from the mapped factory.
                featuresDao.getAllFeatureDataSourceByDate(userId).map {
                    it
                }.create()
            }

            ContentSortEnum.LAST_MODIFIED -> {
                featuresDao.getAllFeatureDataSourceByLastModifyDate(userId).map {
                    it
                }.create()
            }

            ContentSortEnum.NAMED_A_Z -> {
                featuresDao.getAllFeatureDataSourceByTitle(userId).map {
                    it
                }.create()
            }
        }

    }


    //Sets the sort type used by subsequent create calls
    fun sort(contentSortEnum: ContentSortEnum): FeatureSourceFactory {
        sortType = contentSortEnum
        // Returns the same instance so calls can be chained.
        return this
    }
}
