/*
 * Dialog where the user picks how content is sorted, then saves and announces that choice.
 * onViewCreated binds the views and checks the radio button that matches the saved preference
 * before it attaches the change listener. Because of that order, restoring the saved choice does
 * not itself save, notify or dismiss. After that, each user check goes through onSortChecked.
 * There the choice is written to UserPreferencesRepository, passed to the injected
 * ContentSortListener, and the dialog closes.
 */
package com.valrinor.ui.main.panel.content.sections.content.sort

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import com.valrinor.R
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import com.valrinor.ui.main.panel.content.sections.content.sort.enums.ContentSortEnum
import com.valrinor.ui.main.panel.content.sections.content.sort.listener.ContentSortListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SortContentDialogFragment : Hilt_SortContentDialogFragment(R.layout.dialog_content_sort) {

    lateinit var btnCancel: Button
    lateinit var rgSort: RadioGroup
    lateinit var rbLastModified: RadioButton
    lateinit var rbRecentlyCreated: RadioButton
    lateinit var rbNamedAZ: RadioButton

    @Inject
    lateinit var contentSortListener: ContentSortListener

    @Inject
    lateinit var userPreferencesRepository: UserPreferencesRepository

    /**
     * Holds the default until onSortChecked overwrites it.
     */
    var selectedSortType = ContentSortEnum.RECENTLY_CREATED

    fun onCancelClicked(view: View) {
        dismiss()
    }


    fun onSortChecked(group: RadioGroup, checkedId: Int) {
        // Reads the group's checked id instead of the checkedId parameter. If no case matches, for
        // example -1 when nothing is checked, the previous value is still stored and sent on.
        when (group.checkedRadioButtonId) {
            R.id.rb_last_modified -> {
                selectedSortType = ContentSortEnum.LAST_MODIFIED
            }
            R.id.rb_named_a_z -> {
                selectedSortType = ContentSortEnum.NAMED_A_Z
            }
            R.id.rb_recently_created -> {
                selectedSortType = ContentSortEnum.RECENTLY_CREATED
            }
        }

        //Store the selected option
        userPreferencesRepository.contentSortType = selectedSortType

        //Notify
        contentSortListener.onSortContentEvent(selectedSortType)

        // Dismisses only after the preference is stored and the listener is notified.
        dismiss()
    }

    /**
     * Only sets the check state. It is called before the change listener is attached, so no save
     * or notify follows.
     */
    fun selectSavedSortOption() {
        when (userPreferencesRepository.contentSortType) {
            ContentSortEnum.LAST_MODIFIED -> {
                rbLastModified.isChecked = true
            }
            ContentSortEnum.RECENTLY_CREATED -> {
                rbRecentlyCreated.isChecked = true
            }
            ContentSortEnum.NAMED_A_Z -> {
                rbNamedAZ.isChecked = true
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All the buttons must be bound here, because selectSavedSortOption dereferences these
        // lateinit fields.
        btnCancel = view.findViewById(R.id.btn_cancel)
        rgSort = view.findViewById(R.id.rg_sort)
        rbLastModified = view.findViewById(R.id.rb_last_modified)
        rbRecentlyCreated = view.findViewById(R.id.rb_recently_created)
        rbNamedAZ = view.findViewById(R.id.rb_named_a_z)

        //Handle cancel button click
        btnCancel.setOnClickListener(this::onCancelClicked)

        //Select RadioButton based on saved preference
        selectSavedSortOption()

        //Handle Radio Button options change
        rgSort.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener(this::onSortChecked))
    }
}
