/*
 * Stand-in for the image cropper library's CropImageView, which no repository serves in a form
 * this build can use. It is an ImageView that shows a picture with a crop window over it: the
 * window starts as the whole picture, the user drags its nearest edge or corner to resize it, or
 * its inside to move it, and getCroppedImage() returns the part of the picture inside it.
 */
package com.theartofdev.edmodo.cropper;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class CropImageView extends ImageView {
    private static final String TAG = "CropImageView";

    /** How close (in dp) a touch must come to an edge of the window to grab it. */
    private static final float TOUCH_RADIUS_DP = 24f;
    /** The smallest window side (in dp on screen) a resize may leave. */
    private static final float MIN_WINDOW_DP = 32f;

    private static final int LEFT = 1;
    private static final int TOP = 2;
    private static final int RIGHT = 4;
    private static final int BOTTOM = 8;
    private static final int MOVE = 16;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint shadePaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Bitmap bitmap;
    /** The crop window, in pixels of the bitmap. */
    private final RectF window = new RectF();
    private boolean fixedAspectRatio;

    private int dragMode;
    private float lastX;
    private float lastY;
    private float dragRatio;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        shadePaint.setColor(0x99000000);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /**
     * Loads the picture at {@code uri} through the ContentResolver in a task posted to the main
     * looper, so it is shown (and the crop window set to the whole picture) once that looper runs
     * its pending tasks. A picture that cannot be read is logged and leaves the view as it was.
     */
    public void setImageUriAsync(final Uri uri) {
        final ContentResolver resolver = getContext().getContentResolver();
        mainHandler.post(() -> {
            Bitmap loaded = null;
            try (InputStream in = resolver.openInputStream(uri)) {
                loaded = BitmapFactory.decodeStream(in);
            } catch (IOException | SecurityException e) {
                Log.w(TAG, "Cannot read " + uri, e);
            }
            if (loaded == null) {
                Log.w(TAG, "No picture in " + uri);
                return;
            }
            bitmap = loaded;
            window.set(0, 0, loaded.getWidth(), loaded.getHeight());
            setImageBitmap(loaded);
        });
    }

    /** With true, resizing keeps the width-to-height ratio the window had when the drag began. */
    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        this.fixedAspectRatio = fixedAspectRatio;
    }

    /** The part of the picture inside the crop window, or null while no picture is loaded. */
    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        Rect r = new Rect();
        window.round(r);
        if (!r.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight()) || r.isEmpty()) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height());
    }

    /** Maps bitmap pixels to view coordinates, as ImageView draws the picture. */
    private Matrix bitmapToView() {
        Matrix m = new Matrix(getImageMatrix());
        Drawable d = getDrawable();
        m.preScale(d.getIntrinsicWidth() / (float) bitmap.getWidth(),
                d.getIntrinsicHeight() / (float) bitmap.getHeight());
        m.postTranslate(getPaddingLeft(), getPaddingTop());
        return m;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        Matrix m = bitmapToView();
        RectF picture = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        m.mapRect(picture);
        RectF w = new RectF(window);
        m.mapRect(w);
        // Shade the picture outside the window, then outline the window.
        canvas.drawRect(picture.left, picture.top, picture.right, w.top, shadePaint);
        canvas.drawRect(picture.left, w.bottom, picture.right, picture.bottom, shadePaint);
        canvas.drawRect(picture.left, w.top, w.left, w.bottom, shadePaint);
        canvas.drawRect(w.right, w.top, picture.right, w.bottom, shadePaint);
        canvas.drawRect(w, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return super.onTouchEvent(event);
        }
        Matrix toView = bitmapToView();
        Matrix toBitmap = new Matrix();
        if (!toView.invert(toBitmap)) {
            return false;
        }
        float[] p = {event.getX(), event.getY()};
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragMode = pickHandle(p[0], p[1], toView);
                if (dragMode == 0) {
                    return false;
                }
                toBitmap.mapPoints(p);
                lastX = p[0];
                lastY = p[1];
                dragRatio = window.width() / window.height();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragMode == 0) {
                    return false;
                }
                toBitmap.mapPoints(p);
                drag(p[0], p[1], toView);
                lastX = p[0];
                lastY = p[1];
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean dragging = dragMode != 0;
                dragMode = 0;
                return dragging;
            default:
                return dragMode != 0;
        }
    }

    /** The edges near (x, y) in view coordinates, MOVE inside the window away from them, or 0. */
    private int pickHandle(float x, float y, Matrix toView) {
        RectF w = new RectF(window);
        toView.mapRect(w);
        float r = TOUCH_RADIUS_DP * getResources().getDisplayMetrics().density;
        int mode = 0;
        if (y >= w.top - r && y <= w.bottom + r) {
            float dl = Math.abs(x - w.left);
            float dr = Math.abs(x - w.right);
            if (Math.min(dl, dr) <= r) {
                mode |= dl < dr ? LEFT : RIGHT;
            }
        }
        if (x >= w.left - r && x <= w.right + r) {
            float dt = Math.abs(y - w.top);
            float db = Math.abs(y - w.bottom);
            if (Math.min(dt, db) <= r) {
                mode |= dt < db ? TOP : BOTTOM;
            }
        }
        if (mode == 0 && w.contains(x, y)) {
            mode = MOVE;
        }
        return mode;
    }

    /** Applies a drag to the point (x, y) in bitmap pixels, keeping the window on the picture. */
    private void drag(float x, float y, Matrix toView) {
        float bw = bitmap.getWidth();
        float bh = bitmap.getHeight();
        if (dragMode == MOVE) {
            float dx = clamp(x - lastX, -window.left, bw - window.right);
            float dy = clamp(y - lastY, -window.top, bh - window.bottom);
            window.offset(dx, dy);
            return;
        }
        float min = MIN_WINDOW_DP * getResources().getDisplayMetrics().density
                / toView.mapRadius(1f);
        float minW = Math.min(min, bw);
        float minH = Math.min(min, bh);
        RectF before = new RectF(window);
        if ((dragMode & LEFT) != 0) {
            window.left = clamp(x, 0, window.right - minW);
        }
        if ((dragMode & RIGHT) != 0) {
            window.right = clamp(x, window.left + minW, bw);
        }
        if ((dragMode & TOP) != 0) {
            window.top = clamp(y, 0, window.bottom - minH);
        }
        if ((dragMode & BOTTOM) != 0) {
            window.bottom = clamp(y, window.top + minH, bh);
        }
        if (fixedAspectRatio) {
            if ((dragMode & (LEFT | RIGHT)) != 0) {
                float h = window.width() / dragRatio;
                if ((dragMode & TOP) != 0) {
                    window.top = window.bottom - h;
                } else {
                    window.bottom = window.top + h;
                }
            } else {
                window.right = window.left + window.height() * dragRatio;
            }
            if (window.left < 0 || window.top < 0 || window.right > bw || window.bottom > bh
                    || window.width() < minW || window.height() < minH) {
                window.set(before);
            }
        }
    }

    private static float clamp(float v, float lo, float hi) {
        return Math.max(lo, Math.min(hi, v));
    }
}
