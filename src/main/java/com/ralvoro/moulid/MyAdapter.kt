/*
 * Binds a list of drawable resource ids to image rows. Each ViewHolder looks up its ImageView
 * once, and binding only swaps that view's image for the id at the given position.
 */
package com.ralvoro.moulid

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class MyAdapter(var context: Context, var list: ArrayList<Int>) :
    RecyclerView.Adapter<MyAdapter.ViewHolder>() {

    val inflator: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view = inflator.inflate(R.layout.list_item_moulid, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position stays below the size returned by getItemCount, so this index is always
        // within the list.
        var id = list[position]
        holder.moulidImage.setImageResource(id)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var moulidImage = itemView.findViewById<ImageView>(R.id.moulid_image)
    }
}
