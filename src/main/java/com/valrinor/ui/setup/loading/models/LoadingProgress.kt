/*
 * Pairs a numeric progress value with its current loading step.
 */
package com.valrinor.ui.setup.loading.models

import com.valrinor.ui.setup.loading.enums.ProgressStep

data class LoadingProgress(val progressValue: Int, val progressState: ProgressStep)
