/*
 * Loads the ADC list for the view's device from the DAO and passes each non-null emission to the
 * view, and writes ADCs edited through the adapter back to the DAO. Loading starts from onCreate.
 * The show-hidden preference is read only when loadData builds the query, so a changed preference
 * applies on the next loadData call.
 */
package com.cybelia.hub.view_presenter.fragments.home.control.adc

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import com.cybelia.hub.database.DFieldDao
import com.cybelia.hub.database.SettingsDao
import com.cybelia.hub.models.DAdc
import com.cybelia.hub.scopes.ActivityContext
import com.cybelia.hub.shared_preferences.SharedPref
import com.cybelia.hub.view_presenter.adapteres.AdapterAdcs
import com.cybelia.hub.view_presenter.mvp.BasePresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

@StabilityInferred(parameters = 0)
class FragmentAdcPresenter @Inject constructor(
    @ActivityContext context: Context,
    val view: FragmentAdcInterface,
    val sharedPref: SharedPref,
    val fieldDao: DFieldDao,
    val settingsDao: SettingsDao
) : BasePresenter(context), AdapterAdcs.OnClickListener {

    override fun onCreate() {
        super.onCreate()
        loadData()
    }

    fun loadData() {
        // The query runs on Schedulers.io() and results arrive on the main thread, and the
        // subscription is handed to addDisposable.
        addDisposable(
            fieldDao
                .getAdcsFlow(
                    view.getDeviceId(),
                    // 1 when hidden ADCs are not to be shown, otherwise 0
                    if (!sharedPref.getShowHidden(view.getDeviceId())) 1 else 0
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it != null) {

                        view.setAdcs(it as ArrayList<DAdc>)
                    }
                }
        )
    }

    override fun onEditClick(pos: Int, adc: DAdc?) {
        // Unlike the read in loadData, this update runs on whatever thread delivers the click.
        fieldDao.updateAdc(adc)
    }

    override fun onChartClick(pos: Int, adc: DAdc?) {
    }

}
