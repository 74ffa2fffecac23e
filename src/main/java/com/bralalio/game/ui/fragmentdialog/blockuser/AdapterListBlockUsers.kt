/*
 * A RecyclerView adapter that shows blocked users, one row each, with the username, a profile
 * image loaded through Glide and an unblock button. setData swaps in a new list and redraws every
 * row. Tapping a row's button passes that row's User to the listener set through
 * setOnItemClickListener. The Context used for image loading comes from onCreateViewHolder, so
 * binding depends on a holder having been created first.
 */
package com.bralalio.game.ui.fragmentdialog.blockuser

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bralalio.game.R
import com.bralalio.game.data.model.block.User
import com.bralalio.game.databinding.RowBlockedUserBinding

class AdapterListBlockUsers : RecyclerView.Adapter<AdapterListBlockUsers.ViewHolder>() {

    /**
     * Assigned from the parent view in onCreateViewHolder, which RecyclerView runs before it binds
     * any holder.
     */
    private lateinit var context : Context
    /**
     * Holds its own elements: setData clears this list and copies the given items in, so later
     * changes to the caller's list are not shown until setData is called again.
     */
    private var userBlockList = ArrayList<User>()
    private var onClickListener: ((User) -> Unit)? = null

    inner class ViewHolder(val binding: RowBlockedUserBinding) : RecyclerView.ViewHolder(binding.root)

    fun setData(userBlockList : List<User>){
        this.userBlockList.clear()
        this.userBlockList.addAll(userBlockList)
        /**
         * No diff is computed, so every row is rebound even when only one user changed.
         */
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener : (User) -> Unit){
        onClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(
            RowBlockedUserBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = userBlockList[position]
        val username = user.username
        val profile_picture = user.profile_picture
        holder.binding.tvName.text = username
        // An empty picture string loads the bundled default drawable instead.
        if(profile_picture.isNotEmpty()){
            Glide.with(context)
                .load(profile_picture)
                .into(holder.binding.ivProfile)
        }else{
            Glide.with(context)
                .load(R.drawable.default_picture)
                .into(holder.binding.ivProfile)
        }

        holder.binding.btnUnblocked.setOnClickListener {
            // The listener is read when the button is tapped, so one set after binding still takes
            // effect. While it is null, a tap does nothing.
            onClickListener?.let { it1 -> it1(user) }
        }
    }

    override fun getItemCount(): Int {
        return userBlockList.size
    }
}
