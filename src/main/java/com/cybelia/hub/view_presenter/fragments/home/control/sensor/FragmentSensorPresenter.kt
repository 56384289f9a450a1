/*
 * Shows a device's sensors and saves sensor edits and reorderings back to the database. loadData
 * subscribes to the device's sensor list on an io thread. It keeps only sensors whose value is
 * neither null nor empty and hands each emitted list to the view on the main thread. onCreate
 * starts that subscription. Adapter callbacks write changes back: an edit updates the sensor row,
 * and a move rewrites the positions of the listed rows in a single SQL update.
 */
package com.cybelia.hub.view_presenter.fragments.home.control.sensor

import android.content.Context
import android.util.Pair

import androidx.sqlite.db.SimpleSQLiteQuery

import com.cybelia.hub.database.DFieldDao
import com.cybelia.hub.database.SettingsDao
import com.cybelia.hub.models.DSensor
import com.cybelia.hub.scopes.ActivityContext
import com.cybelia.hub.shared_preferences.SharedPref
import com.cybelia.hub.view_presenter.adapteres.AdapterSensors
import com.cybelia.hub.view_presenter.mvp.BasePresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

class FragmentSensorPresenter @Inject constructor(@ActivityContext context: Context,
                                                  val view: FragmentSensorInterface,
                                                  val sharedPref: SharedPref,
                                                  val fieldDao: DFieldDao,
                                                  val settingsDao: SettingsDao) :
        BasePresenter(context), AdapterSensors.OnClickListener {

    /**
     * Returns the rows directly, so the query runs on the caller's thread; the sensor supplies
     * deviceId and idName, and from and to bound the history range.
     */
    fun getSensorHistory(sensor: DSensor, from: Long, to: Long): List<DSensor> {
        return fieldDao.getSensorHistory(sensor.deviceId, sensor.idName, from, to)
    }

    fun loadData() {
        // The second argument is 1 when the preference for this device says hidden sensors are not
        // shown, and 0 when they are.
        addDisposable(fieldDao.getDeviceSensorsFlow(view.deviceId,
                if (!sharedPref.getShowHidden(view.deviceId)) 1 else 0)
                .map { it.filterTo(ArrayList()) { sensor -> !sensor.value.isNullOrEmpty()} }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { sensor ->
                    sensor?.let {
                        view.setSensors(it)
                    }
                })
    }

    override fun onCreate() {
        super.onCreate()
        loadData()
    }

    override fun onItemClick(position: Int, sensor: DSensor?) {

    }

    override fun onEditClick(position: Int, sensor: DSensor?) {
        // Runs on the caller's thread and passes the sensor on exactly as received, including
        // null.
        fieldDao.updateSensor(sensor)
    }

    override fun onChartClick(position: Int, sensor: DSensor?) {
    }

    /**
     * Each pair maps a row id (first) to its new position (second), and all pairs go into one
     * statement. For example, (3,0) and (7,1) give "update DeviceSensor set position = case when
     * id = 3 then 0 when id = 7 then 1 end where id in (3,7)". A null list throws at the !! below.
     * Locale.ENGLISH keeps the formatted digits ASCII whatever the device locale is.
     */
    override fun onMoved(list: MutableList<Pair<Int, Int>>?) {
        Timber.d("Running the query")
        var strQuery = "update DeviceSensor set position = case "
        var strIDs = ""
        list!!.forEach {
            val str = String.format(Locale.ENGLISH, "when id = %d then %d ", it.first, it.second)
            strQuery += str

            // A comma goes only between ids, so the in-list has no leading or trailing comma.
            if (strIDs.isNotEmpty()) {
                strIDs += ","
            }
            strIDs += it.first
        }
        strQuery += String.format(Locale.ENGLISH, "end where id in (%s)", strIDs)

        Timber.d(strQuery)
        fieldDao.execute(SimpleSQLiteQuery(strQuery))
    }
}
