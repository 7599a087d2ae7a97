/*
 * A toolbar for panels that inflates its own layout, shows a title and an optional icon set from
 * XML attributes, and handles the close and back buttons. Close hides the keyboard and closes all
 * drawers through the injected router. Back hides the keyboard and calls panelBackListener.
 * Setters change the title, the icon and the back button afterwards.
 */
package com.valrinor.ui.main.panel.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.valrinor.R
import com.valrinor.etc.helpers.KeyboardHelper
import com.valrinor.ui.main.navigation.NavigationRouter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PanelToolbarView : Hilt_PanelToolbarView {
    constructor(context: Context) : super(context)
    constructor(
        context: Context, attr: AttributeSet
    ) : super(context, attr) {
        applyAttributes(context, attr)
    }

    constructor(
        context: Context, attr: AttributeSet,
        style: Int
    ) : super(context, attr, style) {
        // The style argument is not forwarded; attributes are read with the default style
        applyAttributes(context, attr)
    }

    private lateinit var title: String
    private var iconVisibility = GONE
    private var iconResId = -1
    private lateinit var inflatedView: View
    private lateinit var titleView: TextView
    private lateinit var iconView: ImageView
    private lateinit var closeButton: ImageView
    private lateinit var backButton: ImageView
    var panelBackListener: (() -> Unit)? = null

    @Inject
    lateinit var navigationRouter: NavigationRouter

    /**
     * This block runs right after the super call and before any secondary constructor body, so
     * applyAttributes always finds the child views. The single-argument constructor reads no
     * attributes.
     */
    init {
        inflatedView = LayoutInflater
            .from(context)
            .inflate(R.layout.view_panel_toolbar, this, true)
        titleView = inflatedView.findViewById(R.id.title_text)
        iconView = inflatedView.findViewById(R.id.iv_icon)
        closeButton = inflatedView.findViewById(R.id.btn_close)
        backButton = inflatedView.findViewById(R.id.btn_back)

        bindClickListeners()
    }

    /**
     * A missing title becomes empty text, a missing visibility becomes GONE, and -1 marks a
     * missing icon, which leaves the image unchanged. The visibility integer goes straight to the
     * icon view, so the attribute values must be View visibility constants.
     */
    fun applyAttributes(context: Context, attrs: AttributeSet, defStyle: Int = 0) {
        with(context.obtainStyledAttributes(attrs, R.styleable.PanelToolbarView, defStyle, 0)) {
            title = getString(R.styleable.PanelToolbarView_title) ?: ""
            iconVisibility = getInt(R.styleable.PanelToolbarView_iconVisibility, GONE)
            iconResId = getResourceId(R.styleable.PanelToolbarView_iconResId, -1)

            titleView.text = title
            iconView.visibility = iconVisibility
            if (iconResId != -1) iconView.setImageResource(iconResId)
            // Recycling comes only after every value has been read.
            recycle()
        }
    }

    private fun bindClickListeners() = with(inflatedView) {
        closeButton.setOnClickListener(::onCloseClick)
        backButton.setOnClickListener(::onBackClick)
    }

    private fun onCloseClick(view: View) {
        KeyboardHelper.hide(view)
        navigationRouter.closeAllDrawers()
    }

    /**
     * If no panelBackListener is set, a tap only hides the keyboard.
     */
    private fun onBackClick(view: View) {
        KeyboardHelper.hide(view)
        panelBackListener?.invoke()
    }

    fun setBackButtonVisibility(isVisible: Boolean) {
        backButton.visibility = if (isVisible) VISIBLE else GONE
    }

    /**
     * This makes the icon visible, overriding any iconVisibility read from attributes.
     */
    fun setIcon(icon: Drawable) {
        iconView.visibility = VISIBLE
        iconView.setImageDrawable(icon)
    }

    fun setTitle(title: String) {
        titleView.text = title
    }
}
