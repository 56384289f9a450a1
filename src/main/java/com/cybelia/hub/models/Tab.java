/*
 * Room entity for one tab in the tab table that is also Parcelable, so it can be passed between
 * Android components. Its tabType picks the TabFragment that getFragment builds.
 * TYPE_QUICK_COMMAND has no fragment; its tab runs its command through QuickCommandExecutor
 * instead. writeToParcel, the Parcel constructor and copy() all carry the same eleven fields, and
 * getInstance sets every one of them except id. The commands list is not stored by Room, written
 * to the parcel or carried by copy().
 */
package com.cybelia.hub.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.cybelia.hub.utils.QuickCommandExecutor;
import com.cybelia.hub.view_presenter.fragments.home.control.TabFragment;
import com.cybelia.hub.view_presenter.fragments.home.control.adc.FragmentAdc;
import com.cybelia.hub.view_presenter.fragments.home.control.dashboard.FragmentDashboard;
import com.cybelia.hub.view_presenter.fragments.home.control.input.FragmentInput;
import com.cybelia.hub.view_presenter.fragments.home.control.map.FragmentMap;
import com.cybelia.hub.view_presenter.fragments.home.control.relay.FragmentRelay;
import com.cybelia.hub.view_presenter.fragments.home.control.sensor.FragmentSensor;

import java.util.ArrayList;
import java.util.List;

@Entity(tableName = "tab")
public class Tab implements Parcelable {
    
    @Ignore
    public static final int TYPE_ADC = 5;
    @Ignore
    public static final int TYPE_DASHBOARD = 1;
    @Ignore
    public static final int TYPE_INPUT = 3;
    @Ignore
    public static final int TYPE_MAP = 6;
    @Ignore
    public static final int TYPE_QUICK_COMMAND = 7;
    @Ignore
    public static final int TYPE_RELAY = 2;
    @Ignore
    public static final int TYPE_SENSOR = 4;
    /**
     * Rebuilds tabs through the private Parcel constructor, which must read fields in the exact
     * order writeToParcel writes them.
     */
    public static final Creator<Tab> CREATOR = new Creator<Tab>() {
        @Override
        public Tab createFromParcel(Parcel in) {
            return new Tab(in);
        }
        
        @Override
        public Tab[] newArray(int size) {
            return new Tab[size];
        }
    };
    
    /**
     * -1 serves as both the object default and the column default, so new objects and rows without
     * an icon agree.
     */
    @Expose
    @ColumnInfo(defaultValue = "-1")
    private int icon = -1;
    
    @PrimaryKey(autoGenerate = true)
    private int id;
    
    /**
     * Not stored by Room, not parceled and not copied, so an unparceled or copied tab starts with
     * an empty list.
     */
    @Expose
    @Ignore
    private List<CustomCommand> commands = new ArrayList<>();
    
    private int deviceId;
    
    @Expose
    private String image;
    
    @Expose
    @ColumnInfo(defaultValue = "0")
    private int imageType;
    
    @Expose
    private String command = "";
    
    @Expose
    private int position;
    
    @Expose
    private boolean removable;
    
    @Expose
    private MString title;
    
    @Expose
    private int tabType = TYPE_DASHBOARD;
    
    @Expose
    private boolean visible;
    
    public Tab() {
        
    }
    
    /**
     * Reads fields in the same order writeToParcel writes them. Booleans come back from 1 or 0
     * ints, and title comes back through its own Parcelable.
     */
    private Tab(Parcel in) {
        id = in.readInt();
        deviceId = in.readInt();
        tabType = in.readInt();
        title = in.readParcelable(MString.class.getClassLoader());
        visible = in.readInt() == 1;
        position = in.readInt();
        removable = in.readInt() == 1;
        icon = in.readInt();
        image = in.readString();
        imageType = in.readInt();
        command = in.readString();
    }
    
    /**
     * Sets every stored field except id, which stays 0 so that Room generates one on insert.
     */
    public static Tab getInstance(int deviceId, int tabType, MString title, boolean visible, int position, boolean removable, int icon, String image, int imageType, String command) {
        Tab tab = new Tab();
        tab.setDeviceId(deviceId);
        tab.setTabType(tabType);
        tab.setTitle(title);
        tab.setVisible(visible);
        tab.setPosition(position);
        tab.setRemovable(removable);
        tab.setIcon(icon);
        tab.setImage(image);
        tab.setImageType(imageType);
        tab.setCommand(command);
        return tab;
    }
    
    /**
     * Copies the eleven parceled fields. The copy shares the same title object with the original,
     * and its commands list starts empty.
     */
    public Tab copy() {
        Tab tabInstance = new Tab();
        tabInstance.id = this.id;
        tabInstance.deviceId = this.deviceId;
        tabInstance.tabType = this.tabType;
        tabInstance.title = this.title;
        tabInstance.visible = this.visible;
        tabInstance.position = this.position;
        tabInstance.removable = this.removable;
        tabInstance.icon = this.icon;
        tabInstance.image = this.image;
        tabInstance.imageType = this.imageType;
        tabInstance.command = this.command;
        return tabInstance;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * Does nothing for other tab types; each call creates a new QuickCommandExecutor for the given
     * context.
     */
    public void executeQuickCommand(Context context) {
        if (isQuickCommand()) {
            QuickCommandExecutor quickCommandExecutor = new QuickCommandExecutor(context);
            quickCommandExecutor.executeQuickCommand(this);
        }
    }
    
    public String getCommand() {
        return command;
    }
    
    public List<CustomCommand> getCommands() {
        return commands;
    }
    
    public int getDeviceId() {
        return deviceId;
    }
    
    /**
     * Returns null for quick-command tabs, so callers must check the result. TYPE_ADC and any
     * unknown code both get FragmentAdc. The tab is set on the fragment before the fragment is
     * returned.
     */
    public TabFragment getFragment() {
        if (isQuickCommand()) return null;
        TabFragment tabFragment;
        switch (getTabType()) {
            case TYPE_DASHBOARD:
                tabFragment = new FragmentDashboard();
                break;
            case TYPE_RELAY:
                tabFragment = new FragmentRelay();
                break;
            case TYPE_INPUT:
                tabFragment = new FragmentInput();
                break;
            case TYPE_SENSOR:
                tabFragment = new FragmentSensor();
                break;
            case TYPE_MAP:
                tabFragment = new FragmentMap();
                break;
            case TYPE_ADC:
            default:
                tabFragment = new FragmentAdc();
        }
        tabFragment.setTab(this);
        return tabFragment;
    }
    
    public int getIcon() {
        return icon;
    }
    
    public int getId() {
        return id;
    }
    
    public String getImage() {
        return image;
    }
    
    public int getImageType() {
        return imageType;
    }
    
    public int getPosition() {
        return position;
    }
    
    /**
     * Returns "" unless this is a quick-command tab with a non-empty command, so a null command
     * never reaches the caller.
     */
    public String getQuickCommand() {
        return isQuickCommand() && command != null && !command.isEmpty() ? command : "";
    }

    public int getTabType() {
        return tabType;
    }
    
    public MString getTitle() {
        return title;
    }
    
    public boolean isQuickCommand() {
        return getTabType() == TYPE_QUICK_COMMAND;
    }
    
    public boolean isRemovable() {
        return removable;
    }
    
    public boolean isVisible() {
        return visible;
    }
    
    public void setCommand(String command) {
        this.command = command;
    }
    
    public void setCommands(List<CustomCommand> commands) {
        this.commands = commands;
    }
    
    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }
    
    public void setIcon(int icon) {
        this.icon = icon;
    }
    
    public void setId(int id) {
        this.id = id;
    }
    
    public void setImage(String image) {
        this.image = image;
    }
    
    public void setImageType(int imageType) {
        this.imageType = imageType;
    }
    
    public void setPosition(int position) {
        this.position = position;
    }
    
    public void setRemovable(boolean removable) {
        this.removable = removable;
    }
    
    public void setTabType(int tabType) {
        this.tabType = tabType;
    }
    
    public void setTitle(MString title) {
        this.title = title;
    }
    
    public void setVisible(boolean visibility) {
        this.visible = visibility;
    }
    
    /**
     * Lists commands but leaves out imageType.
     */
    @Override
    public String toString() {
        return "Tab{" +
                "id=" + id +
                ", deviceId=" + deviceId +
                ", tabType=" + tabType +
                ", title='" + title + '\'' +
                ", visible=" + visible +
                ", position=" + position +
                ", removable=" + removable +
                ", icon=" + icon +
                ", image='" + image + '\'' +
                ", commands=" + commands +
                ", command='" + command + '\'' +
                '}';
    }
    
    /**
     * The Parcel constructor must read fields in this order: id, deviceId, tabType, title,
     * visible, position, removable, icon, image, imageType, command. Booleans are written as 1 or
     * 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(deviceId);
        dest.writeInt(tabType);
        dest.writeParcelable(title, flags);
        dest.writeInt(visible ? 1 : 0);
        dest.writeInt(position);
        dest.writeInt(removable ? 1 : 0);
        dest.writeInt(icon);
        dest.writeString(image);
        dest.writeInt(imageType);
        dest.writeString(command);
    }
}
