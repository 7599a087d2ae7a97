package com.valrinor.ui.main.panel.content.sections.content.sort.enums

//All available sorting options for content
enum class ContentSortEnum {
    /**
     * Each value selects a separate DAO query ordering in FeatureSourceFactory.
     */
    LAST_MODIFIED,
    RECENTLY_CREATED,
    NAMED_A_Z;
}
