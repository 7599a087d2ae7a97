/*
 * A do-nothing callback shared through one instance, used as the default delete-files action.
 */
package com.valrinor.ui.main.panel.maps.all.offline.delete.listener

class DeleteFilesClickedDefault:() -> Unit {
    override fun invoke() {
        doNothing()
    }

    fun doNothing() {

    }

    companion object{
        val instance = DeleteFilesClickedDefault()
    }


}
