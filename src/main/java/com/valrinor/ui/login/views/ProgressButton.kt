/*
 * Subclass of BaseProgressButton that supplies the view_progress_button layout id through viewId,
 * with the three constructors needed for code and XML creation.
 */
package com.valrinor.ui.login.views

import android.content.Context
import android.util.AttributeSet
import com.valrinor.R
import com.valrinor.ui.base.views.BaseProgressButton

class ProgressButton : BaseProgressButton {

    override val viewId: Int
        get() = R.layout.view_progress_button

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)
}
