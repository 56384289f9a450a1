/*
 * Runs a multi-step Compose wizard that adds a device, driven by the view model's stepState flow.
 * While the step is below 7, the screen shows a header image, a level progress bar and a shared
 * page area. Every Page function is called there on each recomposition, but each one draws only
 * when the state is its own StepState subtype. From step 7 on, the saving and saved screens
 * replace that layout. Pages read collected device details from vm.deviceInfo and send user input
 * back through view-model setters and properties. The Wi-Fi page uses the optional
 * WifiManagerWrapper for scanning and falls back to a plain text field when none is given.
 */
package com.cybelia.hub.view_presenter.fragments.auto_add_device

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.cybelia.hub.R
import com.cybelia.hub.view_presenter.compose.AppTextField
import com.cybelia.hub.view_presenter.compose.GradientTextButton
import com.cybelia.hub.view_presenter.compose.LTR
import com.cybelia.hub.view_presenter.compose.LevelProgressBar
import com.cybelia.hub.view_presenter.compose.TypewriterText
import com.cybelia.hub.view_presenter.compose.CybeliaTheme
import com.cybelia.hub.view_presenter.compose.text_h2_light
import com.cybelia.hub.view_presenter.compose.text_h3_english
import com.cybelia.hub.view_presenter.compose.text_h4_bold
import com.cybelia.hub.wifi.WifiManagerWrapper

@Composable
fun AutoAddDeviceFragment(
    vm: AutoAddDeviceVM = viewModel(),
    wifiManager: WifiManagerWrapper? = null
) {
    // Reading state.value during composition subscribes this function to the flow, so each new
    // step emission recomposes the whole screen and picks the page to show.
    val state = vm.stepState.collectAsState()
    CybeliaTheme {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.background_2)),
            contentAlignment = Alignment.TopStart
        ) {
            // Step 7 splits the wizard: lower steps are input pages inside this column, and 7 and
            // above go to the else branch. For example, step 3 shows this column with the bar at
            // level 3.
            if (state.value.step < 7) Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 100.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // Add device bg vector
                Image(
                    painter = painterResource(id = R.drawable.add_device_vector),
                    contentDescription = "Add device vector",
                    modifier = Modifier.width(270.dp),
                    contentScale = ContentScale.Fit
                )

                Spacer(modifier = Modifier.height(32.dp))

                Box(modifier = Modifier.width(300.dp).padding(horizontal = 16.dp), contentAlignment = Alignment.TopStart) {
                    // The bar has 8 levels, but this branch only runs for steps below 7, so here
                    // it shows at most level 6 of 8.
                    LevelProgressBar(
                        maxLevel = 8,
                        currentLevel = state.value.step
                    )
                }

                Spacer(modifier = Modifier.height(32.dp))

                // weight(1f) gives the page area whatever height is left after the fixed image and
                // spacers, which keeps the action row below it in a steady position as pages
                // change.
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                    // The page calls below are stacked in one Box and never chained with else, so
                    // switching pages only needs a new StepState subtype.
                    PageDetectModel(vm, state.value)

                    PageDetectSerialNumber(vm, state.value)

                    PageDetectLanIpAddress(vm, state.value)

                    PageSetupWifi(vm, state.value, wifiManager)

                    PageDetectSimCard(vm, state.value)

                    PageGetDeviceName(vm, state.value)
                }

                // The action row that follows is wrapped in an LTR layout-direction provider, so
                // its order does not mirror with the surrounding layout direction.
                Spacer(modifier = Modifier.height(32.dp))

                // Page actions
                CompositionLocalProvider(
                    LocalLayoutDirection provides LayoutDirection.Ltr,
                    content = { UiAutoAddDeviceAutoAddDeviceFragmentClosure1x1x1x3(vm, state).invoke() }
                )

                Spacer(modifier = Modifier.height(32.dp))
            } else {

                // Loading Saving device
                PageSavingDevice(vm, state.value)

                // Device saved
                PageSaved(vm, state.value)
            }
        }
    }
}

/**
 * The preview renders only the SSID input, closed and not refreshing, with a fixed sample network
 * name. This avoids needing a view model or Wi-Fi wrapper.
 */
@Composable
@Preview
fun AutoAddDeviceFragmentPreview() {
    SsidDropDownInput(
        value = "TpLlink-10",
        dropDownOpen = false,
        refreshing = false,
        onDropDownClick = UiAutoAddDeviceAutoAddDeviceFragmentPreviewClosure,
        onValueChange = UiAutoAddDeviceAutoAddDeviceFragmentPreviewClosure2,
        onRefreshClick = UiAutoAddDeviceAutoAddDeviceFragmentPreviewClosure3
    )
}

/**
 * Shows a spinner while the state's loading flag is set, then types out the device's LAN address
 * as ip:port. Missing parts are replaced by placeholders, so a null ip with port 8080 shows
 * "_._._._:8080".
 */
@Composable
fun PageDetectLanIpAddress(viewModel: AutoAddDeviceVM, state: StepState) {
    // Detect device lan ip
    if (state is StepState.DetectDeviceLanIpPortState) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = "دریافت آدرس شبکه Lan",
                color = colorResource(id = R.color.enable_gray),
                style = text_h4_bold
            )
            Spacer(modifier = Modifier.height(32.dp))

            if (state.loading) CircularProgressIndicator(color = colorResource(id = R.color.selected_red))
            else {
                // The flow is collected only in this branch, so the subscription exists only while
                // the state is not loading.
                val info = viewModel.deviceInfo.collectAsState()
                TypewriterText(
                    "${info.value.localDeviceIp ?: "_._._._"}:${info.value.localDeviceHostPort ?: "_"}",
                    style = text_h3_english
                )
            }
        }
    }
}

/**
 * Shows the detected device type as text and, below it, the selected device-type name with a
 * toggle button that expands a chooser built from the view model.
 */
@Composable
fun PageDetectModel(viewModel: AutoAddDeviceVM, state: StepState) {
    // Detect device model
    if (state is StepState.DetectDeviceModelState) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = "شناسایی مدل دستگاه",
                color = colorResource(id = R.color.enable_gray),
                style = text_h4_bold
            )

            Spacer(modifier = Modifier.height(32.dp))

            if (state.loading) CircularProgressIndicator(color = colorResource(id = R.color.selected_red))
            else {
                LTR {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        val info = viewModel.deviceInfo.collectAsState()
                        // This flag lives only while this branch is composed, so it resets to
                        // collapsed whenever loading turns on again or the page changes.
                        val expanded = remember {
                            mutableStateOf(false)
                        }

                        Text(
                            text = info.value.type ?: "",
                            style = text_h3_english
                        )
                        Spacer(modifier = Modifier.height(16.dp))

                        Row(
                            modifier = Modifier
                                .width(200.dp)
                                .clip(RoundedCornerShape(10.dp))
                                .background(colorResource(id = R.color.gray_v5)),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            IconButton(
                                onClick = remember(expanded) {
                                    UiAutoAddDevicePageDetectModelClosure1x1x1x1x1x1(expanded)
                                },
                                content = { UiAutoAddDevicePageDetectModelClosure1x1x1x1x2(expanded).invoke() }
                            )
                            TypewriterText(
                                info.value.deviceType?.second?.name ?: "",
                                style = text_h3_english
                            )
                        }

                        Spacer(modifier = Modifier.height(8.dp))

                        // The chooser's visibility follows the expanded flag. Its content is built
                        // from the view model and run inside the AnimatedVisibility scope passed
                        // as this.
                        AnimatedVisibility(
                            visible = expanded.value,
                            content = { UiAutoAddDevicePageDetectModelClosure1x1x1x2(viewModel).invoke(this) }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows a spinner while loading, then types out the serial number from deviceInfo, or nothing when
 * it is null.
 */
@Composable
fun PageDetectSerialNumber(viewModel: AutoAddDeviceVM, state: StepState) {
    if (state is StepState.DetectDeviceSerialState) Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = "دریافت سریال دستگاه",
            color = colorResource(id = R.color.enable_gray),
            style = text_h4_bold
        )

        Spacer(modifier = Modifier.height(32.dp))

        if (state.loading) CircularProgressIndicator(color = colorResource(id = R.color.selected_red))
        else {
            val info = viewModel.deviceInfo.collectAsState()
            Box(modifier = Modifier, contentAlignment = Alignment.Center) {
                TypewriterText(info.value.serialNumber ?: "", style = text_h3_english)
            }
        }
    }
}

/**
 * Asks for the SIM number in a phone-keyboard field whose shown value is read back from
 * deviceInfo. Input goes through a handler built from the view model.
 */
@Composable
fun PageDetectSimCard(viewModel: AutoAddDeviceVM, state: StepState) {
    // Detect sim number
    if (state is StepState.DetectDeviceSimCardState) Column(horizontalAlignment = Alignment.CenterHorizontally) {
        val info = viewModel.deviceInfo.collectAsState()
        Text(
            text = stringResource(R.string.detect_simcard),
            color = colorResource(id = R.color.enable_gray),
            style = text_h4_bold
        )

        Spacer(modifier = Modifier.height(32.dp))

        Text(stringResource(R.string.enter_simcard_number))

        Spacer(modifier = Modifier.height(16.dp))

        LTR {
            AppTextField(
                value = info.value.simNumber ?: "",
                onValueChange = UiAutoAddDevicePageDetectSimCardClosure1x1x1(viewModel),
                modifier = Modifier
                    .width(200.dp)
                    .height(40.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(colorResource(id = R.color.gray_v5)),
                keyboardType = KeyboardType.Phone,
            )
        }

        // The auto-detect option and its separator appear only when the view model has a phone
        // number that is neither null nor empty. Pressing it calls requestConfirmationCode.
        if (!viewModel.phoneNumber.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(32.dp))

            Text(text = stringResource(R.string.or))

            Spacer(modifier = Modifier.height(32.dp))

            GradientTextButton(
                text = stringResource(R.string.auto_detect),
                modifier = Modifier
                    .width(170.dp)
                    .height(40.dp)
                    .clip(RoundedCornerShape(10.dp)),
                textColor = colorResource(id = R.color.white),
                onClick = viewModel::requestConfirmationCode
            )
        }
    }
}

/**
 * Asks for a device name and shows any validation message from deviceNameError beneath the field.
 */
@Composable
fun PageGetDeviceName(viewModel: AutoAddDeviceVM, state: StepState) {
    // Get device name
    if (state is StepState.GetDeviceNameState) Column(horizontalAlignment = Alignment.CenterHorizontally) {
        val info = viewModel.deviceInfo.collectAsState()
        Text(
            text = stringResource(R.string.device_name),
            color = colorResource(id = R.color.enable_gray),
            style = text_h4_bold
        )

        Spacer(modifier = Modifier.height(32.dp))

        Text(stringResource(R.string.enter_device_name))

        Spacer(modifier = Modifier.height(16.dp))

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val deviceNameError = viewModel.deviceNameError.collectAsState()

            // Typing assigns viewModel.deviceName, but the field displays deviceInfo.deviceName,
            // so the visible text follows what the deviceInfo flow emits rather than the raw
            // keystrokes.
            AppTextField(
                value = info.value.deviceName ?: "",
                onValueChange = {
                    viewModel.deviceName = it
                },
                modifier = Modifier
                    .width(200.dp)
                    .height(40.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(colorResource(id = R.color.gray_v5))
            )

            // The message appears under the field whenever the error state is non-null. The forced
            // unwrap reads the same state value that was just checked in this composition.
            if (deviceNameError.value != null) Text(
                text = deviceNameError.value!!,
                style = text_h2_light.copy(
                    color = colorResource(id = R.color.red_cybelia)
                )
            )
        }
    }
}

/**
 * One screen serves two states. SavedState shows a button that starts loadDeviceConfiguration, and
 * LoadingDeviceConfigurationState replaces that button with progress details.
 */
@Composable
fun PageSaved(viewModel: AutoAddDeviceVM, state: StepState) {
    // Device saved, optionally loading its configuration
    if (state is StepState.SavedState || state is StepState.LoadingDeviceConfigurationState) Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 100.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_submit),
            contentDescription = "",
            modifier = Modifier
                .size(70.dp)
                .background(colorResource(id = R.color.gray_v5), shape = CircleShape)
                .padding(16.dp),
            tint = colorResource(
                id = R.color.selected_red
            )
        )

        Spacer(modifier = Modifier.height(64.dp))

        Text(
            text = "دستگاه با موفقیت ذخیره شد!",
            color = colorResource(id = R.color.enable_gray),
            style = text_h4_bold
        )

        Spacer(modifier = Modifier.height(48.dp))

        if (state is StepState.LoadingDeviceConfigurationState) {
            // state.progress drives a determinate bar; the shared success icon and saved message
            // stay above it in both states.
            LinearProgressIndicator(
                progress = state.progress,
                modifier = Modifier.clip(RoundedCornerShape(4.dp)),
                color = colorResource(id = R.color.disable_gray),
                backgroundColor = colorResource(id = R.color.light_gray)
            )

            Spacer(modifier = Modifier.height(48.dp))

            Text(
                text = if (state.progress == 1f) "بار گذاری با موفقیت انجام شد" else "در حال بارگذاری...",
                color = colorResource(id = R.color.enable_gray), style = text_h4_bold
            )

            Spacer(modifier = Modifier.height(16.dp))

            // state.current is shown as-is below the status, in the accent color.
            Text(
                text = state.current,
                style = text_h2_light.copy(colorResource(id = R.color.selected_red))
            )
        } else {
            Text("برای خواندن تنظیمات کامل دستگاه، کلید زیر را فشار دهید")

            Spacer(modifier = Modifier.height(16.dp))

            Button(
                onClick = viewModel::loadDeviceConfiguration, content = {
                    Text("بارگذاری تنظیمات دستگاه")
                }
            )
        }
    }
}

/**
 * Shown only for SavingDeviceState: a large spinner and a saving message with no actions, so the
 * user waits until the state moves on.
 */
@Composable
fun PageSavingDevice(viewModel: AutoAddDeviceVM, state: StepState) {
    // Saving device
    if (state is StepState.SavingDeviceState) Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 100.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {

        CircularProgressIndicator(
            modifier = Modifier.size(70.dp),
            color = colorResource(
                id = R.color.selected_red
            )
        )

        Spacer(modifier = Modifier.height(64.dp))

        Text(
            text = "در حال ذخیره دستگاه...",
            color = colorResource(id = R.color.enable_gray),
            style = text_h4_bold
        )
    }
}

/**
 * Collects the Wi-Fi network name and password. With a Wi-Fi wrapper, the name is picked from
 * scanned networks through a dropdown; without one, it is typed into a plain field.
 */
@Composable
fun PageSetupWifi(
    viewModel: AutoAddDeviceVM,
    state: StepState,
    wifiManager: WifiManagerWrapper?
) {
    // Detect device wifi configuration
    if (state is StepState.SetupDeviceWifiState) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            val info = viewModel.deviceInfo.collectAsState()
            // dropDownOpen is shared by the SSID input, the network list and the password section,
            // so opening the list also hides the password entry.
            val dropDownOpen = remember {
                mutableStateOf(false)
            }
            Text(
                text = stringResource(R.string.connect_to_wifi),
                color = colorResource(id = R.color.enable_gray),
                style = text_h4_bold
            )

            Spacer(modifier = Modifier.height(32.dp))

            Text(stringResource(R.string.select_wifi_network_to_connect))

            Spacer(modifier = Modifier.height(16.dp))

            if (wifiManager != null) {
                // Wi-Fi enabled state is captured once when first composed and refreshed only in
                // the settings-result callback below, so toggling Wi-Fi elsewhere is not seen
                // until that callback runs.
                val wifiEnabled = remember {
                    mutableStateOf(wifiManager.isWifiEnabled)
                }
                val permissionGranted by wifiManager.permissionTracker.locationPermissionTracker.collectAsState()
                val networks = wifiManager.scanResult.collectAsState()
                val scanning = wifiManager.scanning.collectAsState()
                // When the user returns from the system screen, enabled state is re-read, and a
                // scan starts only if Wi-Fi is now on.
                val wifiEnableLauncher =
                    rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
                        wifiEnabled.value = wifiManager.isWifiEnabled
                        if (wifiEnabled.value) wifiManager.scanWifiNetworks()
                    }

                SsidDropDownInput(
                    value = info.value.wifiSsid ?: "",
                    dropDownOpen = dropDownOpen.value,
                    refreshing = scanning.value,
                    onDropDownClick = {
                        dropDownOpen.value = !dropDownOpen.value
                    },
                    onValueChange = {
                        viewModel.setWifiSsid(it)
                    },
                    onRefreshClick = wifiManager::scanWifiNetworks
                )

                AnimatedVisibility(visible = dropDownOpen.value) {
                    // Missing location permission gives a permission message first, but Wi-Fi
                    // being off overrides it. For example, no permission and Wi-Fi off yields the
                    // enable-Wi-Fi text, and permission granted with Wi-Fi on yields null.
                    val errorMessage = (if (!permissionGranted)
                        stringResource(R.string.dont_have_required_permission)
                    else null)
                        .let {
                            if (!wifiEnabled.value) {
                                // Wifi is off: show a hint and ask the system to turn it on
                                stringResource(R.string.enable_wifi).also {
                                    // The system Wi-Fi enable intent is launched as part of
                                    // composing this dropdown content, each time it is composed
                                    // while Wi-Fi is off.
                                    wifiEnableLauncher.launch(wifiManager.wifiEnableIntent)
                                }
                            } else it
                        }

                    // The scanned network list is drawn only when there is no error message;
                    // otherwise a gray box shows the message in its place.
                    if (errorMessage.isNullOrEmpty()) Column(
                        modifier = Modifier.width(200.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Spacer(modifier = Modifier.height(8.dp))

                        // The list content is built from the scan results, the view model, the
                        // wrapper and the scanning flag.
                        LTR { UiAutoAddDevicePageSetupWifiClosure1x4x1x1(networks, viewModel, wifiManager, scanning).invoke() }
                    }
                    else {

                        // Keyed on a constant, this effect starts when the error box enters
                        // composition and is cancelled when it leaves; its block is built from the
                        // wrapper.
                        LaunchedEffect("", UiAutoAddDevicePageSetupWifiClosure1x4x2(wifiManager))

                        Box(
                            modifier = Modifier
                                .width(200.dp)
                                .fillMaxHeight()
                                .padding(top = 9.dp)
                                .clip(RoundedCornerShape(10.dp))
                                .background(colorResource(id = R.color.gray_v5))
                                .padding(16.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = errorMessage,
                                color = colorResource(id = R.color.light_gray),
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            } else {
                // Without a wrapper, there is no scanning or permission handling, and the SSID is
                // typed directly through a handler built from the view model.
                LTR {
                    AppTextField(
                        value = info.value.wifiSsid ?: "",
                        onValueChange = UiAutoAddDevicePageSetupWifiClosure1x5x1(viewModel),
                        modifier = Modifier
                            .width(200.dp)
                            .height(40.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .background(colorResource(id = R.color.gray_v5)),
                        textStyle = text_h3_english
                    )
                }
            }

            // The password section shows only while the dropdown is closed. Its field is built
            // from the collected deviceInfo state and the view model.
            AnimatedVisibility(
                visible = !dropDownOpen.value
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Spacer(modifier = Modifier.height(32.dp))

                    Text(stringResource(R.string.enter_wifi_password))

                    Spacer(modifier = Modifier.height(16.dp))

                    LTR { UiAutoAddDevicePageSetupWifiClosure1x6x1x1(info, viewModel).invoke() }
                }
            }
        }
    }
}

/**
 * A stateless SSID input: the caller owns the text, the open flag and the refreshing flag, and
 * receives every change through the three callbacks.
 */
@Composable
fun SsidDropDownInput(
    value: String,
    dropDownOpen: Boolean,
    refreshing: Boolean,
    onDropDownClick: () -> Unit,
    onValueChange: (String) -> Unit,
    onRefreshClick: () -> Unit
) {
    LTR {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // This 48 dp spacer matches the refresh button's 40 dp size plus its 8 dp start
            // padding on the right, so the 200 dp field stays centered in the row.
            Spacer(modifier = Modifier.width(48.dp))
            Row(
                modifier = Modifier
                    .width(200.dp)
                    .height(40.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(colorResource(id = R.color.gray_v5)),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Clicking the icon only reports the click through onDropDownClick. The icon
                // content is built from dropDownOpen, so it redraws when the caller flips that
                // flag.
                IconButton(
                    onClick = onDropDownClick,
                    content = { UiAutoAddDeviceSsidDropDownInputClosure1x1x1x1(dropDownOpen).invoke() }
                )
                AppTextField(
                    value = value,
                    onValueChange = onValueChange,
                    modifier = Modifier.fillMaxSize(),
                    textStyle = text_h3_english,
                )
            }
            // The refresh button sits outside the rounded field. Its content is built from the
            // refreshing flag, and clicks go straight to onRefreshClick.
            IconButton(
                onClick = onRefreshClick,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(40.dp)
                    .background(colorResource(id = R.color.gray_v5), shape = CircleShape)
                    .padding(8.dp),
                content = { UiAutoAddDeviceSsidDropDownInputClosure1x1x3(refreshing).invoke() }
            )
        }
    }
}
