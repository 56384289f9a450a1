package com.cybelia.hub.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PostImage implements Serializable {
	@Expose @SerializedName("medium") private String medium;

	public String getMedium() {
		return medium != null ? medium : "";
	}

	public void setMedium(String medium) {
		this.medium = medium;
	}
}
