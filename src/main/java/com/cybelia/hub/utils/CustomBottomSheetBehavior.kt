/*
 * Makes a view in a CoordinatorLayout behave as a bottom sheet that the user drags and flings
 * between two tops, then snaps to the nearer edge on release. onLayoutChild records the child's
 * laid-out top as the lowest position (maxTop) and builds a VerticalFlingScrollDetector on the
 * first layout. After that, both touch callbacks send events to the detector's GestureDetector.
 * Scrolls move the view directly, while flings and snaps run a Scroller that a self-reposting
 * Runnable applies frame by frame. Every move is clamped between minTop() and maxTop.
 */
package com.cybelia.hub.utils

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.GestureDetector.SimpleOnGestureListener
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Scroller
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import kotlin.math.abs

class CustomBottomSheetBehavior<V : View>(context: Context?, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<V>(context, attrs) {

    /**
     * Stays null until the first onLayoutChild, so collapse, expand, setVisibility and all touch
     * handling do nothing before then.
     */
    private var scrollDetector: VerticalFlingScrollDetector? = null
    private var hiddenOffset = 0
    private var maxOffset = 0
    /**
     * While true, both touch callbacks return false, so gestures are ignored, but collapse and
     * expand still animate the sheet.
     */
    var scrollLock = false
    private var layoutDone = false

    class VerticalFlingScrollDetector(val parent: CoordinatorLayout, var targetView: View, var maxTop: Int) {

        private val gestureDetector = GestureDetector(parent.context, GestureListener())
        private var scroller = Scroller(parent.context)
        /**
         * Each frame clamps the scroller's current y into [minTop(), maxTop], moves the view by
         * the difference from its current top, and reposts itself. It stops once
         * computeScrollOffset returns false, either because the fling ended or because
         * forceFinished was called.
         */
        private val flingRunnable: Runnable = object : Runnable {
            override fun run() {
                if (scroller.computeScrollOffset()) {
                    val currY: Int = scroller.currY
                    val inRange = currY <= maxTop && minTop() <= currY
                    val top = if (!inRange) {
                        if (currY < minTop()) {
                            minTop()
                        } else {
                            maxTop
                        }
                    } else currY
                    targetView.offsetTopAndBottom(top - targetView.top)
                    ViewCompat.postOnAnimation(targetView, this)
                }
            }
        }

        /**
         * Top at which the view's bottom edge meets the parent's bottom edge, so a parent of 1800
         * and a view of 1600 give 200; this is the highest the view may go.
         */
        fun minTop(): Int {
            return parent.height - targetView.height
        }
        /**
         * Snaps to the nearer edge, with the split 40% of the range below maxTop. With maxTop 1000
         * and minTop 200 the threshold is 680: a top of 700 flings down to maxTop, and a top of
         * 600 flings up to minTop.
         */
        fun moveToEdge() {
            performFlingAnimation(
                if (targetView.top.toDouble() > maxTop - (maxTop - minTop()).toDouble() * 0.4) 1000f else -1000f
            )
        }
        fun onTouchEvent(motionEvent: MotionEvent?): Boolean {
            return gestureDetector.onTouchEvent(motionEvent!!)
        }

        fun performFlingAnimation(yVel: Float) {
            // The fling has no bounds, so it only supplies a natural end point, and clamping is
            // left to the runnable.
            scroller.fling(0, targetView.top, 0, yVel.toInt(), 0, 0, Int.MIN_VALUE, Int.MAX_VALUE)
            val min = minTop()
            val maxT = maxTop
            val y = scroller.finalY
            // An end point inside the range is pushed to an edge by direction, so the sheet never
            // comes to rest half-open. An end point past an edge is left alone, because the
            // runnable clamps it.
            if (min + 1 <= y && y < maxT) {
                scroller.finalY = if (yVel > 0) maxTop else minTop() }
            ViewCompat.postOnAnimation(targetView, flingRunnable)
        }

        private inner class GestureListener :
            SimpleOnGestureListener() {
            var startedOnTargetView = false
            override fun onDown(motionEvent: MotionEvent): Boolean {
                // Event y is compared to the view's top, so only a press below the sheet's top
                // edge counts. Such a press also stops any running animation.
                startedOnTargetView = motionEvent.y > targetView.top
                if (startedOnTargetView) scroller.forceFinished(true)
                return super.onDown(motionEvent)
            }

            override fun onFling(ev1: MotionEvent?, ev2: MotionEvent, xVel: Float, yVel: Float): Boolean {
                // A fling is taken only if it began on the sheet, its vertical speed is above 100
                // and that speed beats the horizontal one; otherwise the release falls through to
                // moveToEdge.
                if (!startedOnTargetView || abs(yVel) <= MIN_DISTANCE_FOR_FLING || abs(yVel) <= abs(xVel)) {
                    return false
                }
                performFlingAnimation(yVel)
                return true
            }

            /**
             * GestureDetector passes the distance scrolled since the previous event, so the view
             * moves by -yVel. Example: top 250, minTop 200 and yVel 100 give newTop 150, which is
             * clamped to an offset of -50.
             */
            override fun onScroll(ev1: MotionEvent?, ev2: MotionEvent, xVel: Float, yVel: Float): Boolean {
                if (!startedOnTargetView || abs(yVel) <= 1.0f || abs(yVel) <= abs(xVel)) {
                    return false
                }
                val top: Int = targetView.top
                val yDiffInt = yVel.toInt()
                val newTop: Int = top - yDiffInt
                val min: Int = minTop()
                // Clamp the move so the view stays between minTop() and maxTop
                val offset = if (!(newTop <= maxTop && min <= newTop)) {
                    (if (newTop < minTop()) minTop() else maxTop) - targetView.top
                } else {
                    -yDiffInt
                }
                targetView.offsetTopAndBottom(offset)
                return true
            }
        }

        companion object {
            private const val MIN_DISTANCE_FOR_FLING = 100
            private const val MIN_DISTANCE_FOR_SCROLL = 1
            private const val STICK_POINT_PERCENT = 0.4
        }
    }

    fun collapse() {
        scrollDetector?.performFlingAnimation(1000f)
    }

    fun expand() {
        scrollDetector?.performFlingAnimation(-1000f)
    }

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, ev: MotionEvent): Boolean {
        if (scrollLock) return false
        return scrollDetector?.onTouchEvent(ev) ?: false
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        // Keeps the user's drag across relayouts. If maxOffset is 1000 and the sheet sits at 400,
        // then dragOffset is -600. The parent puts the child back at 1000, and the offset below
        // restores 400.
        val dragOffset = if (layoutDone) child.top - maxOffset else 0
        parent.onLayoutChild(child, layoutDirection)
        maxOffset = child.top
        hiddenOffset = parent.height
        if (!layoutDone) {
            layoutDone = true
            // Only the first layout creates the detector; later layouts update its maxTop, so a
            // running fling and the gesture state survive.
            scrollDetector = VerticalFlingScrollDetector(parent, child, maxOffset)
        } else {
            scrollDetector?.maxTop = maxOffset
            child.offsetTopAndBottom(dragOffset)
        }
        return true
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: V, ev: MotionEvent): Boolean {
        if (scrollLock) return false
        val actionMasked: Int = ev.actionMasked
        return if (actionMasked != MotionEvent.ACTION_UP) {
            scrollDetector?.onTouchEvent(ev) ?: false
        } else {
            val isOnTouchEvent: Boolean = scrollDetector?.onTouchEvent(ev) ?: false
            // When the detector does not report the release as handled, for example when no
            // qualifying fling happened, the sheet snaps to an edge instead of staying where the
            // finger left it.
            if (!isOnTouchEvent) { scrollDetector?.moveToEdge() }
            isOnTouchEvent
        }
    }

    fun setVisibility(isVisible: Boolean) {
        scrollDetector?.targetView?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Throws if the view's layout params are not CoordinatorLayout.LayoutParams, or if its
         * behavior is not a CustomBottomSheetBehavior.
         */
        fun <V : View> from(v: V): CustomBottomSheetBehavior<V> {
            val layoutParams: ViewGroup.LayoutParams = v.layoutParams
            val behavior = (layoutParams as CoordinatorLayout.LayoutParams).behavior
            return behavior as CustomBottomSheetBehavior<V>
        }
    }
}
