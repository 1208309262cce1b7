/*
 * Stand-in for the WhyNotImageCarousel library (org.imaginativeworld.whynotimagecarousel), which
 * no registry serves. This is not that library: a FrameLayout holding one ImageView that shows the
 * items' images, loaded with Glide, and moves on to the next one (wrapping around) every
 * autoPlayDelay ms while autoplay is on and the view is attached. It has no navigation buttons and
 * no swiping; the setters for those accept their value and change nothing.
 */
package org.imaginativeworld.whynotimagecarousel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.imaginativeworld.whynotimagecarousel.model.CarouselItem;

public class ImageCarousel extends FrameLayout {
    private final ImageView imageView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<CarouselItem> data = new ArrayList<>();
    private int position = 0;
    private boolean autoPlay = false;
    private long autoPlayDelay = 3000;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            showItem(position + 1);
            handler.postDelayed(this, autoPlayDelay);
        }
    };

    public ImageCarousel(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Autoplay here follows the view's attach and detach, so the lifecycle is not needed.
     */
    public void registerLifecycle(Lifecycle lifecycle) {
    }

    public void setShowNavigationButtons(boolean showNavigationButtons) {
    }

    public void setAutoWidthFixing(boolean autoWidthFixing) {
    }

    public void setTouchToPause(boolean touchToPause) {
    }

    /**
     * This stand-in always wraps around from the last item to the first.
     */
    public void setInfiniteCarousel(boolean infiniteCarousel) {
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        restartAutoPlay();
    }

    public void setAutoPlayDelay(int autoPlayDelay) {
        this.autoPlayDelay = autoPlayDelay;
        restartAutoPlay();
    }

    public void setData(List<CarouselItem> data) {
        this.data = new ArrayList<>(data);
        showItem(0);
        restartAutoPlay();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    private void showItem(int index) {
        if (data.isEmpty()) {
            Glide.with(this).clear(imageView);
            return;
        }
        position = index % data.size();
        Glide.with(this).load(data.get(position).getImageUrl()).into(imageView);
    }

    private void restartAutoPlay() {
        handler.removeCallbacks(next);
        if (autoPlay && isAttachedToWindow() && data.size() > 1) {
            handler.postDelayed(next, autoPlayDelay);
        }
    }
}
