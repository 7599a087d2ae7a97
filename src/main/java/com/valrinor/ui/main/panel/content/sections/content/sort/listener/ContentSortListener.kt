/*
 * Relays a chosen ContentSortEnum to a single handler per activity.
 */
package com.valrinor.ui.main.panel.content.sections.content.sort.listener

import com.valrinor.ui.main.panel.content.sections.content.sort.enums.ContentSortEnum
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

@ActivityScoped
class ContentSortListener @Inject constructor() {

    /**
     * Assigning replaces the earlier handler; the default ignores events.
     */
    var onSortContentEvent : (ContentSortEnum) -> Unit = { }
}
