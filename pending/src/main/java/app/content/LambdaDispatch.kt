/*
 * Packs many small one-argument functions into one class: the kind given at construction picks the
 * branch that invoke runs, and that branch casts the argument to the type it expects. The branches
 * build link markup from regex matches, check headers, routes and pointer events, save text field
 * state, read image, video and audio rows from a Cursor, and test single characters. Kind 14
 * builds a new instance with kind 15, so the kind numbers must stay stable.
 */
package app.content

import android.app.Application
import android.content.Context
import android.database.Cursor
import android.os.Build
import android.view.View
import app.biz.BizMessageType
import app.common.EmptyResult
import app.compose.MutableStateBox
import app.compose.SaveableStateValue
import app.compose.SnapshotPolicy
import app.compose.ui.TextFieldValue
import app.dispatch3.MutableSaveableState
import app.functions.Flow
import app.input.PointerDefaults
import app.input.PointerEvent
import app.input.PointerUtils
import app.media.AudioAsset
import app.media.CursorColumns
import app.media.ImageAsset
import app.media.VideoAsset
import app.navigation.ScreenRoute
import app.navigation.ScreenRouteItem
import app.network.HeaderName
import app.network.HttpHeaders
import app.payment.sheet.ActionEvent
import app.payment.sheet.ActionResult
import app.text.MatchGroupList
import app.text.MatchGroups
import app.text.MatchResultEntry
import app.ui2.PaymentSheetTopBarState
import app.ui3.MapSaver
import app.util.CollectionUtils
import com.stripe.android.core.networking.SendAnalyticsRequestV2Worker
import kotlin.jvm.functions.Function1

/**
 * The kind is fixed for the life of each instance. An argument of the wrong type fails its cast
 * with a ClassCastException instead of returning a default.
 */
class LambdaDispatch(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (this.kind) {
            0 -> {
                val match = p1 as MatchResultEntry
                val groups = match as MatchGroups

                "<a href=\"${(groups.groupList() as MatchGroupList)[2]}\">${(groups.groupList() as MatchGroupList)[1]}</a>"
            }
            1 -> (p1 as ContentItem).toString()

            2 -> {
                val context = p1 as Context
                SendAnalyticsRequestV2Worker.a
                ApplicationContextHolder(context.applicationContext as Application)
            }
            // An unset property gives an empty string rather than null.
            3 -> System.getProperty(p1 as  String).orEmpty()
            // Null headers give false through the safe calls, as does an empty value list. Only a
            // non-empty list for HeaderName.HEADER gives true.
            4 -> (p1 as  HttpHeaders?)?.values(HeaderName.HEADER)?.isEmpty() == false
            5 -> p1 as  ScreenRoute is ScreenRouteItem
            6 -> (p1 as  ActionResult).value
            7 -> {
                p1 as  ActionEvent
                EmptyResult.INSTANCE
            }
            8 -> {
                p1 as  ActionEvent
                EmptyResult.INSTANCE
            }
            9 -> (p1 as  View).id
            10 -> {
                val mutableSaveableState = p1 as  MutableStateBox<*>
                // Throws IllegalArgumentException unless the box is the saveable subtype, so the
                // policy() call below has a saveable state to read.
                require(mutableSaveableState is MutableSaveableState<*>)
                var savedValue: Any? = null
                // A null value skips the saver and is stored as null, with the policy still kept.
                if (mutableSaveableState.value != null) {
                    @Suppress("UNCHECKED_CAST")
                    savedValue = (TextFieldValue.saver.save as Function1<Any?, Any?>).invoke(mutableSaveableState.value!!)
                }
                @Suppress("UNCHECKED_CAST")
                SaveableStateValue(savedValue, mutableSaveableState.policy() as SnapshotPolicy<Any?>)
            }
            11 -> MapSaver(p1 as  Map<*, *>)
            12 -> p1
            13 -> {
                p1 as  String
            }
            // Kind 15 supplies the predicate, so this is true if any route item is a non-null top
            // bar state in editing mode.
            14 -> CollectionUtils.anyMatch((p1 as  ScreenRoute).items(), LambdaDispatch(15))
            // Comparing with true turns a null state into false.
            15 -> (p1 as  PaymentSheetTopBarState?)?.isEditing == true
            16 -> p1 as  Flow
            17 -> {
                val event = p1 as  PointerEvent
                PointerDefaults.origin

                // An event passes only when its position is valid and no earlier handler has
                // consumed it.
                PointerUtils.isValid(event.position) && !event.consumed
            }
            18 -> (p1 as  Cursor).let { cursor ->
                val projection = ImageAsset.projection
                // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing,
                // so a cursor without any of these columns fails here and no asset is built.
                val idColumn = cursor.getColumnIndexOrThrow("_id")
                val nameColumn = cursor.getColumnIndexOrThrow("_display_name")
                val dateTakenColumn = cursor.getColumnIndexOrThrow("datetaken")
                val dateModifiedColumn = cursor.getColumnIndexOrThrow("date_modified")
                val widthColumn = cursor.getColumnIndexOrThrow("width")
                val heightColumn = cursor.getColumnIndexOrThrow("height")
                val orientationColumn = cursor.getColumnIndexOrThrow("orientation")
                val dataColumn = cursor.getColumnIndexOrThrow("_data")
                // The favorite flag exists only from API 30 on
                val favoriteColumn = if (Build.VERSION.SDK_INT >= 30) cursor.getColumnIndexOrThrow("is_favorite") else null

                // The argument order must match the ImageAsset constructor. Below API 30 the
                // favorite field is null.
                ImageAsset(
                    cursor.getLong(idColumn),
                    cursor.getString(nameColumn),
                    CursorColumns.getLongOrNull(cursor, dateTakenColumn),
                    CursorColumns.getLongOrNull(cursor, dateModifiedColumn),
                    CursorColumns.getIntOrNull(cursor, widthColumn),
                    CursorColumns.getIntOrNull(cursor, heightColumn),
                    CursorColumns.getIntOrNull(cursor, orientationColumn),
                    cursor.getString(dataColumn),
                    favoriteColumn?.let { CursorColumns.getIntOrNull(cursor, it) },
                )
            }
            19 -> (p1 as  Cursor).let { cursor ->
                val projection = VideoAsset.projection
                val idColumn = cursor.getColumnIndexOrThrow("_id")
                val nameColumn = cursor.getColumnIndexOrThrow("_display_name")
                val dateTakenColumn = cursor.getColumnIndexOrThrow("datetaken")
                val dateModifiedColumn = cursor.getColumnIndexOrThrow("date_modified")
                val widthColumn = cursor.getColumnIndexOrThrow("width")
                val heightColumn = cursor.getColumnIndexOrThrow("height")
                val sdkInt = Build.VERSION.SDK_INT
                // The orientation column is read only from API 29 on
                val orientationColumn = if (sdkInt >= 29) cursor.getColumnIndexOrThrow("orientation") else null
                val durationColumn = cursor.getColumnIndexOrThrow("duration")
                val dataColumn = cursor.getColumnIndexOrThrow("_data")
                val favoriteColumn = if (sdkInt >= 30) cursor.getColumnIndexOrThrow("is_favorite") else null

                // Duration is read as a nullable long, between orientation and the data path.
                VideoAsset(
                    cursor.getLong(idColumn),
                    cursor.getString(nameColumn),
                    CursorColumns.getLongOrNull(cursor, dateTakenColumn),
                    CursorColumns.getLongOrNull(cursor, dateModifiedColumn),
                    CursorColumns.getIntOrNull(cursor, widthColumn),
                    CursorColumns.getIntOrNull(cursor, heightColumn),
                    orientationColumn?.let { CursorColumns.getIntOrNull(cursor, it) },
                    CursorColumns.getLongOrNull(cursor, durationColumn),
                    cursor.getString(dataColumn),
                    favoriteColumn?.let { CursorColumns.getIntOrNull(cursor, it) },
                )
            }
            // Audio rows have no width, height or orientation, so only these seven fields are
            // read.
            20 -> (p1 as  Cursor).let { cursor ->
                val projection = AudioAsset.projection
                val idColumn = cursor.getColumnIndexOrThrow("_id")
                val nameColumn = cursor.getColumnIndexOrThrow("_display_name")
                val dateTakenColumn = cursor.getColumnIndexOrThrow("datetaken")
                val dateModifiedColumn = cursor.getColumnIndexOrThrow("date_modified")
                val durationColumn = cursor.getColumnIndexOrThrow("duration")
                val dataColumn = cursor.getColumnIndexOrThrow("_data")
                val favoriteColumn = if (Build.VERSION.SDK_INT >= 30) cursor.getColumnIndexOrThrow("is_favorite") else null

                AudioAsset(
                    cursor.getLong(idColumn),
                    cursor.getString(nameColumn),
                    CursorColumns.getLongOrNull(cursor, dateTakenColumn),
                    CursorColumns.getLongOrNull(cursor, dateModifiedColumn),
                    CursorColumns.getLongOrNull(cursor, durationColumn),
                    cursor.getString(dataColumn),
                    favoriteColumn?.let { CursorColumns.getIntOrNull(cursor, it) },
                )
            }
            // Kinds 21 to 26 each test one character and return a Boolean.
            21 -> p1 as  Char == '-'
            22 -> p1 as  Char == '-'
            // Both letter cases are accepted.
            23 -> p1 as  Char == 'T' || (p1 as  Char) == 't'
            24 -> p1 as  Char == ':'
            25 -> p1 as  Char == ':'
            26 -> {
                val f = p1 as  Char

                ('0' <= f && f < ':')
            }
            // Halves the value, so 10f becomes 5f.
            27 -> (p1 as  Float) / 2.0f
            28 -> {
                // Any BizMessageType passes, so the result is always true once the cast succeeds.
                p1 as  BizMessageType
                true
            }
            else -> {
                (p1 as  Int).javaClass
                // Every kind above 28 reaches this branch and returns NaN.
                Float.NaN
            }
        }
    }
}
