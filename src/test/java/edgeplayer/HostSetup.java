/*
 * Prepares the emulated device that the app tests run on and offers helpers to drive and read it.
 * setUp must run before the activity is launched, and its steps run in order: the music files are
 * copied, the media store scans them and the player is told the durations the store reports. After
 * that, permissions are granted and the default EventBus and the Realm file are renewed. settle,
 * runStartedService and launch pump the main looper so that posted and background work lands
 * before checks, and screen flattens the visible view tree into text lines that a test can search.
 */
package edgeplayer;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvanex.musicvault.EdgePlayerApplication;
import com.velvanex.musicvault.views.activities.MainActivity;

import edgeplayer.host.MediaStoreProvider;
import io.realm.Realm;
import nl.joery.animatedbottombar.AnimatedBottomBar;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part of a start, shared by the start class and the tests: sample music on the
 * emulated external storage, the media-store stand-in over it, the media player told the songs'
 * durations, the permissions a user grants; then settling the main looper and reading the screen.
 */
public final class HostSetup {
    private HostSetup() {
    }

    /** Does all of the host's part and returns the music folder. */
    public static File setUp(Application app) {
        // Each step reads what the one before it prepared: the store needs the files, and the
        // durations come from the store's query.
        File music = layMusic();
        registerMediaStore(music);
        tellPlayerDurations(app);
        grantPermissions(app);
        freshEventBus();
        // The in-memory store outlives a test; each test starts with an empty one.
        Realm.deleteRealm(EdgePlayerApplication.Companion.createRealmConfiguration());
        // The default instance is opened after the deletion and handed to the application, so the
        // app reads and writes the emptied store.
        EdgePlayerApplication.setRealm(Realm.getDefaultInstance());
        return music;
    }

    /**
     * A new process has a new default EventBus: the activities and services that earlier tests in
     * this JVM left registered stop getting events.
     */
    public static void freshEventBus() {
        try {
            // Clearing the private static field makes the next EventBus.getDefault() build a new
            // bus. A missing field or denied access is turned into an unchecked failure.
            Field defaultInstance = EventBus.class.getDeclaredField("defaultInstance");
            defaultInstance.setAccessible(true);
            defaultInstance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot renew the default EventBus", e);
        }
    }

    /** Copies the sample files (test resources music/*) into the external storage's Music folder. */
    public static File layMusic() {
        // Storage is reported as mounted before any folder under it is created.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // As on a device, the public folders lie in the external storage (FileProvider's external-path).
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // The Music folder therefore lies under the external storage root; mkdirs does nothing
        // when the folder is already there from an earlier test.
        File music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        music.mkdirs();
        try {
            File samples = new File(HostSetup.class.getResource("/music").toURI());
            // Only the top level of the resource folder is copied. REPLACE_EXISTING lets every
            // test lay the same files again without failing.
            for (File sample : samples.listFiles()) {
                Files.copy(sample.toPath(), new File(music, sample.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("cannot lay the sample music", e);
        }
        return music;
    }

    /** Registers the media-store stand-in for the "media" authority over the files in folder. */
    public static MediaStoreProvider registerMediaStore(File folder) {
        // Registering under the media authority routes MediaStore URI queries to this provider,
        // and scanning fills its rows from the folder's files.
        MediaStoreProvider provider = Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        provider.scanFolder(folder);
        return provider;
    }

    /** Gives Robolectric's media player each stored song's duration, so setDataSource(path) works. */
    public static void tellPlayerDurations(Application app) {
        // Column 0 is the file path and column 1 the duration. Each path becomes a data source the
        // shadow player knows, with that duration and no preparation delay.
        try (Cursor cursor = app.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_data", "duration"}, null, null, null)) {
            while (cursor.moveToNext()) {
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(cursor.getString(0)),
                        new ShadowMediaPlayer.MediaInfo(cursor.getInt(1), 0));
            }
        }
    }

    /** Storage, as the app asks for it, and drawing over other apps, as a user turns it on. */
    public static void grantPermissions(Application app) {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Drawing over other apps is a settings switch rather than a runtime permission, so it is
        // set on the settings shadow.
        ShadowSettings.setCanDrawOverlays(true);
    }

    /**
     * Runs the service of this type that the app last asked to start, as the system would: created,
     * started and listed as running. Every start request made so far is taken off the list.
     */
    public static <T extends Service> ServiceController<T> runStartedService(Application app, Class<T> type) {
        Intent intent = null;
        // Drains the whole started-service queue: the last intent naming this class wins, and
        // intents for other services are dropped too. If none matches, intent stays null.
        for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
            if (next.getComponent().getClassName().equals(type.getName())) {
                intent = next;
            }
        }
        // Creates the service and delivers one start command with flags 0 and start id 1.
        ServiceController<T> controller = Robolectric.buildService(type, intent).create().startCommand(0, 1);
        ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        // Copies the services already listed as running, adds this one and writes the list back,
        // so a caller asking the ActivityManager sees it running.
        List<ActivityManager.RunningServiceInfo> running = new ArrayList<>(manager.getRunningServices(Integer.MAX_VALUE));
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(app, type);
        running.add(info);
        shadowOf(manager).setServices(running);
        settle();
        return controller;
    }

    /** Starts MainActivity by the launcher's intent, as a user starts the app, and lets it settle. */
    public static MainActivity launch(Application app) {
        // The launcher's intent carries the main action and launcher category, as a tap on the app
        // icon does.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() takes the activity through create, start, post-create, resume and visible before
        // settling.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        settle();
        return activity;
    }

    /** Selects a bottom tab (0 Edge, 1 Library, 2 More) as a tap on it does. */
    public static void openTab(MainActivity activity, int tab) {
        ((AnimatedBottomBar) activity.findViewById(com.edgeplayer.music.R.id.bottom_menu)).selectTabAt(tab, false);
        settle();
    }

    /** Runs what is due on the main looper, giving background work a moment to post its results. */
    public static void settle() {
        // Ten rounds of idling plus a 20 ms sleep give other threads about 200 ms to post their
        // results. The final idle runs whatever they posted during the last sleep.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // On interrupt the flag is restored and the method returns at once, skipping the
                // remaining rounds and the final idle.
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** One line per shown view that has an id or text: "id-name<TAB>text" ("-" for none). */
    public static List<String> screen(Activity activity) {
        List<String> lines = new ArrayList<>();
        describe(activity.getWindow().getDecorView(), activity.getResources(), lines);
        return lines;
    }

    private static void describe(View view, Resources resources, List<String> lines) {
        // A hidden view is skipped together with all its children, so only what a user could see
        // is listed.
        if (!view.isShown()) {
            return;
        }
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        // A view with neither an id nor text adds no line, but its children are still visited. An
        // id with no text gives an empty field after the tab.
        if (view.getId() != View.NO_ID || (text != null && text.length() > 0)) {
            lines.add(idName(view.getId(), resources) + "\t" + (text != null ? text : ""));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), resources, lines);
            }
        }
    }

    private static String idName(int id, Resources resources) {
        if (id == View.NO_ID) {
            return "-";
        }
        try {
            return resources.getResourceEntryName(id);
        } catch (Resources.NotFoundException e) {
            // An id without a resource entry is written in hex; for example, id 255 gives "0xff".
            return "0x" + Integer.toHexString(id);
        }
    }
}
