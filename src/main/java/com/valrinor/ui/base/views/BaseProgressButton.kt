/*
 * Button with a progress indicator: a click calls the stored callback, then hides the label,
 * disables the button and shows the spinner until hideProgress undoes it. The layout comes from
 * the subclass's viewId and must contain views with ids button and progress_bar.
 */
package com.valrinor.ui.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.valrinor.R
import com.valrinor.ui.login.views.ButtonWidget

abstract class BaseProgressButton : FrameLayout {

    /**
     * Must be set through setOnClickListener before the first tap, since the click handler invokes
     * it unconditionally.
     */
    lateinit var callback: () -> Unit
    lateinit var text: String
    lateinit var button: ButtonWidget
    lateinit var progressBar: View

    abstract val viewId: Int

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
        attrs?.let { setParams(context, it) }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        initView(context)
        attrs?.let { setParams(context, it, defStyleAttr) }
    }

    fun initView(context: Context) {
        val rootView = LayoutInflater.from(context).inflate(viewId, this, true)
        button = rootView.findViewById(R.id.button)
        progressBar = rootView.findViewById(R.id.progress_bar)
        button.setOnClickListener {
            callback.invoke()
            // Progress is shown after the callback returns, so a synchronous hideProgress inside
            // the callback is overridden.
            showProgress()
        }
    }

    fun setParams(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseProgressButton, defStyleAttr, 0)
        typedArray?.let {
            text = "${it.getString(0)}"
            button.setText(text)
            typedArray.recycle()
        }
    }

    fun showProgress() {
        button.text = ""
        button.isEnabled = false
        progressBar.visibility = View.VISIBLE
    }

    fun hideProgress() {
        // text is only assigned by setParams, so this needs a view built with attributes.
        button.text = text
        button.isEnabled = true
        progressBar.visibility = View.GONE
    }

    fun setOnClickListener(callback: () -> Unit) {
        this.callback = callback
    }
}
