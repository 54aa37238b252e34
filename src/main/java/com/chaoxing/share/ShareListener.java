/*
 * Supplies the ShareInfo that ShareHelper sends; returning null cancels sharing.
 */
package com.chaoxing.share;

import com.chaoxing.share.bean.ShareInfo;

public interface ShareListener {
	ShareInfo getShareInfo();
}
