/*
 * Lists the bottom menu tabs, and each one holds a fixed lowercase string tag.
 */
package com.valrinor.ui.main.navigation.enums

enum class BottomMenuTab(val tag: String) {
    LAYERS_TAB("layers"),
    CONTENT_TAB("content"),
    OFFLINE_MAPS_TAB("offline_maps"),
    SEARCH_TAB("search"),
    PROFILE_TAB("profile");
}
