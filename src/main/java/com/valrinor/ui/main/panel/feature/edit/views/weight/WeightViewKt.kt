/*
 * Line widths for the weight picker, from thin (5) to heavy (12).
 */
package com.valrinor.ui.main.panel.feature.edit.views.weight

const val LINE_WEIGHT_THIN = 5F
const val LINE_WEIGHT_MEDIUM = 9F
const val LINE_WEIGHT_HEAVY = 12F
