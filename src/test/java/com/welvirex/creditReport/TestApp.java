package com.welvirex.creditReport;

/**
 * The app under Robolectric: Fresco's SoLoader needs the native library folder, which a device
 * sets and Robolectric leaves null.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        getApplicationInfo().nativeLibraryDir = getFilesDir().getPath();
        super.onCreate();
    }
}
