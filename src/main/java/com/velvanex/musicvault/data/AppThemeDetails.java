/*
 * Realm-stored set of drawable resource ids for the app theme: background, circle, curved edge,
 * bottom curve and seekbar. A new record is filled with the default-theme drawables through the
 * same overridable setters that the public accessors use, after any proxy context has been
 * injected.
 */
package com.velvanex.musicvault.data;

import com.edgeplayer.music.R;

import io.realm.RealmObject;
import f.b.W;
import io.realm.internal.RealmObjectProxy;

public class AppThemeDetails extends RealmObject implements W {

    public int theme;
    public int circle;
    public int curvedEdge;
    public int bottomCurved;
    public int seekbar;

    public AppThemeDetails() {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The defaults are written through g, d, c, f and h rather than straight to the fields, so
        // a proxy subclass records them.
        this.g(R.drawable.theme_default);
        this.d(R.drawable.theme_default_circle);
        this.c(R.drawable.theme_default_curved_edge);
        this.f(R.drawable.theme_default_bottom_curved);
        this.h(R.drawable.seekbar_theme_default);
    }

    public final int getTheme() {
        return this.C();
    }

    public final void setTheme(int theme) {
        this.g(theme);
    }

    /**
     * getBottomCurved reads through c(), while setCurvedEdge writes through c(int); the two c
     * overloads touch different fields, so match them by parameter list.
     */
    public final int getBottomCurved() {
        return this.c();
    }

    public final void setBottomCurved(int bottomCurved) {
        this.f(bottomCurved);
    }

    public final int getCircle() {
        return this.F();
    }

    public final void setCircle(int circle) {
        this.d(circle);
    }

    public final int getCurvedEdge() {
        return this.w();
    }

    public final void setCurvedEdge(int curvedEdge) {
        this.c(curvedEdge);
    }

    public final int getSeekbar() {
        return this.H();
    }

    public final void setSeekbar(int seekbar) {
        this.h(seekbar);
    }

    @Override
    public int C() {
        return theme;
    }

    @Override
    public void g(int theme) {
        this.theme = theme;
    }

    /**
     * Returns bottomCurved, unlike c(int), which sets curvedEdge.
     */
    @Override
    public int c() {
        return bottomCurved;
    }

    @Override
    public void f(int bottomCurved) {
        this.bottomCurved = bottomCurved;
    }

    @Override
    public int F() {
        return circle;
    }

    @Override
    public void d(int circle) {
        this.circle = circle;
    }

    @Override
    public int w() {
        return curvedEdge;
    }

    @Override
    public void c(int curvedEdge) {
        this.curvedEdge = curvedEdge;
    }

    @Override
    public int H() {
        return seekbar;
    }

    @Override
    public void h(int seekbar) {
        this.seekbar = seekbar;
    }
}
