/*
 * Abstract RecyclerView adapter over generic view holders, adding no members.
 */
package com.valrinor.ui.base.adapter

import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>()
