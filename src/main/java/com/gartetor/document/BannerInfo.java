package com.gartetor.document;

public class BannerInfo {
	public final String title, imageUrl, url;

	public BannerInfo(String title, String imageUrl, String url) {
		this.title = title;
		this.imageUrl = imageUrl;
		this.url = url;
	}
}
