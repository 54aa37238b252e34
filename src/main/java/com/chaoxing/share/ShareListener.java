package com.chaoxing.share;

import com.chaoxing.share.bean.ShareInfo;

public interface ShareListener {
	/** What to share, or null for nothing. */
	ShareInfo getShareInfo();
}
