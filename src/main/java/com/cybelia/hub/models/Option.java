/*
 * Room entity for one choice of a field, stored in configuration_field_options and tied to its
 * field through fieldId. Room builds rows with the empty constructor, and code builds options from
 * a name and a byte index with the constructor Room is told to ignore.
 */
package com.cybelia.hub.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

@Entity(tableName = "configuration_field_options")
public class Option implements Serializable {
    
    @PrimaryKey(autoGenerate = true)
    private int id;
    @ColumnInfo(name = "field_id")
    private int fieldId;
    @Expose
    @ColumnInfo(name = "name")
    private MString name;
    /**
     * Uses the column name "index"; Gson maps it by the field name, since it has no
     * SerializedName.
     */
    @Expose
    @ColumnInfo(name = "index")
    private byte index;
    
    public Option(){
    
    }
    
    @Ignore
    public Option(MString name, byte index) {
        this.name = name;
        this.index = index;
    }
    
    public int getFieldId() {
        return fieldId;
    }
    
    public int getId() {
        return id;
    }
    
    public byte getIndex() {
        return index;
    }
    
    public MString getName() {
        return name;
    }
    
    public void setFieldId(int fieldId) {
        this.fieldId = fieldId;
    }
    
    public void setId(int id) {
        this.id = id;
    }
    
    public void setIndex(byte index) {
        this.index = index;
    }
    
    public void setName(MString name) {
        this.name = name;
    }
    
}
