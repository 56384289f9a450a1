package com.cybelia.hub.view_presenter.activities.create_edit_tab

import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.core.content.FileProvider
import com.cybelia.hub.R
import com.cybelia.hub.app.DigihubApplication
import com.cybelia.hub.components.DaggerActivityComponent
import com.cybelia.hub.modules.ActivityModule
import com.cybelia.hub.modules.ViewModelModule
import com.cybelia.hub.utils.FileTools
import com.cybelia.hub.view_presenter.compose.CybeliaTheme
import com.cybelia.hub.view_presenter.dialog.DialogImagePicker
import java.io.File
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class ActivityCreateEditTab : AppCompatActivity() {

    @Inject
    lateinit var viewModel: TabVM

    private var cameraFileName: String? = null

    val pickPhotoLauncher: ActivityResultLauncher<PickVisualMediaRequest> = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        Timber.d("import image: $uri")
        if (uri != null) {
            // get mime type. required to get a correct filename
            val mimeType = FileTools.getMimeType(this, uri)
            Timber.d("import image: ${mimeType}")
            if (mimeType != null) {

                val name = "${Random.nextInt(1000000..9999999)}.$mimeType"

                @OptIn(DelicateCoroutinesApi::class)
                GlobalScope.launch(Dispatchers.Default) {
                    FileTools.copyToAppFolder(this@ActivityCreateEditTab, uri, name)?.let {

                        // uri of the copied file is in *it*

                        Timber.d("new image file: $it")

                        viewModel.setImage(name)
                    }
                }
            }
        }
    }

    val takePhotoLauncher: ActivityResultLauncher<Uri> = registerForActivityResult(ActivityResultContracts.TakePicture()) {
        if (it) {
            viewModel.setImage(cameraFileName!!)
        }
    }

    fun pickPhoto() {
        DialogImagePicker().setChoiceCallback(object : DialogImagePicker.DialogChoiceCallback {
            override fun onCamera() {
                cameraFileName = "${Random.nextInt(1000000..9999999)}.png"
                val dest = File(filesDir, cameraFileName!!)
                dest.createNewFile()
                val contentUri = FileProvider.getUriForFile(
                    this@ActivityCreateEditTab,
                    "com.cybelia.hub.pro.fileprovider",
                    dest
                )
                takePhotoLauncher.launch(contentUri)
            }

            override fun onGallery() {
                pickPhotoLauncher.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
            }

            override fun onDefault(photo: String) {
                viewModel.setImage(photo)
            }
        }).show(supportFragmentManager, "photo_picker")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DaggerActivityComponent.builder()
            .applicationComponent(DigihubApplication.getApplicationComponent(this))
            .activityModule(ActivityModule(this))
            .viewModelModule(ViewModelModule())
            .build()
            .inject(this)

        setContent {
            CybeliaTheme {
                // A full-screen surface using the background_2 color resource
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = colorResource(id = R.color.background_2)
                ) {
                    ActivityCreateEditTabScreen(
                        vm = viewModel,
                        onPickPhoto = { pickPhoto() },
                        onClose = { finish() },
                    )
                }
            }
        }

        intent?.let {
            val tabId = it.getIntExtra("id_tab", -1)
            val deviceId = it.getIntExtra("id_device", -1)

            viewModel.load(deviceId, tabId)
        }

    }
}
