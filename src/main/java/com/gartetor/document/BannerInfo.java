/*
 * Immutable pair of a banner's image URL and its link URL.
 */
package com.gartetor.document;

public class BannerInfo {
	public final String imageUrl, url;

	public BannerInfo(String imageUrl, String url) {
		this.imageUrl = imageUrl;
		this.url = url;
	}
}
