/*
 * Shows the devices the scanner reports as list rows. On a tap it makes that device the current
 * one and tells the host activity. addDevice passes each device to the presenter first and adds a
 * row only when the presenter accepts it as new, so row positions and presenter positions stay
 * aligned. The presenter is injected in onAttach and the adapter is created in onCreateView, so
 * addDevice works only once the view exists.
 */
package com.calrorio.injectable.ui.ble;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calrorio.injectable.R;
import com.calrorio.injectable.ui.base.BaseFragment;

import javax.inject.Inject;

/**
 * Lists the devices found by name and address; choosing one makes it the current device.
 */
public class DeviceScanFragment extends BaseFragment {

    @Inject public DeviceListPresenter presenter;

    @Bind(R.id.device_list) public ListView deviceList;

    private ArrayAdapter<String> adapter;

    public interface DeviceSelectedListener {
        void deviceSelected();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_scan, container, false);
        ButterKnife.bind(this, view);
        setSubtitle(R.string.subtitle_device_scan);
        // The adapter starts empty; rows arrive only through addDevice.
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1);
        deviceList.setAdapter(adapter);
        // The adapter's rows follow the presenter's devices, position for position.
        deviceList.setOnItemClickListener((parent, item, position, id) -> {
            // Sets the app model's current device first; the host's deviceSelected then replaces
            // this screen.
            presenter.selectDevice(position);
            ((DeviceSelectedListener) getActivity()).deviceSelected();
        });
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getFragmentComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references bound in onCreateView when the view is torn down.
        ButterKnife.unbind(this);
    }

    public void addDevice(BluetoothDevice device) {
        if (presenter.addDevice(device)) {
            // A device with no name is listed under the device_unknown string. Either way the row
            // is the name, a line break, then the address: a device named "Model" shows "Model"
            // with its address on the next line.
            String name = device.getName() != null ? device.getName() : getString(R.string.device_unknown);
            adapter.add(name + "\n" + device.getAddress());
        }
    }

    @Override
    protected String getTrackingId() {
        return "/window/devicescan";
    }
}
