package app.edge;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerNextClickListener implements View.OnClickListener {

    public final ViewPager pager;

    @Override
    public final void onClick(View view) {
        // A null pager makes the click a no-op.
        if (pager != null) {
            ViewPager viewPager = pager;
            if (viewPager != null) {
                Integer valueOf = Integer.valueOf(viewPager.getCurrentItem() + 1);
                if (valueOf != null) {
                    // Modulo 2 wraps the index, so from page 1 the next is page 0. Only pages 0
                    // and 1 are reached.
                    pager.setCurrentItem(valueOf.intValue() % 2);
                    return;
                }
                throw new NullPointerException();
            }
        }
    }

    public ViewPagerNextClickListener(ViewPager viewPager) {
        this.pager = viewPager;
    }
}
