/*
 * Room entity for a post in the posts table, read from JSON by Gson. Content, excerpt, images and
 * title are embedded objects, and their columns get prefixes so that sub-fields with the same
 * names do not clash in one row. The local primary key is generated by Room and kept apart from
 * serverId, which Gson fills from the JSON "id".
 */
package com.cybelia.hub.models;

import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Entity(tableName = "posts")
public class Post implements Serializable {

    
    @Expose
    @Embedded(prefix = "content_")
    @SerializedName("content")
    protected Content content;

    @Expose
    @Embedded(prefix = "excerpt_")
    @SerializedName("excerpt")
    private Excerpt excerpt;

    @Expose
    @SerializedName("link")
    private String link;

    @Expose
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "local_id")
    private int localId;

    @Expose
    @Embedded(prefix = "images_")
    @SerializedName("images")
    private PostImage postImage;

    /**
     * Carries no Gson annotations, unlike every other field in this class.
     */
    private int postType;

    @Expose
    @SerializedName("id")
    private int serverId;

    @Expose
    @Embedded(prefix = "title_")
    @SerializedName("title")
    private Title title;

    public Content getContent() {
        return content;
    }

    public Excerpt getExcerpt() {
        return excerpt;
    }

    /**
     * A null link reads as "".
     */
    public String getLink() {
        return link == null ? "" : link;
    }

    public int getLocalId() {
        return localId;
    }

    public PostImage getPostImage() {
        return postImage;
    }

    public int getPostType() {
        return postType;
    }

    public int getServerId() {
        return serverId;
    }

    public Title getTitle() {
        return title;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public void setExcerpt(Excerpt excerpt) {
        this.excerpt = excerpt;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLocalId(int localId) {
        this.localId = localId;
    }

    public void setPostImage(PostImage postImage) {
        this.postImage = postImage;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public void setTitle(Title title) {
        this.title = title;
    }
}
