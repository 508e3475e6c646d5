/*
 * Stand-in for the BadgeView library (package q.rorbin.badgeview), which no package registry
 * serves. Own code written from this app's calls only.
 */
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

/**
 * Draws itself in the overlay of the bound target (or of the target's parent when the target is
 * not a ViewGroup), at the target's top right corner, so the target's own layout is left as it is.
 * Binding again moves the badge to the new target.
 */
public class QBadgeView extends View implements Badge {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final View.OnLayoutChangeListener relayout = (v, l, t, r, b, ol, ot, or, ob) -> place();

    private View target;
    private ViewGroup host;
    private String text = "";

    public QBadgeView(Context context) {
        super(context);
        backgroundPaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, context.getResources().getDisplayMetrics()));
    }

    public Badge bindTarget(View target) {
        if (target != this.target) {
            if (this.target != null) {
                this.target.removeOnLayoutChangeListener(relayout);
                host.getOverlay().remove(this);
            }
            this.target = target;
            host = target instanceof ViewGroup ? (ViewGroup) target : (ViewGroup) target.getParent();
            host.getOverlay().add(this);
            target.addOnLayoutChangeListener(relayout);
        }
        place();
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean dpOrSp) {
        textPaint.setTextSize(dpOrSp
                ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics())
                : size);
        place();
        return this;
    }

    @Override
    public Badge setBadgeNumber(int number) {
        return setBadgeText(number > 0 ? String.valueOf(number) : "");
    }

    @Override
    public Badge setBadgeText(String text) {
        this.text = text == null ? "" : text;
        place();
        return this;
    }

    /** Sizes the badge to its text and puts it at the target's top right corner. */
    private void place() {
        if (target == null) {
            return;
        }
        setVisibility(text.isEmpty() ? GONE : VISIBLE);
        float pad = textPaint.getTextSize() / 3;
        int height = (int) (Math.max(textPaint.getFontSpacing(), textPaint.getTextSize()) + 2 * pad);
        int width = (int) Math.max(textPaint.measureText(text) + 2 * pad, height);
        int right = target == host ? target.getWidth() : target.getRight();
        int top = target == host ? 0 : target.getTop();
        layout(right - width, top, right, top + height);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (text.isEmpty()) {
            return;
        }
        rect.set(0, 0, getWidth(), getHeight());
        float radius = getHeight() / 2f;
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f - (metrics.ascent + metrics.descent) / 2, textPaint);
    }
}
