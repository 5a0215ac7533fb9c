/*
 * Reads and writes a cached API response string in the private SharedPreferences file named by
 * master, through a reader and an editor made in the constructor.
 */
package com.selralor.hd.theme.go.locker.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {
    String master = "master";
    SharedPreferences pref;
    SharedPreferences.Editor prefEditor;
    Context context;

    //Add your pref keys
    String apiResponsePref = "apiResponsePref";

    public Preferences(Context context) {
        this.context = context;
        pref = context.getSharedPreferences(master, Context.MODE_PRIVATE);
        // Both use the same preferences name, so values written through prefEditor are read back
        // through pref.
        prefEditor = context.getSharedPreferences(master, Context.MODE_PRIVATE).edit();
    }

    public String getApiResponse() {
        // Returns null when nothing has been saved yet.
        return pref.getString(apiResponsePref, null);
    }

    public void setApiResponse(String val) {
        prefEditor.putString(apiResponsePref, val);
        // commit writes synchronously, blocking the calling thread until the value is stored.
        prefEditor.commit();
    }
}
