// Stand-in for Google Mobile Ads SDK: com.google.android.gms.ads.AdView.
// A plain, empty view: there is no ad service here, so loadAd shows nothing and only logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void loadAd(AdRequest adRequest) {
        Log.i("AdView", "no ad service here: nothing loaded");
    }
}
