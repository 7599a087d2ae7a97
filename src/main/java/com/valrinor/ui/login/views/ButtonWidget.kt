/*
 * MaterialButton subclass with no added behavior; the three constructors let layouts inflate it
 * with or without a style attribute.
 */
package com.valrinor.ui.login.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

class ButtonWidget : MaterialButton {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)
}
