package com.jalriria.library_base.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * ViewHolder that keeps the view binding it was built from; adapters cast it back to their own
 * binding type.
 */
class CommonViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
