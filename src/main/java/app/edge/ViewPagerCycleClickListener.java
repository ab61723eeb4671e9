/*
 * Flips a two-page ViewPager on each click: (current + 1) % 2 turns page 0 into 1 and page 1 into
 * 0. With a null pager, clicks do nothing.
 */
package app.edge;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerCycleClickListener implements View.OnClickListener {

    public final ViewPager pager;

    @Override
    public final void onClick(View view) {
        if (pager != null) {
            pager.setCurrentItem((pager.getCurrentItem() + 1) % 2);
        }
    }

    public ViewPagerCycleClickListener(ViewPager viewPager) {
        this.pager = viewPager;
    }
}
