/*
 * Shows the three line weights as a horizontal list and passes the user's pick on to an outside
 * Listener. The view itself is the WeightRecyclerAdapter's listener, so each click first updates
 * selectedWeight and is then forwarded.
 */
package com.valrinor.ui.main.panel.feature.edit.views.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrinor.R
import com.valrinor.ui.main.panel.feature.edit.views.weight.adapter.WeightRecyclerAdapter
import com.valrinor.ui.main.panel.feature.edit.views.weight.models.WeightModel

class WeightView : LinearLayout, WeightRecyclerAdapter.Listener {
    interface Listener {
        fun onWeightClicked(weight: Float)
    }

    /**
     * Created lazily on its first use in initView. By then the property initializers have run,
     * which every constructor path needs.
     */
    private val weightAdapter: WeightRecyclerAdapter by lazy { WeightRecyclerAdapter(this, weights) }

    constructor(context: Context) : super(context) {
        initView(context)

    }

    /**
     * Must be set before the first click, or onWeightClicked throws because the property is still
     * uninitialized.
     */
    lateinit var listener: Listener

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    /**
     * Starts at the thin weight (5) and changes only when a click reaches onWeightClicked.
     */
    var selectedWeight: Float = LINE_WEIGHT_THIN

    fun initView(context: Context) {
        // With attachToRoot set to true the layout becomes a child of this LinearLayout.
        val view: View = LayoutInflater.from(context).inflate(R.layout.view_weight, this, true)
        val weightsRecyclerView: RecyclerView = view.findViewById(R.id.weights_recyclerview)
        weightsRecyclerView.adapter = weightAdapter
        weightsRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun onWeightClicked(weight: Float) {
        selectedWeight = weight
        listener.onWeightClicked(weight)
    }


    /**
     * Builds a new list on each read, thinnest first. The lazy adapter reads it only once.
     */
    private val weights: List<WeightModel>
        get() = mutableListOf<WeightModel>().apply {
            add(WeightModel(LINE_WEIGHT_THIN, R.drawable.ic_track_weight_thin))
            add(WeightModel(LINE_WEIGHT_MEDIUM, R.drawable.ic_track_weight_medium))
            add(WeightModel(LINE_WEIGHT_HEAVY, R.drawable.ic_track_weight_heavy))
        }
}
