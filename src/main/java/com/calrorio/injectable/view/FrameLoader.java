package com.calrorio.injectable.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import androidx.core.content.ContextCompat;

import com.calrorio.injectable.utils.Log;

/**
 * Loads frames in the background into the array that the view draws from, in the order given.
 */
@SuppressWarnings("deprecation")
public class FrameLoader extends AsyncTask<FrameLoader.IndexMap, Void, Void> {

    /**
     * A frame's place in the array and the drawable resource to load into it.
     */
    public static class IndexMap {
        final int index;
        final int rsrcId;

        public IndexMap(int index, int rsrcId) {
            this.index = index;
            this.rsrcId = rsrcId;
        }
    }

    private final Context context;
    private final Drawable[] drawables;

    public FrameLoader(Context context, Drawable[] drawables) {
        this.context = context.getApplicationContext();
        this.drawables = drawables;
    }

    @Override
    protected Void doInBackground(IndexMap... frames) {
        for (IndexMap frame : frames) {
            // A frame the view loaded itself meanwhile is kept.
            if (drawables[frame.index] == null && frame.rsrcId != 0) {
                Drawable drawable = ContextCompat.getDrawable(context, frame.rsrcId);
                // Once cancelled, the view has cleared the array for another site.
                if (isCancelled()) {
                    break;
                }
                drawables[frame.index] = drawable;
            }
        }
        Log.d("frames loaded");
        return null;
    }
}
