/*
 * Offers a Compose bottom sheet for choosing where an image comes from: the camera, the gallery,
 * or a built-in Lottie animation or picture from AppPhotos. DialogImagePicker hosts
 * ImagePickerDialog in a ComposeView and forwards the final choice to its DialogChoiceCallback
 * before dismissing itself. ImagePickerDialog keeps a two-step state. The first step shows three
 * PickerSourceItem tiles, and the defaults step shows a tab switch between LottieList and
 * DefaultImageList. A grid tap becomes a string such as "lottie_3" or "photo_0", which is passed
 * to chooseDefaultImage.
 */
package com.cybelia.hub.view_presenter.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cybelia.hub.R
import com.cybelia.hub.view_presenter.compose.CybeliaTheme
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cybelia.hub.utils.AppPhotos
import com.cybelia.hub.view_presenter.compose.TabSwitch
import com.cybelia.hub.view_presenter.compose.text_h2
import com.cybelia.hub.view_presenter.compose.text_h4_bold

/**
 * The callback is held in a plain field that is set from outside, so it must be assigned through
 * setChoiceCallback or assignChoiceCallback before the user taps. With none set, every choice just
 * closes the sheet.
 */
class DialogImagePicker : BottomSheetDialogFragment() {

    interface DialogChoiceCallback {
        fun onCamera()

        fun onGallery()

        /**
         * Receives the key built in ImagePickerDialog: the prefix lottie_ or photo_ followed by
         * the zero-based grid index.
         */
        fun onDefault(default: String)
    }

    private var choiceCallback: DialogChoiceCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_FRAME,
            R.style.SheetDialog,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The fragment passes itself into the composable so that taps can reach chooseDefaultImage
        // and dismiss.
        return ComposeView(requireContext()).apply {
            setContent {
                CybeliaTheme {
                    ImagePickerDialog(this@DialogImagePicker)
                }
            }
        }
    }

    fun getChoiceCallback(): DialogChoiceCallback? = choiceCallback

    /**
     * Returns this so that creating the dialog and assigning the callback can be chained.
     * assignChoiceCallback does the same assignment without returning anything.
     */
    fun setChoiceCallback(callback: DialogChoiceCallback?): DialogImagePicker {
        choiceCallback = callback
        return this
    }

    fun assignChoiceCallback(callback: DialogChoiceCallback?) {
        choiceCallback = callback
    }

    /**
     * Each choose method notifies the callback first and dismisses afterwards. A null callback is
     * skipped, and the sheet still closes.
     */
    fun chooseCamera() {
        choiceCallback?.onCamera()
        dismiss()
    }

    fun chooseGallery() {
        choiceCallback?.onGallery()
        dismiss()
    }

    fun chooseDefaultImage(photo: String) {
        choiceCallback?.onDefault(photo)
        dismiss()
    }
}

/**
 * Shows every AppPhotos.photos entry as a square, cropped tile. GridCells.Adaptive(80.dp) fits as
 * many columns of at least 80dp as the width allows. For example, a 360dp width gives 4 columns:
 * four tiles plus three 2dp gaps take 326dp, while 5 columns would need 408dp.
 */
@Composable
fun DefaultImageList(onClick: (Int) -> Unit) {
  LazyVerticalGrid(
    columns = GridCells.Adaptive(80.dp),
    verticalArrangement = Arrangement.spacedBy(2.dp),
    horizontalArrangement = Arrangement.spacedBy(2.dp),
    contentPadding = PaddingValues(bottom = 32.dp)
  ) {
    items(count = AppPhotos.photos.size) { index ->
      val interactionSource = remember { MutableInteractionSource() }
      // indication = null removes the ripple, so taps give no visual feedback. The index passed
      // back is the position in AppPhotos.photos.
      Image(
        painter = painterResource(AppPhotos.photos[index]),
        contentDescription = "",
        modifier = Modifier
          .aspectRatio(1f)
          .clickable(interactionSource = interactionSource, indication = null, onClick = { onClick(index) }),
        contentScale = ContentScale.Crop,
      )
    }
  }
}

/**
 * Draws a gray caption with a 1dp by 100dp rule beneath it, inset 32dp on both sides.
 */
@Composable
fun ImageListHeader(text: String) {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = 32.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Text(
      text = text,
      color = colorResource(id = R.color.disable_gray)
    )
    Spacer(
      modifier = Modifier
        .height(1.dp)
        .width(100.dp)
        .background(colorResource(id = R.color.disable_gray))
    )
  }
}

/**
 * picker may be null, as in the preview. In that case the close button and the grid taps do
 * nothing.
 */
@Composable
fun ImagePickerDialog(picker: DialogImagePicker?) {
  // Current step of the picker: choosing a source or browsing the predefined images
  val state = remember { mutableStateOf<PickerState>(PickerState.ChoosePickerState) }

  // The nested scroll interop connection lets scrolling inside the grids work together with the
  // View-based bottom sheet's drag. The clip rounds only the top corners.
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .clip(RoundedCornerShape(20.dp, 20.dp, 0.dp, 0.dp))
      .background(colorResource(id = R.color.colorPrimary))
      .nestedScroll(rememberNestedScrollInteropConnection()),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
      IconButton(
        modifier = Modifier
          .padding(16.dp)
          .size(40.dp),
        onClick = { picker?.dismiss() },
      ) {
        Icon(
          painter = painterResource(id = R.drawable.icon_close),
          contentDescription = "",
          tint = Color.Black
        )
      }
      Text(
        text = stringResource(R.string.image_picker),
        style = text_h4_bold,
        color = colorResource(
          id = R.color.enable_gray
        ),
        modifier = Modifier.align(Alignment.Center)
      )
    }

    // Both AnimatedVisibility blocks read the same state, so the source tiles and the defaults
    // view swap, with animation, whenever the state changes.
    AnimatedVisibility(visible = state.value is PickerState.ChoosePickerState) {
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .padding(vertical = 32.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
      ) {
        // The camera and gallery tiles get objects built from picker. The defaults tile gets one
        // built from the step state instead.
        PickerSourceItem(
          text = stringResource(R.string.canera),
          icon = painterResource(id = R.drawable.take_picture),
          onClick = DialogImagePickerImagePickerDialogClosure1x2x1x1(picker)
        )
        Spacer(Modifier.width(16.dp))
        PickerSourceItem(
          text = stringResource(R.string.gallery),
          icon = painterResource(id = R.drawable.photo_library),
          onClick = DialogImagePickerImagePickerDialogClosure1x2x1x2(picker)
        )
        Spacer(Modifier.width(16.dp))
        PickerSourceItem(
          text = stringResource(R.string.defaults),
          icon = painterResource(id = R.drawable.default_photos),
          onClick = DialogImagePickerImagePickerDialogClosure1x2x1x3x1(state)
        )
      }
    }

    AnimatedVisibility(visible = state.value is PickerState.ChoosePredefined) {
      Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Top) {
        // The selected tab is stored as the label text itself, so both visibility checks below
        // compare strings. The first label starts out selected.
        val chooseList = arrayOf(
          stringResource(R.string.lottie),
          stringResource(R.string.image)
        )
        val chooseType = remember { mutableStateOf(chooseList[0]) }

        Box(modifier = Modifier.width(200.dp), contentAlignment = Alignment.TopStart) {
          TabSwitch(
            chooseList,
            chooseType.value,
            DialogImagePickerImagePickerDialogClosure1x3x1x1x1x1(chooseType),
            colorResource(id = R.color.selected_red)
          )
        }
        Spacer(Modifier.height(16.dp))
        AnimatedVisibility(
          visible = chooseType.value == chooseList[0]
        ) {
          // Tapping the third animation sends "lottie_2", because i is the zero-based index into
          // AppPhotos.lotties.
          LottieList { i -> picker?.chooseDefaultImage("lottie_$i") }
        }
        AnimatedVisibility(
          visible = chooseType.value == chooseList[1]
        ) {
          // Uses the same scheme with the photo_ prefix and indices into AppPhotos.photos.
          DefaultImageList { i -> picker?.chooseDefaultImage("photo_$i") }
        }
      }
    }
  }
}

@Preview
@Composable
fun ImagePickerDialogPreview() {
  CybeliaTheme {
    // Passes null so the preview renders without a fragment.
    ImagePickerDialog(null)
  }
}

/**
 * Each tile loads its own composition from a raw resource. Until it is ready the composition value
 * is null and only the gray background shows; after that the animation loops forever.
 */
@Composable
fun LottieList(onClick: (Int) -> Unit) {
  LazyVerticalGrid(
    columns = GridCells.Adaptive(80.dp),
    verticalArrangement = Arrangement.spacedBy(2.dp),
    horizontalArrangement = Arrangement.spacedBy(2.dp),
    contentPadding = PaddingValues(bottom = 32.dp)
  ) {
    items(count = AppPhotos.lotties.size) { index ->
      val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(AppPhotos.lotties[index]))
      LottieAnimation(
        composition = composition.value,
        modifier = Modifier
          .aspectRatio(1f)
          .background(colorResource(R.color.lighter_gray))
          .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = { onClick(index) }),
        iterations = LottieConstants.IterateForever,
      )
    }
  }
}

/**
 * Draws an 80dp square tile with a rounded gray border, holding an icon above a label. The whole
 * tile is the click target and shows no ripple.
 */
@Composable
fun PickerSourceItem(text: String, icon: Painter, onClick: () -> Unit) {
  val interactionSource = remember { MutableInteractionSource() }

  Column(
    modifier = Modifier
      .size(80.dp)
      .border(
        width = 1.dp,
        color = colorResource(id = R.color.disable_gray),
        shape = RoundedCornerShape(10.dp)
      )
      .clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = onClick
      ),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Icon(
      painter = icon,
      contentDescription = "",
      tint = colorResource(id = R.color.disable_gray),
      modifier = Modifier.size(25.dp)
    )
    Spacer(Modifier.height(8.dp))
    Text(
      text = text,
      style = text_h2,
      color = colorResource(id = R.color.disable_gray)
    )
  }
}
