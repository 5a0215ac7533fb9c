/*
 * Turns each AppDetails in the activity's list into a two-line system row, with the name above and
 * the description below.
 */
package com.selralor.hd.theme.go.locker.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.selralor.hd.theme.go.locker.MainActivity;
import com.selralor.hd.theme.go.locker.types.AppDetails;

public class AppsAdapter extends ArrayAdapter<AppDetails> {

    public AppsAdapter(MainActivity mainActivity) {
        // Giving text1 as the field id makes the superclass write each item's toString() into it,
        // which getView then replaces.
        super(mainActivity, android.R.layout.simple_list_item_2, android.R.id.text1, mainActivity.appDetails);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The superclass inflates a new row or reuses convertView, so both text views already
        // exist here.
        View view = super.getView(position, convertView, parent);
        ((TextView) view.findViewById(android.R.id.text1)).setText(getItem(position).getAppName());
        ((TextView) view.findViewById(android.R.id.text2)).setText(getItem(position).getDesc());
        return view;
    }
}
