/*
 * Binds a nullable list of notifications into RecyclerView rows. Each item's type picks either a
 * plain row or a row with an update button. Replacing dataSet redraws every row. Each holder looks
 * up its item in dataSet at its adapter position when bound, and passes taps to onClickListener.
 * displayCollapsed is read only at bind time, so changing it shows up only after rows are rebound.
 * onClickListener is read at tap time, so a new listener works at once.
 */
package com.cybelia.hub.view_presenter.adapteres

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cybelia.hub.R
import com.cybelia.hub.models.Notification
import com.cybelia.hub.scopes.ActivityContext
import com.cybelia.hub.utils.TimeUtils
import javax.inject.Inject

class AdapterNotification @Inject constructor(
    @ActivityContext val context: Context
) : RecyclerView.Adapter<AdapterNotification.NotificationVH>() {
    var dataSet: List<Notification>? = null
        set(value) {
            field = value
            // Every assignment triggers a full rebind, including null or the same list; changing
            // the list in place does not.
            notifyDataSetChanged()
        }
    var displayCollapsed: Boolean = false
    var onClickListener: OnClickListener? = null

    override fun getItemCount(): Int = dataSet?.size ?: 0

    /**
     * With no list this reports type 1, which onCreateViewHolder turns into the plain row.
     */
    override fun getItemViewType(position: Int): Int =
        this.dataSet?.get(position)?.type ?: 1

    override fun onBindViewHolder(holder: NotificationVH, position: Int) = holder.update()

    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): NotificationVH {
        // view type 2 uses the row with an update button
        return if (type == 2) {
            UpdateNotificationVH(
                LayoutInflater.from(context)
                    .inflate(R.layout.row_notification_update, viewGroup, false)
            )
        } else {
            // Every type other than 2, including the fallback 1, uses the plain row.
            NotificationVH(
                LayoutInflater.from(context)
                    .inflate(R.layout.row_notification, viewGroup, false)
            )
        }
    }

    interface OnClickListener {
        fun onReadClick(position: Int, item: Notification)
        fun onUpdateClick(position: Int, item: Notification)
    }

    open inner class NotificationVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val statusIcon: ImageView = itemView.findViewById<ImageView>(R.id.status_icon)!!
        val title: TextView = itemView.findViewById<TextView>(R.id.title_tv)!!
        val body: TextView = itemView.findViewById<TextView>(R.id.body_tv)!!
        val createAt: TextView = itemView.findViewById<TextView>(R.id.create_at_tv)!!
        open fun update() {
            // With no list the views are left as they were, so the row keeps its old content.
            val notification = dataSet?.get(adapterPosition) ?: return
            // Unseen notifications get the selected icon; seen ones get the plain icon.
            statusIcon.setImageResource(
                if (notification.seen) {
                    R.drawable.tmenu_notification
                } else {
                    R.drawable.tmenu_notification_select
                }
            )
            title.text = notification.title
            if (!displayCollapsed) {
                body.text = notification.body
            } else {
                // Collapsed mode turns line breaks into spaces, so "a\nb" becomes "a b"; a null
                // body stays null.
                body.text = notification.body?.replace("\n", " ")
            }
            createAt.text = TimeUtils.timestampToRelative(notification.createdAt)
            // The position is read when the row is tapped, not when it was bound.
            itemView.setOnClickListener {
                onClickListener?.onReadClick(adapterPosition, notification)
            }
        }
    }

    inner class UpdateNotificationVH(itemView: View) : NotificationVH(itemView) {
        val updateBtn: Button = itemView.findViewById<Button>(R.id.update_btn)!!
        override fun update() {
            super.update()
            updateBtn.setOnClickListener {
                onClickListener?.let { click ->
                    click.onReadClick(adapterPosition, dataSet!![adapterPosition])
                    click.onUpdateClick(adapterPosition, dataSet!![adapterPosition])
                }
            }
        }

    }
}
