/*
 * Shows one stored reconciliation record as a row in a diagnostics list. `bind` branches on the
 * record's `objectConvertType` and uses Gson to parse the JSON `payload` into the model class for
 * that type. It wraps the result with the record's uuid, metaType and method in a
 * `ReconcileTransactionGenModel`, then reads the typed payload back out to fill the title,
 * metatype, method and date texts and to pick or draw an icon. The delete button hands the same
 * record to a caller-supplied callback through the companion's `invokeDeleteClick`. The holder
 * keeps only its view references between calls, so each `bind` overwrites what the previous one
 * set on the recycled row.
 */
package com.valrinor.ui.main.panel.profile.diagnostics.details.adapter.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.graphics.drawable.toBitmap

import com.valrinor.R
import com.valrinor.api.models.generated.collections.CollectionGenModel
import com.valrinor.api.models.generated.features.FeatureGenModel
import com.valrinor.api.models.generated.features.FeatureLineGenModel
import com.valrinor.api.models.generated.features.FeaturePhotoReconcileGenModel
import com.valrinor.api.models.generated.features.FeatureTrackGenModel
import com.valrinor.api.models.generated.features.FeatureWithCollectionsGenModel
import com.valrinor.api.models.generated.features.update.FeatureLineUpdateGenModel
import com.valrinor.api.models.generated.features.update.FeatureWaypointUpdateGenModel
import com.valrinor.api.models.generated.photos.FeaturePhotosGenModel
import com.valrinor.api.models.generated.reconcile.ReconcileTransactionGenModel
import com.valrinor.database.entity.ReconciliationEntity
import com.valrinor.etc.Constants
import com.valrinor.etc.toStringDate
import com.valrinor.etc.helpers.ImagesMergeHelper
import com.valrinor.ui.base.holder.BaseRecyclerViewHolder
import com.valrinor.ui.main.sync.reconciliation.enums.ObjectConvertTypeEnum
import com.google.gson.Gson

/**
 * Holds the row's view lookups, which are done once at construction. Each `bind` call then only
 * writes into these views and re-attaches the delete listener.
 */
class DiagnosticsDetailsViewHolder(private val view: View): BaseRecyclerViewHolder(view)
{
    /**
     * Each lookup requires the inflated row layout to contain these ids. A missing id makes
     * `findViewById` return null, and the non-null declared type then fails at construction.
     */
    private val titleView: TextView = view.findViewById(R.id.feature_title)
    private val metatypeView: TextView = view.findViewById(R.id.feature_metatype)
    private val methodView: TextView = view.findViewById(R.id.feature_method)
    private val dateView: TextView = view.findViewById(R.id.feature_date)
    /**
     * Receives either a bitmap drawn by `ImagesMergeHelper` or a fixed drawable resource,
     * depending on the branch taken in `bind`.
     */
    private val contentImage: ImageView = view.findViewById(R.id.waypoint_content_image)
    private val deleteButton: ImageView = view.findViewById(R.id.btn_delete_item)

    companion object
    {
        // Passes only the record to the listener. The clicked view is accepted but not forwarded,
        // so the callback identifies the row by its `ReconciliationEntity` alone.
        fun invokeDeleteClick(
            onDeleteClickListener: (ReconciliationEntity) -> Unit,
            reconciliationEntity: ReconciliationEntity,
            view: View
        )
        {
            onDeleteClickListener.invoke(reconciliationEntity)
        }
    }

    /**
     * Returns the view given to the constructor, the same object whose children were looked up
     * above.
     */
    fun getView(): View
    {
        return this.view
    }

    // Converts an [r, g, b] list into a "#rrggbb" string
    fun List<Int>.toHexColor(): String
    {
        // Needs at least three elements: a shorter list throws `IndexOutOfBoundsException`, and
        // elements after the third are ignored. Each channel is printed as lowercase hex padded to
        // two digits, so [255, 128, 0] gives "#ff8000" and [0, 10, 5] gives "#000a05". A value
        // above 255 prints more digits, so 256 becomes "100". A negative value prints its 32-bit
        // two's-complement form, "ffffffff" for -1. Either case yields a string longer than seven
        // characters.
        val red = this[0]
        val green = this[1]
        val blue = this[2]
        return String.format("#%02x%02x%02x", red, green, blue)
    }

    fun bind(
        reconciliationEntity: ReconciliationEntity,
        onDeleteClickListener: (ReconciliationEntity) -> Unit,
    )
    {
        // Each known type parses the payload into a different class and reads color and icon from
        // different places. A type with no branch falls into `else`, which touches no view, so the
        // texts and image left by this holder's previous bind stay visible.
        when (reconciliationEntity.objectConvertType)
        {
            ObjectConvertTypeEnum.CREATE_FEATURE_TYPE ->
            {
                // A new Gson instance is built for each bind. A payload string that is not valid
                // JSON for the target class makes `fromJson` throw, and that exception leaves
                // `bind` before any view is written.
                val payload = Gson()
                    .fromJson(reconciliationEntity.payload, FeatureGenModel::class.java)
                val reconciliationTransactionGenModel = ReconcileTransactionGenModel(
                    reconciliationEntity.uuid,
                    reconciliationEntity.metaType.string,
                    reconciliationEntity.method.string,
                    payload
                )

                // The safe cast targets the class just parsed, so it yields that object whenever
                // the payload was parsed. It yields null when there is no payload, and every later
                // read then goes through `?.`, ending in null text and a null color.
                val typedPayload =
                    (reconciliationTransactionGenModel.payload as? FeatureGenModel)

                titleView.text = typedPayload?.title
                // Prefixes the value with a fixed label, so a metatype string "feature" is
                // displayed as "Metatype: feature". The method line below uses the same pattern.
                metatypeView.text = String.format("%s %s", "Metatype:", reconciliationTransactionGenModel.metatype)
                methodView.text = String.format("%s %s", "Method:", reconciliationTransactionGenModel.method)
                dateView.text = reconciliationEntity.createdAt.toStringDate()
                // A missing color list leaves `convertedIconColor` null, and that null is passed
                // straight to `createWaypoint` together with a possibly null icon name.
                val convertedIconColor = typedPayload?.color?.toHexColor()
                val featureIcon = typedPayload?.icon
                val waypointDrawable = ImagesMergeHelper.createWaypoint(
                    itemView.context,
                    color = convertedIconColor,
                    markerIcon = featureIcon
                )
                // `createWaypoint` returns an object whose `bitmap` is used directly. The line and
                // track branches below instead convert their drawable with `toBitmap()`.
                contentImage.setImageBitmap(waypointDrawable.bitmap)
            }

            ObjectConvertTypeEnum.CREATE_FEATURE_LINE_TYPE ->
            {
                val payload = Gson()
                    .fromJson(reconciliationEntity.payload, FeatureLineGenModel::class.java)
                val reconciliationTransactionGenModel = ReconcileTransactionGenModel(
                    reconciliationEntity.uuid,
                    reconciliationEntity.metaType.string,
                    reconciliationEntity.method.string,
                    payload
                )

                val typedPayload =
                    (reconciliationTransactionGenModel.payload as? FeatureLineGenModel)

                titleView.text = typedPayload?.title
                metatypeView.text = String.format("%s %s", "Metatype:", reconciliationTransactionGenModel.metatype)
                methodView.text = String.format("%s %s", "Method:", reconciliationTransactionGenModel.method)
                dateView.text = reconciliationEntity.createdAt.toStringDate()
                // Lines carry no icon, so only the color is passed to `createLine`.
                val convertedIconColor = typedPayload?.color?.toHexColor()

                val lineDrawable = ImagesMergeHelper.createLine(
                    itemView.context,
                    color = convertedIconColor
                )
                // `toBitmap()` renders the drawable at its intrinsic width and height. A drawable
                // without a positive intrinsic size makes bitmap creation throw.
                contentImage.setImageBitmap(lineDrawable.toBitmap())
            }

            ObjectConvertTypeEnum.CREATE_FEATURE_TRACK_TYPE ->
            {
                val payload = Gson()
                    .fromJson(reconciliationEntity.payload, FeatureTrackGenModel::class.java)
                val reconciliationTransactionGenModel = ReconcileTransactionGenModel(
                    reconciliationEntity.uuid,
                    reconciliationEntity.metaType.string,
                    reconciliationEntity.method.string,
                    payload
                )

                val typedPayload =
                    (reconciliationTransactionGenModel.payload as? FeatureTrackGenModel)

                titleView.text = typedPayload?.title
                metatypeView.text = String.format("%s %s", "Metatype:", reconciliationTransactionGenModel.metatype)
                methodView.text = String.format("%s %s", "Method:", reconciliationTransactionGenModel.method)
                dateView.text = reconciliationEntity.createdAt.toStringDate()
                // Tracks use the same color conversion as lines but are drawn by
                // `createRecordTrack`.
                val convertedIconColor = typedPayload?.color?.toHexColor()

                val recordTrackDrawable = ImagesMergeHelper.createRecordTrack(
                    itemView.context,
                    color = convertedIconColor
                )

                contentImage.setImageBitmap(recordTrackDrawable.toBitmap())
            }

            ObjectConvertTypeEnum.CREATE_FEATURE_PHOTO_TYPE ->
            {
                val payload = Gson()
                    .fromJson(
                        reconciliationEntity.payload,
                        FeaturePhotoReconcileGenModel::class.java
                    )
                val reconciliationTransactionGenModel = ReconcileTransactionGenModel(
                    reconciliationEntity.uuid,
                    reconciliationEntity.metaType.string,
                    reconciliationEntity.method.string,
                    payload
                )

                val typedPayload =
                    (reconciliationTransactionGenModel.payload as? FeaturePhotoReconcileGenModel)

                titleView.text = typedPayload?.title
                metatypeView.text = String.format("%s %s", "Metatype:", reconciliationTransactionGenModel.metatype)
                methodView.text = String.format("%s %s", "Method:", reconciliationTransactionGenModel.method)
                dateView.text = reconciliationEntity.createdAt.toStringDate()
                // Photo records ignore any color in the payload and always draw a waypoint with
                // `Constants.DEFAULT_ICON_COLOR` and the icon name "photo".
                val waypointDrawable = ImagesMergeHelper.createWaypoint(
                    itemView.context,
                    color = Constants.DEFAULT_ICON_COLOR,
                    markerIcon = "photo"
                )
                contentImage.setImageBitmap(waypointDrawable.bitmap)
            }

            ObjectConvertTypeEnum.CREATE_COLLECTION_TYPE ->
            {
                val payload = Gson()
                    .fromJson(reconciliationEntity.payload, CollectionGenModel::class.java)
                val reconciliationTransactionGenModel = ReconcileTransactionGenModel(
                    reconciliationEntity.uuid,
                    reconciliationEntity.metaType.string,
                    reconciliationEntity.method.string,
                    payload
                )

                val typedPayload =
                    (reconciliationTransactionGenModel.payload as? CollectionGenModel)

                titleView.text = typedPayload?.title
                metatypeView.text = String.format("%s %s", "Metatype:", reconciliationTransactionGenModel.metatype)
                methodView.text = String.format("%s %s", "Method:", reconciliationTransactionGenModel.method)
                dateView.text = reconciliationEntity.createdAt.toStringDate()
                // Collections get a fixed drawable resource, so nothing is drawn and no color is
                // read.
                contentImage.setImageResource(R.drawable.ic_collections)
            }

            ObjectConvertTypeEnum.UPDATE_FEATURE_WAYPOINT_TYPE ->
            {
                val payload = Gson()
                    .fromJson(
                        reconciliationEntity.payload,
                        FeatureWaypointUpdateGenModel::class.java
                    )
                val reconciliationTransactionGenModel = ReconcileTransactionGenModel(
                    reconciliationEntity.uuid,
                    reconciliationEntity.metaType.string,
                    reconciliationEntity.method.string,
                    payload
                )

                val typedPayload =
                    (reconciliationTransactionGenModel.payload as? FeatureWaypointUpdateGenModel)

                titleView.text = typedPayload?.title
                metatypeView.text = String.format("%s %s", "Metatype:", reconciliationTransactionGenModel.metatype)
                methodView.text = String.format("%s %s", "Method:", reconciliationTransactionGenModel.method)
                dateView.text = reconciliationEntity.createdAt.toStringDate()
                // Update payloads keep color and icon inside `properties`. A null `properties`
                // makes both values null, the same outcome as a missing color in the create
                // branch.
                val convertedIconColor = typedPayload?.properties?.color?.toHexColor()
                val featureIcon = typedPayload?.properties?.icon
                val waypointDrawable = ImagesMergeHelper.createWaypoint(
                    itemView.context,
                    color = convertedIconColor,
                    markerIcon = featureIcon
                )
                contentImage.setImageBitmap(waypointDrawable.bitmap)
            }

            ObjectConvertTypeEnum.UPDATE_FEATURE_LINE_TYPE ->
            {
                val payload = Gson()
                    .fromJson(
                        reconciliationEntity.payload,
                        FeatureLineUpdateGenModel::class.java
                    )
                val reconciliationTransactionGenModel = ReconcileTransactionGenModel(
                    reconciliationEntity.uuid,
                    reconciliationEntity.metaType.string,
                    reconciliationEntity.method.string,
                    payload
                )

                val typedPayload =
                    (reconciliationTransactionGenModel.payload as? FeatureLineUpdateGenModel)

                titleView.text = typedPayload?.title
                metatypeView.text = String.format("%s %s", "Metatype:", reconciliationTransactionGenModel.metatype)
                methodView.text = String.format("%s %s", "Method:", reconciliationTransactionGenModel.method)
                dateView.text = reconciliationEntity.createdAt.toStringDate()

                val convertedIconColor = typedPayload?.properties?.color?.toHexColor()

                val lineDrawable = ImagesMergeHelper.createLine(
                    itemView.context,
                    color = convertedIconColor
                )
                contentImage.setImageBitmap(lineDrawable.toBitmap())
            }

            ObjectConvertTypeEnum.REMOVE_FEATURE_PHOTO_TYPE ->
            {
                // The parsed payload is only wrapped, to reuse metatype and method. Its contents
                // never reach the views, and the title is a fixed label.
                val payload = Gson()
                    .fromJson(
                        reconciliationEntity.payload,
                        FeaturePhotosGenModel::class.java
                    )
                val reconciliationTransactionGenModel = ReconcileTransactionGenModel(
                    reconciliationEntity.uuid,
                    reconciliationEntity.metaType.string,
                    reconciliationEntity.method.string,
                    payload
                )


                titleView.text = "Feature photos IDS"
                metatypeView.text = String.format("%s %s", "Metatype:", reconciliationTransactionGenModel.metatype)
                methodView.text = String.format("%s %s", "Method:", reconciliationTransactionGenModel.method)
                dateView.text = reconciliationEntity.createdAt.toStringDate()
                contentImage.setImageResource(R.drawable.ic_feature_delete)
            }

            ObjectConvertTypeEnum.LINK_FEATURE_TO_COLLECTION_TYPE ->
            {
                // As with photo removal, the link payload is parsed and wrapped but not shown. The
                // title is fixed, and the image reuses `ic_feature_delete`.
                val payload = Gson()
                    .fromJson(
                        reconciliationEntity.payload,
                        FeatureWithCollectionsGenModel::class.java
                    )
                val reconciliationTransactionGenModel = ReconcileTransactionGenModel(
                    reconciliationEntity.uuid,
                    reconciliationEntity.metaType.string,
                    reconciliationEntity.method.string,
                    payload
                )


                titleView.text = "Feature collection IDS"
                metatypeView.text = String.format("%s %s", "Metatype:", reconciliationTransactionGenModel.metatype)
                methodView.text = String.format("%s %s", "Method:", reconciliationTransactionGenModel.method)
                dateView.text = reconciliationEntity.createdAt.toStringDate()
                contentImage.setImageResource(R.drawable.ic_feature_delete)
            }

            else ->
            {
            }
        }

        // The listener is replaced on every bind, so a tap always reports the record most recently
        // bound to this recycled row, never an earlier one. `it` is the tapped button, passed to
        // `invokeDeleteClick`, which does not forward it.
        deleteButton.setOnClickListener {
            invokeDeleteClick(onDeleteClickListener, reconciliationEntity, it)
        }
    }
}
