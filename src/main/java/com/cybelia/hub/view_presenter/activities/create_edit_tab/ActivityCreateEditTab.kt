/*
 * Hosts a Compose form for creating or editing a tab, backed by a Dagger-injected TabVM that
 * onCreate loads from the intent's id_tab and id_device extras. The screen collects the view
 * model's tab and nameError flows and sends every edit back through its setters, so the form
 * always redraws from the view model's state. Images come through DialogImagePicker by one of
 * three routes: a camera shot saved to a new file in filesDir, a gallery pick copied into the app
 * folder under a random name, or a preset key passed through unchanged. In each route only a name
 * or key reaches setImage. The camera file name is kept in the saved-state Bundle so the camera
 * result can still be matched after the activity is recreated, and the save button finishes the
 * activity only when TabVM.save accepts the data.
 */
package com.cybelia.hub.view_presenter.activities.create_edit_tab

import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.RadioButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import coil.compose.AsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.cybelia.hub.R
import com.cybelia.hub.app.DigihubApplication
import com.cybelia.hub.components.DaggerActivityComponent
import com.cybelia.hub.models.Tab
import com.cybelia.hub.modules.ActivityModule
import com.cybelia.hub.modules.ViewModelModule
import com.cybelia.hub.utils.AppPhotos
import com.cybelia.hub.utils.FileTools
import com.cybelia.hub.view_presenter.compose.AppTextField
import com.cybelia.hub.view_presenter.compose.CybeliaTheme
import com.cybelia.hub.view_presenter.compose.GradientTextButton
import com.cybelia.hub.view_presenter.compose.IconPicker
import com.cybelia.hub.view_presenter.compose.Toolbar
import com.cybelia.hub.view_presenter.compose.text_h2
import com.cybelia.hub.view_presenter.dialog.DialogImagePicker
import java.io.File
import javax.inject.Inject
import kotlin.random.Random
import kotlin.random.nextInt
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class ActivityCreateEditTab : AppCompatActivity() {

    /**
     * Filled by the Dagger inject call in onCreate; the launcher callbacks and the screen read it
     * only after that call.
     */
    @Inject
    lateinit var viewModel: TabVM

    /**
     * Name of the empty file handed to the camera, set in onCamera and read when the TakePicture
     * result arrives; stored in the Bundle because the activity can be recreated while the camera
     * app is in front.
     */
    private var cameraFileName: String? = null

    /**
     * Registered in a property initializer, so registration happens while the activity is being
     * constructed, before it starts, as the Activity Result API requires.
     */
    val pickPhotoLauncher: ActivityResultLauncher<PickVisualMediaRequest> = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        Timber.d("import image: $uri")
        // The picker delivers a null uri when the user backs out, and nothing changes then.
        if (uri != null) {
            // get mime type. required to get a correct filename
            val mimeType = FileTools.getMimeType(this, uri)
            Timber.d("import image: ${mimeType}")
            if (mimeType != null) {

                // The name is a random seven-digit number, followed by a dot and the value from
                // getMimeType, for example 4821937 followed by that value.
                val name = "${Random.nextInt(1000000..9999999)}.$mimeType"

                // The copy runs on the Default dispatcher so the file work stays off the main
                // thread.
                @OptIn(DelicateCoroutinesApi::class)
                GlobalScope.launch(Dispatchers.Default) {
                    // setImage runs only when the copy returns a non-null result, and it receives
                    // the bare name, which the screen later resolves against filesDir.
                    FileTools.copyToAppFolder(this@ActivityCreateEditTab, uri, name)?.let {

                        // uri of the copied file is in *it*

                        Timber.d("new image file: $it")

                        viewModel.setImage(name)
                    }
                }
            }
        }
    }

    /**
     * The boolean is true only when the camera app reports that it saved a picture to the uri
     * passed to launch.
     */
    val takePhotoLauncher: ActivityResultLauncher<Uri> = registerForActivityResult(ActivityResultContracts.TakePicture()) {
        if (it) {
            // Depends on cameraFileName having been set by onCamera or restored in onCreate before
            // this result is delivered.
            viewModel.setImage(cameraFileName!!)
        }
    }

    /**
     * Shows the picker dialog, whose three callbacks feed the two launchers or the view model
     * directly.
     */
    fun pickPhoto() {
        DialogImagePicker().setChoiceCallback(object : DialogImagePicker.DialogChoiceCallback {
            override fun onCamera() {
                // Each camera attempt picks a fresh seven-digit .png name in filesDir.
                cameraFileName = "${Random.nextInt(1000000..9999999)}.png"
                val dest = File(filesDir, cameraFileName!!)
                // The file is created in filesDir before the camera opens, so the camera app
                // writes into this exact path.
                dest.createNewFile()
                // The camera app gets a content uri rather than a file path, and FileProvider only
                // maps files under the roots declared for this authority.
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

            // A preset key is stored as it is; the screen reads its lottie_ or photo_ prefix to
            // find the resource.
            override fun onDefault(photo: String) {
                viewModel.setImage(photo)
            }
        }).show(supportFragmentManager, "photo_picker")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved even when null, so a later getString just returns null.
        outState.putString("camera_file_name", cameraFileName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before anything else, and null on a first launch.
        cameraFileName = savedInstanceState?.getString("camera_file_name")

        // Injection has to finish before setContent and load, because both read viewModel.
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
                        viewModel = viewModel,
                        importImageCallback = { pickPhoto() },
                        finishCallback = { finish() },
                    )
                }
            }
        }

        // A missing extra reads as -1, and a tab id of -1 puts TabVM.load into create mode.
        intent?.let {
            val tabId = it.getIntExtra("id_tab", -1)
            val deviceId = it.getIntExtra("id_device", -1)

            viewModel.load(deviceId, tabId)
        }

    }
}

/**
 * Keeps no state of its own: everything drawn comes from TabVM's flows, and each change calls back
 * into the view model.
 */
@Composable
fun ActivityCreateEditTabScreen(
    viewModel: TabVM,
    importImageCallback: () -> Unit,
    finishCallback: () -> Unit
) {
    // The tab stays null until the load coroutine sets it, so each field below falls back to a
    // default until then.
    val tab by viewModel.tab.collectAsState()
    val nameError by viewModel.nameError.collectAsState()

    Box(modifier = Modifier
        .fillMaxSize()
        .background(colorResource(R.color.background_2))){

        //region body
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 32.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement =  Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            // The Toolbar is drawn later in the same Box over this column, so the content starts
            // 80dp down.
            Spacer(Modifier.height(80.dp))

            //region name
            Text(text = stringResource(id = R.string.name), color = colorResource(id = R.color.enable_gray))

            Spacer(Modifier.height(4.dp))

            // Shows an empty string while the tab or its title is null; each keystroke goes
            // through setName, which replaces the tab.
            AppTextField(
                (tab?.title?.get() ?: ""),
                { viewModel.setName(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(colorResource(R.color.white)))

            // The message appears only after save has set nameError for a blank title; otherwise
            // an empty text keeps the spacing the same.
            Text(
                text = if (nameError) stringResource(R.string.please_enter_valid_name) else "",
                color = colorResource(R.color.selected_red))
            //endregion

            Spacer(Modifier.height(16.dp))

            //region icon
            Text(text = stringResource(R.string.icon), color = colorResource(id = R.color.enable_gray))

            Spacer(Modifier.height(4.dp))

            // -1 is passed while no tab is loaded.
            IconPicker((tab?.icon ?: -1), { viewModel.setIcon(it) }, modifier = Modifier
                .fillMaxWidth()
                .height(200.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(colorResource(R.color.white)))

            //endregion

            Spacer(Modifier.height(16.dp))

            //region image
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {

                Text(
                    text = stringResource(id = R.string.image),
                    color = colorResource(id = R.color.enable_gray)
                )

                // The remove link appears only when an image is set, and clearing it to "" brings
                // back the prompt in the box below.
                if (!tab?.image.isNullOrBlank()) {
                    Text(
                        text = stringResource(id = R.string.remove),
                        modifier = Modifier.clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                            viewModel.setImage("")
                        },
                        color = colorResource(id = R.color.selected_red),
                        style = text_h2
                    )
                }

            }

            Spacer(Modifier.height(4.dp))

            //region picker
            val dashColor = colorResource(R.color.light_gray)
            // A dashed rounded border is drawn behind the content, with 10px dashes and 10px gaps,
            // and a tap on the box opens the image picker.
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)
                .clip(RoundedCornerShape(10.dp))
                .drawBehind {
                    drawRoundRect(
                        color = dashColor,
                        cornerRadius = CornerRadius(10.dp.toPx()),
                        style = Stroke(
                            width = 1.dp.toPx(),
                            pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
                        )
                    )
                }
                .clickable { importImageCallback.invoke() }, contentAlignment = Alignment.Center){

                // A blank image shows a prompt; otherwise the string is a lottie_ key, a photo_
                // key or a file name.
                if (tab?.image.isNullOrBlank()) {

                    Text(
                        text = stringResource(id = R.string.take_or_pick_image),
                        modifier = Modifier.padding(16.dp),
                        color = colorResource(R.color.light_gray))

                } else {
                    // The lottie_ prefix is 7 characters long, so "lottie_2" becomes index 2 in
                    // AppPhotos.lotties.
                    if (tab!!.image.startsWith("lottie_")) {

                        val lottie = AppPhotos.lotties[tab!!.image.substring(7).toInt()]
                        LottieAnimation(
                            composition = rememberLottieComposition(LottieCompositionSpec.RawRes(lottie)).value,
                            iterations = LottieConstants.IterateForever)

                    } else {

                        // The photo_ prefix is 6 characters long, and the image type picks the
                        // list: "photo_3" reads photos[3] when imageType is 0 (banner) and
                        // portPhotos[3] otherwise.
                        val image = if (tab!!.image.startsWith("photo_")) {
                            if (tab!!.imageType == 0) AppPhotos.photos[tab!!.image.substring(6).toInt()] else AppPhotos.portPhotos[tab!!.image.substring(6).toInt()]
                        } else {
                            // Any other non-blank string is treated as a file name in filesDir,
                            // such as one from the camera or the gallery copy.
                            File(LocalContext.current.filesDir, tab!!.image)
                        }

                        AsyncImage(
                            model = image,
                            contentDescription = "",
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop
                        )

                    }
                }

            }
            //endregion

            //endregion

            Spacer(Modifier.height(16.dp))

            //region image type
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                // imageType 1 is the fullscreen option and 0 is the banner option, and each radio
                // button is selected only when the value matches.
                RadioButton(selected = tab?.imageType == 1, onClick = {
                    viewModel.setImageType(1)
                })
                // The label also selects the same option when tapped, using a fresh interaction
                // source with no indication, so no ripple shows.
                Text(
                    text = stringResource(id = R.string.fullscreen),
                    modifier = Modifier
                        .widthIn(200.dp)
                        .clickable(interactionSource = remember { MutableInteractionSource()}, indication = null) {
                            viewModel.setImageType(1)
                        },
                    color = colorResource(R.color.enable_gray))
            }
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                RadioButton(selected = tab?.imageType == 0, onClick = {
                    viewModel.setImageType(0)
                })
                Text(
                    text = stringResource(R.string.banner),
                    modifier = Modifier
                        .widthIn(200.dp)
                        .clickable(interactionSource = remember { MutableInteractionSource()}, indication = null) {
                            viewModel.setImageType(0)
                        },
                    color = colorResource(R.color.enable_gray))
            }
            //endregion

            Spacer(Modifier.height(80.dp + 29.dp))

        }
        //endregion

        //region toolbar
        Toolbar((tab?.title?.get() ?: stringResource(id = R.string.add_tab)), painterResource(R.drawable.ic_close), finishCallback)
        //endregion

        //region btn
        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 32.dp)
            .align(Alignment.BottomCenter),
            contentAlignment = Alignment.Center) {

            // Aligned to the bottom and drawn after the column, so it floats above the scrolling
            // content; its 32dp padding on each side plus 45dp height gives 109dp, which matches
            // the column's bottom spacer.
            GradientTextButton(
                stringResource(R.string.save),
                modifier = Modifier
                    .width(170.dp)
                    .height(45.dp)
                    .clip(RoundedCornerShape(10.dp)),
                textColor = colorResource(R.color.white)){
                    // Finishes only when save returns true; with a blank title the screen stays
                    // open and shows the error.
                    if (viewModel.save()) {
                        finishCallback.invoke()
                    }
            }

        }
        //endregion

    }

}

/**
 * Preview that renders only an empty themed surface.
 */
@Preview
@Composable
fun test(){
    Surface(modifier = Modifier.fillMaxSize(), color = colorResource(R.color.background_2)) {
    }
}
