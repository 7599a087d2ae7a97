/*
 * Builds a LiveData of paged feature entities from FeatureSourceFactory and forwards sort requests
 * to that same factory.
 */
package com.valrinor.ui.main.home.usecases

import androidx.lifecycle.LiveData
import androidx.paging.Config
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.ui.main.panel.content.sections.content.sort.enums.ContentSortEnum
import com.valrinor.ui.main.panel.content.sections.content.sort.factory.FeatureSourceFactory

import javax.inject.Inject

class FetchAllContentUseCase @Inject constructor(
  val featureSourceFactory: FeatureSourceFactory) {

  fun fetchLiveData(): LiveData<PagedList<FeaturesEntity>> {
    // Pages load 50 entities at a time.
    val config = Config(pageSize = 50) // will use default values for rest
    return LivePagedListBuilder(featureSourceFactory, config).build()
  }

  /**
   * Sorting only reaches the factory that fetchLiveData's builder pulls its data sources from. It
   * does not build a new LiveData.
   */
  fun sort(sortType: ContentSortEnum) {
    featureSourceFactory.sort(sortType)
  }

}
