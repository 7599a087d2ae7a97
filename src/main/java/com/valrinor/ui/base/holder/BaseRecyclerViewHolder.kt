/*
 * Common base type for the app's RecyclerView view holders, adding no behavior of its own.
 */
package com.valrinor.ui.base.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerViewHolder(view: View) : RecyclerView.ViewHolder(view)
