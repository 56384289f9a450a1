/*
 * Reads each field's value from the USB device into the database while the client's listener is
 * turned off. The version read from the client is passed with the device id to getAllFields, then
 * each field's first refresh key is queried as "key?" and the reply is split into a key-to-value
 * map by Parser.Tools.split. A reply lacking the key stops the run with an error, unless the query
 * is skipped or its reply ignored. A reply holding the key updates the field and persists it
 * through fieldDao.
 */
package com.cybelia.hub.view_presenter.fragments.home.config

import com.cybelia.hub.R
import com.cybelia.hub.communicators.Parser
import com.cybelia.hub.usb.UsbClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import timber.log.Timber

internal class FragmentPagePresenterOnFullDownloadFromDeviceToDbClosure1x1(
    private val presenter: FragmentPagePresenter
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var error = false
        val client: UsbClient? = presenter.usbClient
        var progress = 0
        if (client != null) {
            client.setEnableListener(false)
            // получаем версию прошивки
            val version = presenter.getVersion(client)

            // полчаем список для загрузки
            val fields = presenter.getAllFields(presenter.device!!.id, 0, version, false)
            delay(100)

            // загружаем данные
            for (field in fields) {
                // a key holding "=" (a template) is asked by its name and keeps the whole line, as Parser stores it
                val key = field.refreshKeys[0]
                // refreshKeys must hold at least one entry, since index 0 is read directly.
                val ignore = presenter.shouldSkip(key + "?")
                val ignoreResponse = presenter.shouldIgnoreResponse(key + "?")
                val result = if (ignore) "" else client.request(key + "?")
                Timber.d(String.format("%s -> %-64s", key + "?", result.trim()))
                val answer = Parser.Tools.split(result)
                if (!ignore && !ignoreResponse && !answer.containsKey(key)) {
                    // загрузка не удалась
                    presenter.view.showMessage("${presenter.context.getString(R.string.error)}: ${field.key}")
                    error = true
                    break
                }
                if (answer.containsKey(key)) {
                    // When the refresh key differs from field.key, the stored value is
                    // "key=value", so key "A" answered with "5" stores "A=5".
                    field.value = if (key == field.key) answer[key] else "$key=${answer[key]}"
                    presenter.fieldDao.updateConfigurationField(field)
                }
                progress++
                presenter.view.setProgress(progress.toFloat() / fields.size, field.name.get())
                delay(10)
            }

            client.setEnableListener(true)
        }
        // всё загружено успешно
        presenter.view.closeProgress()
        if (!error) presenter.view.showMessage(presenter.context.getString(R.string.done))
    }
}
