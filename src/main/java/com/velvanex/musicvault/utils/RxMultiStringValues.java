/*
 * Wraps a single PublishSubject. post and postValues both push a map into it, and observe returns
 * that same subject. A subscriber therefore receives only the maps posted after it subscribed,
 * because nothing is replayed. writeToParcel writes nothing, and CREATOR comes from
 * RxMultiStringValuesCreator.
 */
package com.velvanex.musicvault.utils;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.dialog.RxMultiStringValuesCreator;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.Map;

/**
 * The presenters' event bus: every posted map goes to the subscribers of observe(). It carries no
 * state in a Parcel, so a parcelled copy is a new, empty bus.
 */
public final class RxMultiStringValues implements Parcelable {

    public static final Parcelable.Creator<RxMultiStringValues> CREATOR = new RxMultiStringValuesCreator();

    private final PublishSubject<Map<String, Object>> subject = PublishSubject.create();

    @SuppressWarnings("unchecked")
    public void post(Map<String, String> values) {
        // The raw cast lets a Map<String,String> travel on the Map<String,Object> stream as the
        // same object, so subscribers find String values in it.
        subject.onNext((Map) values);
    }

    public void postValues(Map<String, Object> values) {
        subject.onNext(values);
    }

    public Observable<Map<String, Object>> observe() {
        // Subscribers attached here see only later posts; maps posted before subscribing are lost.
        return subject;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
