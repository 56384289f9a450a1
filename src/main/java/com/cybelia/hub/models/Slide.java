package com.cybelia.hub.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "slide")
public class Slide {
    
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    private int id;
    
    /**
     * Has no SerializedName, so Gson maps it by the field name "type".
     */
    @Expose
    @ColumnInfo(name = "type")
    private String type = "";
    
    @Expose
    @ColumnInfo(name = "image_url")
    @SerializedName("image_url")
    private String image_url = "";
    
    @Expose
    @ColumnInfo(name = "link")
    @SerializedName("link")
    private String link = "";

    public int getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }
    
    public String getLink() {
        return link;
    }
    
    public String getType() {
        return type;
    }
    
    public void setId(int id) {
        this.id = id;
    }
    
    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }
    
    public void setLink(String link) {
        this.link = link;
    }
    
    public void setType(String type) {
        this.type = type;
    }

}
