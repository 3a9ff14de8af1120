/*
 * Groups helpers in one singleton: elevation sync for views whose background is an
 * ElevatedDrawable, a corner-shape factory, collection-to-array copying that trusts the iterator
 * over the reported size, state-code predicates and argument checks. refreshElevation sums every
 * ancestor View's elevation through updateParentOffset and stores it in the drawable state. As
 * FlagValueSupplier and FailureListener it reads the SDK version from ConfigFlags and logs sync
 * failures through AssetPackLog. No helper writes a field, and EMPTY_ARRAY is one shared instance.
 */
package app.ui.util

import android.view.View

import androidx.core.view.ViewCompat

import com.selvivik.webcam.R

import app.ads.CornerShape
import app.assetpacks.AssetPackLog
import app.config.ConfigFlags
import app.elevation.OverlayProvider
import app.flags.FlagValueSupplier
import app.result.Outcome
import app.shape.CutCorner
import app.shape.ElevatedDrawable
import app.shape.RoundedCorner
import app.tasks.FailureListener

object ViewUtils : FlagValueSupplier, FailureListener {
    /**
     * Does nothing when the background is missing or is not an ElevatedDrawable; otherwise it
     * recomputes the parent offset below.
     */
    fun refreshElevation(view: View) {
        val materialShapeDrawable = view.background
        if (materialShapeDrawable is ElevatedDrawable) {
            updateParentOffset(view, materialShapeDrawable)
        }
    }

    fun setBackgroundElevation(view: View, elevation: Float) {
        val materialShapeDrawable = view.background
        if (materialShapeDrawable is ElevatedDrawable) {
            materialShapeDrawable.setElevation(elevation)
        }
    }

    fun updateParentOffset(view: View, materialShapeDrawable: ElevatedDrawable) {
        val materialShapeDrawableState: ElevatedDrawable.DrawableState =
            materialShapeDrawable.drawableState
        val overlayProvider: OverlayProvider? = materialShapeDrawableState.overlayProvider
        if (overlayProvider != null && overlayProvider.overlayEnabled) {
            var offset = 0.0f
            var parent = view.parent
            // Walks up to the first ViewParent that is not a View, adding each ancestor's
            // elevation; for example, parents at 2f and 4f give an offset of 6f.
            while (parent is View) {
                val parentView = parent
                offset += ViewCompat.getElevation(parentView)
                parent = parentView.parent
            }
            val state: ElevatedDrawable.DrawableState = materialShapeDrawable.drawableState
            // updateZ runs only when the sum changed, so repeated refreshes on an unchanged
            // hierarchy do nothing further.
            if (state.parentElevation != offset) {
                state.parentElevation = offset
                materialShapeDrawable.updateZ()
            }
        }
    }


    /**
     * Any id other than 0 or 1, such as -1 or 2, falls back to RoundedCorner, so a shape is always
     * returned.
     */
    fun createStrategy(strategyNumberId: Int): CornerShape {
        return when (strategyNumberId) {
            PRIMARY -> RoundedCorner()
            SECONDARY -> CutCorner()
            else -> RoundedCorner()
        }
    }

    private const val PRIMARY = 0
    private const val SECONDARY = 1
    val RECYCLER_VIEW_ATTRS = intArrayOf(
        android.R.attr.orientation, android.R.attr.clipToPadding, android.R.attr.descendantFocusability,
        R.attr.fastScrollEnabled, R.attr.fastScrollHorizontalThumbDrawable, R.attr.fastScrollHorizontalTrackDrawable,
        R.attr.fastScrollVerticalThumbDrawable, R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager,
        R.attr.reverseLayout, R.attr.spanCount, R.attr.stackFromEnd
    )

    override fun getSdkVersion(): Any {
        return ConfigFlags.supplier.get().sdkVersion().toInt()
    }

    override fun onSyncError(e: Exception?) {
        java.lang.String.format("Could not sync active asset packs. %s", e).let {
            AssetPackLog.logger.log(
                it
            )
        }
    }

    fun toResultFailure(exception: Throwable): Outcome.Failure {
        return Outcome.Failure(exception)
    }

    val EMPTY_ARRAY: Array<Any?> = arrayOf()

    /**
     * Copies in iteration order into an array sized from size(). With size 4 and only 2 elements,
     * the result is trimmed to 2. With size 4 and 6 elements, the array grows to (4*3+1) ushr 1 =
     * 6. An empty collection returns the shared EMPTY_ARRAY.
     */
    fun toArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size != 0) {
            val iterator = collection.iterator()
            if (iterator.hasNext()) {
                var result = arrayOfNulls<Any>(size)
                var i = 0
                while (true) {
                    result[i++] = iterator.next()
                    if (i >= result.size) {
                        if (!iterator.hasNext()) {
                            return result
                        }
                        // More elements than the reported size: grow the array by half.
                        var newSize = (i * 3 + 1) ushr 1
                        // If i*3+1 overflows, the halved value is not above i, so capacity jumps
                        // to the cap; once i has reached the cap, no larger array is possible and
                        // OutOfMemoryError is thrown.
                        if (newSize <= i) {
                            if (i >= 2147483645) {
                                throw OutOfMemoryError()
                            }
                            newSize = 2147483645
                        }
                        result = result.copyOf(newSize)
                    } else if (!iterator.hasNext()) {
                        return result.copyOf(i)
                    }
                }
            }
        }
        return EMPTY_ARRAY
    }

    @Suppress("UNCHECKED_CAST")
    fun toTypedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        val size = collection.size
        if (size == 0) {
            if (array.isNotEmpty()) {
                array[0] = null
            }
            return array
        }
        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            if (array.isNotEmpty()) {
                array[0] = null
            }
            return array
        }
        // Reuse the given array when it is large enough, otherwise allocate one of the same component type.
        var result: Array<Any?> = if (size <= array.size) {
            array
        } else {
            java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
        }
        var i = 0
        while (true) {
            result[i++] = iterator.next()
            if (i >= result.size) {
                if (!iterator.hasNext()) {
                    return result
                }
                var newSize = (i * 3 + 1) ushr 1
                if (newSize <= i) {
                    if (i >= 2147483645) {
                        throw OutOfMemoryError()
                    }
                    newSize = 2147483645
                }
                result = result.copyOf(newSize)
            } else if (!iterator.hasNext()) {
                // The terminating null is written only into the caller's array; an allocated or
                // grown array is trimmed to i instead.
                if (result === array) {
                    array[i] = null
                    return array
                }
                return result.copyOf(i)
            }
        }
    }

    /**
     * Returns index + 1 for indices 0, 1 and 2; any other index, such as 3 or -1, returns 1.
     */
    fun indexToValue(index : Int): Int {
        for (i in intArrayOf(1, 2, 3)) {
            if (i - 1 == index) {
                return i
            }
        }
        return 1
    }


    fun objectsEqual(a: Any?, b: Any?): Boolean {
        return if (a === b) true
        else if (a == null) false
        else a.equals(b)
    }

    fun isSpecialState(state: Int): Boolean {
        return state == 2
                || state == 7
                || state == 3
    }
    /**
     * Returns true for these pairs: 5 with anything but 5, 6 with anything but 6 or 5, 4 with
     * anything but 4, 3 with 1, 2, 7 or 8, and 2 with 1 or 8. Any other state, such as 1 or 7,
     * gives false. Example: state 6 with expected 5 gives false.
     */
    fun isConflictingState(state: Int, expectedState: Int): Boolean {
        if (state == 5) {
            if (expectedState != 5) {
                return true
            }
        }
        if (state == 6) {
            if (expectedState != 6 && expectedState != 5) {
                return true
            }
        }
        if (state == 4 && expectedState != 4) {
            return true
        }
        if (state == 3 && (expectedState == 2
                    || expectedState == 7
                    || expectedState == 1
                    || expectedState == 8)
        ) {
            return true
        }
        return state == 2 && (expectedState == 1 || expectedState == 8)
    }

    fun checkArgument(message: String?, b: Boolean) {
        if (!b) {
            throw IllegalArgumentException(message)
        }
    }

    fun checkNonNegative(value: Int) {
        if (value < 0) {
            throw IllegalArgumentException()
        }
    }

    fun checkNotNullWithMessage(reference: Any?, message : String) {
        if(reference == null){
            throw NullPointerException(message)
        }
    }

    /**
     * Same check as checkNotNullWithMessage, but always with the fixed provider message.
     */
    fun checkNotNull(reference: Any?) {
        if(reference == null){
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
    }

}
