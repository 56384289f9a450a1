/*
 * Holds three fixed arrays of Android resource IDs in a companion object, so callers read them
 * through the class name without creating an instance.
 */
package com.cybelia.hub.utils

import com.cybelia.hub.R

class AppPhotos {
    companion object {

        val photos = arrayOf(
            R.drawable.bedroom_1,
            R.drawable.bedroom_2,
            R.drawable.hall_1,
            R.drawable.hall_2,
            R.drawable.hall_3,
            R.drawable.kitchen,
            R.drawable.roof_garden
        )

        /**
         * Each entry matches by position the entry with the same base name in photos, so one index
         * can pick either variant.
         */
        val portPhotos = arrayOf(
            R.drawable.bedroom_1_port,
            R.drawable.bedroom_2_port,
            R.drawable.hall_1_port,
            R.drawable.hall_2_port,
            R.drawable.hall_3_port,
            R.drawable.kitchen_port,
            R.drawable.roof_garden_port
        )

        val lotties = arrayOf(
            R.raw.smart_house_animation,
            R.raw.green_house_animation,
            R.raw.aviculture_animation
        )

    }
}
