/*
 * Groups stateless helpers for bit packing, text spans, Opus codec headers, precondition checks,
 * resource paths, DTO mapping, split APK names, and view and Compose utilities. decodePath
 * reverses the escapes that encodePath writes. decodePath's length checks go through
 * checkArgument. checkArgument and checkNotNull both end in failAssertion, which throws
 * AssertionError with a formatted message.
 */
package app.core

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.compose.animation.core.AnimationVector
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.measurement.zzng
import fm.here.android.R
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.StringTokenizer
import kotlinx.serialization.KSerializer

object MiscHelpers : Readable {
    override fun getVersion(): Any {
        ListConstants.values
        return zzng.zzg().toInt()
    }

    val EMPTY_SERIALIZERS = emptyArray<KSerializer<*>>()

    /** Packs the raw bits of [f1] into the high 32 bits and those of [f2] into the low 32 bits. */
    fun packFloatPair(
        f1: Float,
        f2: Float,
    ): Long {
        val i1 = f1.toRawBits().toLong()
        val i2 = f2.toRawBits().toLong()
        // The mask is needed because toLong sign-extends. For f2 = -1.0f the raw bits 0xBF800000
        // become 0xFFFFFFFFBF800000, which would overwrite the high half without the mask.
        return (i1 shl 32) or (i2 and 0xFFFFFFFFL)
    }

    /**
     * Returns a strip SpacingDimen.width pixels wide that starts at the item's left edge and keeps
     * its top and bottom. With reverseLayout the strip is mirrored across viewportWidth.
     */
    fun computeItemBounds(
        density: Density,
        index: Int,
        textLayout: TextLayoutHolder,
        layoutInfo: LayoutInfo?,
        reverseLayout: Boolean,
        viewportWidth: Int
    ): Rect2 {
        // A null layoutInfo gives Rect2.Zero, so the strip then sits at x = 0, or at the
        // viewport's right edge when reversed.
        val bounds = layoutInfo?.getItemBounds(textLayout.layout.getItemRange(index)) ?: Rect2.Zero
        val widthPx = density.roundToPx(SpacingDimen.width)
        val left = bounds.left
        // Example: viewportWidth 100, left 10 and widthPx 4 give 10..14 normally and 86..90 when
        // reversed.
        val start = if (reverseLayout) (viewportWidth - left - widthPx) else left
        val end = if (reverseLayout) (viewportWidth - left) else (left + widthPx)
        return Rect2(start, bounds.top, end, bounds.bottom)
    }

    /**
     * Bolds every occurrence of boldPart in textString. The offsets come from textString, so
     * builder must hold the same text at the same positions.
     */
    fun applyBoldSpans(
        builder: SpannableStringBuilder,
        textString: String,
        boldPart: String,
    ) {
        var index = 0
        while (index < textString.length) {
            val start = textString.indexOf(boldPart, index)
            val end = start + boldPart.length
            if (start != -1 && end <= textString.length) {
                builder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    end,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                )
                // Resumes right after the match, so an adjacent repeat is also bolded: "aa"
                // with boldPart "a" bolds both.
                index = maxOf(end, start + 1)
            } else {
                return
            }
        }
    }

    /**
     * Returns three buffers: the Opus header itself, its pre-skip in nanoseconds, and a fixed
     * 80000000. The last two are 8-byte longs in the device's native byte order.
     */
    fun createOpusHeaders(bArr: ByteArray): ArrayList<ByteArray> {
        // Reads bytes 10 and 11 as an unsigned little-endian 16-bit value, and the 255 masks stop
        // sign extension. Example: 0x38 and 0x01 give 312. Arrays shorter than 12 bytes throw.
        val preSkip = (bArr[11].toInt() and 255) shl 8 or (bArr[10].toInt() and 255)
        // Converts 48 kHz samples to nanoseconds in Long arithmetic, which avoids Int overflow.
        // Example: 312 samples become 6,500,000 ns.
        val nanoseconds = (preSkip * 1000000000L) / 48000L
        val headers = ArrayList<ByteArray>(3)
        // The caller's array is stored as is, not copied, so later changes to it show in the first
        // header.
        headers.add(bArr)
        val buffer = ByteBuffer.allocate(8)
        val order = buffer.order(ByteOrder.nativeOrder())
        order.putLong(nanoseconds)
        headers.add(buffer.array())
        val buffer2 = ByteBuffer.allocate(8)
        val order2 = buffer2.order(ByteOrder.nativeOrder())
        order2.putLong(80000000)
        headers.add(buffer2.array())
        return headers
    }

    /**
     * Returns a new vector of the same kind with every component copied, so writes to the copy
     * leave the original alone.
     */
    fun copyVector(animationVector: AnimationVector): AnimationVector {
        val copy = animationVector.newVector()
        val size = copy.size
        for (i in 0..<size) {
            copy.set(i, animationVector.get(i))
        }
        return copy
    }

    /**
     * The args are evaluated and packed into an array even when condition holds. A false condition
     * throws AssertionError, not IllegalArgumentException.
     */
    fun checkArgument(
        condition: Boolean,
        errorMessageTemplate: String,
        vararg errorMessageArgs: Any?,
    ) {
        if (!condition) {
            failAssertion(errorMessageTemplate, *errorMessageArgs)
        }
    }

    fun checkNotNull(obj: Any?, errorMessageTemplate: String, vararg errorMessageArgs: Any?) {
        if (obj == null) {
            failAssertion(errorMessageTemplate, *errorMessageArgs)
        }
    }

    /**
     * Returns Nothing, so callers can use it where a value is expected. The template uses
     * String.format syntax such as %s, and too few args make format throw its own exception
     * instead of the AssertionError.
     */
    fun failAssertion(
        errorMessageTemplate: String,
        vararg errorMessageArgs: Any?,
    ): Nothing {
        val message =
            "INTERNAL ASSERTION FAILED: " + errorMessageTemplate.format(*errorMessageArgs)
        throw AssertionError(message)
    }

    /**
     * Decodes a path written by [encodePath]: segments end with \u0001\u0001,
     * \u0001\u0010 stands for \u0000 and \u0001\u0011 for \u0001.
     */
    fun decodePath(encodedPath: String): ResourcePath {
        val length: Int = encodedPath.length
        checkArgument(length >= 2, "Invalid path \"%s\"", encodedPath)
        if (length == 2) {
            checkArgument(
                encodedPath[0] == 1.toChar() && encodedPath[1] == 1.toChar(),
                "Non-empty path \"%s\" had length 2",
                encodedPath,
            )
            return ResourcePath.EMPTY
        } else {
            // This is the last index where an escape may start, so reading delimiterIndex + 1
            // stays in bounds.
            val endDelimiterIndex: Int = length - 2
            val segments = ArrayList<String>()
            val buffer = StringBuilder()
            var offset = 0
            while (offset < length) {
                val delimiterIndex: Int = encodedPath.indexOf(1.toChar(), offset)
                // Finding no escape, or finding one only in the final character, means the text
                // has no terminator.
                if (delimiterIndex < 0 || delimiterIndex > endDelimiterIndex) {
                    throw IllegalArgumentException("Invalid encoded resource path: \"$encodedPath\"")
                } else {
                    val nextChar = encodedPath[delimiterIndex + 1]
                    if (nextChar == 1.toChar()) {
                        var segment = encodedPath.substring(offset, delimiterIndex)
                        if (buffer.isNotEmpty()) {
                            buffer.append(segment)
                            segment = buffer.toString()
                            buffer.setLength(0)
                        }
                        segments.add(segment)
                    } else if (nextChar == 16.toChar()) {
                        buffer.append(encodedPath.substring(offset, delimiterIndex))
                        buffer.append(0.toChar())
                    } else {
                        if (nextChar != 17.toChar()) {
                            throw IllegalArgumentException(
                                "Invalid encoded resource path: \"$encodedPath\"",
                            )
                        }
                        buffer.append(encodedPath.substring(offset, delimiterIndex + 1))
                    }

                    offset = delimiterIndex + 2
                }
            }

            return if (segments.isEmpty()) ResourcePath.EMPTY else ResourcePath(segments)
        }
    }

    fun encodePath(path: ResourcePathSegments): String {
        val builder = StringBuilder()
        val segCount = path.segments.size
        for (i in 0..<segCount) {
            if (builder.isNotEmpty()) {
                builder.append(1.toChar())
                builder.append(1.toChar())
            }

            val segmentNamePart = path.getSegment(i)
            val length = segmentNamePart.length

            for (charIdx in 0..<length) {
                val character = segmentNamePart[charIdx]
                when (character) {
                    0.toChar() -> {
                        builder.append(1.toChar())
                        builder.append(16.toChar())
                    }

                    1.toChar() -> {
                        builder.append(1.toChar())
                        builder.append(17.toChar())
                    }

                    else -> {
                        builder.append(character)
                    }
                }
            }
        }
        builder.append(1.toChar())
        builder.append(1.toChar())
        return builder.toString()
    }

    fun equalsNullable(a: Any?, b: Any?): Boolean {
        return (a == b)
    }

    fun areIntsEqual(a: Int, b: Int): Boolean {
        return (a == b)
    }

    fun toApiException(status: Status): ApiException {
        return if (status.resolution != null) {
            ResolvableApiException(status)
        } else {
            ApiException(status)
        }
    }

    @Composable
    fun resolveStringResource(type: Int): String {
        // The value is unused, but reading this local ties the composable to configuration
        // changes, so the string is looked up again after one, such as a locale change.
        AndroidCompositionLocals.localConfiguration.current
        val context = AndroidCompositionLocals.localContext.current
        val resources = context.resources
        return when (type) {
            0 -> {
                resources.getString(R.string.navigation_menu)
            }

            1 -> {
                resources.getString(R.string.close_drawer)
            }

            2 -> {
                resources.getString(R.string.close_sheet)
            }

            3 -> {
                resources.getString(R.string.default_error_message)
            }

            4 -> {
                resources.getString(R.string.dropdown_menu)
            }

            5 -> {
                resources.getString(R.string.range_start)
            }

            6 -> {
                resources.getString(R.string.range_end)
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Nullable theme, background and permissions stay null when absent, and the room and user ids
     * are collected into sets, which drops duplicates.
     */
    fun toCore(se: ExternalDto): GroupSummary2 {
        val id = se.id.toCore()
        val theme = se.theme?.let { GroupTheme(it.value) }
        val background = se.background?.let(DtoMapper::toChatBackground)
        val roomIds = se.roomIds.map { it.id.toCore() }.toSet()
        val userIds = se.users.map { it.userId }.toSet()
        val ownerId = se.owner.id.toCore()
        val lastActivity = se.lastActivity
        val isPublic = se.isPublic
        val permissions = se.permissions?.let(PermissionsMapper::toPermissions)
        return GroupSummary2(id, se.name, theme, background,
            se.createdAt, se.updatedAt, roomIds, userIds, ownerId, lastActivity,
            isPublic, permissions)
    }

    /**
     * Maps a split APK file name to its split name. The base APK, base-master or base-main, gives
     * an empty string.
     */
    fun getPackageNameFromSplit(file: File): String {
        require(file.name.endsWith(".apk")) { "Non-apk found in splits directory." }
        val rawName = file.name
        // Strips an optional _<digits> suffix along with .apk, so feature-master_2.apk becomes
        // feature-master.
        val cleanName = rawName.replaceFirst("(_\\d+)?\\.apk".toRegex(), "")
        // base-xxhdpi becomes config.xxhdpi. Other names turn each - into .config. and drop the
        // master or main part, so feature-master becomes feature and feature-en becomes
        // feature.config.en.
        return when {
            cleanName == "base-master" || cleanName == "base-main" -> ""
            cleanName.startsWith("base-") -> cleanName.replace("base-", "config.")
            else -> cleanName
                .replace("-", ".config.")
                .replace(".config.master", "")
                .replace(".config.main", "")
        }
    }

    /**
     * Left and right are resolved for left-to-right layout, so start padding is always reported as
     * left.
     */
    fun getPadding(
        label: String,
        padding: PaddingValues,
    ): String {
        val top = padding.calculateTopPadding().format()
        val bottom = padding.calculateBottomPadding().format()
        val left = padding.calculateLeftPadding(LayoutDirection.Ltr).format()
        val right = padding.calculateRightPadding(LayoutDirection.Ltr).format()
        return buildString {
            append(label)
            append("(top=")
            append(top)
            append(", bottom=")
            append(bottom)
            appendAll(", left=", left, ", right=", right)
            append(")")
        }
    }

    /**
     * Paths with no leading, trailing or doubled slash are returned unchanged. All others are
     * rebuilt without those slashes.
     */
    fun normalizePath(path: String): String {
        if (TextUtils.isEmpty(path)) {
            return ""
        } else if (!path.startsWith("/") && !path.endsWith("/") && !path.contains("//")) {
            return path
        }

        // StringTokenizer skips empty tokens, so /a//b/ becomes a/b and a path made only of
        // slashes becomes an empty string.
        val tokenizer: StringTokenizer = StringTokenizer(path, "/")
        val normalized = StringBuilder()
        while (tokenizer.hasMoreTokens()) {
            if (normalized.isNotEmpty()) {
                normalized.append("/")
                normalized.append(tokenizer.nextToken())
            } else {
                normalized.append(tokenizer.nextToken())
            }
        }

        return normalized.toString()
    }

    /**
     * Takes the hint from the nearest ancestor View that is a HintProvider. It does nothing when
     * there is no input connection or a hint is already set.
     */
    fun applyHintText(
        search: View,
        outAttrs: EditorInfo,
        ic: InputConnection?,
    ) {
        if (ic == null || outAttrs.hintText != null) {
            return
        } else {
            var parent: ViewParent? = search.parent
            // The walk ends at the first parent that is not a View, leaving the hint unset if no
            // HintProvider was found.
            while (parent is View) {
                if (parent is HintProvider) {
                    val hintProvider = parent as HintProvider
                    outAttrs.hintText = hintProvider.hintText
                    return
                }

                parent = parent.parent
            }

            return
        }
    }
}
