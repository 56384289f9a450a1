/*
 * Builds a connection-type dropdown that is inflated once into the activity's content frame and
 * afterwards only shown or hidden. Each item stands for an integer code (1 SMS, 2 Ethernet, 3
 * cloud, 9999 USB, 0 auto). Tapping an item hides the menu, reports its code to itemSelectListener
 * and highlights it through choose. Tapping the overlay outside the items only hides the menu.
 * Callers can hide items, change their icons according to a state code, and fill in the cloud
 * label.
 */
package com.cybelia.hub.view_presenter.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import butterknife.ButterKnife

import com.cybelia.hub.R

class ConnectionTypeMenu(val context: Context) {
    private val view: View
    private lateinit var menuHolder: LinearLayout
    private lateinit var itemCloud: FrameLayout
    private lateinit var itemCloudIco: ImageView
    private lateinit var itemCloudTv: TextView
    private lateinit var itemEth: FrameLayout
    private lateinit var itemEthIco: ImageView
    private lateinit var itemSms: FrameLayout
    private lateinit var itemSmsIco: ImageView
    private lateinit var itemUsb: FrameLayout
    private lateinit var itemUsbIco: ImageView
    private lateinit var itemAuto: FrameLayout
    var itemSelectListener: ItemSelectListener? = null
    /**
     * Starts at 0, which getItemView maps to the auto item, so the first call to choose clears the
     * auto item's background.
     */
    var userChoice = 0

    interface ItemSelectListener {
        fun onConnectionMenuItemSelected(connectionType: Int)
    }

    init {
        // The content frame can only be looked up on an activity, so any other context is rejected
        // with a plain Exception.
        if (context !is AppCompatActivity) throw Exception("Please provide an activity context")
        val rootView: ViewGroup = context.findViewById<FrameLayout>(android.R.id.content)!!
        // It is inflated without attaching, hidden, and then added by hand, so the menu starts
        // invisible.
        view = LayoutInflater.from(context).inflate(R.layout.dropdown_connection_type, rootView, false)
        view.visibility = View.GONE
        rootView.addView(view)
        ButterKnife.bind(this, view)

        // Every lookup uses !!, so a layout that lacks any of these ids fails here with a
        // NullPointerException.
        menuHolder = view.findViewById(R.id.menu_holder)!!

        itemCloud = view.findViewById(R.id.conn_cloud)!!
        itemCloudIco = itemCloud.findViewById(R.id.conn_cloud_ico)!!
        itemCloudTv = itemCloud.findViewById(R.id.conn_available_clouds_tv)!!

        itemEth = view.findViewById(R.id.conn_eth)!!
        itemEthIco = itemEth.findViewById(R.id.conn_eth_ico)!!

        itemSms = view.findViewById(R.id.conn_sms)!!
        itemSmsIco = itemSms.findViewById(R.id.conn_sms_ico)!!

        itemUsb = view.findViewById(R.id.conn_usb)!!
        itemUsbIco = itemUsb.findViewById(R.id.conn_usb_ico)!!

        itemAuto = view.findViewById(R.id.conn_auto_mode)!!


        view.setOnClickListener {
            hide()
        }

        // The listener is notified before choose runs, so during the callback userChoice still
        // holds the previous code.
        itemCloud.setOnClickListener {
            hide()
            itemSelectListener?.onConnectionMenuItemSelected(3)
            choose(3)
        }
        itemEth.setOnClickListener {
            hide()
            itemSelectListener?.onConnectionMenuItemSelected(2)
            choose(2)
        }
        itemSms.setOnClickListener {
            hide()
            itemSelectListener?.onConnectionMenuItemSelected(1)
            choose(1)
        }
        itemUsb.setOnClickListener {
            hide()
            itemSelectListener?.onConnectionMenuItemSelected(9999)
            choose(9999)
        }
        itemAuto.setOnClickListener {
            hide()
            itemSelectListener?.onConnectionMenuItemSelected(0)
            choose(0)
        }

    }

    // Connection types: 1 SMS, 2 Ethernet, 3 cloud, 9999 USB, anything else auto mode
    private fun getItemView(connection: Int): View {
        return when (connection) {
            1 -> itemSms
            2 -> itemEth
            3 -> itemCloud
            9999 -> itemUsb
            else -> itemAuto
        }
    }

    /**
     * Resets the old item's background before highlighting the new one. For example, going from 2
     * to 3 clears itemEth and tints itemCloud lighter_gray. An unknown code such as 7 highlights
     * the auto item, and repeating the same code leaves it highlighted.
     */
    fun choose(userChoice: Int) {
        getItemView(this.userChoice).setBackgroundResource(0)
        this.userChoice = userChoice
        getItemView(userChoice).setBackgroundResource(R.color.lighter_gray)
    }

    /**
     * Unknown codes map to null here rather than to the auto item, so auto can never be hidden and
     * other codes are ignored.
     */
    fun enableConnection(connection: Int, enabled: Boolean) {
        val itemView: View? = when (connection) {
            1 -> itemSms
            2 -> itemEth
            3 -> itemCloud
            9999 -> itemUsb
            else -> null
        }
        itemView?.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    fun setAvailableClouds(availableClouds: String) {
        // Commas become line breaks, so "a,b" is shown on two lines.
        itemCloudTv.text = availableClouds.replace(",", "\n")
    }

    /**
     * SMS and USB get a fixed icon whatever the state. Ethernet shows as connected only for state
     * 4. For cloud, states 2, 3 and 4 show connecting, semiconnected and connected, and any other
     * state shows disconnected.
     */
    fun setItemStatus(connection: Int, state: Int) {

        when(connection)  {
            1 -> {
                itemSmsIco.setImageResource(R.drawable.tmenu_gsm_connection)
            }
            2 -> {
                itemEthIco.setImageResource(
                    when (state) {
                    4 -> R.drawable.tmenu_ethernet_connected
                    else -> R.drawable.tmenu_ethernet_disconnected
                }
                )
            }
            3 -> {
                itemCloudIco.setImageResource(
                    when (state) {
                    2 -> R.drawable.tmenu_cloud_connecting
                    3 -> R.drawable.tmenu_cloud_semiconnected
                    4 -> R.drawable.tmenu_cloud_connected
                    else -> R.drawable.tmenu_cloud_disconnected
                }
                )
            }
            9999 -> {
                itemUsbIco.setImageResource(R.drawable.tmenu_usb_connection)
            }
            else -> { }
        }
    }

    /**
     * Only the visibility changes, and the view stays attached, so show works again later.
     */
    fun hide() {
        view.visibility = View.GONE
    }
    fun show() {
        view.visibility = View.VISIBLE
    }
}
