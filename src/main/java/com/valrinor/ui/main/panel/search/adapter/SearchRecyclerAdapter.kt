/*
 * Drives the search panel list, which shows exactly one of three modes at a time: geocoding
 * suggestions when there are any, otherwise the recent searches, otherwise a single placeholder
 * row. The mode comes from the state of both lists rather than from the position, so every row in
 * one pass has the same view type. setResult and setRecentSearches replace the backing lists and
 * redraw everything. The click callbacks are handed to each holder at bind time, so a new callback
 * applies to rows bound after it is set.
 */
package com.valrinor.ui.main.panel.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.esri.arcgisruntime.tasks.geocode.SuggestResult
import com.valrinor.R
import com.valrinor.database.entity.SearchRecentEntity
import com.valrinor.ui.base.adapter.BaseRecyclerAdapter
import com.valrinor.ui.main.panel.search.adapter.holder.SearchEmptyViewHolder
import com.valrinor.ui.main.panel.search.adapter.holder.SearchRecentViewHolder
import com.valrinor.ui.main.panel.search.adapter.holder.SearchViewHolder

class SearchRecyclerAdapter : BaseRecyclerAdapter() {

    /**
     * View type ids shared by getItemViewType, onCreateViewHolder and onBindViewHolder, plus the
     * row count used for the placeholder.
     */
    companion object {
        const val RECENT_SEARCH = 0
        const val USUAL_SEARCH = 1
        const val EMPTY_SEARCH = 2

        const val AMOUNT_OF_ITEMS_WHEN_EMPTY = 1
    }

    var onSearchResultClick: (SuggestResult) -> Unit = {}
    var onRecentSearchClick: (SearchRecentEntity) -> Unit = {}

    private var searchResults: List<SuggestResult> = emptyList()
    private var recentSearches: List<SearchRecentEntity> = emptyList()
    private var searchText = ""

    /**
     * Suggestions take priority over recents: 3 results and 5 recents give 3 rows, 0 results and 5
     * recents give 5, and both empty give 1 placeholder row.
     */
    override fun getItemCount(): Int {
        return when {
            searchResults.isNotEmpty() || recentSearches.isNotEmpty() -> {
                if (searchResults.isEmpty() && recentSearches.isNotEmpty()) {
                    recentSearches.size
                } else {
                    searchResults.size
                }
            }
            else -> AMOUNT_OF_ITEMS_WHEN_EMPTY
        }
    }

    /**
     * Follows the same priority as getItemCount, so a bound position always indexes into the list
     * that was counted.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            searchResults.isNotEmpty() -> USUAL_SEARCH
            searchResults.isEmpty() && recentSearches.isEmpty() -> EMPTY_SEARCH
            searchResults.isEmpty() && recentSearches.isNotEmpty() -> RECENT_SEARCH
            else -> USUAL_SEARCH
        }
    }

    /**
     * The casts hold only because onCreateViewHolder builds the matching holder class for each
     * type. The placeholder row has nothing to bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            USUAL_SEARCH -> {
                holder as SearchViewHolder
                holder.bind(searchResults[position], searchText, onSearchResultClick)
            }

            RECENT_SEARCH -> {
                holder as SearchRecentViewHolder
                holder.bind(recentSearches[position], onRecentSearchClick)
            }

            EMPTY_SEARCH -> {
                holder as SearchEmptyViewHolder
            }
        }
    }

    /**
     * Any unknown type falls back to the suggestion row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            USUAL_SEARCH -> {
                SearchViewHolder(inflater.inflate(R.layout.item_search, parent, false))
            }

            RECENT_SEARCH -> {
                SearchRecentViewHolder(inflater.inflate(R.layout.item_search_recent, parent, false))
            }

            EMPTY_SEARCH -> {
                SearchEmptyViewHolder(inflater.inflate(R.layout.item_search_empty, parent, false))
            }

            else -> {
                SearchViewHolder(inflater.inflate(R.layout.item_search, parent, false))
            }
        }

    }


    /**
     * Recents appear only while the suggestion list is empty, so setting them while results exist
     * changes nothing visible.
     */
    fun setRecentSearches(recents: List<SearchRecentEntity>) {
        recentSearches = recents
        notifyDataSetChanged()
    }

    /**
     * The query text is kept alongside the results so each suggestion row can be formatted against
     * what was typed. Passing an empty list switches the view back to recents or the placeholder.
     */
    fun setResult(searchList: List<SuggestResult>, search: String) {
        this.searchText = search
        this.searchResults = searchList
        notifyDataSetChanged()
    }
}
