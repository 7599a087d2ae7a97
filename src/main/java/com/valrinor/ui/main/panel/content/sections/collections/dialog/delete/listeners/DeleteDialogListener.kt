/*
 * Holds one optional callback, shared within an activity, that receives the collection the delete
 * dialog asks to remove a feature from.
 */
package com.valrinor.ui.main.panel.content.sections.collections.dialog.delete.listeners

import com.valrinor.database.entity.CollectionsEntity
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

@ActivityScoped
class DeleteDialogListener @Inject constructor() {

    var removeFeatureFromCollection :  ((CollectionsEntity) -> Unit)? = null
}
