/*
 * Integer ids of the bindable variables, as passed to ViewDataBinding.setVariable and
 * notifyPropertyChanged. _all at 0 addresses every variable at once, and each other name has its
 * own distinct id.
 */
package com.edgeplayer.music;

/**
 * Stands in for the BR class the data binding compiler generates: the ids of the bindable
 * variables, as the binding classes pass them to notifyPropertyChanged.
 */
public class BR {
    public static final int _all = 0;
    public static final int appThemeDetails = 1;
    public static final int band1Level = 2;
    public static final int band4Level = 3;
    public static final int band2Level = 4;
    public static final int showShare = 5;
    public static final int data = 6;
    public static final int band5Level = 7;
    public static final int band6Level = 8;
    public static final int darkTheme = 9;
    public static final int showAddToPlaylist = 10;
    public static final int band3Level = 12;
}
