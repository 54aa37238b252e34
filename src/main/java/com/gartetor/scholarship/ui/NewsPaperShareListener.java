/*
 * Feeds ShareHelper by asking the newspaper viewer to build a fresh ShareInfo each time sharing
 * starts.
 */
package com.gartetor.scholarship.ui;

import com.chaoxing.share.ShareListener;
import com.chaoxing.share.bean.ShareInfo;

class NewsPaperShareListener implements ShareListener {

	final NewsPaperWebViewer viewer;

	NewsPaperShareListener(NewsPaperWebViewer viewer) {
		this.viewer = viewer;
	}

	@Override
	public ShareInfo getShareInfo() {
		return viewer.buildShareInfo();
	}
}
