package com.cybelia.hub.view_presenter.activities.add_device;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.espressif.iot.esptouch.EsptouchTask;
import com.espressif.iot.esptouch.IEsptouchResult;
import com.cybelia.hub.R;
import com.cybelia.hub.communicators.Parser;
import com.cybelia.hub.databinding.ActivityEsptouchBinding;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

//
// Gives a Wi-Fi device the network name and password by SmartConfig (ESP-Touch), then asks the
// device for its model, serial, cloud password and TCP port and returns them to the caller
//
public class EspTouchActivity extends AppCompatActivity {

    // TCP port the device answers on right after it joined the network
    static final int DEVICE_PORT = 80;

    private ActivityEsptouchBinding binding;
    private EsptouchTask task;
    private Disposable disposable;
    private String apBssid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEsptouchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.progressView.setVisibility(View.GONE);
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        if (info != null && info.getSSID() != null) {
            binding.apSsidText.setText(info.getSSID().replace("\"", ""));
            apBssid = info.getBSSID();
        }
        binding.confirmBtn.setOnClickListener(v -> onConfirmClick());
    }

    private void onConfirmClick() {
        String ssid = binding.apSsidText.getText().toString();
        String password = binding.apPasswordEdit.getText().toString();
        binding.testResult.setText("");
        binding.messageView.setText(R.string.esptouch_configuring);
        binding.progressView.setVisibility(View.VISIBLE);
        binding.confirmBtn.setEnabled(false);
        task = new EsptouchTask(ssid, apBssid, password, this);
        disposable = Single.fromCallable(() -> {
                    IEsptouchResult result = task.executeForResult();
                    if (!result.isSuc())
                        throw new IllegalStateException(getString(R.string.esptouch_failed));
                    return readDeviceInfo(result.getInetAddress().getHostAddress());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    setResult(RESULT_OK, data);
                    finish();
                }, e -> {
                    binding.progressView.setVisibility(View.GONE);
                    binding.confirmBtn.setEnabled(true);
                    binding.testResult.setText(e.getMessage());
                });
    }

    //
    // Asks the device for model (9900), serial (9938), cloud password (9401) and TCP port (9982)
    //
    private Intent readDeviceInfo(String ip) throws Exception {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(ip, DEVICE_PORT), 5000);
            socket.setSoTimeout(5000);
            PrintWriter writer = new PrintWriter(socket.getOutputStream(), true);
            BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
            writer.print("9900?\n9938?\n9401?\n9982?\n");
            writer.flush();
            StringBuilder reply = new StringBuilder();
            Map<String, String> values = new HashMap<>();
            String line;
            try {
                while (values.size() < 4 && (line = reader.readLine()) != null) {
                    reply.append(line).append('\n');
                    values = Parser.Tools.split(reply.toString());
                }
            } catch (SocketTimeoutException e) {
                // the device gave all that it has
            }
            if (!values.containsKey("9900"))
                throw new IllegalStateException(getString(R.string.esptouch_failed));
            String port = values.get("9982");
            return new Intent()
                    .putExtra("model", values.get("9900"))
                    .putExtra("sn", values.get("9938"))
                    .putExtra("pass", values.get("9401"))
                    .putExtra("ip", ip)
                    .putExtra("port", port == null ? String.valueOf(DEVICE_PORT) : port);
        }
    }

    @Override
    protected void onDestroy() {
        if (task != null) task.interrupt();
        if (disposable != null) disposable.dispose();
        super.onDestroy();
    }
}
