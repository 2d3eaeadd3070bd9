// Stands in for the B4A runtime (anywheresoftware.b4a), which no registry serves.
package anywheresoftware.b4a.objects;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.FrameLayout;
import anywheresoftware.b4a.AbsObjectWrapper;

/**
 * Any View. B4A places a view by its layout params (left and top margins, width, height), so the
 * size and position are read from and written to them at once, before any layout pass.
 */
public class ConcreteViewWrapper extends AbsObjectWrapper<View> {

    private MarginLayoutParams params() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        if (p instanceof MarginLayoutParams) return (MarginLayoutParams) p;
        MarginLayoutParams m = p == null ? new FrameLayout.LayoutParams(0, 0) : new FrameLayout.LayoutParams(p);
        getObject().setLayoutParams(m);
        return m;
    }

    public void SetLayout(int left, int top, int width, int height) {
        MarginLayoutParams p = params();
        p.leftMargin = left;
        p.topMargin = top;
        p.width = width;
        p.height = height;
        getObject().setLayoutParams(p);
    }

    /** Moves and resizes the view step by step over the duration (ms). */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        MarginLayoutParams p = params();
        int l = p.leftMargin, t = p.topMargin, w = p.width, h = p.height;
        ValueAnimator a = ValueAnimator.ofFloat(0, 1).setDuration(duration);
        a.addUpdateListener(v -> {
            float f = v.getAnimatedFraction();
            SetLayout(l + Math.round((left - l) * f), t + Math.round((top - t) * f), w + Math.round((width - w) * f),
                    h + Math.round((height - h) * f));
        });
        a.start();
    }

    public int getLeft() {
        return params().leftMargin;
    }

    public void setLeft(int left) {
        MarginLayoutParams p = params();
        SetLayout(left, p.topMargin, p.width, p.height);
    }

    public int getTop() {
        return params().topMargin;
    }

    public void setTop(int top) {
        MarginLayoutParams p = params();
        SetLayout(p.leftMargin, top, p.width, p.height);
    }

    public int getWidth() {
        return params().width;
    }

    public void setWidth(int width) {
        MarginLayoutParams p = params();
        SetLayout(p.leftMargin, p.topMargin, width, p.height);
    }

    public int getHeight() {
        return params().height;
    }

    public void setHeight(int height) {
        MarginLayoutParams p = params();
        SetLayout(p.leftMargin, p.topMargin, p.width, height);
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Fades the view in or out over the duration (ms). */
    public void SetVisibleAnimated(int duration, boolean visible) {
        View v = getObject();
        if (visible) {
            v.setAlpha(0);
            v.setVisibility(View.VISIBLE);
            v.animate().alpha(1).setDuration(duration);
        } else {
            v.animate().alpha(0).setDuration(duration).withEndAction(() -> {
                v.setVisibility(View.GONE);
                v.setAlpha(1);
            });
        }
    }

    public boolean getEnabled() {
        return getObject().isEnabled();
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public Drawable getBackground() {
        return getObject().getBackground();
    }

    public void setBackground(Drawable background) {
        getObject().setBackground(background);
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    /** Left, top, right, bottom. */
    public int[] getPadding() {
        View v = getObject();
        return new int[] {v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom()};
    }

    public void setPadding(int[] padding) {
        getObject().setPadding(padding[0], padding[1], padding[2], padding[3]);
    }

    public Object getParent() {
        return getObject().getParent();
    }

    public void BringToFront() {
        getObject().bringToFront();
    }

    public void SendToBack() {
        View v = getObject();
        ViewGroup parent = (ViewGroup) v.getParent();
        parent.removeView(v);
        parent.addView(v, 0);
    }

    public void RemoveView() {
        View v = getObject();
        if (v.getParent() != null) ((ViewGroup) v.getParent()).removeView(v);
    }

    public void Invalidate() {
        getObject().invalidate();
    }

    public boolean RequestFocus() {
        return getObject().requestFocus();
    }
}
