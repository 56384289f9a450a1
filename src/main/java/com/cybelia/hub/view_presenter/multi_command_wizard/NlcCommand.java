/*
 * Holds a single command as a command string, a list of integer type codes and an array of string
 * parameters. The getters that take an index check their bounds and return a default instead of
 * throwing. The constants are type codes that can be placed in the type list.
 */
package com.cybelia.hub.view_presenter.multi_command_wizard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NlcCommand {
    /**
     * Command kinds take the values 100 to 107, and the codes below take 1 to 16, so the two
     * groups never share a value.
     */
    public static final int CMD_OUTPUT_CONTROL = 100;
    public static final int CMD_ENABLE_DISABLE_CONTROL = 101;
    public static final int CMD_UNIT_DELAY = 102;
    public static final int CMD_VOLTAGE_LIMIT = 103;
    public static final int CMD_SENSOR_LIMIT = 104;
    public static final int CMD_NOTIFY = 105;
    public static final int CMD_CUSTOM = 106;
    public static final int CMD_SCENARIO = 107;

    public static final int SET_ALL = 1;
    public static final int TOGGLE = 2;
    public static final int ENABLE = 3;
    public static final int DISABLE = 4;

    public static final int UNIT_OUTPUT = 5;
    public static final int UNIT_DIGITAL_INPUT = 6;
    public static final int UNIT_ANALOG_INPUT = 7;
    public static final int UNIT_REMOTE = 8;
    public static final int UNIT_SENSOR_RULE = 9;
    public static final int UNIT_SCHEDULE = 10;
    public static final int UNIT_MEMORY = 11;
    public static final int SET_MIN = 12;
    public static final int SET_MAX = 13;
    public static final int NOTIFY_SMS = 14;
    public static final int NOTIFY_CALL = 15;
    public static final int NOTIFY_NOTIFICATION = 16;
    private String command;
    /**
     * The list starts empty, but setType can replace it with null. addType and getTypeAt both
     * allow for that case.
     */
    private List<Integer> type = new ArrayList<>();
    private String[] params = new String[0];

    public void addType(int type) {
        if (this.type == null) {
            this.type = new ArrayList<>();
        }
        this.type.add(type);
    }

    public String getCommand() {
        return command;
    }

    /**
     * Returns the parameter at index, or null when the index is out of range. For example, with
     * two params, getParam(1) returns the second one, while getParam(2) and getParam(-1) both
     * return null.
     */
    public String getParam(int index) {
        return getParamCount() > index && index > -1 ? params[index] : null;
    }

    public int getParamCount() {
        return params.length;
    }

    public List<Integer> getType() {
        return type;
    }

    /**
     * Returns 0 when the list is null or i is out of range. No constant defined above has the
     * value 0.
     */
    public int getTypeAt(int i) {
        return this.type != null && this.type.size()
                > i && i > -1 ? this.type.get(i) : 0;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    /**
     * Keeps the array reference as given, so later changes to the caller's array show through
     * getParam.
     */
    public void setParams(String[] params) {
        this.params = params;
    }

    public void setType(List<Integer> commandType) {
        this.type = commandType;
    }

    /**
     * Arrays.toString is used so the output shows the parameter values themselves rather than the
     * array's identity.
     */
    @Override
    public String toString() {
        return "NlcCommand{" +
                "command='" + command + '\'' +
                ", type=" + type +
                ", params=" + Arrays.toString(params) +
                '}';
    }
}
