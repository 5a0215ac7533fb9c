/*
 * Fetches a JSON array of app entries on a background thread and tries to save a copy as
 * moreapp.json in a folder under external storage. On the main thread it then parses each entry
 * into an AppDetails object and adds it to the activity's list. It then shows the list with a
 * click handler that opens the app's store page. The text returned by doInBackground is what
 * onPostExecute parses. Download or save errors are only printed, while a parse failure hides the
 * progress bar and shows a toast.
 */
package com.selralor.hd.theme.go.locker.tasks;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.selralor.hd.theme.go.locker.MainActivity;
import com.selralor.hd.theme.go.locker.R;
import com.selralor.hd.theme.go.locker.adapters.AppsAdapter;
import com.selralor.hd.theme.go.locker.types.AppDetails;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadAppsData extends AsyncTask<String, Integer, String> {
    /**
     * Its helper, list, progress bar and list view are read and changed by this task; the views
     * are only touched in onPostExecute, which runs on the main thread.
     */
    MainActivity mainActivity;

    public DownloadAppsData(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    protected String doInBackground(String... param) {

        String jsonString = null;
        try {
            // param[0] goes to the activity's helper to get the JSON text; if this throws,
            // jsonString stays null and null is returned for parsing.
            jsonString = mainActivity.commonFunctions.getJsonString(param[0]);

            String parentPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/"
                    + mainActivity.getString(R.string.place_autocomplete_clear_button) + "/";

            File file = new File(parentPath);
            // The JSON file is only created when this call has just made the folder, and fileSaved
            // gates the write below.
            boolean success = false, fileSaved = false;
            if (!file.exists()) {
                success = file.mkdir();
            }
            file = new File(parentPath + "moreapp.json");
            if (!file.exists()) {
                if (success) {
                    fileSaved = file.createNewFile();
                }
            }
            if (fileSaved) {
                // Opened in append mode; try-with-resources closes the stream even if the write
                // throws.
                try (FileOutputStream out = new FileOutputStream(parentPath + "moreapp.json", true)) {
                    out.write(jsonString.getBytes());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonString;
    }


    @Override
    protected void onPostExecute(String response) {
        super.onPostExecute(response);
        try {
            //Fetch Category JSON Array
            JSONArray categoryArr = new JSONArray(response);
            AppDetails appDetails;
            JSONObject appJson;
            // Each element needs all five string keys; a missing key throws, ends the loop and
            // jumps to the catch, keeping entries already added.
            for (int i = 0; i < categoryArr.length(); i++) {
                appJson = categoryArr.getJSONObject(i);
                appDetails = new AppDetails();
                appDetails.setAppName(appJson.getString("appName"));
                appDetails.setPackageName(appJson.getString("packageName"));
                appDetails.setIconImageName(appJson.getString("iconImageName"));
                appDetails.setPrice(appJson.getString("price"));
                appDetails.setDesc(appJson.getString("desc"));
                mainActivity.appDetails.add(appDetails);
            }
            mainActivity.progressBar1.setVisibility(View.GONE);
            AppsAdapter adapter = new AppsAdapter(mainActivity);
            mainActivity.listView.setAdapter(adapter);
            mainActivity.listView.setVisibility(View.VISIBLE);

            //Set click listener
            mainActivity.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    // position indexes mainActivity.appDetails, so the adapter rows must keep the
                    // same order as that list.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mainActivity.appDetails.get(position).getPackageName()));
                    mainActivity.startActivity(browserIntent);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Hides the spinner so it doesn't keep running behind the failure toast.
            mainActivity.progressBar1.setVisibility(View.GONE);
            Toast.makeText(mainActivity, R.string.load_failed, Toast.LENGTH_LONG).show();
        }
    }
}
