/*
 * Shows Transaction rows in a RecyclerView as left or right bubbles, with a multi-select mode that
 * a long press on a row turns on. The adapter owns the data list, the selectedItems flags indexed
 * by adapter position, the selectionMode flag and selectedItemCount, and the nested TransactionVH
 * reads and writes all of them directly. When the mode or the selection changes, rows on screen
 * are restyled at once by walking parentRecyclerView's children. Rows off screen are refreshed
 * through notifyItemChanged, so that update() restyles them when they are bound. The adapter
 * reports count and mode changes to an OnTransactionListener.
 */
package com.cybelia.hub.view_presenter.adapteres;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybelia.hub.R;
import com.cybelia.hub.models.Transaction;
import com.cybelia.hub.scopes.ActivityContext;
import com.cybelia.hub.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class AdapterTransactions extends RecyclerView.Adapter<AdapterTransactions.TransactionVH> {

    /**
     * The context is cast to Activity to read the window width once. A non-Activity context fails
     * here, and later window size changes are not seen by this adapter.
     */
    @Inject
    public AdapterTransactions(@ActivityContext Context context) {
        this.context = context;
        screenWidth = Utils.getWindowWidth((Activity)context);
    }

    public class TransactionVH extends RecyclerView.ViewHolder {

        @BindView(R.id.container)
        LinearLayout container;

        @BindView(R.id.address_tv)
        TextView addressTv;

        @BindView(R.id.time_tv)
        TextView timeTv;

        @BindView(R.id.payload_tv)
        TextView payloadTv;

        @BindView(R.id.selection_rb)
        RadioButton selectionRb;

        @BindView(R.id.sent_iv)
        ImageView sentIv;

        @BindView(R.id.delivered_iv)
        ImageView deliveredIv;

        /**
         * Direction of the last bound transaction. update() places value 1 on the right and every
         * other value on the left, and the two selection-mode methods change margins only when it
         * is 2.
         */
        private int direction;

        public TransactionVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The bubble gets a fixed 300dp width on windows wider than 372dp and fills the row
            // otherwise. For example, a 411dp window gets 300dp bubbles and a 360dp window gets
            // full-width ones.
            if (screenWidth > Utils.dipsToPixels(context, 372)) {
                container.getLayoutParams().width = Utils.dipsToPixels(context, 300);
            } else {
                container.getLayoutParams().width = FrameLayout.LayoutParams.MATCH_PARENT;
            }
        }

        /**
         * Removes the highlight and the radio button from a visible row. For direction 2 it
         * restores the 32dp left and 56dp right margins that update() gives left-side rows outside
         * selection mode.
         */
        public void animateOutOfSelectionMode() {
            itemView.setBackgroundColor(Color.TRANSPARENT);
            selectionRb.setVisibility(View.GONE);

            FrameLayout.LayoutParams containerLayoutParams = (FrameLayout.LayoutParams) container.getLayoutParams();
            if (direction == 2) {
                containerLayoutParams.rightMargin = Utils.dipsToPixels(context, 56);
                containerLayoutParams.leftMargin = Utils.dipsToPixels(context, 32);
            }
        }

        /**
         * The argument becomes this row's selected flag and drives both the radio check and the
         * blue highlight. For direction 2 the margins become 40dp left and 32dp right, the values
         * update() uses in selection mode. The holder needs a valid adapter position to index
         * selectedItems.
         */
        public void animateToSelectionMode(boolean animate) {
            selectedItems[getAdapterPosition()] = animate;

            selectionRb.setChecked(animate);
            itemView.setBackgroundColor(animate ? context.getResources().getColor(R.color.blue_v3) : Color.TRANSPARENT);
            selectionRb.setVisibility(View.VISIBLE);

            FrameLayout.LayoutParams containerLayoutParams = (FrameLayout.LayoutParams) container.getLayoutParams();
            if (direction == 2) {
                containerLayoutParams.leftMargin = Utils.dipsToPixels(context, 40);
                containerLayoutParams.rightMargin = Utils.dipsToPixels(context, 32);
            }
        }

        /**
         * Changes only the visuals; the caller keeps selectedItems and selectedItemCount in step,
         * as toggleSelectAll does.
         */
        public void select(boolean selected) {
            selectionRb.setChecked(selected);
            itemView.setBackgroundColor(selected ? context.getResources().getColor(R.color.blue_v3) : Color.TRANSPARENT);
        }

        /**
         * Listeners are set again on every bind, and the lambdas read getAdapterPosition() when
         * they fire, because a recycled holder may now show another position.
         */
        public void update(Transaction transaction) {
            direction = transaction.getDirection();
            itemView.setOnLongClickListener(v -> {
                // Returning false leaves the long press unhandled when selection mode is already
                // on.
                if (selectionMode) return false;

                selectionMode = true;

                // Visible rows are restyled at once and their positions collected. Sorting the
                // positions lets binarySearch find them, so only off-screen rows are notified:
                // with rows 4 to 9 of 20 visible, rows 0-3 and 10-19 are rebound.
                int[] animatedChildrenPositions = new int[parentRecyclerView.getChildCount()];
                for (int i=0; i<parentRecyclerView.getChildCount(); i++) {
                    TransactionVH currentChild = (TransactionVH) parentRecyclerView.getChildViewHolder(parentRecyclerView.getChildAt(i));

                    currentChild.animateToSelectionMode(currentChild.getAdapterPosition() == getAdapterPosition());

                    animatedChildrenPositions[i] = currentChild.getAdapterPosition();
                }

                Arrays.sort(animatedChildrenPositions);
                for (int i=0; i<getItemCount(); i++) {
                    if (Arrays.binarySearch(animatedChildrenPositions, i) < 0) {
                        notifyItemChanged(i);
                    }
                }

                // On entry, only the pressed row counts as selected.
                selectedItemCount = 1;

                if (listener != null) {
                    listener.onSelectionModeChanged(true);
                    listener.onSelectedItemCountChanged(selectedItemCount);
                }

                return true;
            });

            itemView.setOnClickListener(v -> {
                // In selection mode, a tap flips this row's flag, repaints the row and moves the
                // count up or down by one. Outside selection mode a tap does nothing here.
                if (selectionMode) {
                    selectedItems[getAdapterPosition()] = !selectedItems[getAdapterPosition()];
                    selectionRb.setChecked(selectedItems[getAdapterPosition()]);
                    itemView.setBackgroundColor(selectedItems[getAdapterPosition()] ? context.getResources().getColor(R.color.blue_v3) : Color.TRANSPARENT);

                    selectedItemCount += selectedItems[getAdapterPosition()] ? 1 : -1;
                    listener.onSelectedItemCountChanged(selectedItemCount);
                }
            });

            selectionRb.setOnClickListener(v -> {});

            // Selection visuals are rebuilt from selectedItems on each bind so that a recycled
            // holder does not keep another row's look.
            if (selectionMode) {
                selectionRb.setVisibility(View.VISIBLE);
                selectionRb.setChecked(selectedItems[getAdapterPosition()]);
                itemView.setBackgroundColor(selectedItems[getAdapterPosition()] ? context.getResources().getColor(R.color.blue_v3) : Color.TRANSPARENT);
            } else {
                selectionRb.setVisibility(View.GONE);
                itemView.setBackgroundColor(Color.TRANSPARENT);
            }

            sentIv.setVisibility(View.GONE);
            deliveredIv.setVisibility(View.GONE);

            FrameLayout.LayoutParams containerLayoutParams = (FrameLayout.LayoutParams) container.getLayoutParams();
            // Direction 1 is a right-aligned green bubble whose ticks follow getDelivery(): 0
            // shows no tick, 1 shows the sent tick, and 2 or more shows both the sent and
            // delivered ticks.
            if (transaction.getDirection() == 1) {
                if (transaction.getDelivery() > 0) {
                    sentIv.setVisibility(View.VISIBLE);
                    if (transaction.getDelivery() > 1) {
                        deliveredIv.setVisibility(View.VISIBLE);
                    }
                }

                containerLayoutParams.gravity = Gravity.RIGHT;
                container.setBackgroundResource(R.drawable.round_green_v2);
                containerLayoutParams.rightMargin = Utils.dipsToPixels(context, 32);
                containerLayoutParams.leftMargin = Utils.dipsToPixels(context, 56);
            } else {
                containerLayoutParams.gravity = Gravity.LEFT;
                container.setBackgroundResource(R.drawable.round_gray_v2);
                // Left-side rows get 40dp/32dp margins in selection mode and 32dp/56dp otherwise,
                // the same values the selection methods set on visible rows.
                if (selectionMode) {
                    containerLayoutParams.leftMargin = Utils.dipsToPixels(context, 40);
                    containerLayoutParams.rightMargin = Utils.dipsToPixels(context, 32);
                } else {
                    containerLayoutParams.leftMargin = Utils.dipsToPixels(context, 32);
                    containerLayoutParams.rightMargin = Utils.dipsToPixels(context, 56);
                }
            }

            // Formatting with %s writes a null address as the text null instead of failing.
            addressTv.setText(String.format(Locale.ENGLISH, "%s", transaction.getAddress()));
            payloadTv.setText(transaction.getPayload());
            timeTv.setText(Utils.timeInMillisToGregorianString(transaction.getCreatedAt()));
        }
    }

    private Context context;

    /**
     * The list given to setData is kept, not copied, so removeSelectedItems also removes entries
     * from the caller's list.
     */
    private List<Transaction> data = new ArrayList<>();

    /**
     * Set in onAttachedToRecyclerView. Mode changes and toggleSelectAll walk its children, so they
     * need the adapter to be attached.
     */
    private RecyclerView parentRecyclerView;

    private OnTransactionListener listener;

    /**
     * One flag per position, reallocated all false by setData and removeSelectedItems. It stays
     * null until setData runs, so every selection method needs data set first.
     */
    private boolean[] selectedItems;

    private boolean selectionMode = false;
    private int selectedItemCount;
    private int screenWidth;

    /**
     * Does the reverse of the long-press entry: visible rows are restyled directly, every flag is
     * cleared, and only off-screen rows are notified.
     */
    public void disableSelectionMode() {
        if (!selectionMode) return;

        selectionMode = false;

        int[] animatedChildrenPositions = new int[parentRecyclerView.getChildCount()];
        for (int i=0; i<parentRecyclerView.getChildCount(); i++) {
            TransactionVH currentChild = (TransactionVH) parentRecyclerView.getChildViewHolder(parentRecyclerView.getChildAt(i));

            currentChild.animateOutOfSelectionMode();

            animatedChildrenPositions[i] = currentChild.getAdapterPosition();
        }

        Arrays.sort(animatedChildrenPositions);
        for (int i=0; i<getItemCount(); i++) {
            selectedItems[i] = false;

            if (Arrays.binarySearch(animatedChildrenPositions, i) < 0) {
                notifyItemChanged(i);
            }
        }

        selectedItemCount = 0;

        if (listener != null) {
            listener.onSelectionModeChanged(false);
            listener.onSelectedItemCountChanged(selectedItemCount);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Returns a new list of the flagged transactions in list order; the list is empty when no row
     * is flagged.
     */
    public List<Transaction> getSelectedItems() {
        List<Transaction> selectedItemsList = new ArrayList<>();

        for (int i=0; i<selectedItems.length; i++) {
            if (selectedItems[i]) {
                selectedItemsList.add(data.get(i));
            }
        }

        return selectedItemsList;
    }

    public boolean isSelectionModeEnabled() {
        return selectionMode;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        parentRecyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull TransactionVH holder, int position) {
        holder.update(data.get(holder.getAdapterPosition()));
    }

    @NonNull
    @Override
    public TransactionVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TransactionVH(LayoutInflater.from(context).inflate(R.layout.row_transaction, parent, false));
    }

    public void removeSelectedItems() {
        // Walks from the end so that removing index i does not shift indexes still to be checked.
        // With flags at 1 and 3 of five items, 3 goes first and then 1. selectionMode stays on and
        // the listener is not told the new count.
        for (int i=selectedItems.length - 1; i>=0; i--) {
            if (selectedItems[i]) {
                data.remove(i);
                notifyItemRemoved(i);
            }
        }
        selectedItems = new boolean[data.size()];
        selectedItemCount = 0;
    }

    public void setData(List<Transaction> transactions) {
        data = transactions;

        selectedItems = new boolean[data.size()];

        notifyDataSetChanged();
    }

    public void setListener(OnTransactionListener listener) {
        this.listener = listener;
    }

    public void toggleSelectAll() {
        // Selects every row unless all rows are already selected, in which case it clears them: 3
        // of 10 selected becomes 10, and 10 of 10 becomes 0. Off-screen rows are notified only
        // when their flag changes. The listener must be set.
        boolean select = selectedItemCount != getItemCount();
        for (int i=0; i<parentRecyclerView.getChildCount(); i++) {
            TransactionVH currentChild = (TransactionVH) parentRecyclerView.getChildViewHolder(parentRecyclerView.getChildAt(i));
            currentChild.select(select);

            selectedItems[currentChild.getAdapterPosition()] = select;
        }

        for (int i=0; i<getItemCount(); i++) {
            if (selectedItems[i] != select) {
                selectedItems[i] = select;

                notifyItemChanged(i);
            }
        }

        selectedItemCount = select ? getItemCount() : 0;
        listener.onSelectedItemCountChanged(selectedItemCount);
    }

    public interface OnTransactionListener {
        void onSelectedItemCountChanged(int count);
        void onSelectionModeChanged(boolean enabled);
    }
}
