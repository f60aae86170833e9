// Stand-in for ConnectSDK's DevicePicker: a dialog listing the found devices by friendly name.
package com.connectsdk.device;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.connectsdk.discovery.DiscoveryManager;

import java.util.ArrayList;

public class DevicePicker {

    private final Activity activity;

    public DevicePicker(Activity activity) {
        this.activity = activity;
    }

    /** The item at a position of the dialog's list is the ConnectableDevice shown there. */
    public AlertDialog getPickerDialog(String title, AdapterView.OnItemClickListener listener) {
        // The list is copied when the dialog is built, so devices found later never show, unlike
        // ConnectSDK's picker, which follows discovery.
        ArrayAdapter<ConnectableDevice> adapter = new ArrayAdapter<ConnectableDevice>(activity,
                android.R.layout.simple_list_item_1,
                new ArrayList<>(DiscoveryManager.getInstance().getCompatibleDevices().values())) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setText(getItem(position).getFriendlyName());
                return view;
            }
        };
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setAdapter(adapter, (dialog, position) -> {
                    ListView list = ((AlertDialog) dialog).getListView();
                    listener.onItemClick(list, list.getChildAt(position - list.getFirstVisiblePosition()), position, position);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
