/*
 * Provides a slide-to-unlock control that inflates its layout, binds three images and lets the
 * user drag the lock button vertically. When the finger lifts with the button dragged high enough,
 * the registered OnLockChangeListener is told the view was unlocked, and the button then animates
 * back to where the drag began. performUnlock sends the same notification from code, without any
 * gesture.
 */
package com.fenbelio.dashboard.ui.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenbelio.R;
import com.fenbelio.dashboard.ui.listener.OnLockChangeListener;

public class LockView extends FrameLayout {

    @BindView(R.id.lock_button)
    ImageView lockButton;

    @BindView(R.id.swipe_area)
    ImageView swipeArea;

    @BindView(R.id.target)
    ImageView target;

    private OnLockChangeListener onLockChangeListener;

    public LockView(@NonNull Context context) {
        super(context);
        initialize(context);
    }

    public LockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public LockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    /**
     * The order matters: inflation must come before binding, and binding before configureSwipe,
     * because the touch listener is attached to lockButton.
     */
    private void initialize(@NonNull Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_lock, this, true);
        ButterKnife.bind(this);
        configureSwipe();
    }

    public void setOnLockChangeListener(OnLockChangeListener onLockChangeListener) {
        this.onLockChangeListener = onLockChangeListener;
    }

    private void configureSwipe() {
        lockButton.setOnTouchListener(new OnTouchListener() {
            // dY is the offset between the button's top and the finger at touch-down, so the
            // button keeps its grip point while dragging; fromY is the resting position it returns
            // to.
            private float dY;
            private float fromY;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // The value is clamped between target's Y and the start position, so the button
                // only moves up and never past target. For example, with target at 100 and a start
                // of 600, a raw position of 50 gives 100 and 700 gives 600. It is computed before
                // the switch, so on ACTION_DOWN it uses the previous gesture's values and is
                // ignored.
                float moveTo = Math.max(target.getY(), Math.min(event.getRawY() + dY, fromY));
                switch(event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        fromY = lockButton.getY();
                        dY = lockButton.getY() - event.getRawY();
                        return true;
                    case MotionEvent.ACTION_UP:
                        // Compares the clamped position against target's height, not its Y; unlock
                        // fires only when the button ends above that value.
                        if (moveTo < target.getHeight()) {
                            notifyUnlock();
                        }
                        // Returns to the start position whether or not the view was unlocked.
                        lockButton.animate().y(fromY).setDuration(500).start();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        lockButton.setY(moveTo);
                        return true;
                    default:
                        // Other actions are reported as not consumed.
                        return false;
                }
            }
        });
    }

    private void notifyUnlock() {
        // With no listener registered, the unlock is dropped silently.
        if(onLockChangeListener != null) {
            onLockChangeListener.onViewUnlocked();
        }
    }

    public void performUnlock() {
        notifyUnlock();
    }
}
