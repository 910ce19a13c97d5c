/* Stand-in for BGABanner (cn.bingoogolapple:bga-banner 2.2.x, not served here): pages the given drawables and wires the guide's enter/skip views. */
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class BGABanner extends RelativeLayout {
    private final ViewPager mViewPager;
    private View mEnterView;

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateEnterView();
            }
        });
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The views with these ids (looked up from the screen this banner is on; 0 = none) call the
     * delegate when clicked. The enter view is shown on the last page only.
     */
    public void setEnterSkipViewIdAndDelegate(int enterViewId, int skipViewId, final GuideDelegate delegate) {
        View root = getRootView();
        OnClickListener listener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                delegate.onClickEnterOrSkip();
            }
        };
        mEnterView = enterViewId == 0 ? null : root.findViewById(enterViewId);
        if (mEnterView != null) {
            mEnterView.setOnClickListener(listener);
        }
        // The skip view stays visible on every page in this stub, unlike BGABanner, which hides it
        // on the last page while the enter view shows there and fades between the two during the
        // swipe.
        View skipView = skipViewId == 0 ? null : root.findViewById(skipViewId);
        if (skipView != null) {
            skipView.setOnClickListener(listener);
        }
        updateEnterView();
    }

    public void setData(BGALocalImageSize localImageSize, ImageView.ScaleType scaleType, @DrawableRes int... resIds) {
        List<View> pages = new ArrayList<>();
        for (int resId : resIds) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(scaleType);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(getResources(), resId, options);
            options.inSampleSize = localImageSize.inSampleSize(options.outWidth, options.outHeight);
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId, options);
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            } else {
                // not a bitmap (e.g. a vector or shape drawable)
                imageView.setImageResource(resId);
            }
            pages.add(imageView);
        }
        mViewPager.setAdapter(new PageAdapter(pages));
        updateEnterView();
    }

    private void updateEnterView() {
        if (mEnterView != null) {
            PagerAdapter adapter = mViewPager.getAdapter();
            boolean last = adapter != null && adapter.getCount() > 0
                    && mViewPager.getCurrentItem() == adapter.getCount() - 1;
            mEnterView.setVisibility(last ? VISIBLE : GONE);
        }
    }

    public interface GuideDelegate {
        void onClickEnterOrSkip();
    }

    private static class PageAdapter extends PagerAdapter {
        private final List<View> mPages;

        PageAdapter(List<View> pages) {
            mPages = pages;
        }

        @Override
        public int getCount() {
            return mPages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = mPages.get(position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
