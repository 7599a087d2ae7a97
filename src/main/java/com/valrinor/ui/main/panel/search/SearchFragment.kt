/*
 * Runs a place search panel. Text typed into the edit field goes to the view model as a query, and
 * suggestions, recent searches, an opened geocode result and errors come back through LiveData
 * observers to the recycler adapter, the camera listener and on-screen messages. Tapping a
 * suggestion hides the keyboard and asks the view model to open it. Views are bound in
 * onViewCreated, so the nested-scrolling toggles in onPause and onResume depend on that having run
 * first.
 */
package com.valrinor.ui.main.panel.search

import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.esri.arcgisruntime.tasks.geocode.SuggestResult
import com.valrinor.R
import com.valrinor.etc.helpers.KeyboardHelper
import com.valrinor.etc.observer.observeFreshly
import com.valrinor.ui.main.home.listener.SetupCameraListener
import com.valrinor.ui.main.panel.search.adapter.SearchRecyclerAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment(R.layout.fragment_main_search) {

    private lateinit var searchRecyclerView: RecyclerView
    private lateinit var searchEdittext: EditText
    private lateinit var btnClear: ImageView
    private lateinit var btnClose: ImageView

    private val viewModel: SearchViewModel by viewModels()
    private val searchAdapter by lazy { SearchRecyclerAdapter() }

    @Inject
    lateinit var setupCameraListener: SetupCameraListener

    override fun onPause() {
        // Nested scrolling on the list is off while the fragment is paused and is turned back on
        // in onResume.
        searchRecyclerView.isNestedScrollingEnabled = false
        super.onPause()
    }

    override fun onResume() {
        searchRecyclerView.isNestedScrollingEnabled = true
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        searchRecyclerView = view.findViewById(R.id.search_recycler_view)
        searchEdittext = view.findViewById(R.id.search_edittext)
        btnClear = view.findViewById(R.id.btn_clear)
        btnClose = view.findViewById(R.id.btn_close)

        searchRecyclerView.adapter = searchAdapter
        searchRecyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        setupSearchRecyclerView()

        observeData()

        setupSearchEditText()

        btnClear.setOnClickListener { onClearClicked(it) }
        btnClose.setOnClickListener { onCloseClicked(view, it) }
    }

    private fun setupSearchRecyclerView() {
        searchAdapter.onSearchResultClick = ::onSearchResultClick
        // Setting the text fires onTextChanged in the watcher, so tapping a recent search starts a
        // new search for that text.
        searchAdapter.onRecentSearchClick = { searchEdittext.setText(it.text) }
    }

    private fun onSearchResultClick(suggestResult: SuggestResult) {
        KeyboardHelper.hide(view)
        viewModel.openSearchResult(suggestResult)
    }

    private fun observeData() {
        viewModel.recentSearchesLiveData.observe(viewLifecycleOwner) { searchAdapter.setRecentSearches(it) }
        // Recent searches load once when the view is created; opening a result reloads them from
        // the view model.
        viewModel.loadRecentSearches()

        viewModel.suggestionsLiveData.observeFreshly(viewLifecycleOwner) {
            // The adapter receives the field's text at delivery time, which may differ from the
            // query that produced these suggestions.
            searchAdapter.setResult(it, searchEdittext.text.toString())
        }

        viewModel.openGeocodeLiveData.observeFreshly(viewLifecycleOwner) {

            // A null result or a missing display location falls back to 0.0. For example, a result
            // without a location moves the camera to latitude 0, longitude 0, with y as latitude
            // and x as longitude.
            val location = Location("search_location").apply {
                latitude = it?.displayLocation?.y ?: 0.0
                longitude = it?.displayLocation?.x ?: 0.0
            }

            setupCameraListener.setupCamera(location)
            // The camera is moved before the drawers close.
            navigationRouter.closeAllDrawers()
        }

        viewModel.errorLiveData.observeFreshly(viewLifecycleOwner) { showMessage(it) }
    }

    private fun setupSearchEditText() {
        searchEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(query: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear button shows for any non-empty text, including whitespace only. For
                // example, "  " shows the button, but the blank branch below empties the results.
                btnClear.visibility = if (query?.isNotEmpty() == true) View.VISIBLE else View.GONE

                // Each non-blank change triggers a search. Blank or null text empties the list
                // instead of querying.
                if (!query.isNullOrBlank()) viewModel.search(query.toString()) else searchAdapter.setResult(
                    arrayListOf(),
                    ""
                )
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
    }

    private fun onClearClicked(v: View) {
        // Clearing fires onTextChanged with empty text, which hides the clear button and empties
        // the results.
        searchEdittext.text?.clear()
    }

    private fun onCloseClicked(rootView: View?, clickedView: View) {
        KeyboardHelper.hide(rootView)
        navigationRouter.closeAllDrawers()
    }
}
