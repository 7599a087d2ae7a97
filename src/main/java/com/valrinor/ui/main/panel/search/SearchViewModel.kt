/*
 * Backs the search panel with a LocatorTask. search loads the locator if needed and then asks it
 * for up to ten suggestions. openSearchResult saves the chosen label as a recent search, refreshes
 * the recent list and geocodes the suggestion. Results arrive on future done-listeners and reach
 * the fragment by postValue on four LiveData streams: suggestions, the opened geocode result,
 * recent searches and error messages. The locator is built lazily from the configured service path
 * and is shared by all calls.
 */
package com.valrinor.ui.main.panel.search

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.esri.arcgisruntime.concurrent.ListenableFuture
import com.esri.arcgisruntime.io.RequestConfiguration
import com.esri.arcgisruntime.loadable.LoadStatus
import com.esri.arcgisruntime.tasks.geocode.GeocodeResult
import com.esri.arcgisruntime.tasks.geocode.LocatorTask
import com.esri.arcgisruntime.tasks.geocode.SuggestParameters
import com.esri.arcgisruntime.tasks.geocode.SuggestResult
import com.valrinor.database.entity.SearchRecentEntity
import com.valrinor.etc.helpers.config.ConfigDataProvider
import com.valrinor.etc.launch
import com.valrinor.etc.log
import com.valrinor.ui.main.panel.search.usecases.FetchRecentSearchResultUseCase
import com.valrinor.ui.main.panel.search.usecases.SaveSearchRequestUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.ExecutionException
import javax.inject.Inject

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val saveSearchUseCase: SaveSearchRequestUseCase,
    private val fetchRecentSearchUseCase: FetchRecentSearchResultUseCase,
    configDataProvider: ConfigDataProvider
) : ViewModel() {

    /**
     * Built on first use, so the first search or opened result creates it. Every request it makes
     * carries the header set below.
     */
    private val locatorTask by lazy {
        LocatorTask(configDataProvider.configData.PATH_ARC_GIS_GEOCODE_SEARCH_SERVICE)
            .apply {
                requestConfiguration = RequestConfiguration().apply {
                    headers = hashMapOf("Authorization" to "Anonymous")
                }
            }
    }

    private val suggestionsMutableLiveData = MutableLiveData<List<SuggestResult>>()
    val suggestionsLiveData: LiveData<List<SuggestResult>> get() = suggestionsMutableLiveData

    private val openGeocodeMutableLiveData = MutableLiveData<GeocodeResult?>()
    val openGeocodeLiveData: LiveData<GeocodeResult?> get() = openGeocodeMutableLiveData

    private val recentSearchesMutableLiveData = MutableLiveData<List<SearchRecentEntity>>()
    val recentSearchesLiveData: LiveData<List<SearchRecentEntity>> get() = recentSearchesMutableLiveData

    private val errorMutableLiveData = MutableLiveData<String?>()
    val errorLiveData: LiveData<String?> get() = errorMutableLiveData

    fun search(query: String) {
        // retryLoadAsync tries again after a failed load, so one failure does not block later
        // queries. The listener then checks the outcome.
        locatorTask.retryLoadAsync()
        locatorTask.addDoneLoadingListener { onLocatorLoaded(query) }
    }

    private fun onLocatorLoaded(query: String) {

        // Only a loaded locator is queried. Any other status goes down the error path.
        if (locatorTask.loadStatus == LoadStatus.LOADED) {

            fetchSuggestions(query)

        } else {

            // The cause of the error reaches the UI. An error without a cause posts its own
            // message instead.
            val locatorError = locatorTask.loadError

            // When the locator is not loaded but has no load error, nothing is logged or posted.
            if (locatorError != null) {

                log(Log.ERROR, locatorError.additionalMessage)
                log(Log.ERROR, locatorError)

                locatorError.cause?.let {

                    log(Log.ERROR, it)
                    errorMutableLiveData.postValue(it.localizedMessage)

                } ?: errorMutableLiveData.postValue(locatorError.localizedMessage)
            }
        }
    }

    fun fetchSuggestions(query: String) {
        // If the locator lacks suggestion support or the query is empty, nothing is posted and the
        // last suggestions stay shown.
        if (locatorTask.locatorInfo.isSupportsSuggestions) {
            if (query.isNotEmpty()) {

                val suggestParameters = SuggestParameters().apply {
                    // At most ten suggestions are requested per query.
                    maxResults = 10
                }

                locatorTask
                    .suggestAsync(query, suggestParameters)
                    .apply { addDoneListener { postSuggestions(this, this@SearchViewModel) } }
            }
        }
    }

    fun loadRecentSearches() = launch {
        // fetch runs in the coroutine started by launch, and its list is posted to observers.
        recentSearchesMutableLiveData.postValue(fetchRecentSearchUseCase.fetch())
    }

    fun openSearchResult(suggestResult: SuggestResult) {
        launch {
            saveSearchUseCase.save(SearchRecentEntity(text = suggestResult.label))
            // The reload runs after save returns in the same coroutine, so the refreshed list can
            // include the new label.
            loadRecentSearches()
        }
        // Geocoding starts at once and does not wait for the save coroutine.
        locatorTask
            .geocodeAsync(suggestResult)
            .apply { addDoneListener { postGeocodeResult(this, this@SearchViewModel) } }
    }

    private fun postSuggestions(
        suggestionsFuture: ListenableFuture<*>,
        searchViewModel: SearchViewModel
    ) {
        try {
            // get() runs only from the done listener, so the future has already finished. A failed
            // suggest surfaces as ExecutionException, which is logged and whose message is posted
            // as the error.
            suggestionsFuture
                .get()
                .let { it as List<SuggestResult> }
                .apply {
                    suggestionsMutableLiveData.postValue(this)
                }

        } catch (ex: ExecutionException) {

            log(Log.ERROR, ex)
            searchViewModel.errorMutableLiveData.postValue(ex.localizedMessage)

        }
    }

    private fun postGeocodeResult(
        geocodeFuture: ListenableFuture<*>,
        searchViewModel: SearchViewModel
    ) {
        // Only the first geocode result is opened, and an empty list posts nothing. Any failure is
        // printed and its message is posted to errorLiveData.
        try {
            // Unlike postSuggestions, any Throwable is caught here, including a failed cast of the
            // result.
            geocodeFuture.get()
                .let { it as List<GeocodeResult> }
                .apply { if (isNotEmpty()) searchViewModel.openGeocodeMutableLiveData.postValue(get(0)) }

        } catch (e: Throwable) {

            e.printStackTrace()
            searchViewModel.errorMutableLiveData.postValue(e.localizedMessage)
        }
    }
}
