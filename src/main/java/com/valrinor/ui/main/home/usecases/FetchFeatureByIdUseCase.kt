/*
 * Looks up a single feature by id through FeaturesDao, either as a direct nullable result or as
 * LiveData that callers can observe for that feature.
 */
package com.valrinor.ui.main.home.usecases

import androidx.lifecycle.LiveData
import com.valrinor.database.dao.FeaturesDao
import com.valrinor.database.entity.FeaturesEntity
import javax.inject.Inject

class FetchFeatureByIdUseCase @Inject constructor(private val featuresDao: FeaturesDao) {

    fun fetchById(featureId: Int): FeaturesEntity? {
        return featuresDao.getFeatureById(featureId)
    }

    fun fetchByIdLiveData(featureId: Int): LiveData<FeaturesEntity?> {
        return featuresDao.getFeatureByIdLiveData(featureId)
    }
}
