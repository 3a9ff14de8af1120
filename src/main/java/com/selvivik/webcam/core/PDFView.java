package com.selvivik.webcam.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shows one page of a PDF at a time, fitted to the view. A fling along the swipe direction (up/left
 * for the next page, down/right for the previous one) turns the page; with {@link #pageMode} off, a
 * drag of a third of the view turns it as well. A tap is a click.
 */
public class PDFView extends View {

    /** Told the 0-based page each time the shown page changes, including after a load. */
    public interface OnPageChangeListener {
        void onPageChanged(int page);
    }

    /** True: pages turn by vertical swipes; false: by horizontal swipes. */
    public boolean swipeVertical = true;
    /** True: only a fling turns a page; false: a long enough drag turns it too. */
    public boolean pageMode = true;

    private OnPageChangeListener listener;
    private PDDocument document;
    private PDFRenderer renderer;
    private int currentPage;
    private Bitmap pageBitmap;
    /**
     * -1 matches no page, forcing a render on the next draw.
     */
    private int bitmapPage = -1;
    private float dragDistance;
    private final GestureDetector gestures;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true claims the gesture, so the view keeps receiving its moves and the
                // final up.
                dragDistance = 0;
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!pageMode) {
                    // Scroll distances are positive when the finger moves up or left, so a
                    // positive sum turns forward. In a 900 px tall view the step is 300 px.
                    dragDistance += swipeVertical ? distanceY : distanceX;
                    float step = (swipeVertical ? getHeight() : getWidth()) / 3f;
                    // step is 0 before layout, which would otherwise let any drag turn a page.
                    if (Math.abs(dragDistance) >= step && step > 0) {
                        jumpTo(currentPage + (dragDistance > 0 ? 1 : -1), false);
                        // Reset after each turn, so one long drag can turn several pages.
                        dragDistance = 0;
                    }
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                float velocity = swipeVertical ? velocityY : velocityX;
                if (velocity != 0) {
                    // A negative velocity means up or left, the direction of the next page.
                    jumpTo(currentPage + (velocity < 0 ? 1 : -1), true);
                }
                return true;
            }
        });
    }

    /** A load of the given file; set the fields, then call {@link Configurator#load()}. */
    public Configurator fromFile(File file) {
        return new Configurator(file, null);
    }

    /** A load of a document another app hands over (content: or file: Uri). */
    public Configurator fromUri(Uri uri) {
        return new Configurator(null, uri);
    }

    public int getPageCount() {
        return document == null ? 0 : document.getNumberOfPages();
    }

    /** The shown page, 0-based. */
    public int getCurrentPage() {
        return currentPage;
    }

    /** Shows the 0-based page (kept within the document) and tells the listener. */
    public void jumpTo(int page, boolean withAnimation) {
        int count = getPageCount();
        if (count == 0) {
            return;
        }
        // With 10 pages, 12 becomes 9 and -1 becomes 0.
        int target = Math.max(0, Math.min(page, count - 1));
        // An unchanged page neither redraws nor tells the listener.
        if (target == currentPage) {
            return;
        }
        currentPage = target;
        if (withAnimation) {
            setAlpha(0f);
            animate().alpha(1f).setDuration(200L).start();
        }
        invalidate();
        if (listener != null) {
            listener.onPageChanged(currentPage);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn before a document loads or before the view has a size.
        if (renderer == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        if (bitmapPage != currentPage || pageBitmap == null) {
            try {
                PDRectangle box = document.getPage(currentPage).getCropBox();
                // Fits the crop box inside the view: a 612x792 page in a 1080x1920 view gets
                // min(1.76, 2.42) = 1.76, about 1080x1398, centred with 261 px above and below.
                float scale = Math.min(getWidth() / box.getWidth(), getHeight() / box.getHeight());
                pageBitmap = renderer.renderImage(currentPage, scale);
                bitmapPage = currentPage;
            } catch (IOException e) {
                Log.e("PDFView", "Cannot render page " + currentPage, e);
                // bitmapPage is left as it was, so the next draw tries this page again.
                return;
            }
        }
        canvas.drawBitmap(pageBitmap, (getWidth() - pageBitmap.getWidth()) / 2f,
                (getHeight() - pageBitmap.getHeight()) / 2f, null);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Forces the page to be rendered again at the new size.
        bitmapPage = -1;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Once detached the document is gone; the view shows nothing until load() runs again.
        closeDocument();
    }

    private void closeDocument() {
        if (document != null) {
            try {
                document.close();
            } catch (IOException ignored) {
            }
        }
        document = null;
        renderer = null;
        pageBitmap = null;
        bitmapPage = -1;
    }

    /** The settings of one load of a document into this view. */
    public final class Configurator {
        private final File file;
        private final Uri uri;
        public boolean swipeVertical = true;
        public int defaultPage;
        public boolean pageMode = true;
        public OnPageChangeListener listener;

        /**
         * Exactly one of file and uri is set, by fromFile or fromUri.
         */
        Configurator(File file, Uri uri) {
            this.file = file;
            this.uri = uri;
        }

        /** (Re)opens the document, applies these settings to the view and shows defaultPage. */
        public void load() {
            closeDocument();
            PDFView view = PDFView.this;
            view.swipeVertical = swipeVertical;
            view.pageMode = pageMode;
            view.listener = listener;
            PDFBoxResourceLoader.init(getContext());
            try {
                if (file != null) {
                    document = PDDocument.load(file);
                } else {
                    try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                        document = PDDocument.load(in);
                    }
                }
                renderer = new PDFRenderer(document);
            } catch (IOException e) {
                Log.e("PDFView", "Cannot open " + (file != null ? file : uri), e);
                // With no document the page count is 0, so jumpTo and the gestures do nothing and
                // the listener is not told.
                document = null;
                currentPage = 0;
                invalidate();
                return;
            }
            // -1 never equals a real page, so jumpTo always redraws and tells the listener, even
            // for defaultPage 0.
            currentPage = -1;
            jumpTo(defaultPage, false);
        }
    }
}
