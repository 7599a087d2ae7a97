package com.valrinor.ui.main.panel.layers.storage.models

import com.valrinor.ui.main.panel.layers.storage.enums.StateEnum

/**
 * One state with its layer categories. isCurrentUserProfile is true for the state of the user's
 * subscription.
 */
class StatesModel(val stateId: Int, val stateEnum: StateEnum, val isCurrentUserProfile: Boolean) {
    var categoryList: List<StatesCategoryModel> = emptyList()

    /**
     * Enabled layers across all categories.
     */
    val selectedAmount: Int
        get() = categoryList.sumOf { it.selectedAmount }

    /**
     * Null when the state has no category with this id.
     */
    fun getCategoryById(id: Int): StatesCategoryModel? = categoryList.firstOrNull { it.id == id }
}
