/*
 * An ItemDecoration that reserves space for dividers and draws them after each item of a linear
 * RecyclerView. The two constructors choose between a filled rectangle drawn with a Paint and a
 * Drawable. getItemOffsets makes room below each item for vertical lists, or to its right for
 * horizontal lists. onDraw then paints into that gap. The builder-style setters return this for
 * chaining. They must be called before the list lays out, because both passes read the same flags.
 */
package com.prinerel.zuling.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 分割线，可用画笔或 Drawable 绘制
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    public enum DrawType {
        /**
         * Chooses which of paint or drawableDivider the switches use; each constructor sets only
         * the one it needs.
         */
        USE_PAINT(1), USE_DRAWABLE(2);

        private final int type;

        DrawType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }


    private Paint paint;
    private Drawable drawableDivider;
    private DrawType drawType = DrawType.USE_PAINT;
    /**
     * Thickness in pixels used for paint dividers. Drawable dividers use the drawable's intrinsic
     * size instead.
     */
    private int paintWidthPX = 5;
    private int orientation = LinearLayoutManager.VERTICAL;
    private boolean isSkipFirstItemBelowLine = false; //是否忽略第一项下面的分割线，一般是为了显示更像整体
    private boolean isSkipLaseItemBelowLine = true; //是否忽略最后一项下面的分割线，这里默认不会绘制最后一项下面的分割线

    /**
     * 使用画笔作为分割线
     *
     * @param paintPX    分隔线像素宽度
     * @param paintColor 分隔线颜色
     */
    public RecycleViewDivider(int paintPX, int paintColor) {
        drawType = DrawType.USE_PAINT;
        this.paintWidthPX = paintPX;
        // ANTI_ALIAS_FLAG plus FILL style gives a solid rectangle with smoothed edges.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(paintColor);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * 使用Drawable作为分割线
     *
     * @param context
     * @param dividerResId 分割线Drawable资源
     */
    public RecycleViewDivider(Context context, int dividerResId) {
        drawType = DrawType.USE_DRAWABLE;
        // The drawable's intrinsic width or height sets both the reserved gap and the drawn size.
        drawableDivider = ContextCompat.getDrawable(context, dividerResId);
    }

    //<editor-fold desc="设置属性">
    public RecycleViewDivider skipFirstItemBelowLine(boolean isSkip) {
        this.isSkipFirstItemBelowLine = isSkip;
        return this;
    }

    public RecycleViewDivider skipLaseItemBelowLine(boolean isSkip) {
        this.isSkipLaseItemBelowLine = isSkip;
        return this;
    }

    /**
     * 设置列表方向，取值见 {@link LinearLayoutManager}
     */
    public RecycleViewDivider setListOrientation(int orientation) {
        if (this.orientation != LinearLayoutManager.VERTICAL && this.orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("Parameter of orientation is error. Please see LinearLayoutManager ...");
        }
        this.orientation = orientation;
        return this;
    }
    //</editor-fold>

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Uses the adapter position checked against state.getItemCount. For example, with 10 items
        // and last-item skipping on, position 9 gets no offset.
        int currentPosition = parent.getChildAdapterPosition(view);
        if (isSkipFirstItemBelowLine && currentPosition == 0) { //忽略第一个的分割线
            return;
        }
        int count = state.getItemCount();
        // Returning early leaves outRect at zero offsets, so no room is reserved.
        if (isSkipLaseItemBelowLine && currentPosition == count - 1) { //忽略最后一个项的分割线
            return;
        }
        if (orientation == LinearLayoutManager.HORIZONTAL) { //画垂直分割分割线
            int without = 0;
            switch (drawType) {
                case USE_PAINT:
                    without = paintWidthPX;
                    break;
                case USE_DRAWABLE:
                    without = drawableDivider.getIntrinsicWidth();
                    break;
            }
            //通过Rect在左，上，右，下空出绘制分割线的空间
            outRect.set(0, 0, without, 0);

        } else if (orientation == LinearLayoutManager.VERTICAL) { //画水平分割分割线
            int height = 0;
            switch (drawType) {
                case USE_PAINT:
                    height = paintWidthPX;
                    break;
                case USE_DRAWABLE:
                    height = drawableDivider.getIntrinsicHeight();
                    break;
            }
            //通过Rect在左，上，右，下空出绘制分割线的空间
            outRect.set(0, 0, 0, height);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Any orientation other than VERTICAL draws vertical lines.
        if (orientation == LinearLayoutManager.VERTICAL) { //画水平分割分割线
            drawHorizontalLine(c, parent);
        } else {  //画垂直分割线
            drawVerticalLine(c, parent);
        }
    }

    /*底部分割线：从每个Item的 getBottom 加下边距处开始往下画，左右为RecyclerView去掉内边距后的边界；
    右边分割线：从每个Item的 getRight 加右边距处开始往右画，上下为RecyclerView去掉内边距后的边界；
    */
    private void drawHorizontalLine(Canvas canvas, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // i counts the children currently laid out, not adapter positions.
            if (isSkipFirstItemBelowLine && i == 0) {
                continue;
            } else if (isSkipLaseItemBelowLine && i == childCount - 1) {
                continue;
            }
            final View child = parent.getChildAt(i);
            if (child.getLayoutParams() instanceof RecyclerView.LayoutParams) {
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The line starts just past the child's bottom margin. For example, a bottom of
                // 200, a margin of 0 and 5px paint give a rectangle from y=200 to y=205.
                final int top = child.getBottom() + params.bottomMargin;
                switch (drawType) {
                    case USE_PAINT:
                        canvas.drawRect(left, top, right, top + paintWidthPX, paint);
                        break;
                    case USE_DRAWABLE:
                        final int bottom = top + drawableDivider.getIntrinsicHeight();
                        drawableDivider.setBounds(left, top, right, bottom);
                        drawableDivider.draw(canvas);
                        break;
                }
            }
        }
    }


    private void drawVerticalLine(Canvas canvas, RecyclerView parent) {
        // A vertical line spans the parent's height minus its top and bottom padding.
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (isSkipFirstItemBelowLine && i == 0) {
                continue;
            } else if (isSkipLaseItemBelowLine && i == childCount - 1) {
                continue;
            }
            final View child = parent.getChildAt(i);
            if (child.getLayoutParams() instanceof RecyclerView.LayoutParams) {
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The line starts just past the child's right margin and extends by paintWidthPX
                // or the drawable's intrinsic width.
                final int left = child.getRight() + params.rightMargin;
                switch (drawType) {
                    case USE_PAINT:
                        canvas.drawRect(left, top, left + paintWidthPX, bottom, paint);
                        break;
                    case USE_DRAWABLE:
                        final int right = left + drawableDivider.getIntrinsicWidth();
                        drawableDivider.setBounds(left, top, right, bottom);
                        drawableDivider.draw(canvas);
                }
            }
        }
    }
}
