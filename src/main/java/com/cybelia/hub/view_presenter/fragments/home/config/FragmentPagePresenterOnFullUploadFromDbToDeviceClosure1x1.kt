/*
 * Writes each field's stored value from the database to the USB device while the client's listener
 * is turned off. The version read from the client is passed with the device id to getAllFields,
 * each field becomes a set command, and the presenter's rules decide whether it is skipped or sent
 * with a 50 ms or 1000 ms read timeout. A fully awaited reply whose last line, trimmed and
 * lowercased, is not "ok" shows an error naming the field key and stops the loop.
 */
package com.cybelia.hub.view_presenter.fragments.home.config

import com.cybelia.hub.R
import com.cybelia.hub.usb.UsbClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import timber.log.Timber

internal class FragmentPagePresenterOnFullUploadFromDbToDeviceClosure1x1(
    private val presenter: FragmentPagePresenter
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val client: UsbClient? = presenter.usbClient
        var error = false
        if (client != null) {
            client.setEnableListener(false)

            // получаем версию прошивки
            val version = presenter.getVersion(client)

            // полчаем список для измнения
            val fields = presenter.getAllFields(presenter.device!!.id, 0, version, true)
            var progress = 0

            // загружаем данные
            for (field in fields) {
                // A key that already contains "=" means the value is the whole command; otherwise
                // key "X" with value "3" sends "X=3".
                val command = if (field.key.contains("=")) field.value else field.key + "=" + field.value
                val ignore = presenter.shouldSkip(command)
                val useShortWait = presenter.shouldIgnoreResponse(command)
                val response = if (ignore) "" else client.request(command, readingTimeout = if (useShortWait) 50 else 1000)
                Timber.d(String.format("%s -> %-64s", command, response.trim()))
                if (!ignore && !useShortWait) {
                    val last = presenter.getLastLine(response.trim().lowercase())
                    if (last != "ok") {
                        // ошибка при загрузке
                        presenter.view.showMessage("${presenter.context.getString(R.string.error)}: ${field.key}")
                        error = true
                        break
                    }
                }

                // отображаем прогресс
                progress++
                presenter.view.setProgress(progress.toFloat() / fields.size, field.name.get())
                delay(50)
            }

            client.setEnableListener(true)
        }
        // всё загружено успешно
        presenter.view.closeProgress()
        if (!error) presenter.view.showMessage(presenter.context.getString(R.string.done))
    }
}
