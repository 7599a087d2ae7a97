/*
 * A horizontal strip of species images that wraps a SpeciesRecyclerAdapter over every SpeciesEnum
 * value. Each constructor takes the drawable entry name of the first species as the default
 * selection, then inflates the layout and gives the adapter that selection and the highlight
 * color. Clicks from the adapter update selectedImage and are forwarded to the listener.
 * setSelectedImage sends a new name to the adapter and scrolls to it.
 */
package com.valrinor.ui.main.panel.feature.edit.views.species

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrinor.R
import com.valrinor.ui.main.home.extentions.convertResColorToString
import com.valrinor.ui.main.panel.feature.edit.views.species.adapter.SpeciesRecyclerAdapter
import com.valrinor.ui.main.panel.feature.edit.views.species.enums.SpeciesEnum
import com.valrinor.ui.main.panel.feature.edit.views.species.enums.SpeciesTypesEnum

class SpeciesView : LinearLayout, SpeciesRecyclerAdapter.Listener {

    constructor(context: Context) : super(context) {

        // filterSpecies() must return at least one value. selectedImage must be set before
        // setupRecyclerView, because that method passes it to the adapter.
        selectedImage = resources.getResourceEntryName(filterSpecies()[0].localImageId)
        setupRecyclerView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        selectedImage = resources.getResourceEntryName(filterSpecies()[0].localImageId)
        setupRecyclerView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        selectedImage = resources.getResourceEntryName(filterSpecies()[0].localImageId)
        setupRecyclerView(context)
    }

    /**
     * With ALL, every enum value is returned whatever its type. With any other pack, only the
     * values whose speciesTypesEnum equals it are returned, in declaration order.
     */
    fun filterSpecies(drawablePack: SpeciesTypesEnum = SpeciesTypesEnum.ALL): MutableList<SpeciesEnum> {
        val speciesSelected: MutableList<SpeciesEnum> = ArrayList()
        val species = SpeciesEnum.values().toMutableList()
        for (s in species) {
            if (s.speciesTypesEnum == drawablePack) {
                speciesSelected.add(s)
            }
        }

        return if (drawablePack == SpeciesTypesEnum.ALL) species else speciesSelected
    }

    private lateinit var speciesRecyclerView: RecyclerView
    /**
     * Built on first use in setupRecyclerView, and it always lists all species.
     */
    private val adapter by lazy { SpeciesRecyclerAdapter(context, this, filterSpecies()) }
    private lateinit var listener: Listener
    /**
     * Property initializers run before each secondary constructor body, so this default is already
     * in place when setupRecyclerView reads it.
     */
    private var selectColor = R.color.colorAccent.convertResColorToString(context)
    private lateinit var selectedImage: String

    fun setupRecyclerView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_species, this, true)
        speciesRecyclerView = findViewById(R.id.species_recyclerview)
        adapter.selectColor = selectColor
        adapter.setSelectedImage(selectedImage)
        speciesRecyclerView.adapter = adapter
        speciesRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    fun scrollToSelectedImage() {
        // Resource entry names are compared, not ids. The index stays 0 when no name matches, so
        // the strip then scrolls to the start, and the last match wins.
        var index = 0
        filterSpecies().forEachIndexed { i, it ->
            if (context.resources.getResourceEntryName(it.localImageId) == selectedImage) {
                index = i
            }
        }

        speciesRecyclerView.smoothScrollToPosition(index)

    }


    fun getSelectedImage(): String {
        return selectedImage
    }

    /**
     * setListener must be called before any click, because listener is lateinit.
     */
    override fun onSpeciesClicked(imageName: String, featureName: String) {
    selectedImage = imageName
    listener.onSpeciesClicked(imageName, featureName)
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setSelectColor(color: String) {
        selectColor = color
        adapter.selectColor = color
    }

    fun setSelectedImage(image: String) {
        selectedImage = image
        adapter.setSelectedImage(image)

        scrollToSelectedImage()

    }


    interface Listener {
        fun onSpeciesClicked(imageId: String, featureName: String)
    }

}
