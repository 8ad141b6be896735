// Stand-in for the LuckyWheel library's LuckyWheelView: a small working wheel of coloured slices that spins to a chosen item.
package rubikstudio.library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

import rubikstudio.library.model.LuckyItem;

public class LuckyWheelView extends View {
    public interface LuckyRoundItemSelectedListener {
        void LuckyRoundItemSelected(int index);
    }

    private static final long SPIN_DURATION_MS = 4000;

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Path pointer = new Path();
    private List<LuckyItem> items = new ArrayList<>();
    private int rounds;
    private float angle;
    private LuckyRoundItemSelectedListener listener;
    private ValueAnimator spin;

    public LuckyWheelView(Context context) {
        this(context, null);
    }

    public LuckyWheelView(Context context, AttributeSet attrs) {
        // Custom XML attributes are not read in this stub: colours and spin time are fixed,
        // whereas the real view takes its background, cursor and centre image from attributes.
        super(context, attrs);
        textPaint.setColor(0xFF212121);
        textPaint.setTextAlign(Paint.Align.CENTER);
        pointerPaint.setColor(0xFF424242);
    }

    public void setData(List<LuckyItem> items) {
        this.items = new ArrayList<>(items);
        invalidate();
    }

    public void setRound(int rounds) {
        this.rounds = rounds;
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        this.listener = listener;
    }

    // Spins clockwise by the whole turns set with setRound, stopping with item index (1-based) under the pointer.
    public void startLuckyWheelWithTargetIndex(int index) {
        if (index < 1 || index > items.size() || (spin != null && spin.isRunning())) {
            return;
        }
        float sweep = 360f / items.size();
        float start = angle % 360f;
        float stop = ((-(index - 0.5f) * sweep - start) % 360f + 360f) % 360f;
        float end = start + rounds * 360f + stop;
        spin = ValueAnimator.ofFloat(start, end);
        spin.setDuration(SPIN_DURATION_MS);
        spin.setInterpolator(new DecelerateInterpolator());
        spin.addUpdateListener(animation -> {
            angle = (float) animation.getAnimatedValue();
            invalidate();
        });
        spin.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                angle = end % 360f;
                invalidate();
                if (listener != null) {
                    listener.LuckyRoundItemSelected(index);
                }
            }
        });
        spin.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float pointerSize = size * 0.06f;
        float radius = size / 2f - pointerSize;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        textPaint.setTextSize(radius * 0.14f);
        float textOffset = (textPaint.descent() + textPaint.ascent()) / 2f;

        int count = items.size();
        for (int i = 0; i < count; i++) {
            LuckyItem item = items.get(i);
            float sweep = 360f / count;
            float startAngle = -90f + angle + i * sweep;
            slicePaint.setColor(item.color);
            canvas.drawArc(oval, startAngle, sweep, true, slicePaint);
            // Only the slice colour and topText are drawn; the real wheel also draws each item's
            // image.
            if (item.topText != null) {
                double middle = Math.toRadians(startAngle + sweep / 2f);
                float x = cx + (float) Math.cos(middle) * radius * 0.7f;
                float y = cy + (float) Math.sin(middle) * radius * 0.7f;
                canvas.drawText(item.topText, x, y - textOffset, textPaint);
            }
        }

        pointer.reset();
        pointer.moveTo(cx - pointerSize, cy - radius - pointerSize);
        pointer.lineTo(cx + pointerSize, cy - radius - pointerSize);
        pointer.lineTo(cx, cy - radius + pointerSize);
        pointer.close();
        canvas.drawPath(pointer, pointerPaint);
    }
}
