/*
 * Callback interface for receiving a fetched list of feature entities.
 */
package com.valrinor.ui.main.panel.content.sections.content.listeners

import com.valrinor.database.entity.FeaturesEntity

interface ContentPanelFragmentListener {
    fun onContentFetched(content: List<FeaturesEntity>)
}
