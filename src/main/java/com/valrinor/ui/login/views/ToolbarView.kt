/*
 * A header view that inflates its own layout with a title and a back button, and forwards
 * back-button taps to the caller's Listener. Each constructor inflates first and only then applies
 * XML attributes, so the child views exist before the title or icon is set.
 */
package com.valrinor.ui.login.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.valrinor.R

class ToolbarView : ConstraintLayout, View.OnClickListener {

    interface Listener {
        fun onBackClickListener()
    }

    constructor(context: Context) : super(context) {
        inflateViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateViews(context)
        attrs?.let { applyAttributes(context, it) }
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        inflateViews(context)
        attrs?.let { applyAttributes(context, it, defStyleAttr) }
    }

    private lateinit var backBtn: ImageView
    private lateinit var title: TextView
    /**
     * Must be assigned before the back button can be tapped, because onClick reads it with no
     * check.
     */
    lateinit var listener: Listener

    private fun setToolbarTitle(titleStr: String) {
        title.text = titleStr
    }

    private fun inflateViews(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_toolbar, this, true).apply {
            backBtn = findViewById(R.id.back_btn)
            title = findViewById(R.id.title)
            backBtn.setOnClickListener(this@ToolbarView)
        }
    }

    /**
     * Index 0 of the styleable is read as a boolean flag that swaps the back arrow for a cross
     * icon, and index 1 as an optional title. A missing title leaves the layout's text unchanged.
     */
    private fun applyAttributes(context: Context, attrs: AttributeSet, defStyle: Int = -1) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ToolbarView,
            defStyle,
            0
        )
        val titleText = typedArray.getString(1)
        val isModalPanel = typedArray.getBoolean(0, false)

        if (isModalPanel) backBtn.setImageResource(R.drawable.ic_cross)

        titleText?.let { setToolbarTitle(it) }

        // Called only after both values are read, because the typed array must not be used once it
        // is recycled.
        typedArray.recycle()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_btn -> listener.onBackClickListener()
        }
    }

}
