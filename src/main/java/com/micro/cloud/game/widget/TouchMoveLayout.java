/*
 * Frame layout that the user can drag. Movement past the touch slop moves it by rewriting its
 * margins, and the release reports which half of the parent its center ended in. A touch that
 * never passed the slop becomes a click.
 */
package com.micro.cloud.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class TouchMoveLayout extends FrameLayout {

	public OnMoveListener moveListener;
	float downX, downY;
	int downLeft, downTop;
	boolean dragging;

	public interface OnMoveListener {
		void onMoveEnd(boolean toLeft);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		LayoutParams params = (LayoutParams) getLayoutParams();
		// Uses raw screen coordinates, so moving the view doesn't shift the reference point. On
		// ACTION_DOWN these deltas use the old start point and are ignored.
		float dx = event.getRawX() - downX, dy = event.getRawY() - downY;
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downX = event.getRawX();
			downY = event.getRawY();
			downLeft = getLeft();
			downTop = getTop();
			dragging = false;
		} else if (event.getAction() == MotionEvent.ACTION_MOVE && (dragging || Math.hypot(dx, dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop())) {
			dragging = true;
			// Pins the view to the top-left, so the margins are the start position plus the
			// finger's offset.
			params.gravity = Gravity.LEFT | Gravity.TOP;
			params.leftMargin = downLeft + (int) dx;
			params.topMargin = downTop + (int) dy;
			setLayoutParams(params);
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			if (!dragging) {
				performClick();
			} else {
				// With a parent 1000 wide, a view 100 wide and leftMargin 300, 350 < 500 gives
				// toLeft true. moveListener must be set before a drag ends.
				moveListener.onMoveEnd(params.leftMargin + getWidth() / 2 < ((View) getParent()).getWidth() / 2);
			}
		}
		// Consuming every event keeps the MOVE and UP events coming to this view.
		return true;
	}

	public TouchMoveLayout(Context context, AttributeSet attrs) {super(context, attrs);}

}
