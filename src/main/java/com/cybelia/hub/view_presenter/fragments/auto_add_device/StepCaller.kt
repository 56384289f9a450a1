package com.cybelia.hub.view_presenter.fragments.auto_add_device

import kotlinx.coroutines.Job

/*
 * A started wizard step: the job doing its work over USB, if it has any
 */
class StepCaller(val job: Job?)
