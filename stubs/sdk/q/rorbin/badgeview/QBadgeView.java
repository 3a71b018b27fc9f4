package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for the badgeview library's QBadgeView (not served): bound to a target, it puts the
 * target and itself in a frame in the target's place and draws the number in a filled circle at
 * the chosen gravity; 0 hides it.
 */
public class QBadgeView extends View implements Badge {
    private final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int number;
    private int gravity = Gravity.END | Gravity.TOP;

    public QBadgeView(Context context) {
        super(context);
        background.setColor(0xFFE84E40);
        text.setColor(0xFFFFFFFF);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    public Badge bindTarget(View target) {
        if (getParent() != null && getParent() == target.getParent()) {
            return this; // already in a frame with this target: reuse it
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        ViewGroup parent = (ViewGroup) target.getParent();
        // A target without a parent leaves the badge unattached here; the library's bindTarget
        // throws IllegalStateException instead.
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            FrameLayout frame = new FrameLayout(getContext());
            frame.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            frame.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            parent.addView(frame, index, params);
        }
        return this;
    }

    public int getBadgeNumber() {
        return number;
    }

    @Override
    public Badge setBadgeNumber(int number) {
        this.number = number;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        background.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextColor(int color) {
        text.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        // Any gravity is kept here; the library's setBadgeGravity throws for gravities outside the
        // set it supports.
        this.gravity = gravity;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (number == 0) {
            return;
        }
        // A negative number is printed as it is here; the library draws a dot with no text for
        // one.
        String label = number > 99 ? "99+" : String.valueOf(number);
        float radius = text.getTextSize() * (label.length() > 1 ? 0.9f : 0.75f);
        int h = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        int v = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        float x = h == Gravity.LEFT ? radius
                : h == Gravity.CENTER_HORIZONTAL ? getWidth() / 2f : getWidth() - radius;
        float y = v == Gravity.BOTTOM ? getHeight() - radius
                : v == Gravity.CENTER_VERTICAL ? getHeight() / 2f : radius;
        canvas.drawCircle(x, y, radius, background);
        canvas.drawText(label, x, y - (text.descent() + text.ascent()) / 2, text);
    }
}
