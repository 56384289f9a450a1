/*
 * Drives the tab-editing screen for the device last selected in shared preferences. onCreate
 * streams that device's tabs from an IO thread to the view on the main thread. Row callbacks and
 * tab creation write through the DAOs and patch single rows in the view. A drag is saved by
 * onMoved as one raw SQL update, then onDropped re-saves the moved tab.
 */
package com.cybelia.hub.view_presenter.activities.edit_tabs;

import android.content.Context;
import android.util.Pair;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.cybelia.hub.R;
import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.database.TabDao;
import com.cybelia.hub.models.CustomCommand;
import com.cybelia.hub.models.MString;
import com.cybelia.hub.models.Tab;
import com.cybelia.hub.scopes.ActivityContext;
import com.cybelia.hub.shared_preferences.SharedPref;
import com.cybelia.hub.view_presenter.adapteres.AdapterTabs;
import com.cybelia.hub.view_presenter.dialog.DialogConfirmation;
import com.cybelia.hub.view_presenter.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public class FragmentTabsPresenter extends BasePresenter implements AdapterTabs.OnTabClickListener {
    private FragmentTabsInterface view;

    private TabDao tabDao;
    private DFieldDao dFieldDao;
    private SharedPref sharedPref;

    /**
     * Set in onCreate, so onCreate must run before onCreateTab, which stamps new tabs with this
     * id.
     */
    private int idDevice;
    /**
     * Id of the first tab in the last reorder, or 0 when no move is pending.
     */
    private int movedTabId;

    @Inject
    public FragmentTabsPresenter(@ActivityContext Context context, CompositeDisposable subscriptions,
                                 FragmentTabsInterface view, DFieldDao dFieldDao, TabDao tabDao, SharedPref sharedPref) {
        super(context, subscriptions);

        this.view = view;
        this.dFieldDao = dFieldDao;
        this.tabDao = tabDao;
        this.sharedPref = sharedPref;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        idDevice = sharedPref.getLastSelectedDeviceId();

        addDisposable(tabDao.getDeviceTabsFlow(idDevice)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((tabsList) -> view.showTabs(tabsList)));
    }

    public void onCreateTab() {
        // Nothing is pushed to the view here; the list is left to the tabs flow subscribed in
        // onCreate.
        view.askAName("", (name) ->{
            Tab newTab = new Tab();
            newTab.setDeviceId(idDevice);
            newTab.setTitle(new MString(name));
            newTab.setVisible(true);
            newTab.setRemovable(true);

            tabDao.insertTab(newTab);
        });
    }

    @Override
    public void onDeleteCLick(int position, Tab item) {
        // Fixed tabs are skipped without asking or telling the user.
        if (!item.isRemovable()) {
            return;
        }

        view.askYesNoQuestion(getContext().getString(R.string.are_sure_to_delete), (answer) -> {
            // The tab's custom commands are deleted one by one before the tab itself. The row is
            // removed from the view only after both deletions.
            List<CustomCommand> cmdList = dFieldDao.getTabCommands(item.getDeviceId(), item.getId());
            for (int i = 0; i < cmdList.size(); i++) {
                dFieldDao.deleteCustomCommand(cmdList.get(i));
            }

            tabDao.delete(item);
            view.deleteItemAt(position);
        });
    }

    @Override
    public void onEditClick(int position, Tab item) {
        view.gotoEdit(item.getId());
    }

    @Override
    public void onToggleVisibilityCLick(int position, Tab item) {
        item.setVisible(!item.isVisible());
        tabDao.updateTab(item);

        view.updateItemAt(position, item);
    }

    @Override
    public void onMoved(List<Pair> positions) {
        String mIn = "";
        String queryStr =  "update tab set position = case ";

        for (Pair pair : positions) {
            // For example, the pairs (5,0) and (3,1) give: update tab set position = case when id
            // = 5 then 0 when id = 3 then 1 end where id in (5,3). Locale.ENGLISH keeps the digits
            // ASCII.
            queryStr += String.format(Locale.ENGLISH, "when id = %d then %d ", pair.first, pair.second);
            // Commas go only between ids, so the IN list has no leading or trailing comma.
            if (mIn.length() > 0) {
                mIn += ",";
            }
            mIn += pair.first;
        }

        queryStr += String.format(Locale.ENGLISH, "end where id in (%s)", mIn);

        Timber.d(queryStr);
        dFieldDao.execute(new SimpleSQLiteQuery(queryStr));
        // Expects at least one pair, each with an Integer id as first. The first pair's id is what
        // onDropped re-saves.
        movedTabId = (Integer) positions.get(0).first;
    }

    // Room's observers (the dashboard's tab strip) don't see the raw update of onMoved: once the tab is dropped, saving it through the DAO tells them
    public void onDropped() {
        if (movedTabId > 0) tabDao.updateTab(tabDao.getTab(movedTabId));
        // Reset so that a drop with no new move saves nothing.
        movedTabId = 0;
    }
}
