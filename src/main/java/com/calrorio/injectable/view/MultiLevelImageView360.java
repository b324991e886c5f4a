/*
 * Shows one site as a ring of FRAME_COUNT images that horizontal drags step through, wrapping at
 * both ends. Selecting a site clears the per-frame drawable cache, loads the visible frame at
 * once, and hands the same cache array to a background FrameLoader along with the other frames,
 * ordered nearest first. loadCurrentFrame reads that shared array and fills any slot that is still
 * null itself, so rotation works whether or not preloading has reached that frame.
 */
package com.calrorio.injectable.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.calrorio.injectable.injector.module.AnatomyFrames;
import com.calrorio.injectable.utils.Log;

public class MultiLevelImageView360 extends AppCompatImageView {

    private int currentFrame = 0;
    /**
     * -1 means no site has been chosen yet, so the first setSite call with any other index
     * proceeds past the early return.
     */
    private int currentSiteIndex = -1;
    private int mStartX;
    private int mEndX;
    private AnatomyFrames anatomyFrames = new AnatomyFrames();

    /**
     * Cache indexed by frame number and shared with FrameLoader; a null slot means that frame has
     * not been loaded yet.
     */
    private Drawable[] drawables = new Drawable[AnatomyFrames.FRAME_COUNT];

    private FrameLoader frameLoader;

    public MultiLevelImageView360(Context context) {
        super(context);
    }

    public MultiLevelImageView360(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiLevelImageView360(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    public void loadCurrentFrame() {
        if (drawables[currentFrame] != null) {
            Log.d("frame " + currentFrame);
            setImageDrawable(drawables[currentFrame]);
        } else {
            Log.w("load " + currentFrame);
            drawables[currentFrame] = ContextCompat.getDrawable(getContext(), anatomyFrames.getRsrcId(currentSiteIndex, currentFrame));
            setImageDrawable(drawables[currentFrame]);
        }
    }

    public void setSite(int index) {
        if (currentSiteIndex == index) {
            return;
        }

        // A loader still working on the previous site is cancelled before the cache is cleared and
        // refilled for the new site.
        if (frameLoader != null && frameLoader.getStatus() == AsyncTask.Status.RUNNING) {
            frameLoader.cancel(true);
        }

        Log.d("Load drawables for site: " + index);
        currentSiteIndex = index;
        for (int i = 0; i < AnatomyFrames.FRAME_COUNT; i++) {
            drawables[i] = null;
        }

        loadCurrentFrame();

        FrameLoader.IndexMap[] remainingFrames = new FrameLoader.IndexMap[AnatomyFrames.FRAME_COUNT - 1];
        int forward = currentFrame;
        int backward = currentFrame - 1;

        // Preload the other frames alternating forwards and backwards from the current one
        int x = 0;
        while (x < AnatomyFrames.FRAME_COUNT - 1) {
            // Worked order for currentFrame 5: the first pass skips 5 itself and stores 4, and
            // later passes store 6, 3, 7, 2 and so on, each wrapped modulo FRAME_COUNT, so the
            // nearest angles load first.
            int next = forward % AnatomyFrames.FRAME_COUNT;
            if (next != currentFrame) {
                remainingFrames[x] = new FrameLoader.IndexMap(next, anatomyFrames.getRsrcId(currentSiteIndex, next));
                x++;
            }

            // Adding FRAME_COUNT before the modulo keeps the index non-negative once backward
            // drops below zero, because Java's % keeps the sign of the dividend.
            int prev = (backward + AnatomyFrames.FRAME_COUNT) % AnatomyFrames.FRAME_COUNT;
            remainingFrames[x] = new FrameLoader.IndexMap(prev, anatomyFrames.getRsrcId(currentSiteIndex, prev));

            forward++;
            backward--;
            x++;
        }

        frameLoader = new FrameLoader(getContext(), drawables);
        frameLoader.execute(remainingFrames);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getActionMasked();
        switch (action) {
            // Returning true for ACTION_DOWN makes Android deliver the following move events to
            // this view.
            case MotionEvent.ACTION_DOWN:
                mStartX = (int) event.getX();
                break;

            case MotionEvent.ACTION_MOVE:
                mEndX = (int) event.getX();
                // A rightward drag of more than 3 pixels steps to the next frame, and a leftward
                // drag steps to the previous one.
                if (mEndX - mStartX > 3) {
                    rotateLeft();
                }

                if (mEndX - mStartX < -3) {
                    rotateRight();
                }
                // Resetting the start to the current position makes each move event compare only
                // with the one before it, so a single event steps at most one frame however far
                // the finger travelled.
                mStartX = (int) event.getX();
                break;

            case MotionEvent.ACTION_UP:
                mEndX = (int) event.getX();
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                //DO nothing here, already consumed event
                break;

            default:
                return super.onTouchEvent(event);
        }
        return true;
    }

    private void rotateRight() {
        currentFrame -= 1;
        if (currentFrame < 0) {
            // Stepping back from frame 0 wraps to the last frame.
            currentFrame = AnatomyFrames.FRAME_COUNT - 1;
        }
        loadCurrentFrame();
    }

    private void rotateLeft()
    {
        currentFrame += 1;
        if (currentFrame >= AnatomyFrames.FRAME_COUNT) {
            // Stepping past the last frame wraps back to frame 0.
            currentFrame = 0;
        }
        loadCurrentFrame();
    }


}
