/*
 * Runs one dashboard tab for a device. On create it subscribes to the tab's custom commands in the
 * database and passes each emitted list to the view. Between resume and pause it keeps a binding
 * to CommunicatorService, so command text can be posted to the device's communicator. The adapter
 * listener turns widget actions into database writes (reorder, delete, clearing a value) or into
 * payload strings built from a command's type and fields. Sends happen only while commService is
 * set, and when the confirmation preference is on, each send first waits for a yes in a dialog.
 */
package com.cybelia.hub.view_presenter.fragments.home.control.dashboard

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Pair

import androidx.sqlite.db.SimpleSQLiteQuery

import com.cybelia.hub.R
import com.cybelia.hub.communicators.BuildPayload
import com.cybelia.hub.database.DFieldDao
import com.cybelia.hub.database.SettingsDao
import com.cybelia.hub.models.CustomCommand
import com.cybelia.hub.scopes.ActivityContext
import com.cybelia.hub.shared_preferences.SharedPref
import com.cybelia.hub.view_presenter.adapteres.custom_commands.AdapterCustomCommands
import com.cybelia.hub.view_presenter.dialog.DialogConfirmation
import com.cybelia.hub.view_presenter.mvp.BasePresenter
import com.cybelia.hub.view_presenter.services.CommunicatorService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

class FragmentDashboardPresenter @Inject constructor(
    @ActivityContext context: Context,
    val view: FragmentDashboardInterface,
    val sharedPref: SharedPref,
    val fieldDao: DFieldDao,
    val settingsDao: SettingsDao
) : BasePresenter(context) {

    private lateinit var serviceIntent: Intent
    /**
     * Set when the bind completes and cleared on disconnect. It stays null right after onResume
     * until the connection arrives, and every send path checks it, so a click made before then
     * posts nothing.
     */
    var commService: CommunicatorService? = null
    var serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName) {
            commService = null
            Timber.d("Communicator service disconnected")
        }

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            val binder = service as CommunicatorService.CommunicatorServiceBinder
            commService = binder.service
            // The returned communicator is discarded here; each send calls
            // getCommunicatorForDevice again with the same device id.
            commService?.getCommunicatorForDevice(view.deviceId)
            Timber.d("Communicator service connected")
        }
    }

    /**
     * The query runs on the io scheduler and results arrive on the main thread. The subscription
     * is registered through addDisposable so the base presenter can dispose it. Each non-null
     * emission replaces the view's list after a cast to ArrayList.
     */
    private fun loadData() {
        val disposable =
            fieldDao.getTabCommandsFlow(view.deviceId, view.tabId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it != null)
                        view.setCustomCommands(it as ArrayList<CustomCommand>)
                }

        addDisposable(disposable)
    }

    override fun onCreate() {
        super.onCreate()
        loadData()
    }

    override fun onPause() {
        // The cache is cleared while the service reference is still held, then the service is
        // unbound. This pairs with the bind in onResume, so each resume and pause cycle binds once
        // and unbinds once.
        commService?.clearConnectionCache()
        context.unbindService(serviceConnection)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // A fresh intent is built on each resume, and BIND_AUTO_CREATE starts the service if it is
        // not already running.
        serviceIntent = Intent(context, CommunicatorService::class.java)
        context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    val customCommandListener: AdapterCustomCommands.OnClickListener = object : AdapterCustomCommands.OnClickListener() {
        // Holds the payload built by the most recent onButtonClick. The posted BuildPayload reads
        // it only when getPayload is called, so it returns whatever value the field holds at that
        // moment.
        var FinalCommand = ""
        var Skip = true

        // Builds one UPDATE statement with a CASE. For example, nodes (3,0) and (7,1) give "update
        // customcommand set position = case when id = 3 then 0 when id = 7 then 1 end where id in
        // (3,7)". A null list throws at the !! operator, and %d needs integer values in both parts
        // of each pair.
        override fun onMoved(nodes: List<Pair<Any, Any>>?) {
            var inClause = ""
            var query = "update customcommand set position = case "

            for (node in nodes!!) {
                val instruction = String.format(Locale.ENGLISH, "when id = %d then %d ", node.first, node.second)

                query += instruction
                // The comma goes only between ids, never before the first one.
                if (inClause.isNotEmpty())
                    inClause += ","
                inClause += node.first
            }
            query += String.format(Locale.ENGLISH, "end where id in (%s)", inClause)
            Timber.d(query)
            fieldDao.execute(SimpleSQLiteQuery(query))
        }

        override fun onRefreshClick(position: Int, command: CustomCommand) {
            if (commService != null)
                // The refresh text is built when the communicator asks for the payload, not at the
                // moment of the click.
                commService?.getCommunicatorForDevice(view.deviceId)?.post(object : BuildPayload {
                    override fun getPayload(i: Int): String {
                        return getRefreshCommand(command)
                    }
                })
        }

        override fun onCreateCommand() {
            view.gotoCreateWidget()
        }

        override fun onDeleteClick(position: Int, command: CustomCommand?) {
            // The row is deleted and the widget removed only after the user answers yes, using the
            // position captured at the click.
            val onYesClick = DialogConfirmation.OnYesClick {
                fieldDao.deleteCustomCommand(command)
                view.removeWidgetAt(position)
            }
            view.askYesNoQuestion(context.getString(R.string.remove_widget_question), onYesClick)
        }

        override fun onEditClick(position: Int, command: CustomCommand) {
            view.editWidget(command)
        }

        // Types 5 and 6 use rsCommand if it is set. Otherwise they query command plus "?" and also
        // clear the stored value and write it to the database. Other types return command plus "?"
        // (for example "R1" gives "R1?"), or an empty string when command is empty.
        private fun getRefreshCommand(command: CustomCommand): String {
            var refreshCommand = ""
            if (command.type == 5 || command.type == 6) {
                if (command.rsCommand.isNotEmpty())
                    refreshCommand = command.rsCommand
                else {
                    refreshCommand = command.command + "?"
                    command.value = ""
                    fieldDao.updateCustomCommand(command)
                }
            } else if (command.command.isNotEmpty())
                refreshCommand = command.command + "?"
            return refreshCommand
        }

        override fun onButtonClick(position: Int, command: CustomCommand) {
            // Types 1 to 3 send sCommand unchanged; the two branches differ only in Skip.
            if (command.type == 1
                    || command.type == 2
                    || command.type == 3) {
                if (command.command.isNotEmpty()) {
                    FinalCommand = command.sCommand
                    Skip = false
                } else {
                    FinalCommand = command.sCommand
                    Skip = true
                }
            } else {
                if (command.type == 5)
                    // sCommand wins if it is set or if value is empty. Otherwise value is wrapped,
                    // with "0x" added when missing: "A1" gives "RF(0xA1)", and "0xA1" stays as it
                    // is.
                    FinalCommand = if (command.sCommand.isNotEmpty() || command.value.isEmpty()) {
                        command.sCommand
                    } else {
                        "RF(${if (command.value.startsWith("0x")) command.value else "0x" + command.value})"
                    }
                else if (command.type == 6)
                    FinalCommand = if (command.sCommand.isNotEmpty() || command.value.isEmpty()) {
                        command.sCommand
                    } else {
                        "IR(${if (command.value.startsWith("0x")) command.value else "0x" + command.value})"
                    }
                else // key=value command: replace the part after '='
                    FinalCommand = command.sCommand.split("=")[0] + "=" + command.value
                Skip = true
            }

            // All types except 5 and 6 get a newline and a refresh query appended, so the device
            // reports its new state. If command is empty the refresh part is "", which leaves a
            // trailing newline.
            if (command.type != 5 && command.type != 6) {
                FinalCommand += "\n" + getRefreshCommand(command)
            }

            val onYesClick = DialogConfirmation.OnYesClick {
                if (commService != null)
                    commService?.getCommunicatorForDevice(view.deviceId)?.post(object : BuildPayload {
                        override fun getPayload(i: Int): String {
                            return FinalCommand
                        }
                    })
            }
            // With confirmation off, the callback is run directly with a null argument.
            if (sharedPref.confirmAtRelaysSubmit) {
                view.askYesNoQuestion(context.getString(R.string.are_you_sure), onYesClick)
            } else onYesClick.onYesClick(null)
        }

        override fun onOnClick(position: Int, command: CustomCommand) {
            val onYesClick = DialogConfirmation.OnYesClick {
                if (commService != null)
                    commService?.getCommunicatorForDevice(view.deviceId)?.post(object : BuildPayload {
                        override fun getPayload(i: Int): String {
                            var command1 = ""
                            // Type 11 sends sCommand followed by a refresh. If command starts with
                            // "y", the refresh is the fixed "y?". Otherwise getRefreshCommand is
                            // used, which for this type gives command plus "?" when command is
                            // non-empty.
                            if (command.type == 11) {
                                command1 = if (command.command.startsWith("y"))
                                    command.sCommand + "\ny?"
                                else
                                    command.sCommand + "\n" + getRefreshCommand(command)
                            } else command1 = command.sCommand

                            return command1
                        }
                    })
            }
            if (sharedPref.confirmAtRelaysSubmit) {
                view.askYesNoQuestion(context.getString(R.string.are_you_sure), onYesClick)
            } else onYesClick.onYesClick(null)
        }

        // Mirrors onOnClick but sends rsCommand instead of sCommand, with the same type 11 refresh
        // rule.
        override fun onOffClick(position: Int, command: CustomCommand) {
            val onYesClick = DialogConfirmation.OnYesClick {
                if (commService != null)
                    commService?.getCommunicatorForDevice(view.deviceId)?.post(object : BuildPayload {
                        override fun getPayload(i: Int): String {
                            var command1 = ""
                            if (command.type == 11) {
                                command1 = if (command.command.startsWith("y"))
                                    command.rsCommand + "\ny?"
                                else
                                    command.rsCommand + "\n" + getRefreshCommand(command)
                            } else command1 = command.rsCommand

                            return command1
                        }
                    })
            }
            if (sharedPref.confirmAtRelaysSubmit) {
                view.askYesNoQuestion(context.getString(R.string.are_you_sure), onYesClick)
            } else onYesClick.onYesClick(null)
        }
    }

}
