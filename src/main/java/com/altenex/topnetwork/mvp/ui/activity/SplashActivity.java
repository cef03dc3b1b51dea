/*
 * Builds the guide pager at runtime from the guides array: each entry yields one full-screen image
 * page and one indicator dot. Page count, dot count and the last-page test in selectPage therefore
 * all follow that array's length and order. The page change listener and an initial call for page
 * 0 keep the dots and the join button in step with the visible page. Both buttons share one
 * listener that opens HomeActivity and finishes this activity, so Back does not return to the
 * guide.
 */
package com.altenex.topnetwork.mvp.ui.activity;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.altenex.topnetwork.R;
import com.altenex.topnetwork.app.base.BacksActivity;
import com.altenex.topnetwork.di.component.AppComponent;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 启动引导页: three guide pages with a dot indicator; "skip" and, on the last page, "join" open
 * the home screen.
 */
public class SplashActivity extends BacksActivity {

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.btn_join)
    ImageView btnJoin;
    @BindView(R.id.ll)
    AutoRelativeLayout ll;
    @BindView(R.id.img_jump)
    ImageView jump;
    @BindView(R.id.ll_point)
    AutoLinearLayout point;

    /**
     * Page order; index i here is page i and dot i.
     */
    private int[] guides = {R.mipmap.ic_guide_1, R.mipmap.ic_guide_2, R.mipmap.ic_guide_3};
    private List<View> dots = new ArrayList<>();

    /**
     * Nothing is injected for this screen.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_splash, null, false);
    }

    @Override
    protected void initData() {
        final List<ImageView> pages = new ArrayList<>();
        // Dot size of 8dp and margin of 4dp are converted to pixels and truncated; at density 1.5
        // that is 12px and 6px, so neighbouring dots sit 12px apart.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        int margin = (int) (4 * getResources().getDisplayMetrics().density);
        for (int res : guides) {
            ImageView page = new ImageView(this);
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            page.setImageResource(res);
            pages.add(page);

            View dot = new View(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = margin;
            params.rightMargin = margin;
            dot.setLayoutParams(params);
            dot.setBackgroundResource(R.drawable.ic_page_indicator_theme);
            point.addView(dot);
            dots.add(dot);
        }
        viewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            // The prebuilt page view is also the key returned, which is why isViewFromObject can
            // compare by identity; destroyItem removes it from the container, but pages keeps it
            // for reuse.
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectPage(position);
            }
        });
        // onPageSelected does not fire for the page shown when the adapter is set, so the first
        // dot and the button state are applied here.
        selectPage(0);

        View.OnClickListener goHome = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                finish();
            }
        };
        jump.setOnClickListener(goHome);
        btnJoin.setOnClickListener(goHome);
    }

    /**
     * 当前页的圆点高亮，最后一页显示进入按钮
     */
    private void selectPage(int position) {
        // Every dot is reset each time, so exactly one dot is focused when position is a valid
        // page.
        for (int i = 0; i < dots.size(); i++) {
            dots.get(i).setBackgroundResource(i == position ? R.drawable.ic_page_indicator_theme_focus : R.drawable.ic_page_indicator_theme);
        }
        // With three guides only position 2 shows the button; any other page hides it with GONE.
        btnJoin.setVisibility(position == guides.length - 1 ? View.VISIBLE : View.GONE);
    }
}
