package com.gartetor.weixin;

import android.content.Context;

import com.chaoxing.share.ShareConstants;

/** Stand-in for the WeChat client, which is outside: it keeps the app id that the app registers. */
public class WxClientApi {

	String appId;

	public static WxClientApi getInstance(Context context) {
		return new WxClientApi();
	}

	public void registerApp() {
		appId = ShareConstants.weixinAppId;
	}
}
