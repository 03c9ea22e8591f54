/*
 * Animates ViewPager pages by their position. The page leaving to the left keeps the default
 * motion, while the incoming page stays in place, fades in and grows to full size.
 */
package com.syronix.animations;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * ViewPager 翻页动画：向左滑出的页面正常移动，下面一页从后面淡入并由 75% 放大到原大小。
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            // 屏幕外
            page.setAlpha(0f);
        } else if (position <= 0) {
            // 当前页向左滑出：默认移动
            page.setAlpha(1f);
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
        } else {
            // 下一页：抵消滑动留在原地，淡入并放大
            page.setAlpha(1 - position);
            page.setTranslationX(page.getWidth() * -position);
            // At position 0.5 the scale is 0.75 + 0.25 × 0.5 = 0.875, the alpha is 0.5 and the
            // offset is half the page width. At position 1 the scale is 0.75 and the alpha is 0.
            float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
