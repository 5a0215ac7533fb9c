/*
 * Shows a progress bar, starts DownloadAppsData on the feed_url resource, and lets that task fill
 * the public list and views below once the feed arrives.
 */
package com.selralor.hd.theme.go.locker;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.selralor.hd.theme.go.locker.tasks.DownloadAppsData;
import com.selralor.hd.theme.go.locker.types.AppDetails;
import com.selralor.hd.theme.go.locker.utils.CommonFunctions;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity {
    public CommonFunctions commonFunctions = new CommonFunctions();
    /**
     * The task appends parsed entries here and AppsAdapter displays this same list, so tap
     * positions map straight onto it.
     */
    public List<AppDetails> appDetails = new ArrayList<>();
    public ProgressBar progressBar1;
    public ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        progressBar1 = findViewById(R.id.progressBar1);
        listView = findViewById(R.id.listView);
        // The views must be looked up before execute, because the task reads these fields when it
        // finishes.
        new DownloadAppsData(this).execute(getString(R.string.feed_url));
    }
}
