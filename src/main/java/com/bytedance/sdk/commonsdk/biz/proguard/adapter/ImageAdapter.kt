/*
 * Keeps an ordered list of picked image uris with their ids and shows them as square cells
 * followed by one add cell. Every change calls notifyDataSetChanged. Each bind clears the reused
 * cell and builds its views again. The listeners set by the host are invoked from those views'
 * clicks.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.adapter

import android.graphics.Color
import android.net.Uri
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * The images picked for the next message, each with a remove mark, and an "add" cell at the end.
 */
class ImageAdapter : RecyclerView.Adapter<ImageAdapter.Holder>() {
    /**
     * Pairs of uri and caller-given id. Ids are not checked for uniqueness, and removeImage drops
     * every entry that shares one.
     */
    private val images = mutableListOf<Pair<Uri, Long>>()
    private var onAddClick: (() -> Unit)? = null
    private var onImageSelected: ((Long) -> Unit)? = null

    class Holder(val root: FrameLayout) : RecyclerView.ViewHolder(root)

    fun setOnAddClick(listener: () -> Unit) {
        onAddClick = listener
    }

    /** Called with the image's id when its remove mark is tapped. */
    fun setOnImageSelected(listener: (Long) -> Unit) {
        onImageSelected = listener
    }

    fun addImage(uri: Uri, id: Long) {
        images.add(uri to id)
        notifyDataSetChanged()
    }

    fun removeImage(id: Long) {
        images.removeAll { it.second == id }
        notifyDataSetChanged()
    }

    fun clearImages() {
        images.clear()
        notifyDataSetChanged()
    }

    fun hasImages() = images.isNotEmpty()

    /**
     * One more than the image count for the add cell, so an empty list still shows one cell. For
     * example, 0 images gives count 1 and 3 images give count 4.
     */
    override fun getItemCount() = images.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // A 64 dp square, truncated rather than rounded. At density 2.75 that is 176 px per side.
        val size = (64 * parent.resources.displayMetrics.density).toInt()
        val root = FrameLayout(parent.context)
        root.layoutParams = RecyclerView.LayoutParams(size, size)
        return Holder(root)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val root = holder.root
        // Holders are reused across positions, so the previous children are cleared before this
        // position's views are added.
        root.removeAllViews()
        val ctx = root.context
        // The last position, equal to images.size, is the add cell. All lower positions index
        // straight into images.
        if (position == images.size) {
            val add = TextView(ctx)
            add.text = "+"
            add.gravity = Gravity.CENTER
            add.textSize = 28f
            add.setBackgroundColor(Color.LTGRAY)
            add.setOnClickListener { onAddClick?.invoke() }
            root.addView(add, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            return
        }
        val (uri, id) = images[position]
        val image = ImageView(ctx)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        root.addView(image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Glide loads the uri into the view asynchronously, so the cell may show empty until the
        // load finishes.
        Glide.with(ctx).load(uri).into(image)
        val remove = TextView(ctx)
        remove.text = "×"
        remove.setTextColor(Color.WHITE)
        remove.setBackgroundColor(Color.DKGRAY)
        remove.setOnClickListener {
            // The image is removed from the list first, and the host is told its id only after the
            // list has already changed.
            removeImage(id)
            onImageSelected?.invoke(id)
        }
        root.addView(remove, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END))
    }
}
