/*
 * Shows contacts in a RecyclerView, each row with the name and either a loaded picture or a round
 * letter badge. A screen supplies the rows through setData and a click callback through
 * setOnItemClickListener, which receives the clicked row's Contact.
 */
package com.bralalio.game.ui.main.contactlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.amulyakhare.textdrawable.TextDrawable
import com.amulyakhare.textdrawable.util.ColorGenerator
import com.bumptech.glide.Glide
import com.bralalio.game.data.model.contact.Contact
import com.bralalio.game.databinding.RowContactListBinding

class AdapterContactList : RecyclerView.Adapter<AdapterContactList.ViewHolder>() {
    private var onItemClickListener: ((Contact) -> Unit)? = null
    private var contactlist = arrayListOf<Contact>()

    /**
     * Copies the items into the adapter's own list and redraws every row.
     */
    fun setData(items: ArrayList<Contact>) {
        contactlist.clear()
        contactlist.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RowContactListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val userInfo = contactlist[position]
        holder.bind(userInfo)
    }

    override fun getItemCount(): Int {
        return contactlist.size
    }

    fun setOnItemClickListener(listener: (Contact) -> Unit) {
        this.onItemClickListener = listener
    }

    inner class ViewHolder(val binding: RowContactListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(user: Contact) {
            val generator = ColorGenerator.MATERIAL

            binding.tvUsername.text = user.name
            val color = generator.randomColor
            // The badge shows the first character of the name on a material palette color picked
            // anew on each bind; an empty name makes first() throw.
            val drawable = TextDrawable.builder().buildRound(user.name.first().toString(), color)
            // An empty displayImage shows the badge; any other value is loaded by Glide.
            if (user.displayImage == "") {
                binding.ivContact.setImageDrawable(drawable)
            } else {
                Glide.with(itemView.context).load(user.displayImage).into(binding.ivContact)
            }

            // The listener is read at click time, so one set after binding still applies.
            binding.root.setOnClickListener {
                onItemClickListener?.invoke(user)
            }
        }
    }
}
