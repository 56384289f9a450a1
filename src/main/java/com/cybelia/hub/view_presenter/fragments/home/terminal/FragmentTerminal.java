package com.cybelia.hub.view_presenter.fragments.home.terminal;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybelia.hub.R;
import com.cybelia.hub.app.DigihubApplication;
import com.cybelia.hub.components.DaggerFragmentComponent;
import com.cybelia.hub.databinding.FragmentTerminalBinding;
import com.cybelia.hub.models.Transaction;
import com.cybelia.hub.modules.FragmentModule;
import com.cybelia.hub.view_presenter.adapteres.AdapterTransactions;
import com.cybelia.hub.view_presenter.mvp.OnDeviceSelected;

import java.util.List;

import javax.inject.Inject;

public class FragmentTerminal extends Fragment implements FragmentTerminalInterface, OnDeviceSelected, AdapterTransactions.OnTransactionListener {

    @Inject
    FragmentTerminalPresenter presenter;
    @Inject
    AdapterTransactions adapterTransactions;
    @Inject
    LinearLayoutManager manager;

    private FragmentTerminalBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTerminalBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DaggerFragmentComponent.builder()
                .applicationComponent(DigihubApplication.getApplication(getContext()).getApplicationComponent())
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);

        manager.setReverseLayout(true);
        binding.communicationRv.setLayoutManager(manager);
        binding.communicationRv.setAdapter(adapterTransactions);
        adapterTransactions.setListener(this);

        binding.chatboxSendBtn.setOnClickListener(v -> presenter.publishMessage(binding.chatboxTv.getText().toString()));
        binding.chatboxClearBtn.setOnClickListener(v -> binding.chatboxTv.setText(""));
        binding.selectAllBtn.setOnClickListener(v -> adapterTransactions.toggleSelectAll());
        binding.closeSelectionModeBtn.setOnClickListener(v -> adapterTransactions.disableSelectionMode());
        binding.deleteBtn.setOnClickListener(v -> presenter.deleteTransactions(adapterTransactions.getSelectedItems()));
        binding.copyBtn.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("Copied String", selectedText()));
            Toast.makeText(getContext(), R.string.copied, Toast.LENGTH_SHORT).show();
        });
        binding.shareBtn.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, selectedText());
            startActivity(Intent.createChooser(intent, null));
        });
        binding.secondaryToolbar.setVisibility(View.GONE);

        presenter.onCreate();
    }

    private String selectedText() {
        StringBuilder text = new StringBuilder();
        for (Transaction transaction : adapterTransactions.getSelectedItems()) {
            text.append(transaction.getPayload()).append('\n');
        }
        return text.toString();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        presenter.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (presenter != null)
            presenter.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onDeviceSelected() {
        if (presenter != null)
            presenter.load();
    }

    @Override
    public void setTransactions(List<Transaction> transactions) {
        adapterTransactions.setData(transactions);
    }

    @Override
    public void removeSelectedItems() {
        adapterTransactions.removeSelectedItems();
    }

    @Override
    public void closeSelectionMode() {
        adapterTransactions.disableSelectionMode();
    }

    @Override
    public void onSelectedItemCountChanged(int count) {
        binding.selectedItemCountTv.setText(String.valueOf(count));
        binding.selectAllBtn.setChecked(count > 0 && count == adapterTransactions.getItemCount());
    }

    @Override
    public void onSelectionModeChanged(boolean enabled) {
        binding.secondaryToolbar.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }
}
