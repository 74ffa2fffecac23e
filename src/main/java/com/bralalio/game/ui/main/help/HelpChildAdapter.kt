/*
 * Lists child FAQ entries by title only, reusing the FAQ row layout; setData replaces the whole
 * list and refreshes, and a row tap passes its Children item to the optional listener.
 */
package com.bralalio.game.ui.main.help

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bralalio.game.data.model.faq.Children
import com.bralalio.game.databinding.FaqRowBinding

class HelpChildAdapter: RecyclerView.Adapter<HelpChildAdapter.ViewHolder>() {
    private val faqParentList: ArrayList<Children> = arrayListOf()
    private var onItemClickListener: ((Children) -> Unit)? = null

    /**
     * Replaces rather than appends, so passing an empty list clears every row.
     */
    fun setData(items: ArrayList<Children>) {
        faqParentList.clear()
        faqParentList.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            FaqRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(faqParentList[position])
    }

    override fun getItemCount(): Int {
        return faqParentList.size
    }

    fun setOnItemClickListener(listener: (Children) -> Unit) {
        onItemClickListener = listener
    }

    inner class ViewHolder(
        val binding: FaqRowBinding
    ): RecyclerView.ViewHolder(binding.root) {

        fun bind(faqParent: Children) {
            binding.tvParent.text = faqParent.title
            // The listener is read at tap time, so one set after binding still receives taps; with
            // none set, taps are ignored.
            binding.root.setOnClickListener {
                onItemClickListener?.invoke(faqParent)
            }
        }
    }
}
