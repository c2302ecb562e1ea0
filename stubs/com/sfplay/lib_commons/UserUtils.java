// Replacement for the ad SDK's text dialogs: reads the named asset and shows its text in a dialog under the given title.
package com.sfplay.lib_commons;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class UserUtils {

    private static final Map<String, String> texts = new HashMap<>();

    public static void initAssets(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            texts.put(name, new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.e("UserUtils", "can't read " + name, e);
        }
    }

    public static void showUserPrivate(Activity activity, String name, String title) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(texts.get(name))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
