/*
 * Holds references to the local music main screen's view pager, root constraint layout and
 * animated bottom bar, with no bindable variables. Subclasses pass the views to the constructor,
 * whose parameter order (pager, root layout, bottom bar) differs from the field order. The inflate
 * methods build it from R.layout.fragment_local_music_main; the shorter one uses the default
 * DataBindingComponent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.edgeplayer.music.R;

import nl.joery.animatedbottombar.AnimatedBottomBar;

public abstract class LocalMusicMainFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AnimatedBottomBar bottomBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final ViewPager fragmentPager;

    /**
     * Arguments are matched by position, so a subclass must pass the pager first and the bottom
     * bar last.
     */
    public LocalMusicMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager fragmentPager, androidx.constraintlayout.widget.ConstraintLayout rootLayout, AnimatedBottomBar bottomBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentPager = fragmentPager;
        this.rootLayout = rootLayout;
        this.bottomBar = bottomBar;
    }
    @NonNull
    public static LocalMusicMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LocalMusicMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LocalMusicMainFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_local_music_main, root, attachToRoot, component);
    }
}
