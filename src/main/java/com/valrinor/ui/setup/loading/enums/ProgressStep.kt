/*
 * Names the setup loading stages, from login through content syncing.
 */
package com.valrinor.ui.setup.loading.enums

enum class ProgressStep {
    LOGIN, CONTENT_LAYERS, CONTENT_FEATURES, CONTENT_PHOTOS, CONTENT_COLLECTIONS, CONTENT_MAPS, CONTENT_SYNCING;
}
