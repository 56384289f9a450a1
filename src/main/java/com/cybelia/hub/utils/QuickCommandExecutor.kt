/*
 * Sends a tab's raw quick-command text to its device through a bound CommunicatorService.
 * executeQuickCommand checks the tab, sets a busy flag and binds the service. Once the service
 * connects, sendQuickCommand wraps the text in a BuildPayload, posts it to the device's
 * communicator and reports the outcome in a Toast. cleanup then unbinds and clears the busy flag
 * so the next command can run; calls made while one is pending are dropped.
 */
package com.cybelia.hub.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.widget.Toast
import androidx.compose.runtime.internal.StabilityInferred
import com.cybelia.hub.communicators.BuildPayload
import com.cybelia.hub.models.Tab
import com.cybelia.hub.view_presenter.services.CommunicatorService
import timber.log.Timber

/**
 * Utility class برای اجرای دستورات سریع سفارشی
 */
@StabilityInferred(parameters = 0)
class QuickCommandExecutor(private val context: Context) {
    
    /**
     * Non-null only between connection and cleanup; cleanup unbinds only while it is set.
     */
    private var commService: CommunicatorService? = null
    private var serviceConnection: ServiceConnection? = null
    /**
     * Set just before binding and cleared only in cleanup's finally block, so overlapping commands
     * are rejected.
     */
    private var isExecuting = false
    
    /**
     * اجرای دستور سریع سفارشی
     */
    fun executeQuickCommand(tab: Tab) {
        if (isExecuting) {
            Timber.d("Quick command already executing, skipping")
            return
        }

        // Debug information
        Timber.d("=== Quick Command Debug Info ===")
        Timber.d("Tab ID: ${tab.id}")
        Timber.d("Tab Type: ${tab.tabType}")
        Timber.d("Tab Device ID: ${tab.deviceId}")
        Timber.d("Is Quick Command: ${tab.isQuickCommand}")
        Timber.d("Commands count: ${tab.commands?.size ?: 0}")
        Timber.d("Tab toString: $tab")

        // بررسی کنید که آیا این یک تب Quick Command هست یا نه
        if (!tab.isQuickCommand) {
            Timber.w("Tab is not a Quick Command tab")
            return
        }

        // Only the quickCommand text is sent; the tab's commands list is logged but not used.
        val command = tab.quickCommand
        Timber.d("Quick command text: '$command'")
        Timber.d("Quick command length: ${command.length}")

        if (command.isEmpty()) {
            Timber.w("Quick command is empty")
            showMessage("دستور سریع خالی است")
            return
        }

        Timber.d("Executing quick command: $command for device: ${tab.deviceId}")

        // Set before binding because the send happens later in a callback, and a second call in
        // between must be ignored.
        isExecuting = true

        // Bind به CommunicatorService
        bindCommunicatorService(tab)
    }

    private fun bindCommunicatorService(tab: Tab) {
        Timber.d("Binding to CommunicatorService")

        val intent = Intent(context, CommunicatorService::class.java)
        val connection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
                Timber.d("CommunicatorService connected")
                // The binder is cast to CommunicatorService's own binder type to reach the service
                // instance that sendQuickCommand uses.
                commService = (binder as CommunicatorService.CommunicatorServiceBinder).service

                // ارسال دستور پس از اتصال
                sendQuickCommand(tab)
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                Timber.d("CommunicatorService disconnected")
                commService = null
                // commService is already null here, so cleanup only resets the busy flag.
                cleanup()
            }
        }
        serviceConnection = connection
        // BIND_AUTO_CREATE starts the service if it is not running; the command is sent only from
        // onServiceConnected.
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
    }

    private fun sendQuickCommand(tab: Tab) {
        try {
            val command = tab.quickCommand
            val deviceId = tab.deviceId

            Timber.d("Sending quick command: $command to device: $deviceId")

            // If commService is null, the run branch below reports that instead of sending.
            commService?.let { service ->
                val communicator = service.getCommunicatorForDevice(deviceId)

                if (communicator != null) {
                    // استفاده از BuildPayload برای ارسال دستور خام
                    val payload = object : BuildPayload {
                        // The same text is returned for every connectionType, so the command goes
                        // out unchanged over any link.
                        override fun getPayload(connectionType: Int): String {
                            Timber.d("BuildPayload.getPayload called with connectionType: $connectionType")
                            return command
                        }
                    }

                    communicator.post(payload)
                    Timber.d("Quick command sent successfully: $command")
                    showMessage("دستور سریع ارسال شد: $command")
                } else {
                    Timber.w("Communicator not available for device: $deviceId")
                    showMessage("ارتباط با دستگاه برقرار نیست")
                }
            } ?: run {
                Timber.w("CommunicatorService is null")
                showMessage("سرویس ارتباطی در دسترس نیست")
            }

        } catch (e: Exception) {
            Timber.e(e, "Error sending quick command")
            showMessage("خطا در ارسال دستور سریع: ${e.message}")
        } finally {
            // Runs after success, a missing communicator or an exception alike, so each attempt
            // unbinds and frees the executor.
            cleanup()
        }
    }

    private fun cleanup() {
        try {
            // Unbind از سرویس
            if (commService != null) {
                // serviceConnection is cleared together with commService so the same connection is
                // not unbound twice.
                serviceConnection?.let { context.unbindService(it) }
                serviceConnection = null
                commService = null
            }
        } catch (e: Exception) {
            Timber.w(e, "Error unbinding service")
        } finally {
            // In finally so the busy flag is reset even when unbinding throws.
            isExecuting = false
        }
    }

    private fun showMessage(message: String) {
        Timber.d("Showing message: $message")
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
