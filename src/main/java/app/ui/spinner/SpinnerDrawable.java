/*
 * Draws a loading spinner of twelve rounded spokes around the bounds' centre, fading in opacity
 * around the ring. A ValueAnimator feeds this object as its update listener. Each update snaps the
 * rotation to a 30-degree step and requests a redraw. The spoke path is cached and rebuilt only
 * when the bounds size changes. start and stop attach and detach the listener, so rotation
 * advances only between those calls.
 */
package app.ui.spinner;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

public class SpinnerDrawable extends BaseSpinnerDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    protected ValueAnimator animator;
    protected int lastWidth = 0;
    protected int lastHeight = 0;
    protected int angle = 0;
    protected Path path = new Path();

    /**
     * The animator counts 30 to 3600 over 10 seconds with a null (linear) interpolator and
     * restarts forever. That is ten turns per cycle, about one turn per second.
     */
    public SpinnerDrawable() {
        animator = ValueAnimator.ofInt(30, 360 * 10);
        animator.setDuration(10000);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width(), height = bounds.height();
        // Spoke thickness scales with width, with a floor of 1. For example, a width of 220 gives
        // radius 10, so the spoke runs from x=170 to x=210 at mid-height.
        float radius = Math.max(1.0f, width / 22.0f);
        // rebuild the spoke shape only when the bounds change
        if (lastWidth != width || lastHeight != height) {
            path.reset();
            path.addCircle(width - radius, height / 2f, radius, Path.Direction.CW);
            path.addRect(width - radius * 5, height / 2f - radius, width - radius, height / 2f + radius, Path.Direction.CW);
            path.addCircle(width - radius * 5, height / 2f, radius, Path.Direction.CW);
            lastWidth = width;
            lastHeight = height;
        }

        canvas.save();

        canvas.rotate(angle, width / 2f, height / 2f);
        for (int i = 0; i < 12; ++i) {
            // Alpha climbs by 17 per spoke: i=0 gives 85, and i=10 reaches 255. For i=11 the value
            // would be 272, which min caps at 255, so the last two spokes are fully opaque.
            paint.setAlpha(Math.min(255, (i + 5) * 17));
            canvas.rotate(30, width / 2f, height / 2f);
            canvas.drawPath(path, paint);
        }

        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    /**
     * An animated value of 47 becomes angle 30 and 359 becomes 330, so the spinner jumps one spoke
     * at a time.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // snap the rotation to whole 30-degree steps
        angle = (((int) animation.getAnimatedValue() / 30) * 30);
        invalidateSelf();
    }

    @Override
    public void start() {
        // The guard stops a second start from adding this listener twice while the animator is
        // running.
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        // stop also strips every other listener from the animator, not only this one.
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }
}
