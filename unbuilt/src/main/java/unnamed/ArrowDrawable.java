/*
 * Builds the arrow outline in a Path, caches it with the bounds size it was built for, and fills
 * it with the inherited paint on each draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

/**
 * Draws a downward arrow that fills its bounds. The path is rebuilt only
 * when the size of the bounds changes.
 */
public class ArrowDrawable extends ArrowBaseDrawable {

    public int cachedWidth = 0;
    public int cachedHeight = 0;

    public Path path = new Path();

    public ArrowDrawable() {
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();

        if (cachedWidth != width || cachedHeight != height) {
            // Shaft width is 30/225 of the width in integer math, so a width of 225 gives 30.
            int barWidth = width * 30 / 225;

            path.reset();

            // 0.70710677 is cos 45°, so side and diagonal are the shaft width projected onto, and
            // stretched along, the 45° arrowhead edges.
            float side = barWidth * 0.70710677F;
            float diagonal = barWidth / 0.70710677F;

            // Traces from the tip at bottom centre to the left head corner, up the shaft's left
            // edge, across the top and down the right side; close() returns to the tip.
            path.moveTo(width / 2.0f, height);
            path.lineTo(0, height / 2.0f);
            path.lineTo(side, height / 2.0f - side);
            path.lineTo(width / 2.0f - barWidth / 2.0f, height - diagonal - barWidth / 2.0f);
            path.lineTo(width / 2.0f - barWidth / 2.0f, 0);
            path.lineTo(width / 2.0f + barWidth / 2.0f, 0);
            path.lineTo(width / 2.0f + barWidth / 2.0f, height - diagonal - barWidth / 2.0f);
            path.lineTo(width - side, height / 2.0f - side);
            path.lineTo(width, height / 2.0f);

            path.close();

            cachedWidth = width;
            cachedHeight = height;
        }

        canvas.drawPath(path, paint);
    }
}
