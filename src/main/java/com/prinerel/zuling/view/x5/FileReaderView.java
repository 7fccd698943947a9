/*
 * Opens a local PDF and shows its pages as a scrolling ListView of bitmaps, or a centred message
 * when the file can't be opened. show closes any earlier document through stop, then keeps a
 * read-only descriptor and a PdfRenderer in fields. The adapter renders each page only when its
 * row is requested. stop closes both and clears the fields; the document stays open until stop or
 * the next show.
 */
package com.prinerel.zuling.view.x5;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;

/**
 * Document viewer for contracts. With no X5 core here, it renders a local PDF page by page with
 * the platform's PdfRenderer into a vertical list of images.
 */
public class FileReaderView extends FrameLayout {

    private PdfRenderer renderer;
    private ParcelFileDescriptor descriptor;

    public FileReaderView(Context context) {
        this(context, null);
    }

    public FileReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show(String localPath) {
        // Releases the previous renderer and descriptor before they are overwritten.
        stop();
        removeAllViews();
        try {
            descriptor = ParcelFileDescriptor.open(new File(localPath), ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
            ListView pages = new ListView(getContext());
            pages.setDivider(null);
            // The width is fixed when show runs. Before layout getWidth is 0, so the screen width
            // is used, and rows keep that width even if the view is resized later.
            final int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            final int pageCount = renderer.getPageCount();
            pages.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    return pageCount;
                }

                @Override
                public Object getItem(int position) {
                    return position;
                }

                @Override
                public long getItemId(int position) {
                    return position;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    // Reuses a recycled row. Clearing its bitmap first means a failed render shows
                    // a blank row, not the page that row showed before.
                    ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(getContext());
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(null);
                    // A page that can't be rendered stays blank.
                    if (renderer != null) {
                        PdfRenderer.Page page = null;
                        try {
                            page = renderer.openPage(position);
                            // A page of 612 by 792 at width 1080 gives 1080 * 792 / 612 = 1397 px
                            // (integer division). Both Math.max(1, ...) calls keep a zero page
                            // size from dividing by zero or creating an empty bitmap.
                            int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                            // The bitmap is painted white first because render draws onto it as it
                            // is, so the page's transparent areas show white.
                            bitmap.eraseColor(Color.WHITE);
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                            image.setImageBitmap(bitmap);
                        } catch (RuntimeException e) {
                        } finally {
                            // PdfRenderer allows only one open page at a time, so each page is
                            // closed even when rendering throws; otherwise the next openPage would
                            // fail.
                            if (page != null) {
                                page.close();
                            }
                        }
                    }
                    return image;
                }
            });
            addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } catch (IOException | RuntimeException e) {
            // Closes whatever opened before the failure, such as a descriptor whose PdfRenderer
            // constructor threw.
            stop();
            TextView message = new TextView(getContext());
            message.setGravity(Gravity.CENTER);
            message.setText("文件无法打开");
            addView(message, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Folder under the app cache where downloaded documents are kept; created if missing.
     */
    public String getCacheFileDir() {
        File dir = new File(getContext().getCacheDir(), "file_reader");
        // A folder that already exists is fine: mkdirs then just returns false.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public String getFileNameByUrl(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        // A path ending in /doc/a.pdf gives a.pdf. A URL with no path segment gives the decimal
        // hashCode of the whole string, which can be negative.
        return name == null ? String.valueOf(url.hashCode()) : name;
    }

    public void stop() {
        try {
            if (renderer != null) {
                renderer.close();
            }
            if (descriptor != null) {
                descriptor.close();
            }
        } catch (IOException | RuntimeException ignored) {
        }
        // The fields are cleared even when a close threw, so a later stop or show doesn't close
        // the same objects again.
        renderer = null;
        descriptor = null;
    }
}
