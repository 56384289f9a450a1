package com.cybelia.hub.view_presenter.fragments.home.terminal;

import com.cybelia.hub.models.Transaction;

import java.util.List;

public interface FragmentTerminalInterface {
    void setTransactions(List<Transaction> transactions);
    void removeSelectedItems();
    void closeSelectionMode();
}
