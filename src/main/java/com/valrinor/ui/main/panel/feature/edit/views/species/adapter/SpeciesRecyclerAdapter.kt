/*
 * Shows each SpeciesEnum entry as a tinted image and keeps one selected position highlighted.
 * onBindViewHolder first lets the holder fill in defaults, then bindImageAndColor recolours the
 * item and sets its click handler. Each click moves the selection and sends the image's resource
 * entry name and the localized name to the Listener. setSelectedImage maps such a name back to a
 * position, and assigning selectColor recolours every row.
 */
package com.valrinor.ui.main.panel.feature.edit.views.species.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.valrinor.R
import com.valrinor.etc.helpers.getModifiedColor
import com.valrinor.ui.base.adapter.BaseRecyclerAdapter
import com.valrinor.ui.main.home.extentions.convertResColorToString
import com.valrinor.ui.main.panel.feature.edit.views.species.adapter.holder.SpeciesViewHolder
import com.valrinor.ui.main.panel.feature.edit.views.species.enums.SpeciesEnum

class SpeciesRecyclerAdapter(private val context: Context, private val listener: Listener,
                             private val speciesModelList: List<SpeciesEnum>) : BaseRecyclerAdapter() {
    interface Listener {
        fun onSpeciesClicked(imageName: String, featureName: String)
    }

    /**
     * -1 matches no row, so no item is highlighted until a click or setSelectedImage picks one.
     */
    var selectedPosition: Int = -1
    /**
     * Holds a colour string read by Color.parseColor, and the setter rebinds all rows so the new
     * highlight appears at once.
     */
    var selectColor = R.color.colorAccent.convertResColorToString(context)
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = speciesModelList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val speciesViewHolder = holder as SpeciesViewHolder
        speciesViewHolder.bind(speciesModelList[position], listener)
        // This must run after bind, because bind resets the background to dark grey and the image
        // to the untinted resource.
        bindImageAndColor(speciesViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            SpeciesViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_species, parent, false))

    /**
     * The entry name is compared with what onSpeciesClicked reports, so a saved click name
     * restores the selection. On duplicates the last match wins, and with no match the previous
     * selection stays.
     */
    fun setSelectedImage(selectedName: String) {
        speciesModelList.forEachIndexed { index, speciesModel ->
            if (context.resources.getResourceEntryName(speciesModel.localImageId) == selectedName) {
                selectedPosition = index
            }
        }
        notifyDataSetChanged()
    }

    // Tints the item for its selection state and reports clicks with the image's resource entry name
    fun bindImageAndColor(viewHolder: SpeciesViewHolder, position: Int) {
        val localImageId: Int = this.speciesModelList[position].localImageId
        val drawable: Drawable? = ResourcesCompat.getDrawable(this.context.resources, localImageId, null)
        // Compares the stored selection with this row's position: a match gets the selectColor
        // background and a modified tint, any other row gets dark grey and white.
        when (selectedPosition) {
            position -> {
                viewHolder.imageSpecies.setBackgroundColor(Color.parseColor(this.selectColor))
                drawable?.setTint(Color.parseColor(this.selectColor.getModifiedColor()))
            }
            else -> {
                viewHolder.imageSpecies.setBackgroundColor(this.context.getColor(R.color.darkGrey))
                drawable?.setTint(this.context.resources.getColor(R.color.waypoint_white, null))
            }
        }
        viewHolder.imageSpecies.setImageDrawable(drawable)
        viewHolder.imageSpecies.setImageDrawable(drawable)
        viewHolder.itemView.setOnClickListener { view ->
            notifyItemChanged(this.selectedPosition)

            selectedPosition = position
            val imageName: String = this.context.resources.getResourceEntryName(localImageId)
            val featureName: String = this.context.getString(this.speciesModelList[position].localName)
            listener.onSpeciesClicked(imageName, featureName)
            notifyItemChanged(this.selectedPosition) }
    }

}
