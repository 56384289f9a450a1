/*
 * Sends a file's lines to the USB device as commands, one line each, while the client's listener
 * is turned off. The whole file is read through the content resolver first, and a read failure
 * shows an error and leaves no lines to send. Each line is checked against the presenter's skip
 * and short-wait rules, and a fully awaited reply whose last line is not "ok" stops the run.
 * Progress is reported per line, and the progress view is closed after the loop, or directly when
 * there is no client.
 */
package com.cybelia.hub.view_presenter.fragments.home.config

import android.net.Uri
import android.os.ParcelFileDescriptor
import com.cybelia.hub.R
import com.cybelia.hub.usb.UsbClient
import java.io.FileReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import timber.log.Timber

internal class FragmentPagePresenterOnFileOpenedClosure1x1(
    private val presenter: FragmentPagePresenter,
    private val uri: Uri
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val client: UsbClient? = presenter.usbClient
        val lines: MutableList<String> = mutableListOf()
        var parcelFileDescriptor: ParcelFileDescriptor?
        var fileReader: FileReader?
        var error = false
        if (client != null) {
            client.setEnableListener(false)
            // открываем файл
            try {
                // A null descriptor makes !! throw, which the catch handles like any other read
                // error.
                parcelFileDescriptor = presenter.context.contentResolver.openFileDescriptor(uri, "r")!!
                fileReader = FileReader(parcelFileDescriptor.fileDescriptor)
                lines.addAll(fileReader.readLines())
                // закрываем файл
                parcelFileDescriptor.close()
                fileReader.close()
            } catch (e: Exception) {
                e.printStackTrace()
                lines.clear()
                error = true
                presenter.view.showMessage(presenter.context.getString(R.string.error))
            }

            // получаем версию прошивки
            presenter.getVersion(client)

            // отправляем файл
            for (i in lines.indices) {
                val ignore = presenter.shouldSkip(lines[i])
                val useShortWait = presenter.shouldIgnoreResponse(lines[i])
                // Skipped lines get an empty reply and are not checked; lines whose reply is
                // ignored wait 50 ms instead of 1000 ms.
                val response = if (ignore) "" else client.request(lines[i], readingTimeout = if (useShortWait) 50 else 1000)
                Timber.d(String.format("%s -> %-64s", lines[i], response.trim()))
                if (!ignore && !useShortWait) {
                    val last = presenter.getLastLine(response.trim().lowercase())
                    if (last != "ok") {
                        presenter.view.showMessage("${presenter.context.getString(R.string.error)}: ${lines[i]}")
                        error = true
                        break
                    }
                }

                // Progress uses the index before the line is counted, so for 4 lines it reports 0,
                // 0.25, 0.5 and 0.75.
                presenter.view.setProgress(i.toFloat() / lines.size, lines[i])
                delay(10)
            }

            client.setEnableListener(true)
        }

        // закрываем окно ожидания
        presenter.view.closeProgress()
        if (!error) presenter.view.showMessage(presenter.context.getString(R.string.done))
    }
}
