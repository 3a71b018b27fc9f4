/*
 * Before the app's own start-up runs, resets two process-wide caches by reflection and points the
 * native library folder at the files folder.
 */
package com.welvirex.creditReport;

import android.support.v4.content.FileProvider;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The app under Robolectric: Fresco's SoLoader needs the native library folder, which a device
 * sets and Robolectric leaves null. Each test starts the app anew in the same JVM, so the
 * process-wide state a new process would not have is dropped here: screens earlier tests left
 * open stay on the default EventBus (and would answer this test's token and payment events), and
 * FileProvider keeps the roots of an earlier test's app folders.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        try {
            // With the static default cleared, the next EventBus.getDefault() builds a new bus
            // with no subscribers.
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            // sCache maps each authority to its parsed path roots; emptied, the next lookup reads
            // them again for this test's folders.
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            // If either field is missing or not accessible, the test app fails to start rather
            // than carry stale state.
            throw new IllegalStateException(e);
        }
        getApplicationInfo().nativeLibraryDir = getFilesDir().getPath();
        // Both steps come before super.onCreate() so the app's start-up already sees the new bus
        // and a set library folder.
        super.onCreate();
    }
}
