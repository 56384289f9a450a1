/*
 * Plain holder that pairs a command string with display text, an icon id and an index, and carries
 * no Room or Gson annotations. Field keeps a list of these in its nlcCache.
 */
package com.cybelia.hub.models;

public class NLC {
    private String command;
    private int icon;
    private int index;
    private String text;
    
    public String getCommand() {
        return command;
    }
    
    public int getIcon() {
        return icon;
    }
    
    public int getIndex() {
        return index;
    }
    
    public String getText() {
        return text;
    }

    public void setCommand(String param) {
        this.command = param;
    }
    
    public void setIcon(int icon) {
        this.icon = icon;
    }
    
    public void setIndex(int index) {
        this.index = index;
    }
    
    public void setText(String text) {
        this.text = text;
    }
    
    /**
     * Leaves index out of the text.
     */
    @Override
    public String toString() {
        return "NLC{" + "command='" + command + '\'' + ", text='" + text + '\'' + ", icon=" + icon + '}';
    }
}
