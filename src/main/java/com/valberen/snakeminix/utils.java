package com.valberen.snakeminix;

import android.content.Intent;
import android.net.Uri;

import java.util.Locale;

class utils {
    // gibt die Lokalisierung zurück
    static String GetLocalisation() {
        // Language code only, without country, e.g. "de".
        return Locale.getDefault().getLanguage();
    }

    // öffnet einen Browser mit dem übergebenen Web-Link
    static void OpenBrowser(String URL) {
        Uri uriUrl = Uri.parse(URL);
        Intent launchBrowserActivity = new Intent(Intent.ACTION_VIEW, uriUrl);
        // Needs MonkeyGame.activity assigned.
        MonkeyGame.activity.startActivity(launchBrowserActivity);
    }
}
